/*
 * Records how well one individual reads, writes, speaks and listens in one language, with each
 * skill kept as a nullable Integer. Identity is the numeric id alone: equals compares ids and
 * hashCode derives from the id. namedElements lists the field names and localName maps each name
 * to its display label. A transient scratch map keyed by name is rebuilt on first use after
 * deserialization.
 */
package com.sp.entity.commentities.party.contacting;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("Represents the ability of a Party to understand or converse in a Language")
@LocalName("语言能力")
public class LanguageAbility implements Serializable {
	public static final String _NAME="语言能力";
		/**
		 * Returns the class label held in _NAME.
		 */
		public String getSetableEntityName(){return _NAME;}
		
	private static final long  serialVersionUID = 1L;
	/**
	 * 编码
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 阅读能力
	 */
	@LocalName("阅读能力")
	protected Integer readingProficiency;
	/**
	 * 写作能力
	 */
	@LocalName("写作能力")
	protected Integer writingProficiency;
	/**
	 * 口语能力
	 */
	@LocalName("口语能力")
	protected Integer speakingProficiency;
	/**
	 * 听力能力
	 */
	@LocalName("听力能力")
	protected Integer listeningProficiency;
	/**
	 * 所属个人
	 */
	@LocalName("所属个人")
	protected Individual individual;
	/**
	 * 语言
	 */
	@LocalName("语言")
	protected Language language;
	
	/**
	 * Not serialized; on a deserialized instance the map is re-created on first use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	public LanguageAbility(){
	}
	

    public void setId(long theID) { 
		id = theID;
	}
	 /**
	  * Boxes the primitive id, so the result is never null; an unsaved instance gives 0.
	  */
	 public Long getId() {
		return  id;
	}

    /**
     * Stores the value as given: null means not set, and no range is enforced here or in the other
     * proficiency setters.
     */
    public void setReadingProficiency(Integer theReadingProficiency) { 
		readingProficiency = theReadingProficiency;
	}
	 public Integer getReadingProficiency() {
		return  readingProficiency;
	}

    public void setWritingProficiency(Integer theWritingProficiency) { 
		writingProficiency = theWritingProficiency;
	}
	 public Integer getWritingProficiency() {
		return  writingProficiency;
	}

    public void setSpeakingProficiency(Integer theSpeakingProficiency) { 
		speakingProficiency = theSpeakingProficiency;
	}
	 public Integer getSpeakingProficiency() {
		return  speakingProficiency;
	}

    public void setListeningProficiency(Integer theListeningProficiency) { 
		listeningProficiency = theListeningProficiency;
	}
	 public Integer getListeningProficiency() {
		return  listeningProficiency;
	}

    public void setIndividual(Individual theIndividual) { 
		individual = theIndividual;
	}
	 public Individual getIndividual() {
		return  individual;
	}

    public void setLanguage(Language theLanguage) { 
		language = theLanguage;
	}
	 public Language getLanguage() {
		return  language;
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the id as (int)(id ^ (id >>> 32)); id 5 gives 5. Equal ids give
		// equal hashes, which matches equals.
		return Long.valueOf(id).hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof LanguageAbility) {
			LanguageAbility value = (LanguageAbility) obj;
			if ((this.getId() == null && value.getId() != null)
					|| (this.getId() != null && value.getId() == null))
				return false;
			if (this.getId() != null) {
				long id1 = this.getId();
				long id2 = value.getId();
				if (id1 != id2)
					return false;
			}
			return true;
		}
		return false;
	}




    public Object getTransientData(String name) {
        // Creates the map even when only reading, so the lookup returns null rather than failing
        // on a deserialized instance.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }
    
    
    public Object setTransientData(String name, Object value) {
    	// Returns the value previously mapped to name, or null.
    	if (transientData == null) transientData = new HashMap<String, Object>();
    	return transientData.put(name, value);
    }
    

    @Override
    public String toString() {
    	// Uses Object.toString, which joins the class name and the hexadecimal hashCode, and
    	// hashCode here comes from the id; id 255 gives
    	// com.sp.entity.commentities.party.contacting.LanguageAbility@ff.
    	return super.toString();
    	
    }

/**
 * Builds a new list each call, in declaration order.
 */
public List<String> namedElements() {
	
	List<String> list = new ArrayList<String>();
	list.add("id");
	list.add("readingProficiency");
	list.add("writingProficiency");
	list.add("speakingProficiency");
	list.add("listeningProficiency");
	list.add("individual");
	list.add("language");
	return list;
}

/**
 * The id name maps to itself and any unlisted name is returned unchanged; a null name throws
 * NullPointerException at the first compareTo.
 */
public String localName(String name) {
	if(name.compareTo("id") == 0) name ="id";
	else
if(name.compareTo("readingProficiency") == 0) name ="阅读能力";
	else
if(name.compareTo("writingProficiency") == 0) name ="写作能力";
	else
if(name.compareTo("speakingProficiency") == 0) name ="口语能力";
	else
if(name.compareTo("listeningProficiency") == 0) name ="听力能力";
	else
if(name.compareTo("individual") == 0) name ="所属个人";
	else
if(name.compareTo("language") == 0) name ="语言";
	return name;
}

/**
 * Returns false for every name.
 */
public boolean isNotNull(String name) {
	return false;
}




}
