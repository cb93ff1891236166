/*
 * Records a typed, directed link between two services as a serializable entity, with a source
 * service, a target service and a relationship type that starts at the 未知 constant. Identity is
 * the numeric id alone, and namedElements with localName expose the four fields and their labels
 * to generic code.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.common.RelationshipType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务关系")
public class ServiceRelationship implements Serializable {
	
	public static final String _NAME = "服务关系";
	private static final long serialVersionUID = 1L;
	
	
	@LocalName("编码")
	protected long	id;
	
	@LocalName("关系类型")
	protected RelationshipType	type = RelationshipType.未知;
	
	@LocalName("源服务")
	protected Service fromService;
	
	@LocalName("目标服务")
	protected Service toService;
	
	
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
	 * 关系类型
	 */
	public void setType(RelationshipType type) {
		this.type = type;
	}
	
	/**
	 * 关系类型
	 */
	public RelationshipType getType() {
		return this.type;
	}
	
	
	/**
	 * 源服务
	 */
	public void setFromService(Service fromService) {
		this.fromService = fromService;
	}
	
	/**
	 * 源服务
	 */
	public Service getFromService() {
		return this.fromService;
	}
	
	
	/**
	 * 目标服务
	 */
	public void setToService(Service toService) {
		this.toService = toService;
	}
	
	/**
	 * 目标服务
	 */
	public Service getToService() {
		return this.toService;
	}
	
	
	/**
	 * 按编码比较是否相等
	 */
	public boolean equals(Object object) {
		
		boolean equal = false;
		if (object != null) {
			if (object == this) {
				equal = true;
			} else if (object instanceof ServiceRelationship) {
				ServiceRelationship value = (ServiceRelationship)object;
				// Only two non-zero, equal ids make distinct instances equal; an id of 0 on either
				// side yields false.
				if ((getId() != 0 || value.getId() != 0) && (getId() != 0 && value.getId() == 0) == false && (getId() == 0 && value.getId() != 0) == false && getId().longValue() == value.getId().longValue()) {
					equal = true;
				}
			}
		}
		
		return (equal);
	}
	
	@Override
	public int hashCode() {
		// Folds the long id into an int by xoring its two halves.
		return (int) (id ^ (id >>> 32));
	}
	
	
	/**
	 * Transient, and therefore null after deserialization; the accessors below rebuild it lazily
	 * before use.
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
		
		// Uses Object.toString, which joins the class name and the hex form of hashCode, so an
		// instance with id 26 prints with the suffix @1a.
		return (super.toString());
	}
	
	
	/**
	 * 所有数据项中包含的关联实体对象项
	 */
	public List<String> namedElements() {
		
		List<String> names = new ArrayList<String>();
		names.add("id");
		names.add("type");
		names.add("fromService");
		names.add("toService");
		return (names);
	}
	
	/**
	 * Returns the label for a known field, and the same string for id or any unknown name; throws
	 * NullPointerException on null.
	 */
	public String localName(String name) {
		
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("type") == 0) {
			name = "关系类型";
		} else if (name.compareTo("fromService") == 0) {
			name = "源服务";
		} else if (name.compareTo("toService") == 0) {
			name = "目标服务";
		}
		return name;
	}
	
	
	/**
	 * Gives false for every name.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
	
}
