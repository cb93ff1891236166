/*
 * Supplies a wheel's item count, each item's text by index, and a maximum length.
 */
package com.garnenor.enterprise.util.date;

public interface WheelAdapter
{
	int getItemsCount();

	String getItem(int index);

	int getMaximumLength();
}
