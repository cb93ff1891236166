package com.sp.entity.commentities.customer;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户渠道(CustomerSource)
 * 
 * 客户渠道
 * 
 */
@LocalName(CustomerSource._NAME)
public class CustomerSource implements Serializable {
	public static final String _NAME = "CustomerSource";

	private static final long serialVersionUID = 1L;

	/**
	 * 编码
	 */
	@LocalName(value = "编码")
	protected long id;

	/**
	 * 渠道名称 ;
	 */
	@LocalName(value = "渠道名称")
	protected String name;
	
	/**
	 * <br>
	 * <!-- 不需要在数据库中持久化的数据 -->
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return CustomerSource._NAME;
	}

	public CustomerSource() {
	}

	/**
	 * 设置编码
	 * 
	 * <br>
	 * 
	 * @param theID
	 *            theID
	 */
	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * 获得编码
	 * 
	 * <br>
	 * 
	 * @return id
	 */
	public Long getId() {
		// Boxed from the primitive, so never null and 0 until set.
		return id;
	}

	/**
	 * 设置渠道名称
	 * 
	 * <br>
	 * 
	 * @param theName
	 *            theName
	 */
	public void setName(String theName) {
		this.name = theName;
	}

	/**
	 * 获得渠道名称
	 * 
	 * <br>
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
 * 按id比较 <br>
 * 
 * @param obj
 *            obj
 * @return 是否相等
 */
public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof CustomerSource) {
					CustomerSource value = (CustomerSource) obj;
					if (!((getId() == 0 && value.getId() == 0)
							|| (getId() != 0 && value.getId() == 0) || (getId() == 0 && value
							.getId() != 0)) && getId().longValue() == value.getId().longValue()) {
						result = true;
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
		}
		return result;
	}

	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * 获得非数据库天然持有属性
	 * 
	 * <br>
	 * @param key 自定义属性key
	 * @return 自定义属性值object
	 */
	public Object getTransientData(String key) {
		// The transient map is null after Java deserialization until the setter recreates it.
		return this.transientData == null ? null : this.transientData.get(key);
	}

	/**
	 * 设置非数据库天然持有属性
	 * 
	 * <br>
	 * @param key 自定义属性key
	 * @param value 自定义属性值
	 * @return 原值
	 */
	public Object setTransientData(String key, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(key, value);
	}

	public String toString() {
		return getName() == null ? "" : getName().toString();
	}

	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.add("id");
		elements.add("name");
		return elements;
	}

	/**
	 * Unknown names are returned unchanged and "id" maps to itself; a null name throws.
	 */
	public String localName(String name) {
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "渠道名称";
		}
		return name;
	}

	/**
	 * No field of this class is reported as required.
	 */
	public boolean isNotNull(String name) {
		return false;
	}

}
