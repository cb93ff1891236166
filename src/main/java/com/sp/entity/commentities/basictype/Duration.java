/*
 * Serializable class with no fields, only a public no-argument constructor.
 */
package com.sp.entity.commentities.basictype;

import java.io.Serializable;

public class Duration implements Serializable{
	private static final long serialVersionUID = 1L;

	public Duration() {
	}
}
