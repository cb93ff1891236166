/*
 * Stand-in for the Baidu map SDK's MapStatus: the centre (target) and zoom level of the map at one moment, as handed
 * to BaiduMap.OnMapStatusChangeListener.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

	public final LatLng target;
	/**
	 * Public in the SDK; package-private here.
	 */
	final float zoom;

	MapStatus(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
