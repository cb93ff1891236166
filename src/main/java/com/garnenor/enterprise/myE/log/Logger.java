/*
 * Declares five method names, each in a tag-and-message form and in a form that adds a Throwable,
 * with every method returning an int.
 */
package com.garnenor.enterprise.myE.log;

/**
 * A simple logging facade.
 */
public interface Logger {

	int d(String tag, String msg);
	
	int d(String tag, String msg, Throwable t);
	
	int i(String tag, String msg);
	
	int i(String tag, String msg, Throwable t);
	
	int w(String tag, String msg);
	
	int w(String tag, String msg, Throwable t);
	
	int e(String tag, String msg);
	
	int e(String tag, String msg, Throwable t);
	
	int v(String tag, String msg);
	
	int v(String tag, String msg, Throwable t);
	
}
