/*
 * Builds a date or date-time picker from the WheelView children of a given layout.
 * initDateTimePicker must run first. It finds the wheels, gives each a numeric adapter and a
 * position, and ties year and month changes to updateDays, so the day wheel always matches the
 * month's length. getTime then reads the positions back as text. Callers set screenheight before
 * initializing so the text scales with the screen.
 */
package com.garnenor.enterprise.util.date;

import android.view.View;

import com.garnenor.enterprise.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 日期滚轮：在timepicker布局中用年、月、日（类型不为1时还有时、分）滚轮选择时间
 */
public class WheelMain {
	/**
	 * The year wheel covers 1900 to 2100, so an item index is the year minus START_YEAR.
	 */
	private static final int START_YEAR = 1900, END_YEAR = 2100;

	private View view;
	private WheelView wv_year, wv_month, wv_day, wv_hours, wv_mins;
	public int screenheight;
	// 1：只选日期
	private int type;

	public WheelMain(View view, int type) {
		this.view = view;
		this.type = type;
	}

	/**
	 * @param month 从0开始的月份（同Calendar.MONTH）
	 */
	public void initDateTimePicker(int year, int month, int day, int h, int m) {
		// Integer division comes first: a 1920-pixel screen gives 19 * 3 = 57; below 100 pixels,
		// or unset at 0, it falls back to 24.
		int textSize = screenheight / 100 * 3;
		if (textSize <= 0) {
			textSize = 24;
		}
		wv_year = (WheelView) view.findViewById(R.id.year);
		wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
		wv_year.setLabel("年");
		wv_year.setTextSize(textSize);
		// The year wheel is not cyclic, so out-of-range years are clamped to 1900 or 2100.
		wv_year.setCurrentItem(year - START_YEAR);

		wv_month = (WheelView) view.findViewById(R.id.month);
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));
		wv_month.setCyclic(true);
		wv_month.setLabel("月");
		wv_month.setTextSize(textSize);
		// Index 0-11 matches Calendar.MONTH, while the adapter displays 1-12.
		wv_month.setCurrentItem(month);

		wv_day = (WheelView) view.findViewById(R.id.day);
		wv_day.setCyclic(true);
		wv_day.setLabel("日");
		wv_day.setTextSize(textSize);
		// Must follow the year and month setup, because updateDays reads both wheels' current
		// items.
		updateDays();
		// The day wheel is cyclic, so day 0 gives index -1, which wraps to the month's last day.
		wv_day.setCurrentItem(day - 1);

		// 年或月变化时，日的项数随当月天数变化
		OnWheelChangedListener dayUpdater = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays();
			}
		};
		// Added after the initial positions, so setup itself triggers no updates; only later
		// changes do.
		wv_year.addChangingListener(dayUpdater);
		wv_month.addChangingListener(dayUpdater);

		wv_hours = (WheelView) view.findViewById(R.id.hour);
		wv_mins = (WheelView) view.findViewById(R.id.min);
		if (type == 1) {
			wv_hours.setVisibility(View.GONE);
			wv_mins.setVisibility(View.GONE);
		} else {
			wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
			wv_hours.setCyclic(true);
			wv_hours.setLabel("时");
			wv_hours.setTextSize(textSize);
			wv_hours.setCurrentItem(h);
			wv_mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
			wv_mins.setCyclic(true);
			wv_mins.setLabel("分");
			wv_mins.setTextSize(textSize);
			wv_mins.setCurrentItem(m);
		}
	}

	private void updateDays() {
		// GregorianCalendar months are zero-based like the wheel index: year index 124 (2024) and
		// month 1 give February, with 29 days.
		int maxDay = new GregorianCalendar(wv_year.getCurrentItem() + START_YEAR,
				wv_month.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
		wv_day.setAdapter(new NumericWheelAdapter(1, maxDay));
		// Keeps the selection valid when the month shrinks: day 31 selected, then April, moves the
		// wheel to 30.
		if (wv_day.getCurrentItem() > maxDay - 1) {
			wv_day.setCurrentItem(maxDay - 1);
		}
	}

	/**
	 * @return yyyy-MM-dd（类型不为1时为yyyy-MM-dd HH:mm）
	 */
	public String getTime() {
		// Wheel indexes are zero-based, so month and day get +1: year index 124, month 1 and day 4
		// give "2024-02-05".
		String time = String.format("%d-%02d-%02d", wv_year.getCurrentItem() + START_YEAR,
				wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
		if (type != 1) {
			time += String.format(" %02d:%02d", wv_hours.getCurrentItem(), wv_mins.getCurrentItem());
		}
		return time;
	}

	/**
	 * 从min到max的整数项
	 */
	private static class NumericWheelAdapter implements WheelAdapter {
		private int min, max;
		private String format;

		NumericWheelAdapter(int min, int max) {
			this(min, max, "%d");
		}

		NumericWheelAdapter(int min, int max, String format) {
			this.min = min;
			this.max = max;
			this.format = format;
		}

		public int getItemsCount() {
			// The range is inclusive: 0 to 59 gives 60 items.
			return max - min + 1;
		}

		public String getItem(int index) {
			return String.format(format, min + index);
		}

		public int getMaximumLength() {
			// The width hint comes from the largest value: "%02d" with 59 gives 2.
			return String.format(format, max).length();
		}
	}
}
