/*
 * Stand-in for the Baidu map SDK's PoiSearch: keyword search in a city over the stand-in's place list
 * (com.baidu.standin.Places), ten places a page. A search without city or keyword throws IllegalArgumentException.
 * The result is posted to the main looper, so the listener hears of it after searchInCity has returned.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

	private static final int PAGE_SIZE = 10;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnGetPoiSearchResultListener listener;

	private PoiSearch() {
	}

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	public boolean searchInCity(PoiCitySearchOption option) {
		if (option == null || option.city == null || option.keyword == null) {
			throw new IllegalArgumentException("option, city and keyword must not be null");
		}
		// The city must equal a listed city name exactly, such as 上海市, while the SDK also accepts
		// a short name such as 上海.
		List<Places.Place> found = Places.search(option.city, option.keyword);
		// Always ten places a page, with no pageCapacity setting as in the SDK; page 2 gives from
		// = 10, so it covers indices 10 to 19.
		int from = (option.pageNum - 1) * PAGE_SIZE;
		final PoiResult result = new PoiResult();
		if (from < 0 || from >= found.size()) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.allPoi = new ArrayList<PoiInfo>();
			for (Places.Place p : found.subList(from, Math.min(from + PAGE_SIZE, found.size()))) {
				result.allPoi.add(p.toPoiInfo());
			}
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onGetPoiResult(result);
				}
			}
		});
		return true;
	}
}
