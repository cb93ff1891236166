/*
 * Stand-in for the Baidu map SDK's GeoCoder: reverse geocoding over the stand-in's place list (com.baidu.standin.Places).
 * The result is posted to the main looper, so the listener hears of it after reverseGeoCode has returned.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetGeoCoderResultListener listener;

	private GeoCoder() {
	}

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** false when there is no point to look up; the search is then not started. */
	public boolean reverseGeoCode(ReverseGeoCodeOption option) {
		if (option == null || option.location == null) {
			return false;
		}
		final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
		result.location = option.location;
		List<Places.Place> near = Places.near(option.location);
		// A point more than Places.NEARBY_METRES from every listed place gives RESULT_NOT_FOUND
		// with no address detail or POI list, while the SDK's service gives an address for any
		// point it has map data for.
		if (near.isEmpty()) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.error = SearchResult.ERRORNO.NO_ERROR;
			Places.Place nearest = near.get(0);
			result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
			result.addressDetail.province = nearest.province;
			result.addressDetail.city = nearest.city;
			result.addressDetail.district = nearest.district;
			result.poiList = new ArrayList<PoiInfo>();
			for (Places.Place p : near) {
				result.poiList.add(p.toPoiInfo());
			}
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetReverseGeoCodeResult(result);
				}
			}
		});
		return true;
	}
}
