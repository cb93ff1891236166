/*
 * News item modeled as a BusinessInteraction, adding a title, category, content, keyword and the
 * date the event happened. namedElements appends these five properties after the parent's, and
 * localName maps each to its display label before deferring to BusinessInteraction for other
 * names. Equality uses the inherited id, with 0 meaning unsaved, and toString shows the title.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value="新闻")
public class News
	extends BusinessInteraction
	implements Serializable
{

	public static final String _NAME = "新闻";
	
	private static final long serialVersionUID = 1L;

	@LocalName(value="内容")
	protected String content;

	@LocalName(value="发生日期")
	protected Timestamp happendDate;

	@LocalName(value="关键字")
	protected String keyword;

	@LocalName(value="标题")
	protected String title;

	@LocalName(value="分类")
	protected String type;

	/**
	 * Transient scratch map: it is null after deserialization, so both accessors below recreate it
	 * lazily and any prior values are gone.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public News() {
		super();
	}
	
	@Override
	public String getSetableEntityName() {
		return _NAME;
	}

	public void setTitle(String theTitle){
	  this.title = theTitle;
	}
	
	public String getTitle(){
	  return this.title;
	}

	public void setType(String theType){
	  this.type = theType;
	}
	
	public String getType(){
	  return this.type;
	}

	public void setContent(String theContent){
	  this.content = theContent;
	}
	
	public String getContent(){
	  return this.content;
	}

	public void setKeyword(String theKeyword){
	  this.keyword = theKeyword;
	}
	
	public String getKeyword(){
	  return this.keyword;
	}

	public void setHappendDate(Timestamp theHappendDate){
	  this.happendDate = theHappendDate;
	}
	
	public Timestamp getHappendDate(){
	  return this.happendDate;
	}

	@Override
	public boolean equals(Object obj) {
    	boolean result = false;
    	if (obj == null) {
    		return result;
    	} else if (obj == this) {
    		result = true;
    		return result;
    	} else if (obj instanceof News) {
    		News value = (News) obj;
    		// When both ids are 0 the result stays false, so two unsaved news items match only by
    		// identity; a single zero id also returns false.
    		if (getId() == 0 && value.getId() == 0) {
    			;
    		} else if (getId() != 0 && value.getId() == 0) {
    			return result;
    		} else if (getId() == 0 && value.getId() != 0) {
    			return result;
    		} else {
    	   		long id1 = getId().longValue();
        		long id2 = value.getId().longValue();
        		if (id1 == id2) {
        			result = true;
        		}	    			
    		}
    	}
    	return result;
	}

	@Override
	public Object getTransientData(String name) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.get(name);
	}
	
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}
	
	@Override
	public String toString() {
		// Falls back to an empty string when no title is set, so callers never get null.
		return getTitle() == null ? "" : getTitle().toString();
	}

	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Parent properties come first, so the five news fields follow them in a fixed order.
		list.addAll(super.namedElements());
		list.add("title");
		list.add("type");
		list.add("content");
		list.add("keyword");
		list.add("happendDate");
		
		
		return list;
	}
	
	@Override
	public String localName(String name) {
		String localName = name;
		// Names not matched here, including inherited ones, are resolved by
		// BusinessInteraction.localName; a null name throws from compareTo.
		if (name.compareTo("title") == 0) {
			localName = "标题";
		} else
		if (name.compareTo("type") == 0) {
			localName = "分类";
		} else
		if (name.compareTo("content") == 0) {
			localName = "内容";
		} else
		if (name.compareTo("keyword") == 0) {
			localName = "关键字";
		} else
		if (name.compareTo("happendDate") == 0) {
			localName = "发生日期";
		} else
			localName = super.localName(name);
		return localName;
	}
	
	@Override
	public boolean isNotNull(String name) {
		// Delegates the required-property check to BusinessInteraction unchanged.
		return super.isNotNull(name);
	}
	
}
