/*
 * Stores one set of name parts for an individual: formatted and legal forms, titles, given, middle
 * and family names, generation markers and qualifications. It also keeps a back-reference to the
 * owning Individual. Equality rests on the inherited id alone, and toString shows the formatted
 * name. namedElements and localName extend the PartyName field list and labels so generic code can
 * process the object field by field. Unlike Individual, both transient-data accessors recreate the
 * scratch map when it is missing.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A word, term, or phrase by which an individual is known and distinguished from other individuals.A name is an informal way of identifying an object [Fowler]This entity allows for international naming variations. An IndividualName is a type of PartyName.
 */
@Description("A word, term, or phrase by which an individual is known and distinguished from other individuals.A name is an informal way of identifying an object [Fowler]This entity allows for international naming variations. An IndividualName is a type of PartyName.")
@LocalName("个人姓名")
public class IndividualName extends com.sp.entity.commentities.party.PartyName 
	implements java.io.Serializable  {
	public static final String _NAME = "个人姓名";
	public String getSetableEntityName() {
		return "个人姓名";
	}

	@Description("'Contains, in one string, a fully formatted name with all of its pieces in their proper place. This includes all of the necessary punctuation. This de-normalized form of the name cannot be easily parsed.'")
	@LocalName("规范名称")
	protected String formattedName;
	@Description("'Contains, in one string, a fully formatted name with all of its pieces in their proper place. This includes all of the necessary punctuation.'")
	@LocalName("法定名称")
	protected String legalName;
	@Description("' e.g. Baron, Graf, Earl, etc.'")
	@LocalName("尊称")
	protected String aristocraticTitle;
	@Description("'e.g. Sr., Jr., III (the third), etc.'")
	@LocalName("称谓语")
	protected String formOfAddress;
	@LocalName("遗传代")
	protected String generation;
	@LocalName("教名")
	protected String givenNames;
	@Description("'Contains the chosen name by which the person prefers to be addressed. Note: This name may be a name other than a given name, such as a nickname'")
	@LocalName("首选教名")
	protected String preferrendGivenName;
	@Description("Middle name(s) or initial(s)")
	@LocalName("中名")
	protected String middleNames;
	@LocalName("家族名前缀")
	protected String familyNamePrefix;
	@Description("Contains the non-chosen or inherited name. Also known as a person's last name in the Western context.")
	@LocalName("家族名")
	protected String familyNames;
	@Description("i.e. Sr, Jr")
	@LocalName("家族代")
	protected String familyGeneration;
	@Description("'Contains the letters used to describe academic or other type qualifications held by a person and/or the distinctions conferred upon them. e.g. PhD, MD, CPA, MCSD, etc.'")
	@LocalName("全名")
	protected String qualifications;
	
	/**
	 * This is a back-reference to the owner. The owner's individualNames list is set separately
	 * through Individual's setter, and neither setter updates the other side, so callers must keep
	 * both in step themselves.
	 */
	@LocalName("所属个人")
	protected Individual individual;

	private static final long serialVersionUID = 1L;
	
	/**
	 * 设置规范名称
	 * @param theFormattedName
	 */
	public void setFormattedName(String theFormattedName) {
		this.formattedName = theFormattedName;
	}
	
	/**
	 * 获得规范名称
	 * @return
	 */
	public String getFormattedName() {
		return this.formattedName;
	}
	
	/**
	 * 设置法定名称
	 * @param theLegalName
	 */
	public void setLegalName(String theLegalName) {
		this.legalName = theLegalName;
	}
	
	/**
	 * 获得法定名称
	 * @return
	 */
	public String getLegalName() {
		return this.legalName;
	}
	
	/**
	 * 设置尊称
	 * @param theAristocraticTitle
	 */
	public void setAristocraticTitle(String theAristocraticTitle) {
		this.aristocraticTitle = theAristocraticTitle;
	}
	
	/**
	 * 获得尊称
	 * @return
	 */
	public String getAristocraticTitle() {
		return this.aristocraticTitle;
	}
	
	/**
	 * 设置称谓语
	 * @param theFormOfAddress
	 */
	public void setFormOfAddress(String theFormOfAddress) {
		this.formOfAddress = theFormOfAddress;
	}
	
	/**
	 * 获得称谓语
	 * @return
	 */
	public String getFormOfAddress() {
		return this.formOfAddress;
	}
	
	/**
	 * 设置遗传代
	 * @param theGeneration
	 */
	public void setGeneration(String theGeneration) {
		this.generation = theGeneration;
	}
	
	/**
	 * 获得遗传代
	 * @return
	 */
	public String getGeneration() {
		return this.generation;
	}
	
	/**
	 * 设置教名
	 * @param theGivenNames
	 */
	public void setGivenNames(String theGivenNames) {
		this.givenNames = theGivenNames;
	}
	
	/**
	 * 获得教名
	 * @return
	 */
	public String getGivenNames() {
		return this.givenNames;
	}
	
	/**
	 * 设置首选教名
	 * @param thePreferrendGivenName
	 */
	public void setPreferrendGivenName(String thePreferrendGivenName) {
		this.preferrendGivenName = thePreferrendGivenName;
	}
	
	/**
	 * 获得首选教名
	 * @return
	 */
	public String getPreferrendGivenName() {
		return this.preferrendGivenName;
	}
	
	/**
	 * 设置中名
	 * @param theMiddleNames
	 */
	public void setMiddleNames(String theMiddleNames) {
		this.middleNames = theMiddleNames;
	}
	
	/**
	 * 获得中名
	 * @return
	 */
	public String getMiddleNames() {
		return this.middleNames;
	}
	
	/**
	 * 设置家族名前缀
	 * @param theFamilyNamePrefix
	 */
	public void setFamilyNamePrefix(String theFamilyNamePrefix) {
		this.familyNamePrefix = theFamilyNamePrefix;
	}
	
	/**
	 * 获得家族名前缀
	 * @return
	 */
	public String getFamilyNamePrefix() {
		return this.familyNamePrefix;
	}
	
	/**
	 * 设置家族名
	 * @param theFamilyNames
	 */
	public void setFamilyNames(String theFamilyNames) {
		this.familyNames = theFamilyNames;
	}
	
	/**
	 * 获得家族名
	 * @return
	 */
	public String getFamilyNames() {
		return this.familyNames;
	}
	
	/**
	 * 设置家族代
	 * @param theFamilyGeneration
	 */
	public void setFamilyGeneration(String theFamilyGeneration) {
		this.familyGeneration = theFamilyGeneration;
	}
	
	/**
	 * 获得家族代
	 * @return
	 */
	public String getFamilyGeneration() {
		return this.familyGeneration;
	}
	
	/**
	 * 设置全名
	 * @param theQualifications
	 */
	public void setQualifications(String theQualifications) {
		this.qualifications = theQualifications;
	}
	
	/**
	 * 获得全名
	 * @return
	 */
	public String getQualifications() {
		return this.qualifications;
	}
	
	/**
	 * 设置所属个人
	 * @param theIndividual
	 */
	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}
	
	/**
	 * 获得所属个人
	 * @return
	 */
	public Individual getIndividual() {
		return this.individual;
	}
	
    /**
     * Equality is by id alone: two names without an id are unequal unless identical. hashCode,
     * inherited from PartyName, hashes the id too.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) return result;
        if (obj ==this) {
            return  true;
        }
        // Only another IndividualName can match. A PartyName of a different subtype with the same
        // id returns false.
        if (obj instanceof IndividualName) {
            IndividualName value = (IndividualName) obj;
            // A zero id on either side returns false, so only two names that both carry the same
            // non-zero id are equal. For example, ids 7 and 7 give true, while 7 and 0 give false.
            if (this.getId() == 0 && value.getId() == 0) {
                return result;
            }
            if (this.getId()!= 0 && value.getId() == 0) {
                return result;
            }
            if (this.getId()== 0 && value.getId() != 0) {
                return result;
            }
            // Every case with an id 0 (unsaved) has already returned at this point.
            long id1 = this.getId();
            long id2 = value.getId();
            if (id1 == id2) result = true;
        }
        return  result;
    }

    /**
     * Transient, so after deserialization this map is null until the accessors below recreate
     * it.
     */
    private transient Map<String,Object> transientData = new HashMap();
    /**
     * Unlike the getter in Individual, this one creates an empty map when it is missing. A lookup
     * after deserialization therefore returns null but leaves a fresh map behind.
     */
    public Object getTransientData(String name) {
        if (transientData == null) transientData = new HashMap();
        return transientData.get(name);
    }
    /**
     * Returns the value previously stored under name, or null if the key was new.
     */
    public Object setTransientData(String name , Object value) {
        if (transientData == null) transientData = new HashMap();
        return transientData.put(name, value);
    }

    /**
     * Returns an empty string instead of null when no formatted name is set; the other name parts
     * are not used to build a fallback.
     */
    public String toString() {
        if (getFormattedName()==null) {
           return "";        
        }
        return getFormattedName().toString();
    }
	/**
	 * The parent's names come first, then this class's thirteen fields in declaration order,
	 * ending with the individual back-reference.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.addAll(super.namedElements());
		list.add("formattedName");
		list.add("legalName");
		list.add("aristocraticTitle");
		list.add("formOfAddress");
		list.add("generation");
		list.add("givenNames");
		list.add("preferrendGivenName");
		list.add("middleNames");
		list.add("familyNamePrefix");
		list.add("familyNames");
		list.add("familyGeneration");
		list.add("qualifications");
		list.add("individual");
		return list;
	}
	public String localName(String name) {
		if (name.compareTo("formattedName")==0) {
			name = "规范名称";
		} else 
		if (name.compareTo("legalName")==0) {
			name = "法定名称";
		} else 
		if (name.compareTo("aristocraticTitle")==0) {
			name = "尊称";
		} else 
		if (name.compareTo("formOfAddress")==0) {
			name = "称谓语";
		} else 
		if (name.compareTo("generation")==0) {
			name = "遗传代";
		} else 
		if (name.compareTo("givenNames")==0) {
			name = "教名";
		} else 
		if (name.compareTo("preferrendGivenName")==0) {
			name = "首选教名";
		} else 
		if (name.compareTo("middleNames")==0) {
			name = "中名";
		} else 
		if (name.compareTo("familyNamePrefix")==0) {
			name = "家族名前缀";
		} else 
		if (name.compareTo("familyNames")==0) {
			name = "家族名";
		} else 
		if (name.compareTo("familyGeneration")==0) {
			name = "家族代";
		} else 
		if (name.compareTo("qualifications")==0) {
			name = "全名";
		} else 
		if (name.compareTo("individual")==0) {
			name = "所属个人";
		} else  {
			name = super.localName(name);
		}
		return name; 
	}
	/**
	 * Adds no checks of its own and returns whatever PartyName decides for the given name.
	 */
	public boolean isNotNull(String name) {
		return super.isNotNull(name);
	}
}
