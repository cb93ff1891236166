/*
 * A LitePal table row holding a local copy of a server Accountant. The object is stored as JSON,
 * with its partyRoleId, login name and password copied into columns so they can be queried.
 * setAccountant fills these columns, getAccountant rebuilds the object from the JSON, and
 * saveOrUpdate inserts a row or merges into an existing one. LocalAccountantDao sets the current
 * flag.
 */
package com.garnenor.enterprise.util;

import com.google.gson.Gson;
import com.garnenor.mobile.utility.MyCommGsonFactory;
import com.sp.myaccount.entity.domain.Accountant;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalAccountant extends DataSupport {
	private long id;
	private String loginName;
	private String password;
	private String headPict;
	private boolean acceptServAgreement;
	private boolean current = false;
	private String serverObjectJson;
	private long serverObjectId;
	
	/**
	 * Holds the last object set or parsed. getAccountant overwrites it whenever JSON is present.
	 */
	protected Accountant accountant;
	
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
	 * Parses again on every call while JSON is non-empty, so each call returns a new object. Only
	 * when the JSON is null or empty does it return the cached field, which may be null.
	 */
	public Accountant getAccountant() {
		if(this.serverObjectJson!=null&&serverObjectJson.length()>0){
			Gson gson = MyCommGsonFactory.getGson();
			accountant = gson.fromJson(serverObjectJson, Accountant.class);
		}
		return accountant;
	}
	/**
	 * A null argument is ignored and leaves every column unchanged.
	 */
	public void setAccountant(Accountant accountant) {
		if(accountant!=null){
			this.accountant = accountant;
			this.serverObjectId = accountant.getPartyRoleId();
			this.loginName = accountant.getLoginName();
			this.password = accountant.getPassword();
			
			Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
			this.serverObjectJson = gson.toJson(accountant);
		}
	}
	/**
	 * An id of 0 means this object was never saved. In that case the lowest-id row with the same
	 * serverObjectId is reused. For example, if rows 3 and 7 both hold partyRoleId 42, row 3
	 * receives the data, and this object itself stays unsaved with id 0. A saved object is updated
	 * by id, and the result is false when no row changed.
	 */
	public boolean saveOrUpdate(){
		boolean ret = true;
		if(this.id==0l){
			List<LocalAccountant> list = DataSupport
			        .where("serverObjectId = ?", "" + this.serverObjectId)
			        .order("id")
			        .find(LocalAccountant.class);
			if(list.size()>0){
				LocalAccountant la = list.get(0);
				la.setAccountant(this.getAccountant());
				ret = la.save();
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
