/*
 * Holds a person's attributes on top of the inherited Party data: gender and marital status that
 * default to their first enum constant, birth data, and lists of names, identifications, language
 * abilities and countries. Equality uses only the inherited party id. namedElements and localName
 * extend the parent's field-name list and label lookup, so generic code can walk every field and
 * show a label for it. A transient map carries per-instance scratch values that are not
 * serialized.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.contacting.LanguageAbility;
import com.sp.entity.commentities.party.partyidentification.IndividualIdentification;
import com.sp.entity.commentities.resource.Country;
import com.sp.entity.commentities.resource.Place;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("Represents a single human being (a man, woman or child).The individual could be a customer, an employee or any other person that the organization needs to store information about. An Individual is a type of Party.")
@LocalName("个人信息")
public class Individual extends com.sp.entity.commentities.party.Party 
	implements java.io.Serializable  {
	public static final String _NAME = "个人信息";
	public String getSetableEntityName() {
		return "个人信息";
	}

	/**
	 * Starts at the first constant rather than null, so a new individual always has a gender;
	 * setGender can still store null.
	 */
	@LocalName("性别")
	protected Gender gender = Gender.未知;
	@LocalName("婚姻状态")
	@Description("mrried, never married, divorced, widowed")
	protected MaritalStatus maritalStatus = MaritalStatus.未知;
	@LocalName("生理障碍")
	@Description("Used for legal requirements (special billing, special products, special contact media - Braille)This should be modeled as a separate entity but is shown as an attribute for brevity")
	protected String disabilities;
	@LocalName("出生地")
	protected Place placeOfBirth;
	@LocalName("出身国家")
	protected Country countryOfBirth;
	@LocalName("国籍")
	protected Country nationality;
	@LocalName("生日")
	protected Timestamp birthday;
	
	/**
	 * These initialisers only apply to new objects; the list setters store the caller's list
	 * itself, so later changes to that list show through the getters.
	 */
	@LocalName("曾用名")
	protected List<IndividualName> individualNames = new java.util.ArrayList();
	@LocalName("个人证件")
	protected List<IndividualIdentification> individualIdentifications = new java.util.ArrayList();
	@LocalName("语言能力")
	protected List<LanguageAbility> languageAbility = new java.util.ArrayList();
	@LocalName("居住国")
	protected List<Country> citizenCountries = new java.util.ArrayList();

	private static final long serialVersionUID = 1L;
	
	/**
	 * 设置性别
	 * @param theGender
	 */
	public void setGender(Gender theGender) {
		this.gender = theGender;
	}
	
	/**
	 * 获得性别
	 * @return
	 */
	public Gender getGender() {
		return this.gender;
	}
	
	/**
	 * 设置婚姻状态
	 * @param theMaritalStatus
	 */
	public void setMaritalStatus(MaritalStatus theMaritalStatus) {
		this.maritalStatus = theMaritalStatus;
	}
	
	/**
	 * 获得婚姻状态
	 * @return
	 */
	public MaritalStatus getMaritalStatus() {
		return this.maritalStatus;
	}
	
	/**
	 * 设置生理障碍
	 * @param theDisabilities
	 */
	public void setDisabilities(String theDisabilities) {
		this.disabilities = theDisabilities;
	}
	
	/**
	 * 获得生理障碍
	 * @return
	 */
	public String getDisabilities() {
		return this.disabilities;
	}
	
	/**
	 * 设置出生地
	 * @param thePlaceOfBirth
	 */
	public void setPlaceOfBirth(Place thePlaceOfBirth) {
		this.placeOfBirth = thePlaceOfBirth;
	}
	
	/**
	 * 获得出生地
	 * @return
	 */
	public Place getPlaceOfBirth() {
		return this.placeOfBirth;
	}
	
	/**
	 * 设置出生国家
	 * @param theCountryOfBirth
	 */
	public void setCountryOfBirth(Country theCountryOfBirth) {
		this.countryOfBirth = theCountryOfBirth;
	}
	
	/**
	 * 获得出生国家
	 * @return
	 */
	public Country getCountryOfBirth() {
		return this.countryOfBirth;
	}
	
	/**
	 * 设置国籍
	 * @param theNationality
	 */
	public void setNationality(Country theNationality) {
		this.nationality = theNationality;
	}
	
	/**
	 * 获得国籍
	 * @return
	 */
	public Country getNationality() {
		return this.nationality;
	}
	
	/**
	 * 设置生日
	 * @param theBirthday
	 */
	public void setBirthday(Timestamp theBirthday) {
		this.birthday = theBirthday;
	}
	
	/**
	 * 获得生日
	 * @return
	 */
	public Timestamp getBirthday() {
		return this.birthday;
	}

	/**
	 * 设置曾用名
	 * @param theIndividualNames
	 */
	public void setIndividualNames(List<IndividualName> theIndividualNames) {
		this.individualNames = theIndividualNames;
	}
	
	/**
	 * 获得曾用名
	 * @return
	 */
	public List<IndividualName> getIndividualNames() {
		return this.individualNames;
	}
	
	/**
	 * 设置个人证件
	 * @param theIndividualIdentifications
	 */
	public void setIndividualIdentifications(List<IndividualIdentification> theIndividualIdentifications) {
		this.individualIdentifications = theIndividualIdentifications;
	}
	
	/**
	 * 获得个人证件
	 * @return
	 */
	public List<IndividualIdentification> getIndividualIdentifications() {
		return this.individualIdentifications;
	}
	
	/**
	 * 设置语言能力
	 * @param theLanguageAbility
	 */
	public void setLanguageAbility(List<LanguageAbility> theLanguageAbility) {
		this.languageAbility = theLanguageAbility;
	}
	
	/**
	 * 获得语言能力
	 * @return
	 */
	public List<LanguageAbility> getLanguageAbility() {
		return this.languageAbility;
	}
	
	/**
	 * 设置居住国
	 * @param theCitizenCountries
	 */
	public void setCitizenCountries(List<Country> theCitizenCountries) {
		this.citizenCountries = theCitizenCountries;
	}
	
	/**
	 * 获得居住国
	 * @return
	 */
	public List<Country> getCitizenCountries() {
		return this.citizenCountries;
	}
	
    /**
     * Identity is the party id only: two individuals with no id are never equal unless they are
     * the same object. hashCode, inherited from Party, hashes the party id too.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) return result;
        if (obj ==this) {
            return  true;
        }
        // Anything that is not an Individual falls through and returns false, even another Party
        // subtype with the same party id.
        if (obj instanceof Individual) {
            Individual value = (Individual) obj;
            // The three checks together return false whenever either id is 0. For example, ids 5
            // and 0 give false, while ids 5 and 5 reach the comparison below and give true.
            if (this.getPartyId() == 0 && value.getPartyId() == 0) {
                return result;
            }
            if (this.getPartyId()!= 0 && value.getPartyId() == 0) {
                return result;
            }
            if (this.getPartyId()== 0 && value.getPartyId() != 0) {
                return result;
            }
            // Unboxing into long is reached only after both ids are known to be non-zero.
            long id1 = this.getPartyId();
            long id2 = value.getPartyId();
            if (id1 == id2) result = true;
        }
        return  result;
    }

    /**
     * Transient, so this map is lost on serialization and is null after deserialization because
     * field initializers do not run then; setTransientData recreates it.
     */
    private transient Map<String,Object> transientData = new HashMap();
    /**
     * Returns null both for a missing key and when the map is missing after deserialization; this
     * getter never recreates the map.
     */
    public Object getTransientData(String name) {
        return transientData == null ? null : transientData.get(name);
    }
    /**
     * Recreates the map lazily, then returns the value previously stored under name, or null if
     * there was none.
     */
    public Object setTransientData(String name , Object value) {
        if (transientData == null) transientData = new HashMap();
        return transientData.put(name, value);
    }

    /**
     * Display falls back to an empty string when the inherited name is null, so callers never get
     * null here.
     */
    public String toString() {
        if (getName()==null) {
           return "";        
        }
        return getName().toString();
    }
	/**
	 * The parent's field names come first, then this class's eleven fields in declaration order. A
	 * new field needs an entry here and a branch in localName to be listed and labelled.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.addAll(super.namedElements());
		list.add("gender");
		list.add("maritalStatus");
		list.add("disabilities");
		list.add("placeOfBirth");
		list.add("countryOfBirth");
		list.add("nationality");
		list.add("birthday");
		list.add("individualNames");
		list.add("individualIdentifications");
		list.add("languageAbility");
		list.add("citizenCountries");
		return list;
	}
	public String localName(String name) {
		if (name.compareTo("gender")==0) {
			name = "性别";
		} else 
		if (name.compareTo("maritalStatus")==0) {
			name = "婚姻状态";
		} else 
		if (name.compareTo("disabilities")==0) {
			name = "生理障碍";
		} else 
		if (name.compareTo("placeOfBirth")==0) {
			name = "出生地";
		} else 
		if (name.compareTo("countryOfBirth")==0) {
			name = "出身国家";
		} else 
		if (name.compareTo("nationality")==0) {
			name = "国籍";
		} else 
		if (name.compareTo("birthday")==0) {
			name = "生日";
		} else 
		if (name.compareTo("individualNames")==0) {
			name = "曾用名";
		} else 
		if (name.compareTo("individualIdentifications")==0) {
			name = "个人证件";
		} else 
		if (name.compareTo("languageAbility")==0) {
			name = "语言能力";
		} else 
		if (name.compareTo("citizenCountries")==0) {
			name = "居住国";
		} else  {
			name = super.localName(name);
		}
		return name; 
	}
	/**
	 * Adds no checks of its own; the answer for every name comes from Party.
	 */
	public boolean isNotNull(String name) {
		return super.isNotNull(name);
	}
}
