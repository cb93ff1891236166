/*
 * Maps rows of the customer table to Customer objects and back, using a SQLiteDatabase that the
 * caller opens and keeps. All reads go through bindCursor. Account, party and role type come back
 * as bare objects holding only their ids. save deletes before it inserts, so through this class
 * the table keeps at most one row per id.
 */
package com.garnenor.enterprise.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.Party;
import com.sp.entity.commentities.party.partyrole.PartyRoleStatus;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;

import java.util.ArrayList;
import java.util.List;

public class CustomerDao {
	private SQLiteDatabase db;

	public CustomerDao(SQLiteDatabase db) {
		super();
		this.db = db;
	}
	
	//构造Customer
	private Customer bindCursor(Cursor c){
		// The caller must have moved the cursor onto a row. Columns are looked up by name, so
		// their order in the table does not matter.
		Customer object= new Customer();
		object.setPartyRoleId(c.getLong(c.getColumnIndex("id")));
		object.setLoginName(c.getString(c.getColumnIndex("loginName")));
		object.setNickname(c.getString(c.getColumnIndex("nickname")));
		object.setPassword(c.getString(c.getColumnIndex("password")));
		// Status is stored as text and turned back into the enum here; save writes it with
		// String.valueOf.
		object.setStatus(PartyRoleStatus.fromValue(c.getString(c.getColumnIndex("status"))));
		Account account=new Account();
		account.setId(c.getLong(c.getColumnIndex("account")));
		object.setAccount(account);
		Party party=new Party();
		party.setPartyId(c.getLong(c.getColumnIndex("party")));
		object.setParty(party);
		PartyRoleType partyRoleType=new PartyRoleType();
		partyRoleType.setId(c.getLong(c.getColumnIndex("partyRoleType")));
		object.setPartyRoleType(partyRoleType);
		object.setRegisterMobile(c.getString(c.getColumnIndex("registerMobile")));
		return object;
	}
	
	//按id加载Customer对象
		public Customer load(long id){
			// Only the first matching row is used; no match returns null.
			Cursor c=db.rawQuery("select * from customer where id = ?", new String[]{id+""});
			if(c.moveToFirst()){
				return bindCursor(c);
			}
			return null;
		}
		
		//按登录名加载Customer对象
		public Customer load_Name(String loginName){
			Cursor c=db.rawQuery("select * from customer where loginName = ?", new String[]{loginName});
			if(c.moveToFirst()){
				return bindCursor(c);
			}
			return null;
		}
		
	//查询第一个Customer对象
	public Customer load(){
		// With no ORDER BY, "first" is whatever row SQLite returns first, and every row is read
		// just to take one.
		List<Customer> list=findAll();
		if(list.size()>0)
			return list.get(0);
		return null;
	}
		
	//加载所有Customer对象
	public List<Customer> findAll(){
		List<Customer> list =new ArrayList<Customer>();
		Cursor c=db.rawQuery("select * from customer",new String[]{});
		while(c.moveToNext()){
			list.add(bindCursor(c));
		}
		return list;
	}

	public void save(Customer customer){
		// Deleting by id first makes a second save of the same customer replace its row instead of
		// adding a duplicate.
		delete(customer);
		String sql="insert into customer (id,loginName,nickname,password,status,account,party,partyRoleType,registerMobile) " +
				"values (?,?,?,?,?,?,?,?,?)";
			// String.valueOf turns a null field into the text "null", which later reads back as
			// that string. Account, party and partyRoleType must be non-null, since their ids are
			// read here.
			db.execSQL(sql, new Object[]{customer.getPartyRoleId(),String.valueOf(customer.getLoginName()),
					String.valueOf(customer.getNickname()),String.valueOf(customer.getPassword()),
					String.valueOf(customer.getStatus()),customer.getAccount().getId(),
					customer.getParty().getPartyId(),customer.getPartyRoleType().getId(),
					String.valueOf(customer.getRegisterMobile())});
	}
	
	public void delete(Customer customer){
		// Matches on partyRoleId, the same value save writes into the id column.
		String sql="delete from customer where id = "+customer.getPartyRoleId();
		db.execSQL(sql);
	}
	
	//查询Customer数量
	public int getRecordCount(){
		// The count comes from running the full select and counting the cursor's rows.
		Cursor c=db.rawQuery("select * from customer",new String[]{});
		return c.getCount();
	}
}
