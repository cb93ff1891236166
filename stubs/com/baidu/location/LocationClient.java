/*
 * Stand-in for the Baidu location SDK's LocationClient: after start() it posts one fix to the main looper for every
 * registered listener, unless stop() came first. The fix is the location setting of com.baidu.standin.Places (system
 * property "baidu.location" = "latitude,longitude", else the first place of its list). No GPS, no network.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * Stored but never read: the mode, GPS flag and coordinate type change nothing here, unlike
	 * the SDK.
	 */
	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) {
					return;
				}
				LatLng here = Places.currentLocation();
				BDLocation location = new BDLocation(here.latitude, here.longitude);
				for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
					l.onReceiveLocation(location);
				}
			}
		});
	}

	public void stop() {
		started = false;
	}
}
