/*
 * Reads annotations from classes and their declared fields by reflection, mainly to map field
 * names to display labels taken from LocalName. The name-array lookup walks the class and its
 * superclasses up to but excluding Object, so labels on inherited fields are found. getLocalName
 * builds on that lookup and falls back to fixed labels or the raw field name. The string-based
 * variants load the class by name first.
 */
package com.sp.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnoUtil {
	/**
	 * Returns null if reflection is refused or the class lacks the annotation.
	 */
	public static Annotation getAnnotation(Class clazz, Class annotationClazz) {
		try {
			return clazz.getAnnotation(annotationClazz);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Searches only fields declared directly on clazz, not inherited ones; a missing field prints
	 * a stack trace and yields null.
	 */
	public static Annotation getAnnotation(Class clazz, String field, Class annotationClazz) {
		try {
			Field f = clazz.getDeclaredField(field);
			if (f != null) {
				return f.getAnnotation(annotationClazz);
			}
		} catch (NoSuchFieldException | SecurityException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Matches the name exactly and returns that field's annotation, or null if no field has that
	 * name or the field lacks the annotation.
	 */
	private static Annotation getAnnotation(Field[] fields, String field, Class annotationClazz) {
		for(Field f: fields) {
			if (field.compareTo(f.getName())==0) {
				return f.getAnnotation(annotationClazz);
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static Map<String, Annotation> getAnnotation(Class clazz, String[] paras, Class annotationClazz) {
		Map<String, Annotation> ret = new HashMap<String, Annotation>();
		List<Class> clazzList = new ArrayList<Class>();
		Class current = clazz;
		clazzList.add(current);
		// The list starts with clazz, then each ancestor nearest first, so fields are searched in
		// that order.
		while(current.getSuperclass() != null && current.getSuperclass() != Object.class) {
			clazzList.add(current.getSuperclass());
			current = current.getSuperclass();
		}
		for(Class itm:clazzList) {
			Field[] fields = itm.getDeclaredFields();
			for(String para:paras) {
				Annotation anno = getAnnotation(fields, para, annotationClazz);
				if (anno != null) {
					ret.put(para, anno);
				}
				// Stops once every requested name has an annotation; duplicate names in paras keep
				// the map smaller than paras.length, so the search then runs through all classes.
				if (ret.size() == paras.length) {//All fields found
					return ret;
				}
			}
		}
		return ret;
	}
	
	/**
	 * The result is parallel to paras: an annotated field gives its LocalName value; otherwise
	 * "id" and "name" get fixed labels, and any other name is returned unchanged.
	 */
	public static String[] getLocalName(Class clazz, String[] paras) {
		String[] ret = new String[paras.length];
		Map<String, Annotation> map = getAnnotation(clazz, paras, LocalName.class);
		for(int i =0;i<paras.length;i++) {
			LocalName anno = (LocalName)map.get(paras[i]);
			if (anno == null) {
				if (paras[i].compareTo("id") == 0) {
					ret[i] = "编码";
				}
				else if (paras[i].compareTo("name") == 0) {
					ret[i] = "名称";
				}
				else {
					ret[i] = paras[i];
				}
			}
			else {
				ret[i] = anno.value();
			}
		}
		return ret;
	}
	
	/**
	 * Returns null when the class cannot be loaded, which getLocalNameMap turns into an empty map.
	 */
	public static String[] getLocalName(String clazzName, String[] paras) {
		String[] ret = null;
		try {
			Class clazz = Class.forName(clazzName);
			ret = getLocalName(clazz, paras);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static Map<String, String> getLocalNameMap(String clazzName, String[] paras) {
		Map<String, String> map = new HashMap<String, String>();
		String[] values = getLocalName(clazzName, paras);
		if (values !=null) {
			for(int i=0;i<paras.length;i++) {
				map.put(paras[i], values[i]);
			}
		}
		return map;
	}
}
