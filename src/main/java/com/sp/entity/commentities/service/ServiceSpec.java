/*
 * Describes a service specification as a serializable entity holding a name, a description and the
 * list of works it contains. Equality and hashing follow the numeric id only, and namedElements
 * with localName let generic code walk the four fields and show their labels.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.work.Work;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务规范")
public class ServiceSpec implements Serializable {
	
	public static final String _NAME = "服务规范";
	private static final long serialVersionUID = 1L;
	
	
	@LocalName("编码")
	protected long	id;
	
	@LocalName("名称")
	protected String	name;
	
	@LocalName("描述信息")
	protected String	description;
	
	/**
	 * Initialized empty; setWorks stores the caller's list itself and getWorks returns it live, so
	 * outside changes show up here.
	 */
	@LocalName("包含工作")
	protected List<Work> works = new ArrayList<Work>();
	
	
	/**
	 * 数据对象的类别名称
	 */
	public String getSetableEntityName() {
		return _NAME;
	}
	
	
	/**
	 * 编码
	 */
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * 编码
	 */
	public Long getId() {
		return this.id;
	}
	
	
	/**
	 * 名称
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 名称
	 */
	public String getName() {
		return this.name;
	}
	
	
	/**
	 * 描述信息
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * 描述信息
	 */
	public String getDescription() {
		return this.description;
	}
	
	
	/**
	 * 包含工作
	 */
	public void setWorks(List<Work> works) {
		this.works = works;
	}
	
	/**
	 * 包含工作
	 */
	public List<Work> getWorks() {
		return this.works;
	}
	
	
	/**
	 * 按编码比较是否相等
	 */
	public boolean equals(Object object) {
		
		boolean equal = false;
		if (object != null) {
			if (object == this) {
				equal = true;
			} else if (object instanceof ServiceSpec) {
				ServiceSpec value = (ServiceSpec)object;
				// Distinct instances match only when both ids are non-zero and equal, for example
				// 9 and 9; two instances with id 0 never match.
				if ((getId() != 0 || value.getId() != 0) && (getId() != 0 && value.getId() == 0) == false && (getId() == 0 && value.getId() != 0) == false && getId().longValue() == value.getId().longValue()) {
					equal = true;
				}
			}
		}
		
		return (equal);
	}
	
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
	
	
	/**
	 * Excluded from serialization and null afterwards, which is why both accessors create the map
	 * when it is missing.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	/**
	 * 用于存放程序运行时的临时数据
	 */
	public Object getTransientData(String fieldName) {
		
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.get(fieldName);
	}
	
	/**
	 * 用于存放程序运行时的临时数据
	 */
	public Object setTransientData(String fieldName, Object obj) {
		
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(fieldName, obj);
	}
	
	
	
	/**
	 * 列表项内容的显示
	 */
	public String toString() {
		
		// Never returns null: a missing name yields an empty string.
		return ((getName() == null) ? "" : getName().toString());
	}
	
	
	/**
	 * 所有数据项中包含的关联实体对象项
	 */
	public List<String> namedElements() {
		
		// Returns a new list on each call, in declaration order.
		List<String> names = new ArrayList<String>();
		names.add("id");
		names.add("name");
		names.add("description");
		names.add("works");
		return (names);
	}
	
	/**
	 * Unknown names and id come back as given; null input throws NullPointerException.
	 */
	public String localName(String name) {
		
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "名称";
		} else if (name.compareTo("description") == 0) {
			name = "描述信息";
		} else if (name.compareTo("works") == 0) {
			name = "包含工作";
		}
		return name;
	}
	
	
	/**
	 * Always false, whatever the name.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
	
}
