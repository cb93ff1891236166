/*
 * Builds relative directory names for stored data by joining a role-specific prefix with the
 * entity's party id or party-role id. An enterprise directory can be nested one level deeper by a
 * cycle number. No state is held; every method is a pure static string builder.
 */
package com.garnenor.myaccount.manage;

import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.partyrole.Admin;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Auditor;
import com.sp.myaccount.entity.domain.Enterprise;

/**
 * 根据实体对象的id与角色，区分不同数据所在的是目录
 */
public class MyAccountServerFileDir {
	public static final String PREFIX_PROF = "prof-";//Profile File,用户资料放在不同目录
	public static final String PREFIX_CERT = "cert-";//证书文件,用户资料放在不同目录
	public static final String PREFIX_HEAD = "head-";//Header File 用户头像文件，放在不同的目录
	public static final String PREFIX_IDENT = "ident-";//证件文件，放在不同的目录	
	
	public static String getEnterpriseDir(Enterprise enterprise) {
		return "enter-" + enterprise.getPartyId();
	}
	
	/**
	 * Appends the cycle number as a subdirectory, e.g. party id 42 and cycle 3 give "enter-42/3".
	 */
	public static String getEnterpriseDir(Enterprise enterprise,int numOfCycle) {
		return getEnterpriseDir(enterprise) + "/" + numOfCycle;
	}
	
	/**
	 * Customers, accountants, auditors and admins are keyed by party-role id, while enterprises
	 * use party id.
	 */
	public static String getCustomerDir(Customer customer) {
		return "cust-" + customer.getPartyRoleId();
	}
	
	public static String getAccountantDir(Accountant accountant) {
		return "acct-" + accountant.getPartyRoleId();
	}
	
	public static String getAuditorDir(Auditor auditor) {
		return "auditor-" + auditor.getPartyRoleId();
	}
	
	public static String getAdminDir(Admin admin) {
		return "admin-" + admin.getPartyRoleId();
	}
}
