package com.sp.entity.commentities.customer;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.entity.commentities.service.ServicePriceAlter;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠减免
 */
@Description("服务费用减免")
@LocalName(CustomerDiscount._NAME)
public class CustomerDiscount implements Serializable {
	public static final String _NAME = "客户优惠";

	private static final long serialVersionUID = 1L;

	/**
	 * 优惠原因
	 */
	@LocalName(value = "优惠原因")
	@Description("目前只有两种：价格优惠、分销")
	protected String cause;

	/**
	 * 编码
	 */
	@LocalName(value = "编码")
	protected long id;

	/**
	 * 优惠规则 ;
	 */
	@LocalName(value = "优惠规则")
	protected ServicePriceAlter servPriceAlter;

	/**
	 * 创建日期
	 */
	@LocalName(value = "申请日期")
	protected Timestamp createDate;

	/**
	 * 状态变化日期
	 */
	@LocalName(value = "状态变化日期")
	protected Timestamp statusDate;

	/**
	 * 当前优惠数
	 */
	@LocalName(value = "当前优惠数")
	protected Integer current;
	/**
	 * 初始优惠数
	 */
	@LocalName(value = "初始优惠数")
	@Description("已经使用的免费服务月份数")
	protected Integer initial;

	/**
	 * 服务订单项 ;
	 */
	@LocalName(value = "服务订单项")
	protected ServiceOrderItem serviceOrderItem;

	/**
	 * 所属客户
	 */
	@LocalName(value = "所属客户")
	protected Customer customer;

	/**
	 * 佣金状态
	 */
	@LocalName(value = "佣金状态")
	@Description("申请、批准、激活、撤销、作废")
	protected CustomerDiscountStatus status = CustomerDiscountStatus.未知;

	/**
	 * 备注信息
	 */
	@LocalName(value = "备注信息")
	protected String comment;

	/**
	 * <br>
	 * <!-- 不需要在数据库中持久化的数据 -->
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return CustomerDiscount._NAME;
	}

	public CustomerDiscount() {
	}

	/**
	 * 设置编码
	 * 
	 * <br>
	 * 
	 * @param theID
	 *            编码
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
		// The primitive id is boxed here, so this never returns null and defaults to 0 before an
		// id is assigned.
		return id;
	}

	/**
	 * 设置优惠原因
	 * 
	 * <br>
	 * 
	 * @param theCause
	 *            优惠原因
	 */
	public void setCause(String theCause) {
		this.cause = theCause;
	}

	/**
	 * 获得优惠原因
	 * 
	 * <br>
	 * 
	 * @return cause
	 */
	public String getCause() {
		return cause;
	}

	/**
	 * 设置当前优惠数
	 * 
	 * <br>
	 * 
	 * @param theCurrent
	 *            theCurrent
	 */
	public void setCurrent(Integer theCurrent) {
		this.current = theCurrent;
	}

	/**
	 * 获得当前优惠数
	 * 
	 * <br>
	 * 
	 * @return current
	 */
	public Integer getCurrent() {
		return current;
	}

	/**
	 * 设置初始优惠数
	 * 
	 * <br>
	 * 
	 * @param theInitial
	 *            初始优惠数
	 */
	public void setInitial(Integer theInitial) {
		this.initial = theInitial;
	}

	/**
	 * 获得初始优惠数
	 * 
	 * <br>
	 * 
	 * @return initial
	 */
	public Integer getInitial() {
		return initial;
	}

	/**
	 * 设置佣金状态
	 * 
	 * <br>
	 * 
	 * @param theStatus
	 *            佣金状态
	 */
	public void setStatus(CustomerDiscountStatus theStatus) {
		this.status = theStatus;
	}

	/**
	 * 获得佣金状态
	 * 
	 * <br>
	 * 
	 * @return status
	 */
	public CustomerDiscountStatus getStatus() {
		return status;
	}

	/**
	 * 设置备注信息
	 * 
	 * <br>
	 * 
	 * @param theComment
	 *            备注信息
	 */
	public void setComment(String theComment) {
		this.comment = theComment;
	}

	/**
	 * 获得备注信息
	 * 
	 * <br>
	 * 
	 * @return comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * 设置优惠规则
	 * 
	 * <br>
	 * 
	 * @param theServPriceAlter
	 *            优惠规则
	 */
	public void setServPriceAlter(ServicePriceAlter theServPriceAlter) {
		this.servPriceAlter = theServPriceAlter;
	}

	/**
	 * 获得优惠规则
	 * 
	 * <br>
	 * 
	 * @return servPriceAlter
	 */
	public ServicePriceAlter getServPriceAlter() {
		return servPriceAlter;
	}

	/**
	 * 设置所属客户
	 * 
	 * <br>
	 * 
	 * @param theCustomer
	 *            所属客户
	 */
	public void setCustomer(Customer theCustomer) {
		this.customer = theCustomer;
	}

	/**
	 * 获得所属客户
	 * 
	 * <br>
	 * 
	 * @return customer
	 */
	public Customer getCustomer() {
		return customer;
	}

	/**
	 * 设置服务订单项
	 * 
	 * <br>
	 * 
	 * @param theServiceOrderItem
	 *            服务订单项
	 */
	public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem) {
		this.serviceOrderItem = theServiceOrderItem;
	}

	/**
	 * 获得服务订单项
	 * 
	 * <br>
	 * 
	 * @return serviceOrderItem
	 */
	public ServiceOrderItem getServiceOrderItem() {
		return serviceOrderItem;
	}

	/**
	 * 设置状态变化日期
	 * 
	 * <br>
	 * 
	 * @param theStatusDate
	 *            状态变化日期
	 */
	public void setStatusDate(Timestamp theStatusDate) {
		this.statusDate = theStatusDate;
	}

	/**
	 * 获得状态变化日期
	 * 
	 * <br>
	 * 
	 * @return statusDate
	 */
	public Timestamp getStatusDate() {
		return statusDate;
	}

	/**
	 * 设置创建日期
	 * 
	 * <br>
	 * 
	 * @param theCreateDate
	 *            创建日期
	 */
	public void setCreateDate(Timestamp theCreateDate) {
		this.createDate = theCreateDate;
	}

	/**
	 * 获得创建日期
	 * 
	 * <br>
	 * 
	 * @return createDate
	 */
	public Timestamp getCreateDate() {
		return createDate;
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
				if (obj instanceof CustomerDiscount) {
					CustomerDiscount value = (CustomerDiscount) obj;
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

	/**
	 * 按id计算哈希值 <br>
	 * 
	 * @return 哈希值
	 */
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * 获得非数据库天然持有属性
	 * 
	 * <br>
	 * 
	 * @param key
	 *            自定义属性key
	 * @return 自定义属性值object
	 */
	public Object getTransientData(String key) {
		return this.transientData == null ? null : this.transientData.get(key);
	}

	/**
	 * 设置非数据库天然持有属性
	 * 
	 * <br>
	 * 
	 * @param key
	 *            自定义属性key
	 * @param value
	 *            自定义属性值
	 * @return 原值
	 */
	public Object setTransientData(String key, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(key, value);
	}

	public String toString() {
		// Uses the cause text for display, empty when cause is null.
		return getCause() == null ? "" : getCause().toString();
	}

	/**
	 * Keep in step with localName when fields change.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.add("id");
		elements.add("cause");
		elements.add("current");
		elements.add("initial");
		elements.add("status");
		elements.add("comment");
		elements.add("servPriceAlter");
		elements.add("customer");
		elements.add("serviceOrderItem");
		elements.add("statusDate");
		elements.add("createDate");
		return elements;
	}

	/**
	 * Reassigns the parameter and returns it, so unknown names come back unchanged and "id" maps
	 * to itself; a null name throws.
	 */
	public String localName(String name) {
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("cause") == 0) {
			name = "优惠原因";
		} else if (name.compareTo("current") == 0) {
			name = "当前优惠数";
		} else if (name.compareTo("initial") == 0) {
			name = "初始优惠数";
		} else if (name.compareTo("status") == 0) {
			name = "佣金状态";
		} else if (name.compareTo("comment") == 0) {
			name = "备注信息";
		} else if (name.compareTo("servPriceAlter") == 0) {
			name = "优惠规则";
		} else if (name.compareTo("customer") == 0) {
			name = "所属客户";
		} else if (name.compareTo("serviceOrderItem") == 0) {
			name = "服务订单项";
		} else if (name.compareTo("statusDate") == 0) {
			name = "状态变化日期";
		} else if (name.compareTo("createDate") == 0) {
			name = "申请日期";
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
