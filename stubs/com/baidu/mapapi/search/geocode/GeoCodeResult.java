/*
 * Stand-in for the Baidu map SDK's GeoCodeResult: the result type of a forward geocode. The app runs none, so this
 * stand-in never makes one; it exists for the listener's signature.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
