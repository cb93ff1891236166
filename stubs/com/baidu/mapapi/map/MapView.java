/*
 * Stand-in for the Baidu map SDK's MapView: a plain View that can sit in a layout (inflated from XML). It owns one
 * BaiduMap, turns finger drags into moves of the map centre, and follows the activity's pause, resume and destroy.
 * It draws no map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

	private final BaiduMap map = new BaiduMap();
	private boolean resumed;
	private boolean dragging;
	private float lastX, lastY;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaiduMap getMap() {
		return map;
	}

	public void onResume() {
		resumed = true;
	}

	public void onPause() {
		resumed = false;
	}

	public void onDestroy() {
		resumed = false;
		map.destroyed = true;
	}

	/**
	 * Only one-finger drags move the map here; the SDK's MapView also zooms on a pinch or a double
	 * tap.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!resumed) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			dragging = false;
			lastX = event.getX();
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging) {
				dragging = true;
				map.dragStart();
			}
			map.dragBy(event.getX() - lastX, event.getY() - lastY);
			lastX = event.getX();
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				map.dragEnd();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
