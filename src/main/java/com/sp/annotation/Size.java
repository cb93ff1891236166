/*
 * Runtime-retained annotation holding one integer value, readable by reflection.
 */
package com.sp.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Size {
	 int value();

}
