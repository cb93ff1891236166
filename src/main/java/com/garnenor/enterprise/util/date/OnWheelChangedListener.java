/*
 * Callback that receives a WheelView together with an old and a new integer value.
 */
package com.garnenor.enterprise.util.date;

public interface OnWheelChangedListener
{
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
