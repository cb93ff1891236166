/*
 * Stand-in for the Baidu map SDK's BaiduMap: the controller of a MapView. It keeps the map status (centre and zoom),
 * animates to a MapStatusUpdate (the status-change callbacks are posted to the main looper, as the SDK delivers them
 * after the call returns), and reports drags on the MapView to the OnMapStatusChangeListener. No tiles are drawn.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.standin.Places;

public class BaiduMap {

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MapStatus status = new MapStatus(Places.defaultLocation(), 12f);
	private OnMapStatusChangeListener listener;
	private boolean myLocationEnabled;
	boolean destroyed;

	BaiduMap() {
	}

	/**
	 * Only stored; unlike the SDK, no my-location layer is turned on.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		this.listener = listener;
	}

	public void animateMapStatus(final MapStatusUpdate update) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (destroyed) {
					return;
				}
				if (listener != null) {
					listener.onMapStatusChangeStart(status);
				}
				// Jumps to the target in one step with a single onMapStatusChange, where the SDK
				// animates and reports changes along the way.
				status = new MapStatus(update.target, update.zoom != null ? update.zoom : status.zoom);
				if (listener != null) {
					listener.onMapStatusChange(status);
					listener.onMapStatusChangeFinish(status);
				}
			}
		});
	}

	// 以下由 MapView 的拖动调用（主线程）

	void dragStart() {
		if (listener != null) {
			listener.onMapStatusChangeStart(status);
		}
	}

	/** Moves the centre against the finger: dx, dy in pixels at the current zoom (256-pixel tiles, 2^zoom tiles round the globe). */
	void dragBy(float dx, float dy) {
		double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, status.zoom));
		LatLng t = status.target;
		double latitude = t.latitude + dy * degreesPerPixel * Math.cos(Math.toRadians(t.latitude));
		double longitude = t.longitude - dx * degreesPerPixel;
		status = new MapStatus(new LatLng(latitude, longitude), status.zoom);
		if (listener != null) {
			listener.onMapStatusChange(status);
		}
	}

	void dragEnd() {
		if (listener != null) {
			listener.onMapStatusChangeFinish(status);
		}
	}
}
