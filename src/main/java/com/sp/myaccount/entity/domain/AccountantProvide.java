/*
 * Request subtype recording a demand for an accountant: the registered area, industry, contact
 * person, phone number and the chosen monthly price as text. Equality uses the inherited id, and
 * toString shows the address. namedElements appends these five names after Request's, and
 * localName checks them before deferring to Request, so field lists and labels include the
 * inherited fields.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;
import com.sp.entity.commentities.common.Industry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需求
 * 
 */
@LocalName(AccountantProvide._NAME)
public class AccountantProvide extends Request implements Serializable {
	
/**
*	entity name
*/
	public static final String _NAME = "我要会计";

	private static final long serialVersionUID = 1L;
	

	/**
	*注册区域
	*/
	@LocalName("注册区域") protected String address;
	/**
	*所属行业
	*/
	@LocalName("所属行业") protected Industry industry = Industry.未知;
	/**
	*联系人
	*/
	@LocalName("联系人") protected String contact;
	/**
	*联系电话
	*/
	@LocalName("联系电话") protected String mobile;
	/**
	*月单价选择
	*/
	@LocalName("月单价选择") protected String price;
	
	/**
	 * 	能过在某个特定的生命周期内，存在的缓存对象。比如：
	 * 当某个特定功能进行时，自生成的临时数据。又因为他的生命周期因功能而定，所以数据要设定为transient。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	
	@Override
	public String getSetableEntityName(){
	return _NAME;
	}
	
	
	
	public void setAddress(String theAddress) {
		address = theAddress;
	}
	
	public String getAddress() {
		return address;
	}

	
	
	public void setIndustry(Industry theIndustry) {
		industry = theIndustry;
	}
	
	public Industry getIndustry() {
		// Defaults to Industry.未知 rather than null until set.
		return industry;
	}

	
	
	public void setContact(String theContact) {
		contact = theContact;
	}
	
	public String getContact() {
		return contact;
	}

	
	
	public void setMobile(String theMobile) {
		mobile = theMobile;
	}
	
	public String getMobile() {
		return mobile;
	}

	
	
	public void setPrice(String thePrice) {
		price = thePrice;
	}
	
	public String getPrice() {
		// Kept as a string, so nothing here checks or parses it as a number.
		return price;
	}

	
	
	@Override
	public boolean equals(Object obj) {
		boolean retVal = false;
		if(obj != null ) {
			if ( obj == this ) {
				retVal = true;
			} else if ( obj instanceof AccountantProvide) {
				AccountantProvide value = (AccountantProvide ) obj;
				// An id of 0 on either side means no match unless both are the same instance. The
				// five local fields play no part.
				if (this.getId() != 0 && value.getId() != 0) {
					if ( this.getId().longValue() == value.getId().longValue()) {
						retVal = true;
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * 读取一个程序自定义 的 瞬时数据
	 * @param name
	 * @return
	 */
	@Override
	public Object getTransientData(String name) {
		// Field initializers do not run during deserialization, so the transient map is null
		// afterwards and this read returns null instead of throwing.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 为当前的对象，设定一些程序自定义的，瞬时数据。
	 * @param name
	 * @param value
	 * @return
	 */
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		// Creates the map on the first write after deserialization and returns the value it
		// replaced, or null.
		return transientData.put(name, value);
	}
	
	
	@Override
	public String toString() {
		// An unset address renders as an empty string.
		return this.getAddress() == null ? "" : this.getAddress().toString();
	}
	
	/**
	 * 可命名字段列表
	 */	
	@Override
	public List<String> namedElements(){
		List<String> retVal = new ArrayList<String>();
		retVal.addAll(super.namedElements());
		
retVal.add("address");
retVal.add("industry");
retVal.add("contact");
retVal.add("mobile");
retVal.add("price");

return retVal;
}

public String localName(String elementName) {
	String retVal = elementName;
// Each label repeats the field's @LocalName text; for example, mobile becomes 联系电话.
if(elementName.compareTo("address") == 0) {
	retVal = "注册区域";
		}else if(elementName.compareTo("industry") == 0) {
	retVal = "所属行业";
		}else if(elementName.compareTo("contact") == 0) {
	retVal = "联系人";
		}else if(elementName.compareTo("mobile") == 0) {
	retVal = "联系电话";
		}else if(elementName.compareTo("price") == 0) {
	retVal = "月单价选择";
}else retVal = super.localName(elementName);

	return retVal;
}
	/**
	* 字段不能为空
	*/	
	@Override
	public boolean isNotNull(String elementName){
		// Defers entirely to Request to decide which fields must be set.
		return super.isNotNull(elementName);
	}

}
