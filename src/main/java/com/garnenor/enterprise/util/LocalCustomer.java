/*
 * A LitePal row holding a local copy of a server Customer. The customer is kept as JSON, and its
 * partyRoleId, login name and password are copied into columns for queries. The row also carries
 * an ordered flag alongside the current flag. setCustomer fills the columns, getCustomer parses
 * the JSON back, and saveOrUpdate merges rows by serverObjectId. LocalCustomerDao sets the current
 * flag.
 */
package com.garnenor.enterprise.util;

import com.google.gson.Gson;
import com.garnenor.mobile.utility.MyCommGsonFactory;
import com.sp.entity.commentities.customer.Customer;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalCustomer  extends DataSupport{
	private long id;
	private String loginName;
	private String password;
	private String headPict;
	private boolean acceptServAgreement;
	private boolean current = false;
	private boolean ordered = false;
	private String serverObjectJson;
	private long serverObjectId;
	
	/**
	 * Holds the last customer set or parsed, replaced whenever getCustomer finds JSON.
	 */
	protected Customer customer;
	
	public long getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getHeadPict() {
		return headPict;
	}
	public void setHeadPict(String headPict) {
		this.headPict = headPict;
	}
	public boolean isOrdered() {
		return ordered;
	}
	public void setOrdered(boolean ordered) {
		this.ordered = ordered;
	}
	public boolean isAcceptServAgreement() {
		return acceptServAgreement;
	}
	public void setAcceptServAgreement(boolean acceptServAgreement) {
		this.acceptServAgreement = acceptServAgreement;
	}
	public boolean isCurrent() {
		return current;
	}
	protected void setCurrent(boolean current) {
		this.current = current;
	}
	public String getServerObjectJson() {
		return serverObjectJson;
	}
	public void setServerObjectJson(String serverObjectJson) {
		this.serverObjectJson = serverObjectJson;
	}
	public long getServerObjectId() {
		return serverObjectId;
	}
	public void setServerObjectId(long serverObjectId) {
		this.serverObjectId = serverObjectId;
	}
	
	/**
	 * Parses with the same Gson configuration that setCustomer used to write the JSON, and returns
	 * a new object on each call while JSON is present.
	 */
	public Customer getCustomer() {
		if(this.serverObjectJson!=null&&serverObjectJson.length()>0){
			Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
			customer = gson.fromJson(serverObjectJson, Customer.class);
		}
		return customer;
	}
	/**
	 * A null customer is ignored and leaves every column unchanged.
	 */
	public void setCustomer(Customer customer) {
		if(customer!=null){
			this.customer = customer;
			this.serverObjectId = customer.getPartyRoleId();
			this.loginName = customer.getLoginName();
			this.password = customer.getPassword();
			
			Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
			this.serverObjectJson = gson.toJson(customer);
		}
	}
	/**
	 * An unsaved object (id 0) merges into the lowest-id row with the same serverObjectId, or is
	 * inserted when no such row exists. A saved object updates its own row, and the result is
	 * false when zero rows change.
	 */
	public boolean saveOrUpdate(){
		boolean ret = true;
		if(this.id==0l){
			List<LocalCustomer> list = DataSupport
			        .where("serverObjectId = ?", "" + this.serverObjectId)
			        .order("id")
			        .find(LocalCustomer.class);
			if(list.size()>0){
				LocalCustomer lc = list.get(0);
				lc.setCustomer(this.getCustomer());
				ret = lc.save();
			}else{
				ret = this.save();
			}
		}else{
				if(this.update(id)<=0){
					ret = false;
				}
		}
		return ret;
	}
	
}
