/*
 * Stand-in for the Baidu map SDK's ReverseGeoCodeResult: for a point, the province, city and district of the nearest
 * place, the places near it (nearest first) and the point itself.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

	public static class AddressComponent {
		public String province;
		public String city;
		public String district;
	}

	AddressComponent addressDetail;
	List<PoiInfo> poiList;
	LatLng location;

	/**
	 * This is the nearest listed place's region; the SDK resolves the point itself.
	 */
	public AddressComponent getAddressDetail() {
		return addressDetail;
	}

	public List<PoiInfo> getPoiList() {
		return poiList;
	}

	public LatLng getLocation() {
		return location;
	}
}
