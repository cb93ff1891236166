/*
 * Stores one server ServicePrice as a LitePal row holding its Gson JSON, its id and the id of the
 * service it prices. getServicePrice parses the JSON once and caches the object, and
 * setServicePrice fills the columns from a price. saveOrUpdate avoids duplicate rows per server id
 * by merging into the oldest matching row, or updates by local id when the row is already stored.
 */
package com.garnenor.enterprise.util;

import com.google.gson.Gson;
import com.garnenor.mobile.utility.MyCommGsonFactory;
import com.sp.entity.commentities.service.ServicePrice;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalServicePrice extends DataSupport {
	private int id;
	/**
	 * Id of the owning Service; LocalServicePriceDao looks prices up by this column.
	 */
	private long serverServiceId;
	private long serverObjectId;
	private String serverObjectJson;
	
	public int getId() {
		return id;
	}
	protected void setId(int id) {
		this.id = id;
	}
	public long getServerServiceId() {
		return serverServiceId;
	}
	protected void setServerServiceId(long serverServiceId) {
		this.serverServiceId = serverServiceId;
	}
	public long getServerObjectId() {
		return serverObjectId;
	}
	protected void setServerObjectId(long serverObjectId) {
		this.serverObjectId = serverObjectId;
	}
	public String getServerObjectJson() {
		return serverObjectJson;
	}
	
	protected void setServerObjectJson(String serverObjectJson) {
		this.serverObjectJson = serverObjectJson;
	}
	
	/**
	 * Cached object; it is not cleared when setServerObjectJson replaces the JSON.
	 */
	protected ServicePrice servicePrice;
	
	public ServicePrice getServicePrice() {
		if (servicePrice != null) {
			return servicePrice;
		} else {
			if (serverObjectJson != null && serverObjectJson.length() > 0) {
				Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
				servicePrice = gson.fromJson(serverObjectJson, ServicePrice.class);
			}
			return servicePrice;
		}
	}

	/**
	 * The price's service must be non-null because its id is read directly; a null sp leaves all
	 * fields unchanged.
	 */
	public void setServicePrice(ServicePrice sp) {
		if (sp != null) {
			servicePrice = sp;
			serverObjectId = servicePrice.getId();
			serverServiceId = servicePrice.getService().getId();
			Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
			serverObjectJson = gson.toJson(servicePrice);
		}
	}

	/**
	 * 不建议使用
	 */
	public int deleteAllData() {
		// Removes all price rows, not just this one.
		return DataSupport.deleteAll(LocalServicePrice.class);
	}
	
	public boolean saveOrUpdate() {
		boolean ret = true;
		List<LocalServicePrice> list = null;
		// For an unsaved object, the stored row with the same serverObjectId is refreshed instead
		// of a second row being inserted.
		if (this.getId()==0) {
			list = DataSupport.where("serverObjectId = ?", this.serverObjectId+"").order("id").find(LocalServicePrice.class);
			if (list.size() > 0) {
				LocalServicePrice lsp = list.get(0);
				lsp.setServicePrice(this.getServicePrice());
				ret = lsp.save();
			} else {
				ret = this.save();
			}
		} else {
			// Reports false when no row has this local id.
			int n = this.update(this.getId());
			if (n <= 0) {
				ret = false;
			}
		}
		return ret;
	}

}
