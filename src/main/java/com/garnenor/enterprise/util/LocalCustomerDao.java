/*
 * Keeps at most one stored customer marked current and finds customers by that flag or by login
 * name.
 */
package com.garnenor.enterprise.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class LocalCustomerDao {
	
	SQLiteDatabase db = Connector.getDatabase();
		
	/**
	 * Clears every current flag, then loads the first row matching customerId and saves it back
	 * with the flag set. With no match, no customer is current.
	 */
	public void setCurrentCustomer(long customerId){
		ContentValues values = new ContentValues();
		// 将 current 效置为false
		values.put("current",Boolean.FALSE);
		DataSupport.updateAll(LocalCustomer.class,values);
		
		List<LocalCustomer> list = DataSupport.where("serverObjectId = ?", "" + customerId)
		        .find(LocalCustomer.class);
		if(list.size()>0){
			LocalCustomer lc = list.get(0);
			lc.setCurrent(true);
			lc.save();
		}
		
	}
	
	/**
	 * Compared with "1" because SQLite holds the boolean as an integer.
	 */
	public LocalCustomer getCurrentCustomer(){
		List<LocalCustomer> list = DataSupport.where("current = ?", "1")
		        .find(LocalCustomer.class);
		return list.size()>0?list.get(0):null;
	}
	
	/**
	 * 根据登录用户名获取本地客户
	 */
	public LocalCustomer getCustomerByLoginName(String loginName){
		List<LocalCustomer> list = DataSupport.where("loginName = ?", loginName)
		        .find(LocalCustomer.class);
		return list.size()>0?list.get(0):null;
	}
	
}
