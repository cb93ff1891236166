/*
 * Stand-in for the Baidu map SDK's SearchResult: the base of the search results, carrying whether the search found
 * anything.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

	/**
	 * The SDK's ERRORNO has many more codes, such as NETWORK_ERROR.
	 */
	public enum ERRORNO {
		NO_ERROR, RESULT_NOT_FOUND
	}

	public ERRORNO error;
}
