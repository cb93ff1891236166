/*
 * Stand-in for the Baidu map SDK's PoiDetailResult: the result type of a POI detail search. The app runs none, so this
 * stand-in never makes one; it exists for the listener's signature.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
