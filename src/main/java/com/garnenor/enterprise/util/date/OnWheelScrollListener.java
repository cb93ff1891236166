/*
 * Pair of callbacks, each given the WheelView, for the start and the end of scrolling.
 */
package com.garnenor.enterprise.util.date;

public interface OnWheelScrollListener
{
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
