/*
 * Opens or creates enterprisedata.db at schema version 2 and creates the customer table that
 * CustomerDao uses.
 */
package com.garnenor.enterprise.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME="enterprisedata.db";
	private static final int version=2;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no primary key, so id uniqueness depends on CustomerDao.save deleting
		// first.
		String sql="create table customer(id bigint,loginName varchar(40),nickname varchar(255),password varchar(12),status varchar(12)," +
				"account bigint,party bigint,partyRoleType bigint,registerMobile varchar(24))";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		}

}
