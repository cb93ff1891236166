/*
 * Part of the Baidu map and location stand-ins (not a Baidu class): the small place list that LocationClient,
 * GeoCoder and PoiSearch work over, with the distance and search rules they share. Coordinates are bd09ll.
 * The location the LocationClient reports is read from the system property "baidu.location" ("latitude,longitude");
 * without it, the first place of the list.
 */
package com.baidu.standin;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

	/** Places farther than this from a reverse-geocoded point are not near it. */
	public static final double NEARBY_METRES = 2000;

	public static final class Place {
		public final String name, address, province, city, district;
		public final LatLng location;

		Place(String name, String address, String province, String city, String district, double latitude, double longitude) {
			this.name = name;
			this.address = address;
			this.province = province;
			this.city = city;
			this.district = district;
			this.location = new LatLng(latitude, longitude);
		}

		public PoiInfo toPoiInfo() {
			PoiInfo info = new PoiInfo();
			info.name = name;
			info.address = address;
			info.location = location;
			return info;
		}
	}

	private static final List<Place> PLACES = new ArrayList<Place>();

	static {
		add("国贸大厦", "北京市朝阳区建国门外大街1号", "北京市", "北京市", "朝阳区", 39.915140, 116.466710);
		add("银泰中心", "北京市朝阳区建国门外大街2号", "北京市", "北京市", "朝阳区", 39.914500, 116.461200);
		add("建外SOHO", "北京市朝阳区东三环中路39号", "北京市", "北京市", "朝阳区", 39.910630, 116.467480);
		add("财富中心", "北京市朝阳区东三环中路7号", "北京市", "北京市", "朝阳区", 39.921700, 116.467100);
		add("大望路地铁站", "北京市朝阳区建国路", "北京市", "北京市", "朝阳区", 39.914100, 116.482600);
		add("华贸中心", "北京市朝阳区建国路89号", "北京市", "北京市", "朝阳区", 39.912900, 116.484300);
		add("中关村大厦", "北京市海淀区中关村大街27号", "北京市", "北京市", "海淀区", 39.989400, 116.322700);
		add("海淀图书城", "北京市海淀区海淀西大街36号", "北京市", "北京市", "海淀区", 39.987800, 116.315500);
		add("东方明珠", "上海市浦东新区世纪大道1号", "上海市", "上海市", "浦东新区", 31.245100, 121.506400);
		add("金茂大厦", "上海市浦东新区世纪大道88号", "上海市", "上海市", "浦东新区", 31.241800, 121.512000);
		add("上海环球金融中心", "上海市浦东新区世纪大道100号", "上海市", "上海市", "浦东新区", 31.240800, 121.514000);
		add("人民广场", "上海市黄浦区人民大道", "上海市", "上海市", "黄浦区", 31.238000, 121.481000);
	}

	private static void add(String name, String address, String province, String city, String district, double latitude, double longitude) {
		PLACES.add(new Place(name, address, province, city, district, latitude, longitude));
	}

	private Places() {
	}

	/** The current location: the "baidu.location" system property, else the first place. */
	public static LatLng currentLocation() {
		String setting = System.getProperty("baidu.location");
		if (setting == null || setting.trim().length() == 0) {
			return defaultLocation();
		}
		String[] parts = setting.split(",");
		return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
	}

	public static LatLng defaultLocation() {
		return PLACES.get(0).location;
	}

	/** The places within NEARBY_METRES of the point, nearest first. */
	public static List<Place> near(final LatLng point) {
		List<Place> result = new ArrayList<Place>();
		for (Place p : PLACES) {
			if (distance(point, p.location) <= NEARBY_METRES) {
				result.add(p);
			}
		}
		Collections.sort(result, new Comparator<Place>() {
			@Override
			public int compare(Place a, Place b) {
				return Double.compare(distance(point, a.location), distance(point, b.location));
			}
		});
		return result;
	}

	/** The places of the city whose name or address holds the keyword, in list order. */
	public static List<Place> search(String city, String keyword) {
		List<Place> result = new ArrayList<Place>();
		for (Place p : PLACES) {
			if (p.city.equals(city) && (p.name.contains(keyword) || p.address.contains(keyword))) {
				result.add(p);
			}
		}
		return result;
	}

	/** Great-circle distance in metres. */
	public static double distance(LatLng a, LatLng b) {
		double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
		double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
	}
}
