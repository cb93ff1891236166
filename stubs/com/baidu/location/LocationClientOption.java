/*
 * Stand-in for the Baidu location SDK's LocationClientOption: the location mode, GPS use and coordinate type the app
 * asks for. The stand-in's places and setting are already in bd09ll, the type the app asks for.
 */
package com.baidu.location;

public class LocationClientOption {

	/**
	 * Only Hight_Accuracy here; the SDK's enum also has Battery_Saving and Device_Sensors.
	 */
	public enum LocationMode {
		Hight_Accuracy
	}

	LocationMode locationMode;
	boolean openGps;
	String coorType;

	public void setLocationMode(LocationMode mode) {
		locationMode = mode;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}
}
