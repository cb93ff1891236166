/*
 * Value object for a period between two timestamps; either end may be null to leave it open. It
 * can be parsed from the text that asString produces and printed for display with a configurable
 * date pattern. Equality is decided by its two endpoints.
 */
package com.sp.entity.commentities.basictype;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/** 一个时间段,值对象
*/
public class TimePeriod implements Cloneable, Serializable{
	private static final long serialVersionUID = 1L;
	
	/** 时间段的开始时间 */
    protected Timestamp startDateTime;
    
    /** 时间段的结束时间*/
    protected Timestamp endDateTime; 
    
    /**
     * This pattern is used only by toString; asString always uses a fixed pattern that includes
     * time of day.
     */
    protected String format = "yyyy.MM.dd";

    public TimePeriod() {
    }
    
    /**
     * Parses the asString form. Length 1 (a lone dash) leaves both ends null; length 20 with a
     * leading or trailing dash sets one end; length 39 sets both. Any other length also leaves
     * both ends null. Dots become dashes so Timestamp.valueOf can read the yyyy-MM-dd HH:mm:ss
     * text.
     */
    public TimePeriod(String strValue) {
    	if (strValue == null) {
    		return;
    	}
    	if (strValue.length() == 1) {
    		return;
    	}
    	if (strValue.length() == 20) {
    		if (strValue.startsWith("-")) {
    			endDateTime = java.sql.Timestamp.valueOf( strValue.substring(1).replace('.', '-').replace('.', '-'));
    		}
    		else if (strValue.endsWith("-")) {
    			startDateTime = java.sql.Timestamp.valueOf( strValue.substring(0,19).replace('.', '-').replace('.', '-'));
    		}
    	}
    	else if (strValue.length() == 39){
    		// The split happens before dots are turned into dashes, so the separator is the only
    		// dash it sees.
    		String[] values = strValue.split("-");
    		if (values.length == 2) {
    			startDateTime = java.sql.Timestamp.valueOf( values[0].replace('.', '-').replace('.', '-'));   
    			endDateTime = java.sql.Timestamp.valueOf( values[1].replace('.', '-').replace('.', '-'));   
    		}
    	}
    }
    
    public TimePeriod(Timestamp theStartDateTime, Timestamp theEndDateTime) {
    	startDateTime = theStartDateTime;
    	endDateTime = theEndDateTime;
    }
 
	public void setStartDateTime(Timestamp theStartDateTime) {
	    startDateTime = theStartDateTime;
	}

	public Timestamp getStartDateTime() {
	    return startDateTime;
	}

	public void setEndDateTime(Timestamp theEndDateTime) {
		endDateTime = theEndDateTime;
	}
	
	public Timestamp getEndDateTime() {
	    return endDateTime;
	}
	
	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * Builds a new SimpleDateFormat per call and resets a null pattern to the default in the
	 * field. A missing end prints as empty text around " - ".
	 */
	public synchronized String toString() {
		if (format == null) {
			format="yyyy.MM.dd";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String s1="";
		if (startDateTime !=null) {
			s1=sdf.format( startDateTime );
		}
		String s2="";
		if (endDateTime !=null) {
			s2=sdf.format( endDateTime );
		}
		return s1 + " - " + s2;
	}   
	
	/**
	 * Uses a fixed 19-character pattern with no spaces around the dash, giving the 20- or
	 * 39-character text that the string constructor reads.
	 */
	public synchronized String asString() {	
		SimpleDateFormat  sdf = new  SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		String s1="";
		if (startDateTime !=null) {
			s1=sdf.format( startDateTime );
		}
		String s2="";
		if (endDateTime !=null) {
			s2=sdf.format(endDateTime );
		}
		return s1 + "-" + s2;
	}
	
	/**
	 * Two nulls match and one null does not; otherwise compareTo decides, which for Timestamp
	 * includes nanoseconds.
	 */
	private boolean tsEquals(Timestamp value1,Timestamp value2) {
		if (value1 == null && value2 != null) {
			return false;
		}
		if (value1 != null && value2 == null) {
			return false;
		}	
		if (value1 == null && value2 == null) {
			return true;
		}		
		if(value1.compareTo(value2) == 0) {
			return true;
		}
		else {
			return false;
		}		
	}
	
	public boolean equals(Object obj){
    	boolean result = false;
    	if (obj != null) {
    		if (obj == this) {
    			return true;
    		}
    		else if(obj instanceof TimePeriod) {
    			TimePeriod value = (TimePeriod)obj;
    			boolean b1 = tsEquals(this.getStartDateTime(),value.getStartDateTime());
    			boolean b2 = tsEquals(this.getEndDateTime(),value.getEndDateTime());   			
    			
    			if (b1 && b2) {
    				result = true;
    			}
    		}
    	}
    	return result;
    }	

	@Override
	public int hashCode() {
		return java.util.Objects.hash(startDateTime, endDateTime);
	}
	
	/**
	 * The clone refers to the same Timestamp instances as the original.
	 */
	@Override
    public Object clone(){
    	TimePeriod copy = null;
    	try {
			copy = (TimePeriod) super.clone();
		} 
    	catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
    	
        return copy;
    }  	
}
