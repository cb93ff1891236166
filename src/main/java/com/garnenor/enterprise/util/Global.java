/*
 * Keeps the app's current customer, enterprise, enterprise user and party-role types available
 * through static methods. Customer and enterprise records are stored through saveOrUpdate, and
 * DAOs mark which one is current. The enterprise user and the role types are cached in static
 * fields and loaded lazily from Java-serialized files in an "enterprise" folder under the app's
 * files directory. The customer and enterprise-child role getters build a default and write it
 * when nothing can be loaded.
 */
package com.garnenor.enterprise.util;

import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.EnterpriseUser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.litepal.LitePalApplication;

public class Global {
	private static Customer customer ;
	/**
	 * Filled only from enter_enterpriseUser.dat by the two getters below, which share it.
	 */
	private static EnterpriseUser enterpriseuser;
	/**
	 * Mirrors enter_isselectpartyrole.dat once read or set.
	 */
	private static PartyRoleType isSelectPartyRole;
	private static PartyRoleType customerPartyRoleType;
	private static PartyRoleType enterpriseChild;
	
	public Global(){
	}
	
	/**
	 * A new DAO is built on each call, and nothing is cached, so every call asks the DAO for the
	 * current customer again.
	 */
	public static LocalCustomer getLocalCustomer(){
		LocalCustomerDao dao = new LocalCustomerDao();
		return dao.getCurrentCustomer();
	}
	public static void setLocalCustomer(com.sp.entity.commentities.customer.Customer customer){
		LocalCustomer lc = new LocalCustomer();
		lc.setCustomer(customer);
		// The record is stored first, and then its party role id is handed to the DAO as the
		// current customer.
		lc.saveOrUpdate();
		LocalCustomerDao dao = new LocalCustomerDao();
		dao.setCurrentCustomer(customer.getPartyRoleId());
	}
	public static Enterprise getLocalEnterpriseById(long partyRoleId){
		LocalEnterpriseDao dao = new LocalEnterpriseDao();
		LocalEnterprise lc = dao.getEnterpriseByEnId(partyRoleId);
		// Returns null when the DAO finds no stored enterprise for that id.
		return lc!=null?lc.getEnterprise():null;
	}
	public static Enterprise getLocalEnterprise(){
		LocalEnterpriseDao dao = new LocalEnterpriseDao();
		LocalEnterprise lc = dao.getCurrentEnterprise();
		return lc!=null?lc.getEnterprise():null;
	}
	
	public static void setLocalEnterprise(com.sp.myaccount.entity.domain.Enterprise accountEnterprise){
			LocalEnterprise lc = new LocalEnterprise();
			lc.setEnterprise(accountEnterprise);
			lc.saveOrUpdate();
			LocalEnterpriseDao dao = new LocalEnterpriseDao();
			// The current enterprise is recorded by the enterprise's party id.
			dao.setCurrentEnterprise(accountEnterprise.getPartyId());
	}
	
	public static EnterpriseUser getLocalEnterpriseuser(){
		// A null result, for example when the file is missing, leaves the cache empty, so the next
		// call tries the file again.
		if(enterpriseuser==null){
			enterpriseuser = (EnterpriseUser) getMyEntity("enter_enterpriseUser.dat");
		}
	
		return enterpriseuser;
	}
	
	public static EnterpriseUser getEnterpriseuser(){
		if(enterpriseuser==null){
			enterpriseuser = (EnterpriseUser) getMyEntity("enter_enterpriseUser.dat");
		}
	
		return enterpriseuser;
	}
	
	public static PartyRoleType getIsSelectPartyRole() {
		if(isSelectPartyRole==null){
			isSelectPartyRole = (PartyRoleType) getMyEntity("enter_isselectpartyrole.dat");
		}
		return isSelectPartyRole;
	}

	public static void setIsSelectPartyRole(PartyRoleType isSelectPartyRole) {
		Global.isSelectPartyRole = isSelectPartyRole;
		// The boolean from saveMyEntity is discarded, so a failed write leaves only the in-memory
		// value until the process ends.
		saveMyEntity(isSelectPartyRole,"enter_isselectpartyrole.dat");
	}

	public static PartyRoleType getCustomerPartyRoleType() {
		if(customerPartyRoleType==null){
			customerPartyRoleType =(PartyRoleType) getMyEntity("enter_customerPartyRole.dat");
		}
		// Also reached when the file exists but cannot be read, because getMyEntity returns null
		// on any read error. The default with id 1 is then written so that later runs read it
		// back.
		if(customerPartyRoleType==null){
			customerPartyRoleType = new PartyRoleType();
			customerPartyRoleType.setId(1L);
			customerPartyRoleType.setName("客户");
			customerPartyRoleType.setDescription("可以为企业支付");
			saveMyEntity(customerPartyRoleType,"enter_customerPartyRole.dat");
		}
		return customerPartyRoleType;
	}

	public static PartyRoleType getEnterpriseChild() {
		if(enterpriseChild==null){
			enterpriseChild = (PartyRoleType) Global.getMyEntity("enter_enterpriseChild.dat");
		}
		// Same fallback as the customer role, here with id 8.
		if(enterpriseChild==null){
			enterpriseChild = new PartyRoleType();
			enterpriseChild.setId(8l);
			enterpriseChild.setDescription("企业子账户");
			enterpriseChild.setName("企业子账户");
			Global.saveMyEntity(Global.enterpriseChild, "enter_enterpriseChild.dat");
		}
		return enterpriseChild;
	}
	
	/**
	 * Synchronized on the class, so saves and reads never overlap. Returns false only when
	 * creating or writing the stream throws an IOException. Errors while flushing or closing are
	 * printed and do not change the result.
	 */
	public synchronized static boolean saveMyEntity(Object entity , String file){
		boolean isSaveSuccess =true;
		
		File myDir = LitePalApplication.getContext().getFilesDir();
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		
		try {
			File dir = new File(myDir, "enterprise");

			if (!dir.exists()) {

				// The result of mkdirs is not checked. If the folder cannot be made, opening the
				// output stream throws instead.
				dir.mkdirs();
			}
			String pathString = myDir.getAbsolutePath() + "/" + "enterprise"
					+ File.separator+file;
			fos = new FileOutputStream(pathString);
			
			oos = new ObjectOutputStream(fos);
			oos.writeObject(entity);

		} catch (IOException e) {
			e.printStackTrace();
			isSaveSuccess = false;
		}finally{
			if(oos!=null){
				try {
					oos.flush();
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(fos!=null){
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return isSaveSuccess;
	}
	
	/**
	 * Returns null when the file does not exist or when opening or deserializing it fails. Callers
	 * cast the result to the type they expect.
	 */
	public synchronized static Object getMyEntity(String file){
		File myDir = LitePalApplication.getContext().getFilesDir();
		Object entity = null;

		File fileName = new File( myDir.getAbsolutePath()+ "/" + "enterprise"
				+ File.separator + file);
		
		System.out.println(myDir.getAbsolutePath()+ "/" + "enterprise"
				+ File.separator + file);

		if (fileName.exists() == false) {

			return entity;
		}

		FileInputStream fis = null;
		ObjectInputStream ois = null;
		
		try {
			File filePath = new File(myDir, "enterprise");

			if (!filePath.exists()) {
				filePath.mkdirs();
			}
			
			String pathString = myDir.getAbsolutePath() + "/" + "enterprise"
					+ File.separator + file;
			
			fis = new FileInputStream(pathString);
			ois = new ObjectInputStream(fis);
			entity = ois.readObject();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			// Closing the object stream also closes the file stream beneath it, so the second
			// close has no further effect.
			if(ois!=null){
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			if (fis!=null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return entity;
	}
	
}
