/*
 * Describes a language by alphabet name, dialect names and related countries, keyed by a primitive
 * long id. It has no parent class, so it defines its own hashCode, field list and labels, and it
 * reports no field as required. Equality and hashing both derive from the id.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.resource.Country;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a spoken and/or written language.
 */
@Description("Represents a spoken and/or written language.")
@LocalName("语言")
public class Language   
	implements java.io.Serializable  {
	public static final String _NAME = "语言";
	public String getSetableEntityName() {
		return "语言";
	}

	@LocalName("编码")
	protected long id;
	@Description("The alphabet name use for the language")
	@LocalName("阿尔法名")
	protected String alphabetName;
	@Description("A list of the dialects of the language")
	@LocalName("本地名称")
	protected String dialectNames;
	
	@LocalName("国家")
	protected List<Country> countries = new java.util.ArrayList();

	private static final long serialVersionUID = 1L;
	
	/**
	 * 设置编码
	 * @param theID
	 */
	public void setId(long theID) {
		this.id = theID;
	}
	
	/**
	 * 获得编码
	 * @return
	 */
	public Long getId() {
		return this.id;
	}
	
	/**
	 * 设置阿尔法名
	 * @param theAlphabetName
	 */
	public void setAlphabetName(String theAlphabetName) {
		this.alphabetName = theAlphabetName;
	}
	
	/**
	 * 获得阿尔法名
	 * @return
	 */
	public String getAlphabetName() {
		return this.alphabetName;
	}
	
	/**
	 * 设置本地名称
	 * @param theDialectNames
	 */
	public void setDialectNames(String theDialectNames) {
		this.dialectNames = theDialectNames;
	}
	
	/**
	 * 获得本地名称
	 * @return
	 */
	public String getDialectNames() {
		return this.dialectNames;
	}
	
	/**
	 * 设置国家
	 * @param theCountries
	 */
	public void setCountries(List<Country> theCountries) {
		this.countries = theCountries;
	}
	
	/**
	 * 获得国家
	 * @return
	 */
	public List<Country> getCountries() {
		return this.countries;
	}
	
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) return result;
        if (obj ==this) {
            return  true;
        }
        if (obj instanceof Language) {
            Language value = (Language) obj;
            if (this.getId() == null && value.getId() == null) {
                return result;
            }
            if (this.getId()!= null && value.getId() == null) {
                return result;
            }
            if (this.getId()== null && value.getId() != null) {
                return result;
            }
            long id1 = this.getId();
            long id2 = value.getId();
            // Equality needs matching ids and a non-zero id. Two languages with id 0 are unequal
            // unless they are the same object, while ids 4 and 4 give true.
            if (id1 == id2 && id1 != 0) result = true;
        }
        return  result;
    }

    /**
     * Folds the 64-bit id into an int with the same formula as Long.hashCode, so equal ids hash
     * equally. For example, id 4 hashes to 4.
     */
    public int hashCode() {
        return (int) (this.id ^ (this.id >>> 32));
    }

    /**
     * Transient; after deserialization it is null until setTransientData recreates it.
     */
    private transient Map<String,Object> transientData = new HashMap();
    /**
     * Returns null without creating the map when it is missing after deserialization; only
     * setTransientData recreates it.
     */
    public Object getTransientData(String name) {
        return transientData == null ? null : transientData.get(name);
    }
    public Object setTransientData(String name , Object value) {
        if (transientData == null) transientData = new HashMap();
        return transientData.put(name, value);
    }

    /**
     * Display falls back to an empty string when no alphabet name is set.
     */
    public String toString() {
        if (getAlphabetName()==null) {
           return "";        
        }
        return getAlphabetName().toString();
    }
	/**
	 * With no superclass, the list holds only these four fields, id included.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("alphabetName");
		list.add("dialectNames");
		list.add("countries");
		return list;
	}
	/**
	 * id maps to itself rather than to its annotation label. Any unknown name is returned
	 * unchanged instead of being delegated.
	 */
	public String localName(String name) {
		if (name.compareTo("id")==0) {
			name = "id";
		} else 
		if (name.compareTo("alphabetName")==0) {
			name = "阿尔法名";
		} else 
		if (name.compareTo("dialectNames")==0) {
			name = "本地名称";
		} else 
		if (name.compareTo("countries")==0) {
			name = "国家";
		}
		return name; 
	}
	/**
	 * Returns false for every name, so no field of Language counts as required.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
}
