/*
 * Wraps a string map so it can travel in an Intent or Bundle as one Serializable extra; the map
 * itself must also be serializable, as HashMap is.
 */
package com.garnenor.enterprise.util;

import java.io.Serializable;
import java.util.Map;

/**
 * 可放入Bundle传递的Map
 */
public class SerializableMap implements Serializable {
	private static final long serialVersionUID = 1L;
	private Map<String, String> map;

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}
}
