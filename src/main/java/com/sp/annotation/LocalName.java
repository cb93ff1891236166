/*
 * Kept at runtime so AnnoUtil.getLocalName can read each field's label.
 */
package com.sp.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 为字段指定本地化的显示名称。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalName {
	String value();
}
