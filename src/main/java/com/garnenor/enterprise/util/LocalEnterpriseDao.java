/*
 * Queries LocalEnterprise rows by their server-side ids and manages which row is flagged as
 * current. setCurrentEnterprise clears the flag on every row and then sets it on one row, which
 * getCurrentEnterprise reads back.
 */
package com.garnenor.enterprise.util;

import android.content.ContentValues;

import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalEnterpriseDao {

	public void setCurrentEnterprise(long enterpriseId) {
		ContentValues values = new ContentValues();
		// Clearing first means an enterpriseId with no stored row leaves no row current.
		values.put("current", false);
		DataSupport.updateAll(LocalEnterprise.class, values);

		List<LocalEnterprise> list = DataSupport.where("serverObjectId = ?", ""+enterpriseId).find(LocalEnterprise.class);
		if (list.size() > 0) {
			LocalEnterprise d = list.get(0);
			values.clear();
			values.put("current", true);
			// Updates by local id so only the first matching row is flagged, even if several rows
			// share the serverObjectId.
			DataSupport.updateAll(LocalEnterprise.class, values, "id = ?", d.getId()+"");
		}
    }

	public LocalEnterprise getCurrentEnterprise() {
		LocalEnterprise ret = null;
		// The boolean column is matched as the value 1; with several flagged rows the first
		// returned wins, and null is returned when none is flagged.
		List<LocalEnterprise> list = DataSupport.where("current = ?", "1").find(LocalEnterprise.class);
		if (list.size() > 0) {
			ret = list.get(0);
		}
		return ret;
    }
	
	public List<LocalEnterprise> getEnterpriseByCustomer(long customerId) {
		// Rows come back with the highest serverObjectId first.
		return DataSupport.where("serverCustId = ?", ""+customerId).order("serverObjectId desc").find(LocalEnterprise.class);
    }
	
	public List<LocalEnterprise> getEnterpriseByAccountant(long AccountantId) {
		return DataSupport.where("serverAcctId = ?", ""+AccountantId).find(LocalEnterprise.class);
    }
	
	/**
	 * Returns the first row for that server id, or null when there is none.
	 */
	public LocalEnterprise getEnterpriseByEnId(long orgId) {
		LocalEnterprise ret = null;
		List<LocalEnterprise> list = DataSupport.where("serverObjectId = ?", ""+orgId).find(LocalEnterprise.class);
		if (list.size() > 0) {
			ret = list.get(0);
		}
		return ret;
    }
	
}
