/*
 * Holds one serializable price record for a service, with its billing settings, its links to price
 * alterations and settle rules, a validity period and a unit price. Identity is the numeric id
 * alone: equals and hashCode both read only id. namedElements and localName together let generic
 * code list the fields and get a display label for each. transientData keeps runtime values per
 * instance, outside serialization.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.time.CycleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("价格的变化，按照有效期影响以前的订单对本服务的定价，如果需要不影响以前的订单，则应设置不同的服务")
@LocalName("服务定价")
public class ServicePrice implements Serializable {
	
	public static final String _NAME = "服务定价";
	private static final long serialVersionUID = 1L;
	
	
	@LocalName("编码")
	protected long	id;
	
	@LocalName("价格名称")
	protected String	name;
	
	@Description("企业的服务工作量分为多个级别，业务量大的，则级别号就大，其收费价格必然不同。不能为空")
	@LocalName("工作量等级")
	protected Integer	degree;
	
	@LocalName("计费方式")
	protected BillingType	billingType = BillingType.未知;
	
	@LocalName("收取周期")
	protected CycleType	cycleType = CycleType.未知;
	
	@Description("征收周期的偏移量")
	@LocalName("征收偏移量")
	protected Integer	offset;
	
	@LocalName("备注信息")
	protected String	comment;
	
	@LocalName("所属服务")
	protected Service	service;
	
	@LocalName("服务价格优惠")
	protected List<ServicePriceAlter> servPriceAlters = new ArrayList<ServicePriceAlter>();
	
	@LocalName("结算规则")
	protected List<SettleRule> settleRules = new ArrayList<SettleRule>();
	
	@Description("用于实现价格变化，如果结束时间为Null，则表示未来都适用")
	@LocalName("适用时间段")
	protected TimePeriod	validFor;
	
	@Description("不能为空")
	@LocalName("单价")
	protected Money		price;
	
	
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
		// Boxes the primitive id, so the result is never null, and an unset id reads as 0.
		return this.id;
	}
	
	
	/**
	 * 价格名称
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 价格名称
	 */
	public String getName() {
		return this.name;
	}
	
	
	/**
	 * 工作量等级
	 */
	public void setDegree(Integer degree) {
		this.degree = degree;
	}
	
	/**
	 * 工作量等级
	 */
	public Integer getDegree() {
		return this.degree;
	}
	
	
	/**
	 * 计费方式
	 */
	public void setBillingType(BillingType billingType) {
		this.billingType = billingType;
	}
	
	/**
	 * 计费方式
	 */
	public BillingType getBillingType() {
		return this.billingType;
	}
	
	
	/**
	 * 收取周期
	 */
	public void setCycleType(CycleType cycleType) {
		this.cycleType = cycleType;
	}
	
	/**
	 * 收取周期
	 */
	public CycleType getCycleType() {
		return this.cycleType;
	}
	
	
	/**
	 * 征收偏移量
	 */
	public void setOffset(Integer offset) {
		this.offset = offset;
	}
	
	/**
	 * 征收偏移量
	 */
	public Integer getOffset() {
		return this.offset;
	}
	
	
	/**
	 * 备注信息
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	 * 备注信息
	 */
	public String getComment() {
		return this.comment;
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
	 * 服务价格优惠
	 */
	public void setServPriceAlters(List<ServicePriceAlter> servPriceAlters) {
		this.servPriceAlters = servPriceAlters;
	}
	
	/**
	 * 服务价格优惠
	 */
	public List<ServicePriceAlter> getServPriceAlters() {
		return this.servPriceAlters;
	}
	
	
	/**
	 * 结算规则
	 */
	public void setSettleRules(List<SettleRule> settleRules) {
		this.settleRules = settleRules;
	}
	
	/**
	 * 结算规则
	 */
	public List<SettleRule> getSettleRules() {
		return this.settleRules;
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
	 * 单价
	 */
	public void setPrice(Money price) {
		this.price = price;
	}
	
	/**
	 * 单价
	 */
	public Money getPrice() {
		return this.price;
	}
	
	
	/**
	 * 按编码比较是否相等
	 */
	public boolean equals(Object object) {
		
		boolean equal = false;
		if (object != null) {
			if (object == this) {
				equal = true;
			} else if (object instanceof ServicePrice) {
				ServicePrice value = (ServicePrice)object;
				// Two distinct instances match only when both ids are non-zero and equal: ids 7
				// and 7 give true, 0 and 0 give false, 0 and 7 give false. An id of 0 therefore
				// marks a record that equals nothing but itself.
				if ((getId() != 0 || value.getId() != 0) && (getId() != 0 && value.getId() == 0) == false && (getId() == 0 && value.getId() != 0) == false && getId().longValue() == value.getId().longValue()) {
					equal = true;
				}
			}
		}
		
		return (equal);
	}
	
	/**
	 * 按编码计算散列值
	 */
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by xoring its high half onto its low half. This agrees
		// with equals because equal instances share one id. For example, id 4294967297 (high half
		// 1, low half 1) hashes to 0.
		return (int) (id ^ (id >>> 32));
	}
	
	
	/**
	 * Marked transient, so it is left out of serialization and comes back null after
	 * deserialization, because field initializers do not run then; the two accessors below
	 * recreate it on demand.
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
		// Returns the value previously stored under fieldName, or null if there was none.
		return transientData.put(fieldName, obj);
	}
	
	
	
	/**
	 * 列表项内容的显示
	 */
	public String toString() {
		
		// Gives an empty string instead of null when no name is set, so the result is never null.
		return ((getName() == null) ? "" : getName().toString());
	}
	
	
	/**
	 * 所有数据项中包含的关联实体对象项
	 */
	public List<String> namedElements() {
		
		// Builds a new list on each call, in field declaration order, so callers may modify it
		// freely.
		List<String> names = new ArrayList<String>();
		names.add("id");
		names.add("name");
		names.add("degree");
		names.add("billingType");
		names.add("cycleType");
		names.add("offset");
		names.add("comment");
		names.add("service");
		names.add("servPriceAlters");
		names.add("settleRules");
		names.add("validFor");
		names.add("price");
		return (names);
	}
	
	/**
	 * Maps a field name from namedElements to its display label. id maps to itself and any
	 * unrecognized name is returned unchanged, while a null name throws NullPointerException from
	 * compareTo.
	 */
	public String localName(String name) {
		
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "价格名称";
		} else if (name.compareTo("degree") == 0) {
			name = "工作量等级";
		} else if (name.compareTo("billingType") == 0) {
			name = "计费方式";
		} else if (name.compareTo("cycleType") == 0) {
			name = "收取周期";
		} else if (name.compareTo("offset") == 0) {
			name = "征收偏移量";
		} else if (name.compareTo("comment") == 0) {
			name = "备注信息";
		} else if (name.compareTo("service") == 0) {
			name = "所属服务";
		} else if (name.compareTo("servPriceAlters") == 0) {
			name = "服务价格优惠";
		} else if (name.compareTo("settleRules") == 0) {
			name = "结算规则";
		} else if (name.compareTo("validFor") == 0) {
			name = "适用时间段";
		} else if (name.compareTo("price") == 0) {
			name = "单价";
		}
		return name;
	}
	
	
	/**
	 * Returns false for every field name.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
	
}
