package com.sp.entity.commentities.customer;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.annotation.Size;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.InvoiceRequest;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.party.partyrole.Admin;
import com.sp.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.entity.commentities.product.ProductOrder;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.service.ServiceOrder;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Customer
 */
@LocalName(Customer._NAME)
public class Customer extends PartyRole implements Serializable {
	/**
	 * Shared by the class annotation and getSetableEntityName; changing it renames the entity
	 * everywhere both are read.
	 */
	public static final String _NAME = "客户";

	private static final long serialVersionUID = 1L;

	/**
	 * 备注
	 */
	@LocalName("备注")
	protected String comment;

	/**
	 * 注册手机号码
	 */
	@LocalName("注册手机号码")
	@Description("注册时候用到的手机号码")
	@Size(18)
	protected String registerMobile;

	/**
	 * 业务办理进度
	 */
	@LocalName("业务办理进度")
	protected String progress;

	/**
	 * 经办人
	 */
	@LocalName("经办人")
	protected String transactor;

	/**
	 * 客户状态
	 */
	@LocalName("客户状态")
	protected CustomerStatus customerStatus = CustomerStatus.未知;

	/**
	 * 是否开发票;
	 */
	@LocalName("是否开发票")
	protected Boolean invoice;

	/**
	 * 客户编号;
	 */
	@LocalName("客户编号")
	protected String customerNum;

	/**
	 * 重要等级 ;该属性用于表示该客户相对于其他客户的重要程度。
	 */
	@LocalName("重要等级")
	@Description("Degree of importance relative to other customers.")
	protected Long customerRank;

	/**
	 * 业务类型 ;
	 */
	@LocalName("业务类型")
	protected String business;

	/**
	 * 公司名称 ;
	 */
	@LocalName("公司名称")
	protected String corpName;

	/**
	 * 客户赠送金额
	 */
	@LocalName("赠送金额")
	protected Money allowance;

	/**
	 * 持有企业 ;
	 */
	@LocalName("拥有企业")
	protected List<Enterprise> accEnterprises = new ArrayList<Enterprise>();

	/**
	 * 服务订单 ;
	 */
	@LocalName("服务订单")
	protected List<ServiceOrder> serviceOrders = new ArrayList<ServiceOrder>();

	/**
	 * 个人信息 ;
	 */
	@LocalName("个人信息")
	protected Individual individual;

	/**
	 * 持有账单 ;
	 */
	@LocalName("拥有账单")
	protected List<Bill> bills = new ArrayList<Bill>();

	/**
	 * 账户报警 ;
	 */
	@LocalName("账户报警")
	protected List<AccountAlert> accountAlerts = new ArrayList<AccountAlert>();

	/**
	 * 账户余额不足 ;
	 */
	@LocalName("账户余额不足")
	protected List<AccountNoBalance> accountNoBalances = new ArrayList<AccountNoBalance>();

	/**
	 * 产品订单 ;
	 */
	@LocalName("产品订单")
	protected List<ProductOrder> productOrders = new ArrayList<ProductOrder>();

	/**
	 * 客户优惠 ;
	 */
	@LocalName("客户优惠")
	protected List<CustomerDiscount> custDiscounts = new ArrayList<CustomerDiscount>();

	/**
	 * 客服人员
	 */
	@LocalName("客服人员")
	protected Admin custService;

	/**
	 * 发票请求 ;
	 */
	@LocalName("发票请求")
	protected List<InvoiceRequest> invoiceRequests = new ArrayList<InvoiceRequest>();

	/**
	 * 支付渠道
	 */
	@LocalName("支付渠道")
	protected PayMethod payMethod;

	/**
	 * 客户渠道
	 */
	@LocalName("客户渠道")
	protected CustomerSource customerSource;

	/**
	 * 支付金额
	 */
	@LocalName("支付金额")
	protected Money pay;

	/**
	 * <br>
	 * <!-- 不需要在数据库中持久化的数据 -->
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return Customer._NAME;
	}

	/**
	 * 默认构造器
	 */
	public Customer() {
		super();
	}

	/**
	 * 设置客户编号
	 * 
	 * <br>
	 * 
	 * @param theCustomerNum
	 *            客户编号
	 */
	public void setCustomerNum(String theCustomerNum) {
		customerNum = theCustomerNum;
	}

	/**
	 * 获得客户编号
	 * 
	 * <br>
	 * 
	 * @return 客户编号
	 */
	public String getCustomerNum() {
		return customerNum;
	}

	/**
	 * 设置注册手机号码
	 * 
	 * <br>
	 * 
	 * @param theRegisterMobile
	 *            theRegisterMobile
	 */
	public void setRegisterMobile(String theRegisterMobile) {
		this.registerMobile = theRegisterMobile;
	}

	/**
	 * 获得注册手机号码
	 * 
	 * <br>
	 * 
	 * @return registerMobile
	 */
	public String getRegisterMobile() {
		return registerMobile;
	}

	/**
	 * 设置重要等级
	 * 
	 * <br>
	 * 
	 * @param theCustomerRank
	 *            该属性用于表示该客户相对于其他客户的重要程度。
	 */
	public void setCustomerRank(Long theCustomerRank) {
		customerRank = theCustomerRank;
	}

	/**
	 * 获得重要等级
	 * 
	 * <br>
	 * 
	 * @return 该属性用于表示该客户相对于其他客户的重要程度。
	 */
	public Long getCustomerRank() {
		return customerRank;
	}

	/**
	 * 设置业务类型
	 * 
	 * <br>
	 * 
	 * @param theBusiness
	 *            theBusiness
	 */
	public void setBusiness(String theBusiness) {
		this.business = theBusiness;
	}

	/**
	 * 获得业务类型
	 * 
	 * <br>
	 * 
	 * @return business
	 */
	public String getBusiness() {
		return business;
	}

	/**
	 * 设置公司名称
	 * 
	 * <br>
	 * 
	 * @param theCorpName
	 *            theCorpName
	 */
	public void setCorpName(String theCorpName) {
		this.corpName = theCorpName;
	}

	/**
	 * 获得公司名称
	 * 
	 * <br>
	 * 
	 * @return corpName
	 */
	public String getCorpName() {
		return corpName;
	}

	/**
	 * 设置客户状态
	 * 
	 * <br>
	 * 
	 * @param theCustomerStatus
	 *            theCustomerStatus
	 */
	public void setCustomerStatus(CustomerStatus theCustomerStatus) {
		this.customerStatus = theCustomerStatus;
	}

	/**
	 * 获得客户状态
	 * 
	 * <br>
	 * 
	 * @return customerStatus
	 */
	public CustomerStatus getCustomerStatus() {
		return customerStatus;
	}

	/**
	 * 设置是否开发票
	 * 
	 * <br>
	 * 
	 * @param theInvoice
	 *            theInvoice
	 */
	public void setInvoice(Boolean theInvoice) {
		this.invoice = theInvoice;
	}

	/**
	 * 获得是否开发票
	 * 
	 * <br>
	 * 
	 * @return invoice
	 */
	public Boolean getInvoice() {
		return invoice;
	}

	/**
	 * 设置经办人
	 * 
	 * <br>
	 * 
	 * @param theTransactor
	 *            theTransactor
	 */
	public void setTransactor(String theTransactor) {
		this.transactor = theTransactor;
	}

	/**
	 * 获得经办人
	 * 
	 * <br>
	 * 
	 * @return transactor
	 */
	public String getTransactor() {
		return transactor;
	}

	/**
	 * 设置业务办理进度
	 * 
	 * <br>
	 * 
	 * @param theProgress
	 *            theProgress
	 */
	public void setProgress(String theProgress) {
		this.progress = theProgress;
	}

	/**
	 * 获得业务办理进度
	 * 
	 * <br>
	 * 
	 * @return progress
	 */
	public String getProgress() {
		return progress;
	}

	/**
	 * 设置备注
	 * 
	 * <br>
	 * 
	 * @param theComment
	 *            theComment
	 */
	public void setComment(String theComment) {
		this.comment = theComment;
	}

	/**
	 * 获得备注
	 * 
	 * <br>
	 * 
	 * @return comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * 设置持有企业
	 * 
	 * <br>
	 * 
	 * @param theAccEnterprises
	 *            theAccEnterprises
	 */
	public void setAccEnterprises(List<Enterprise> theAccEnterprises) {
		// Stores the caller's list as is, so later changes through either reference are shared,
		// and a null argument replaces the empty default list.
		this.accEnterprises = theAccEnterprises;
	}

	/**
	 * 获得持有企业
	 * 
	 * <br>
	 * 
	 * @return accEnterprises
	 */
	public List<Enterprise> getAccEnterprises() {
		return accEnterprises;
	}

	/**
	 * 设置服务订单
	 * 
	 * <br>
	 * 
	 * @param theServiceOrders
	 *            theServiceOrders
	 */
	public void setServiceOrders(List<ServiceOrder> theServiceOrders) {
		this.serviceOrders = theServiceOrders;
	}

	/**
	 * 获得服务订单
	 * 
	 * <br>
	 * 
	 * @return serviceOrders
	 */
	public List<ServiceOrder> getServiceOrders() {
		return serviceOrders;
	}

	/**
	 * 设置个人信息
	 * 
	 * <br>
	 * 
	 * @param theIndividual
	 *            theIndividual
	 */
	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}

	/**
	 * 获得个人信息
	 * 
	 * <br>
	 * 
	 * @return individual
	 */
	public Individual getIndividual() {
		return individual;
	}

	/**
	 * 设置持有账单
	 * 
	 * <br>
	 * 
	 * @param theBills
	 *            theBills
	 */
	public void setBills(List<Bill> theBills) {
		this.bills = theBills;
	}

	/**
	 * 获得持有账单
	 * 
	 * <br>
	 * 
	 * @return bills
	 */
	public List<Bill> getBills() {
		return bills;
	}

	/**
	 * 设置账户报警
	 * 
	 * <br>
	 * 
	 * @param theAccountAlerts
	 *            theAccountAlerts
	 */
	public void setAccountAlerts(List<AccountAlert> theAccountAlerts) {
		this.accountAlerts = theAccountAlerts;
	}

	/**
	 * 获得账户报警
	 * 
	 * <br>
	 * 
	 * @return accountAlerts
	 */
	public List<AccountAlert> getAccountAlerts() {
		return accountAlerts;
	}

	/**
	 * 设置账户余额不足
	 * 
	 * <br>
	 * 
	 * @param theAccountNoBalances
	 *            theAccountNoBalances
	 */
	public void setAccountNoBalances(List<AccountNoBalance> theAccountNoBalances) {
		this.accountNoBalances = theAccountNoBalances;
	}

	/**
	 * 获得账户余额不足
	 * 
	 * <br>
	 * 
	 * @return accountNoBalances
	 */
	public List<AccountNoBalance> getAccountNoBalances() {
		return accountNoBalances;
	}

	/**
	 * 设置产品订单
	 * 
	 * <br>
	 * 
	 * @param theProductOrders
	 *            theProductOrders
	 */
	public void setProductOrders(List<ProductOrder> theProductOrders) {
		this.productOrders = theProductOrders;
	}

	/**
	 * 获得产品订单
	 * 
	 * <br>
	 * 
	 * @return productOrders
	 */
	public List<ProductOrder> getProductOrders() {
		return productOrders;
	}

	/**
	 * 设置客户优惠
	 * 
	 * <br>
	 * 
	 * @param theCustDiscounts
	 *            theCustDiscounts
	 */
	public void setCustDiscounts(List<CustomerDiscount> theCustDiscounts) {
		this.custDiscounts = theCustDiscounts;
	}

	/**
	 * 获得客户优惠
	 * 
	 * <br>
	 * 
	 * @return custDiscounts
	 */
	public List<CustomerDiscount> getCustDiscounts() {
		return custDiscounts;
	}

	/**
	 * 设置客服人员
	 * 
	 * <br>
	 * 
	 * @param theCustService
	 *            theCustService
	 */
	public void setCustService(Admin theCustService) {
		this.custService = theCustService;
	}

	/**
	 * 获得客服人员
	 * 
	 * <br>
	 * 
	 * @return custService
	 */
	public Admin getCustService() {
		return custService;
	}

	/**
	 * 设置发票请求
	 * 
	 * <br>
	 * 
	 * @param theInvoiceRequests
	 *            theInvoiceRequests
	 */
	public void setInvoiceRequests(List<InvoiceRequest> theInvoiceRequests) {
		this.invoiceRequests = theInvoiceRequests;
	}

	/**
	 * 获得发票请求
	 * 
	 * <br>
	 * 
	 * @return invoiceRequests
	 */
	public List<InvoiceRequest> getInvoiceRequests() {
		return invoiceRequests;
	}

	/**
	 * 设置支付渠道
	 * 
	 * <br>
	 * 
	 * @param thePayMethod
	 *            thePayMethod
	 */
	public void setPayMethod(PayMethod thePayMethod) {
		this.payMethod = thePayMethod;
	}

	/**
	 * 获得支付渠道
	 * 
	 * <br>
	 * 
	 * @return payMethod
	 */
	public PayMethod getPayMethod() {
		return payMethod;
	}

	/**
	 * 设置客户渠道
	 * 
	 * <br>
	 * 
	 * @param theCustomerSource
	 *            theCustomerSource
	 */
	public void setCustomerSource(CustomerSource theCustomerSource) {
		this.customerSource = theCustomerSource;
	}

	/**
	 * 获得客户渠道
	 * 
	 * <br>
	 * 
	 * @return customerSource
	 */
	public CustomerSource getCustomerSource() {
		return customerSource;
	}

	/**
	 * 设置支付金额
	 * 
	 * <br>
	 * 
	 * @param thePay
	 *            thePay
	 */
	public void setPay(Money thePay) {
		this.pay = thePay;
	}

	/**
	 * 获得支付金额
	 * 
	 * <br>
	 * 
	 * @return pay
	 */
	public Money getPay() {
		return pay;
	}

	/**
	 * 设置客户赠送金额
	 * 
	 * <br>
	 * 
	 * @param theAllowance
	 *            theAllowance
	 */
	public void setAllowance(Money theAllowance) {
		this.allowance = theAllowance;
	}

	/**
	 * 获得客户赠送金额
	 * 
	 * <br>
	 * 
	 * @return allowance
	 */
	public Money getAllowance() {
		return allowance;
	}

	/**
	 * 按partyRoleId比较，两者都有id且相等时才相等 <br>
	 * 
	 * @param obj
	 *            obj
	 * @return 是否相等
	 */
	public boolean equals(Object obj) {
		// Equal only when both partyRoleId values are non-zero and hold the same long; two unsaved
		// customers with id 0 are never equal unless they are the same instance.
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof Customer) {
					Customer value = (Customer) obj;
					// The negated clause rules out every case where either id is 0 (unsaved);
					// compare as long values, not with ==, because boxed Long identity differs
					// above the small-value cache.
					if (!((getPartyRoleId() == 0 && value.getPartyRoleId() == 0)
							|| (getPartyRoleId() != 0 && value
									.getPartyRoleId() == 0) || (getPartyRoleId() == 0 && value
							.getPartyRoleId() != 0))
							&& getPartyRoleId().longValue() == value.getPartyRoleId().longValue()) {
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

	/** <br> 
	 * 按特征规格名称查找特征值<br>
	 * @param charName
	 * @return 找不到时返回null
	 */
	public CharValue getCharValue(String charName) {
		// A null name returns null without scanning.
		if(charName != null) {
			// Returns the first match in list order; if two values share a spec name, later ones
			// are never found.
			for(PartyRoleCharValue charValue : charValues) {
				// Values without a spec are skipped; a spec whose name is null would throw here
				// because compareTo is called on it.
				if(charValue.getCharSpec() != null &&
						charValue.getCharSpec().getName().compareTo(charName) == 0) {
					return charValue;
				}
			}
		}
		
		return null;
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
		// The map is transient, so after Java deserialization this field is null until one of
		// the accessors recreates it.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(key);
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
		// Returns the previous value for the key, or null if none; a stored null is
		// indistinguishable from an absent key.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(key, value);
	}

	public String toString() {
		// Empty string rather than null when there is no login name, so display code can print it
		// directly.
		return getLoginName() == null ? "" : getLoginName().toString();
	}

	/**
	 * Parent names come first, then this class's fields in a fixed order; keep this list,
	 * localName and the field set in step when adding a field.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.addAll(super.namedElements());
		elements.add("customerNum");
		elements.add("registerMobile");
		elements.add("customerRank");
		elements.add("business");
		elements.add("corpName");
		elements.add("customerStatus");
		elements.add("invoice");
		elements.add("transactor");
		elements.add("progress");
		elements.add("comment");
		elements.add("accEnterprises");
		elements.add("serviceOrders");
		elements.add("individual");
		elements.add("bills");
		elements.add("accountAlerts");
		elements.add("accountNoBalances");
		elements.add("productOrders");
		elements.add("custDiscounts");
		elements.add("custService");
		elements.add("invoiceRequests");
		elements.add("payMethod");
		elements.add("customerSource");
		elements.add("pay");
		elements.add("allowance");
		return elements;
	}

	/**
	 * 需要本地化的元素 <br>
	 * 
	 * @param name
	 *            name
	 * @return 需要本地化的元素
	 */
	public String localName(String name) {
		// A null name throws on the first compareTo; unknown names fall through to the parent's
		// mapping.
		String result;
		if (name.compareTo("customerNum") == 0) {
			result = "客户编号";
		} else if (name.compareTo("registerMobile") == 0) {
			result = "注册手机号码";
		} else if (name.compareTo("customerRank") == 0) {
			result = "重要等级";
		} else if (name.compareTo("business") == 0) {
			result = "业务类型";
		} else if (name.compareTo("corpName") == 0) {
			result = "公司名称";
		} else if (name.compareTo("customerStatus") == 0) {
			result = "客户状态";
		} else if (name.compareTo("invoice") == 0) {
			result = "是否开发票";
		} else if (name.compareTo("transactor") == 0) {
			result = "经办人";
		} else if (name.compareTo("progress") == 0) {
			result = "业务办理进度";
		} else if (name.compareTo("comment") == 0) {
			result = "备注";
		} else if (name.compareTo("accEnterprises") == 0) {
			result = "拥有企业";
		} else if (name.compareTo("serviceOrders") == 0) {
			result = "服务订单";
		} else if (name.compareTo("individual") == 0) {
			result = "个人信息";
		} else if (name.compareTo("bills") == 0) {
			result = "拥有账单";
		} else if (name.compareTo("accountAlerts") == 0) {
			result = "账户报警";
		} else if (name.compareTo("accountNoBalances") == 0) {
			result = "账户余额不足";
		} else if (name.compareTo("productOrders") == 0) {
			result = "产品订单";
		} else if (name.compareTo("custDiscounts") == 0) {
			result = "客户优惠";
		} else if (name.compareTo("custService") == 0) {
			result = "客服人员";
		} else if (name.compareTo("invoiceRequests") == 0) {
			result = "发票请求";
		} else if (name.compareTo("payMethod") == 0) {
			result = "支付渠道";
		} else if (name.compareTo("customerSource") == 0) {
			result = "客户渠道";
		} else if (name.compareTo("pay") == 0) {
			result = "支付金额";
		} else if (name.compareTo("allowance") == 0) {
			// The label here matches the field's @LocalName, not the field Javadoc wording.
			result = "赠送金额";
		} else {
			result = super.localName(name);
		}
		return result;
	}

	/**
	 * 是否不为空
	 * 
	 * <br>
	 * 
	 * @param name
	 *            属性名称
	 * @return 是否不为空 true 不为空
	 */
	public boolean isNotNull(String name) {
		boolean result;
		// registerMobile is the only field this class marks as required; every other name defers
		// to the parent.
		if (name.compareTo("registerMobile") == 0) {
			result = true;
		} else {
			result = super.isNotNull(name);
		}

		return result;
	}

}
