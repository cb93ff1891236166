/*
 * Holds one serializable price-alteration record: its discount amount, alteration and cycle types,
 * number of cycles, owning service, the prices and distribution alterations it links to, a
 * validity period and an allowance. Equality and hashing rest only on the numeric id, and
 * namedElements with localName give generic code the field list and display labels. It rebuilds
 * its transient runtime map during deserialization, so the map accessors carry no null check.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.time.CycleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("价格优惠")
public class ServicePriceAlter implements Serializable {
	
	public static final String _NAME = "价格优惠";
	private static final long serialVersionUID = 1L;
	
	
	@LocalName("编码")
	protected long	id;
	
	@LocalName("优惠名称")
	protected String	name;
	
	@LocalName("优惠描述")
	protected String	description;
	
	@LocalName("折扣量")
	protected Integer	discount;
	
	@LocalName("优惠方式")
	protected AlterType	alterType = AlterType.未知;
	
	@LocalName("优惠周期")
	protected CycleType	cycleType = CycleType.未知;
	
	@LocalName("优惠期数")
	protected Integer	numOfCycle;
	
	@LocalName("所属服务")
	protected Service service;
	
	@LocalName("服务价格")
	protected List<ServicePrice> servPrices = new ArrayList<ServicePrice>();
	
	@LocalName("分销价格优惠")
	protected List<DistributionPriceAlter> distPriceAlter = new ArrayList<DistributionPriceAlter>();
	
	@LocalName("适用时间段")
	protected TimePeriod	validFor;
	
	@LocalName("补贴")
	protected Money		allowance;
	
	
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
	 * 优惠名称
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 优惠名称
	 */
	public String getName() {
		return this.name;
	}
	
	
	/**
	 * 优惠描述
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * 优惠描述
	 */
	public String getDescription() {
		return this.description;
	}
	
	
	/**
	 * 折扣量
	 */
	public void setDiscount(Integer discount) {
		this.discount = discount;
	}
	
	/**
	 * 折扣量
	 */
	public Integer getDiscount() {
		return this.discount;
	}
	
	
	/**
	 * 优惠方式
	 */
	public void setAlterType(AlterType alterType) {
		this.alterType = alterType;
	}
	
	/**
	 * 优惠方式
	 */
	public AlterType getAlterType() {
		return this.alterType;
	}
	
	
	/**
	 * 优惠周期
	 */
	public void setCycleType(CycleType cycleType) {
		this.cycleType = cycleType;
	}
	
	/**
	 * 优惠周期
	 */
	public CycleType getCycleType() {
		return this.cycleType;
	}
	
	
	/**
	 * 优惠期数
	 */
	public void setNumOfCycle(Integer numOfCycle) {
		this.numOfCycle = numOfCycle;
	}
	
	/**
	 * 优惠期数
	 */
	public Integer getNumOfCycle() {
		return this.numOfCycle;
	}
	
	
	/**
	 * 所属服务
	 */
	public void setService(Service service) {
		this.service = service;
	}
	
	/**
	 * 所属服务
	 */
	public Service getService() {
		return this.service;
	}
	
	
	/**
	 * 服务价格
	 */
	public void setServPrices(List<ServicePrice> servPrices) {
		this.servPrices = servPrices;
	}
	
	/**
	 * 服务价格
	 */
	public List<ServicePrice> getServPrices() {
		return this.servPrices;
	}
	
	
	/**
	 * 分销价格优惠
	 */
	public void setDistPriceAlter(List<DistributionPriceAlter> distPriceAlter) {
		this.distPriceAlter = distPriceAlter;
	}
	
	/**
	 * 分销价格优惠
	 */
	public List<DistributionPriceAlter> getDistPriceAlter() {
		return this.distPriceAlter;
	}
	
	
	/**
	 * 适用时间段
	 */
	public void setValidFor(TimePeriod validFor) {
		this.validFor = validFor;
	}
	
	/**
	 * 适用时间段
	 */
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	
	
	/**
	 * 补贴
	 */
	public void setAllowance(Money allowance) {
		this.allowance = allowance;
	}
	
	/**
	 * 补贴
	 */
	public Money getAllowance() {
		return this.allowance;
	}
	
	
	/**
	 * 按编码比较是否相等
	 */
	public boolean equals(Object object) {
		
		boolean equal = false;
		if (object != null) {
			if (object == this) {
				equal = true;
			} else if (object instanceof ServicePriceAlter) {
				ServicePriceAlter value = (ServicePriceAlter)object;
				// Distinct instances are equal only with matching non-zero ids: 3 and 3 match,
				// while 0 and 0 or 0 and 3 do not, so records with id 0 equal only themselves.
				if ((getId() != 0 || value.getId() != 0) && (getId() != 0 && value.getId() == 0) == false && (getId() == 0 && value.getId() != 0) == false && getId().longValue() == value.getId().longValue()) {
					equal = true;
				}
			}
		}
		
		return (equal);
	}
	
	
	/**
	 * 按编码计算哈希值
	 */
	public int hashCode() {
		// Xors the high 32 bits of id onto the low 32 bits. Equal records share an id and
		// therefore a hash; for example, id 12 hashes to 12.
		return (int)(id ^ (id >>> 32));
	}
	
	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	/**
	 * Deserialization skips field initializers, so without this hook transientData would stay null
	 * and both accessors below would throw NullPointerException. defaultReadObject must come first
	 * to restore the persisted fields.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	/**
	 * 用于存放程序运行时的临时数据
	 */
	public Object getTransientData(String fieldName) {
		
		// Relies on readObject or the field initializer having created the map; returns null for a
		// key that was never stored.
		return transientData.get(fieldName);
	}
	
	/**
	 * 用于存放程序运行时的临时数据
	 */
	public Object setTransientData(String fieldName, Object obj) {
		
		// Returns the value previously held under fieldName, or null.
		return transientData.put(fieldName, obj);
	}
	
	
	
	/**
	 * 列表项内容的显示
	 */
	public String toString() {
		
		// Falls back to an empty string when name is null.
		return ((getName() == null) ? "" : getName().toString());
	}
	
	
	/**
	 * 所有数据项中包含的关联实体对象项
	 */
	public List<String> namedElements() {
		
		// Returns a fresh list on each call, in field declaration order.
		List<String> names = new ArrayList<String>();
		names.add("id");
		names.add("name");
		names.add("description");
		names.add("discount");
		names.add("alterType");
		names.add("cycleType");
		names.add("numOfCycle");
		names.add("service");
		names.add("servPrices");
		names.add("distPriceAlter");
		names.add("validFor");
		names.add("allowance");
		return (names);
	}
	
	/**
	 * Translates a field name into its display label. id stays id, unknown names pass through
	 * unchanged, and null throws NullPointerException.
	 */
	public String localName(String name) {
		
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "优惠名称";
		} else if (name.compareTo("description") == 0) {
			name = "优惠描述";
		} else if (name.compareTo("discount") == 0) {
			name = "折扣量";
		} else if (name.compareTo("alterType") == 0) {
			name = "优惠方式";
		} else if (name.compareTo("cycleType") == 0) {
			name = "优惠周期";
		} else if (name.compareTo("numOfCycle") == 0) {
			name = "优惠期数";
		} else if (name.compareTo("service") == 0) {
			name = "所属服务";
		} else if (name.compareTo("servPrices") == 0) {
			name = "服务价格";
		} else if (name.compareTo("distPriceAlter") == 0) {
			name = "分销价格优惠";
		} else if (name.compareTo("validFor") == 0) {
			name = "适用时间段";
		} else if (name.compareTo("allowance") == 0) {
			name = "补贴";
		}
		return name;
	}
	
	
	/**
	 * Reports false whatever field name is passed.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
	
}
