/*
 * Pull-to-refresh list. A TextView header is hidden above the first row by a negative top padding
 * equal to its height. As the user drags down from the top, onTouchEvent moves through DONE,
 * PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING. Releasing past the header height switches to
 * REFRESHING and calls the listener. Touches then go to the normal list until onRefreshFinished
 * hides the header again. Without a listener the view behaves like a plain ListView.
 */
package com.garnenor.enterprise.myEnterprise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新的ListView：在列表顶部下拉并松开后调用OnRefreshListener.toRefresh()，
 * 数据读完后由调用者调用onRefreshFinished()收起头部
 */
public class MyCusListView extends ListView {
	private static final int DONE = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int RELEASE_TO_REFRESH = 2;
	private static final int REFRESHING = 3;
	// 手指移动距离与头部露出距离的比例
	private static final int RATIO = 2;

	private TextView headView;
	private int headHeight;
	private int state = DONE;
	private boolean isRecord = false;
	private float startY;
	private OnRefreshListener refreshListener;

	public interface OnRefreshListener {
		void toRefresh();
	}

	public MyCusListView(Context context) {
		super(context);
		init(context);
	}

	public MyCusListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		headView = new TextView(context);
		headView.setGravity(Gravity.CENTER);
		headView.setTextSize(14);
		headView.setText("下拉刷新");
		// Measuring with unspecified specs gives the height before layout; a padding of minus that
		// height hides the header.
		headView.measure(0, 0);
		headHeight = headView.getMeasuredHeight();
		headView.setPadding(0, -headHeight, 0, 0);
		// The header is added as non-selectable, so positions inside the ListView are shifted by
		// one from adapter positions.
		addHeaderView(headView, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void onRefreshFinished() {
		state = DONE;
		headView.setText("下拉刷新");
		headView.setPadding(0, -headHeight, 0, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (state == REFRESHING || refreshListener == null) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (getFirstVisiblePosition() == 0) {
				isRecord = true;
				startY = ev.getY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isRecord && getFirstVisiblePosition() == 0) {
				isRecord = true;
				startY = ev.getY();
			}
			if (isRecord) {
				// Finger movement is halved: a 200-pixel drag reveals 100 pixels. With a header 40
				// pixels high, a pull of 40 or more shows the release text.
				int pull = (int) (ev.getY() - startY) / RATIO;
				if (pull > 0) {
					state = pull >= headHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
					headView.setText(state == RELEASE_TO_REFRESH ? "松开刷新" : "下拉刷新");
					// A padding of pull - headHeight slides the header down with the finger and
					// reaches 0 exactly when the header is fully shown.
					headView.setPadding(0, pull - headHeight, 0, 0);
					// Keeps the list at the top while the header is dragged; the event is consumed
					// so the list itself does not scroll.
					setSelection(0);
					return true;
				}
				// Dragging back to or above the starting point resets the state, hides the header
				// and lets the list scroll normally.
				state = DONE;
				headView.setPadding(0, -headHeight, 0, 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			isRecord = false;
			if (state == RELEASE_TO_REFRESH) {
				state = REFRESHING;
				headView.setText("正在刷新...");
				headView.setPadding(0, 0, 0, 0);
				refreshListener.toRefresh();
				return true;
			} else if (state == PULL_TO_REFRESH) {
				// Released before the threshold: the header is hidden again and the listener is
				// not called.
				onRefreshFinished();
				return true;
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
