/*
 * Stores one enterprise as a LitePal row, keeping the server object as a Gson JSON string plus a
 * few ids copied out of it so rows can be queried by column. setEnterprise fills those id columns
 * and the JSON from an Enterprise, and getEnterprise rebuilds the object from the JSON.
 * saveOrUpdate chooses between merging into an existing row with the same serverObjectId,
 * inserting a new row, or updating by local id.
 */
package com.garnenor.enterprise.util;

import com.google.gson.Gson;
import com.garnenor.mobile.utility.MyCommGsonFactory;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalEnterprise extends DataSupport {
    private long id;
    private String headPict;
    private long serverCustId;
    private long serverAcctId;
    private boolean current=false;
    private long serverObjectId;
    /**
     * Gson JSON of the whole Enterprise; getEnterprise parses this text back, so it is what
     * actually persists the object.
     */
    private String serverObjectJson;
    private boolean sacned;
    
    public boolean isSacned() {
		return sacned;
	}

	public void setSacned(boolean sacned) {
		this.sacned = sacned;
	}

    public long getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getHeadPict() {
		return headPict;
	}

	public void setHeadPict(String headPict) {
		this.headPict = headPict;
	}

	public long getServerCustId() {
		return serverCustId;
	}

	public void setServerCustId(long serverCustId) {
		this.serverCustId = serverCustId;
	}

	public boolean isCurrent() {
		return current;
	}

	public void setCurrent(boolean current) {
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
	 * In-memory copy, overwritten from serverObjectJson on every getEnterprise call when the JSON
	 * is non-empty.
	 */
	protected Enterprise enterprise;

    public Enterprise getEnterprise() {
        // The JSON is parsed anew on each call, so the cached field is returned as-is only while
        // serverObjectJson is null or empty.
        if (serverObjectJson != null && serverObjectJson.length() > 0) {
            Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
            enterprise= gson.fromJson(serverObjectJson, Enterprise.class);
        }
        return enterprise;
    }

    /**
     * A null argument is ignored and leaves every field as it was.
     */
    public void setEnterprise(Enterprise er) {
    	if(er!=null)
    	{
    		enterprise=er;
    		serverObjectId=er.getPartyId();
    		// Customer and accountant ids are copied only when present, so a missing one keeps its
    		// earlier value, which is 0 on a new object.
    		if(er.getCustomer()!=null)
    			serverCustId=er.getCustomer().getPartyRoleId();
    		
    		if(er.getAccountant()!=null)
    			serverAcctId=er.getAccountant().getPartyRoleId();
            // The JSON is written from the same object the ids came from, keeping the stored text
            // and the query columns in step.
            Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
            serverObjectJson = gson.toJson(enterprise);
    	}
    }
    
    /**
     * Removes every LocalEnterprise row, not only this one, and returns the number LitePal
     * deleted.
     */
    public int deleteAllData() {
        return DataSupport.deleteAll(LocalEnterprise.class);
    }
    
    public boolean saveOrUpdate() {
        boolean ret = true;
        List<LocalEnterprise> list = null;
        // An id of 0 means this object has not been stored yet.
        if (this.getId()==0) {
            // Looks for a row already holding the same server object; ordering by id picks the
            // oldest one when several match.
            list = DataSupport.where("serverObjectId = ?", this.serverObjectId+"").order("id").find(LocalEnterprise.class);
            if (list.size() > 0) {
                LocalEnterprise d = list.get(0);
                // Only the Enterprise-derived columns are copied onto the existing row, so this
                // object's headPict, current and sacned values are not carried over.
                d.setEnterprise(this.getEnterprise());
                ret = d.save();
            } else {
                ret = this.save();
            }
        } else {
            // update returns the number of affected rows; 0 means no row had this id, which is
            // reported as false.
            int n = this.update(this.getId());
            if (n <= 0) {
                ret = false;
            }
        }
        return ret;
    }

	public long getServerAcctId() {
		return serverAcctId;
	}
	public void setServerAcctId(long serverAcctId) {
		this.serverAcctId = serverAcctId;
	}


}
