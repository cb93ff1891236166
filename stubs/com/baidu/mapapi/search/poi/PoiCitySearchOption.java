/*
 * Stand-in for the Baidu map SDK's PoiCitySearchOption: city, keyword and page number of a POI search in a city.
 */
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

	String city;
	String keyword;
	/** 页码，从 1 起（调用方以 1 取第一页） */
	int pageNum = 1;

	public PoiCitySearchOption city(String city) {
		this.city = city;
		return this;
	}

	public PoiCitySearchOption keyword(String keyword) {
		this.keyword = keyword;
		return this;
	}

	/**
	 * The SDK's first page is 0; here page 0 finds nothing.
	 */
	public PoiCitySearchOption pageNum(int pageNum) {
		this.pageNum = pageNum;
		return this;
	}
}
