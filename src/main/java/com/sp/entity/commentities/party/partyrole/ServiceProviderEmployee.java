package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * A Service ProviderEmployee is an Individual who is employed by the Service
 * ProviderThis is modeled as an Individual playing the role of
 * ServiceProviderEmployee. A ServiceProviderEmployee is a type
 * of PartyRole.
 * 
 */
@Description("A Service ProviderEmployee is an Individual who is employed by the Service ProviderThis is modeled as an Individual playing the role of ServiceProviderEmployee. A ServiceProviderEmployee is a type of PartyRole.")
@LocalName("服务提供商雇员")
public class ServiceProviderEmployee extends PartyRole implements Serializable {
	/**
	 * The entity name is the localized label.
	 */
	public static final String _NAME = "服务提供商雇员";
	private static final long serialVersionUID = 1L;
	// ===================Begin Instance Element=====================
		/**
		 * <br>employed, suspended, resource-rebalanced
		 */
		@LocalName("employmentStatus")
		@Description("employed, suspended, resource-rebalanced")
		protected String employmentStatus;
		/**
		 * <br>some firms give employees a unique identification number
		 */
		@LocalName("employeeNr")
		@Description("some firms give employees a unique identification number")
		protected String employeeNr;
		@LocalName("currentSalary")
		protected Money currentSalary;
	// ===================End Instance Element=======================
	public String getSetableEntityName() {
		return "服务提供商雇员";
	}
	/**
	 * Transient storage that is not serialized. It is also excluded from equality.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * 
	 * 
	 * 
	 * @param theEmploymentStatus employment Status
	 */
		public void setEmploymentStatus(String theEmploymentStatus) {
			this.employmentStatus = theEmploymentStatus;
		}

	/**
	 * get the EmploymentStatus instance by EmploymentStatus value.
	 * @return the EmploymentStatus instance
	 */
		public String getEmploymentStatus() {
			return this.employmentStatus;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theEmployeeNr employee Nr
	 */
		public void setEmployeeNr(String theEmployeeNr) {
			this.employeeNr = theEmployeeNr;
		}

	/**
	 * get the EmployeeNr instance by EmployeeNr value.
	 * @return the EmployeeNr instance
	 */
		public String getEmployeeNr() {
			return this.employeeNr;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theCurrentSalary current Salary
	 */
		public void setCurrentSalary(Money theCurrentSalary) {
			this.currentSalary = theCurrentSalary;
		}

	/**
	 * get the CurrentSalary instance by CurrentSalary value.
	 * @return the CurrentSalary instance
	 */
		public Money getCurrentSalary() {
			return this.currentSalary;
		}

	@Override
	public boolean equals(Object obj) {
		// Employees are equal only when both have a non-zero, numerically equal party role id.
		// employeeNr, status and salary are not compared.
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			} else {
				if (obj instanceof ServiceProviderEmployee) {
					ServiceProviderEmployee value = (ServiceProviderEmployee) obj;
					if (this.getPartyRoleId() != 0 && value.getPartyRoleId() != 0) {
						// longValue() keeps the comparison numeric for ids outside the boxed
						// cache.
						if (this.getPartyRoleId().longValue() == value.getPartyRoleId().longValue()) {
							isEqual=true;
						}
					}
				}
			}
		}
		return isEqual;
	}
	
	/**
	 * Linear search for the first value with a spec whose name equals name. Values without a spec
	 * are skipped. A null name, or no match, returns null. With duplicate names, the earliest
	 * entry wins.
	 */
	public CharValue getCharValue(String name) {
		if(name!=null){
			for(com.sp.entity.commentities.party.partyrole.PartyRoleCharValue value:charValues){
				if(value.getCharSpec()==null){
					continue;
				}
				if(value.getCharSpec().getName().compareTo(name)==0){
					return value;
				}
			}
		}
		return null;
	}

	public Object getTransientData(String name) {
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the previous entry for name, or null when none existed.
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Falls back to an empty string so the result is never null.
		return getLoginName() == null ? "" : getLoginName().toString();
	}

	/**
	 * The parent's elements first, then employmentStatus, employeeNr and currentSalary.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.addAll(super.namedElements());
		elements.add("employmentStatus");
		elements.add("employeeNr");
		elements.add("currentSalary");
		return elements;
	}

	/**
	 * These three fields map to their own names with no translation; other names go to the parent.
	 * A null elementName throws.
	 */
	public  String localName(String elementName) {
		return elementName.compareTo("employmentStatus") == 0 ? "employmentStatus"
				: (elementName.compareTo("employeeNr") == 0 ? "employeeNr"
						: (elementName.compareTo("currentSalary") == 0 ? "currentSalary"
								: super.localName(elementName)));
	}

	@Override
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
