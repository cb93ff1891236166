/*
 * Records which stored accountant is current by clearing the flag on every row and then setting it
 * on one row. It also looks rows up by that flag or by login name.
 */
package com.garnenor.enterprise.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class LocalAccountantDao {
	
	/**
	 * Fetched when the DAO is built, which opens the LitePal database. The methods below go
	 * through DataSupport rather than this field.
	 */
	SQLiteDatabase db = Connector.getDatabase();
		
	/**
	 * Clears all flags first, so if no row matches partyRoleId, no accountant is current
	 * afterwards. When several rows match, the first one returned is marked.
	 */
	public void setCurrentAccountant(long partyRoleId){
		ContentValues values = new ContentValues();
		// 将 current 效置为false
		values.put("current",Boolean.FALSE);
		DataSupport.updateAll(LocalAccountant.class,values);
		
		List<LocalAccountant> list = DataSupport.where("serverObjectId = ?", "" + partyRoleId)
		        .find(LocalAccountant.class);
		if(list.size()>0){
			values.clear();
			// 将 current 效置为true
			values.put("current",Boolean.TRUE);
			DataSupport.updateAll(LocalAccountant.class,values,"id = ?", ""+list.get(0).getId());
		}
	}
	
	public LocalAccountant getCurrentAccountant(){
		// Compared with "1" because the boolean is stored as an integer column in SQLite.
		List<LocalAccountant> list = DataSupport.where("current = ?", "1")
		        .find(LocalAccountant.class);
		return list.size()>0?list.get(0):null;
	}
	
	/**
	 * 根据登录用户名获取本地会计
	 */
	public LocalAccountant getAccountantByLoginName(String loginName){
		List<LocalAccountant> list = DataSupport.where("loginName = ?", loginName)
		        .find(LocalAccountant.class);
		return list.size()>0?list.get(0):null;
	}
	
}
