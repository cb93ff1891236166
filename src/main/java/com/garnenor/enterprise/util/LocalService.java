/*
 * Keeps one server Service as a LitePal row: the Gson JSON of the object plus its id, name and
 * role-type id as queryable columns. getService parses the JSON once and caches the result, while
 * setService refreshes all columns from a Service. saveOrUpdate merges into the row with the same
 * serverObjectId or inserts, and updates by local id when the object is already stored.
 */
package com.garnenor.enterprise.util;

import com.google.gson.Gson;
import com.garnenor.mobile.utility.MyCommGsonFactory;
import com.sp.entity.commentities.service.Service;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalService extends DataSupport {
	private int id;
	private String name;
	private long serverObjectId;
	private String serverObjectJson;
	private long partyRoleTypeId;
	
	public int getId() {
		return id;
	}
	protected void setId(int id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public String getServerObjectJson() {
		return serverObjectJson;
	}
	
	public long getPartyRoleTypeId() {
		return partyRoleTypeId;
	}
	

	public void setPartyRoleTypeId(long partyRoleTypeId) {
		this.partyRoleTypeId = partyRoleTypeId;
	}

	protected void setServerObjectJson(String serverObjectJson) {
		this.serverObjectJson = serverObjectJson;
	}
	
	public long getServerObjectId() {
		return serverObjectId;
	}
	
	protected void setServerObjectId(long serverObjectId) {
		this.serverObjectId = serverObjectId;
	}
	
	
	/**
	 * Cache filled by setService or by the first getService call; once set, a later
	 * setServerObjectJson does not cause the JSON to be re-read.
	 */
	protected Service service;
	
	public Service getService() {
		if (service != null) {
			return service;
		} else {
			if (serverObjectJson != null && serverObjectJson.length() > 0) {
				Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
				service = gson.fromJson(serverObjectJson, Service.class);
			}
			return service;
		}
	}


	/**
	 * svc.getForPartyRoleType() must be non-null because its id is read without a check; a null
	 * svc is ignored.
	 */
	public void setService(Service svc) {
		if (svc != null) {
			service = svc;
			serverObjectId = service.getId();
			name = service.getName();
			partyRoleTypeId=service.getForPartyRoleType().getId();
			Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
			serverObjectJson = gson.toJson(service);
		}
	}

	
	/**
	 * 不建议使用
	 */
	public int deleteAllData() {
		// Deletes every LocalService row and returns the number deleted.
		return DataSupport.deleteAll(LocalService.class);
	}

	public boolean saveOrUpdate() {
		boolean ret = true;
		List<LocalService> list = null;
		if (this.getId()==0) {
			// The oldest row with the same server id receives the new data, so repeated saves of
			// one service do not add rows.
			list = DataSupport.where("serverObjectId = ?", this.serverObjectId+"").order("id").find(LocalService.class);
			if (list.size() > 0) {
				LocalService svc = list.get(0);
				svc.setService(this.getService());
				ret = svc.save();
			} else {
				ret = this.save();
			}
		} else {
			// Zero affected rows is reported as a failure.
			int n = this.update(this.getId());
			if (n <= 0) {
				ret = false;
			}
		}
		return ret;
	}
}
