/*
 * Contract for a touch detector that feeds an OnGestureListener and reports whether scaling is
 * active.
 */
package com.garnenor.enterprise.myE.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

	boolean onTouchEvent(MotionEvent event);
	
	void setOnGestureListener(OnGestureListener onGestureListener);
	
	boolean isScaling();

}
