/*
 * Draws a 3x3 grid of dots and records which dots a finger passes through. A down event starts a
 * new pattern. Down and move append any dot whose hit circle holds the touch point, and up reports
 * the digit string to the listener. onDraw reads the same pattern to colour the visited dots, join
 * them in order and, while drawing, trail a line from the last dot to the finger.
 */
package com.garnenor.enterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 3x3的手势点阵：手指划过的点依次连接，抬起时把所连的点的序号串（自左上起0-8）交给监听者。
 */
public class LockPatternView extends View {

	public interface OnPatternListener {
		void onPatternDetected(String pattern);
	}

	private OnPatternListener onPatternListener;
	/**
	 * Visited dot indexes as digits 0-8 in visit order; each appears at most once.
	 */
	private StringBuilder pattern = new StringBuilder();
	private float touchX, touchY;
	/**
	 * True between down and up; turns on the trailing line to the finger.
	 */
	private boolean drawing;
	private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setColor(Color.parseColor("#1E88E5"));
		linePaint.setStrokeWidth(8);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		this.onPatternListener = onPatternListener;
	}

	/**
	 * 清除已连接的点
	 */
	public void clearPattern() {
		pattern.setLength(0);
		drawing = false;
		invalidate();
	}

	private float cellSize() {
		// Cells are square and based on the smaller side: a 900x1200 view gives 300-pixel cells.
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centerX(int index) {
		// The offset centres the grid in the view: in a 900x1200 view, dot 4 sits at x = 0 + 300 *
		// 1.5 = 450 and y = 150 + 300 * 1.5 = 600.
		return (getWidth() - cellSize() * 3) / 2 + cellSize() * (index % 3 + 0.5f);
	}

	private float centerY(int index) {
		return (getHeight() - cellSize() * 3) / 2 + cellSize() * (index / 3 + 0.5f);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pattern.setLength(0);
			drawing = true;
			// 按下处的点也要连接，故不break
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < 9; i++) {
				float dx = touchX - centerX(i), dy = touchY - centerY(i);
				// The hit radius is a third of a cell (radius squared = cell squared / 9): with
				// 300-pixel cells a touch within 100 pixels of an unvisited centre adds that dot.
				if (pattern.indexOf(String.valueOf(i)) < 0 && dx * dx + dy * dy <= cellSize() * cellSize() / 9) {
					pattern.append(i);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			drawing = false;
			// A touch that hit no dot is not reported.
			if (pattern.length() > 0 && onPatternListener != null) {
				onPatternListener.onPatternDetected(pattern.toString());
			}
			break;
		}
		// Redraws after every event so the trailing line follows the finger.
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < 9; i++) {
			dotPaint.setColor(pattern.indexOf(String.valueOf(i)) < 0 ? Color.GRAY : Color.parseColor("#1E88E5"));
			// The dot radius, a sixth of a cell, is half the hit radius.
			canvas.drawCircle(centerX(i), centerY(i), cellSize() / 6, dotPaint);
		}
		for (int i = 1; i < pattern.length(); i++) {
			// Turns digit characters back into indexes by subtracting '0'.
			int from = pattern.charAt(i - 1) - '0', to = pattern.charAt(i) - '0';
			canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
		}
		if (drawing && pattern.length() > 0) {
			int last = pattern.charAt(pattern.length() - 1) - '0';
			canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
		}
	}
}
