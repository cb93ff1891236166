/*
 * Scrollable column of adapter items showing three rows with the selection centred. The adapter
 * supplies the count and the texts. setCurrentItem is the one place the selection changes: it
 * clamps or wraps the index and notifies the changing listeners. Touch drags become whole-row
 * steps fed into setCurrentItem. onMeasure sizes the view from the text size and the adapter's
 * longest item.
 */
package com.garnenor.enterprise.util.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：显示当前项及其上下各一项，上下拖动时逐项滚动并通知OnWheelChangedListener
 */
public class WheelView extends View {
	private static final int VISIBLE_ITEMS = 3;

	private WheelAdapter adapter;
	/**
	 * Zero-based adapter index; it is not rechecked when the adapter is replaced, so WheelMain
	 * corrects it after swapping the day adapter.
	 */
	private int currentItem = 0;
	private boolean isCyclic = false;
	private String label;
	/**
	 * Text size in pixels; each row is twice as tall.
	 */
	private int textSize = 24;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private float lastTouchY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
		requestLayout();
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * 选中某项；超出范围时循环滚轮绕回，否则停在首项或末项
	 */
	public void setCurrentItem(int index) {
		// With no adapter or an empty one the call is ignored and the index is kept.
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (isCyclic) {
			// The double modulo handles negatives: with 12 items, -1 becomes 11 and 13 becomes 1.
			index = (index % count + count) % count;
		} else {
			index = Math.max(0, Math.min(index, count - 1));
		}
		// Listeners fire only on a real change and after currentItem is updated, so getCurrentItem
		// already returns the new value.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	private int getItemHeight() {
		return textSize * 2;
	}

	private String getItemText(int index) {
		int count = adapter.getItemsCount();
		if (isCyclic) {
			// Uses the same wrap as setCurrentItem, so a cyclic wheel shows the last item above
			// the first; a non-cyclic wheel returns null and leaves that row blank.
			index = (index % count + count) % count;
		} else if (index < 0 || index >= count) {
			return null;
		}
		return adapter.getItem(index);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int length = adapter != null ? adapter.getMaximumLength() : 0;
		if (label != null) {
			length += label.length();
		}
		// Adds two characters of margin: a 4-digit year with the label "年" at size 24 gives (4 + 1
		// + 2) * 24 = 168 pixels.
		int width = (length + 2) * textSize;
		// Three rows plus padding: size 24 gives 48 * 3 = 144 pixels plus padding.
		int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		int centerY = getHeight() / 2;
		// 选中行的背景
		paint.setColor(Color.parseColor("#E8F0FA"));
		// The highlight band is one row tall and centred vertically.
		canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		// i runs -1, 0, 1: the rows above, at and below the selection.
		for (int i = -(VISIBLE_ITEMS / 2); i <= VISIBLE_ITEMS / 2; i++) {
			String text = getItemText(currentItem + i);
			if (text == null) {
				continue;
			}
			if (i == 0 && label != null) {
				text = text + label;
			}
			paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
			// The baseline is offset by a third of the text size to roughly centre the text in its
			// row.
			canvas.drawText(text, getWidth() / 2, centerY + i * itemHeight + textSize / 3, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = event.getY();
			if (getParent() != null) {
				// Stops a scrolling parent from taking over the drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// 向上拖动一行的高度即滚到下一项
			int steps = (int) ((lastTouchY - event.getY()) / getItemHeight());
			if (steps != 0) {
				setCurrentItem(currentItem + steps);
				lastTouchY -= steps * getItemHeight();
			}
			break;
		}
		// Every event is consumed, so the move events keep coming to this view.
		return true;
	}
}
