/*
 * Holds a signed amount of money as a Long count of one of three units: 元, 角 or 分, where 1元 = 10角
 * = 100分. It formats the amount either as a decimal string or in a classical unit-by-unit form,
 * chosen by style. Unit conversion, addition, subtraction and comparison change the instance in
 * place and return it. Converting to a larger unit uses integer division, so fractions are
 * dropped. Equality and hashing look only at amount and unit, so the same value held in different
 * units is not equal.
 */
package com.sp.entity.commentities.basictype;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 通用的货币系统
 */
public class Money implements Cloneable, Serializable,Comparable<Money>{

	private static final long serialVersionUID = 1L;

	public static enum MONEY_UNITS {
		元, 角, 分;
	}
	
	/**
	 * Style codes are plain ints; toString falls back to Object.toString for any other value.
	 */
	public static int STYLE_CLASSICAL=1; //¥297元3角5分
	public static int STYLE_MODERM=2;    //297.35
	
	protected String currency="¥";
	public int style = STYLE_MODERM;

	protected String units;
	/**
	 * Counts the current unit, not a fixed smallest unit; the formatters replace null with 0.
	 */
	protected Long amount;
	
	public Money() {
		amount = 0L;
		units = "分";
	}
	
	public Money(Double value) {
		// Moves the decimal point two places and truncates toward zero, e.g. 12.345 becomes 1234
		// 分.
		amount = BigDecimal.valueOf(value).movePointRight(2).longValue();//默认单位是分
		units = "分";
	}

    public Money(Long theAmount,String theUnits) {
    	amount = theAmount;
    	units = theUnits;
    }
    
    /**
     * Converts the stored amount to the new unit and returns this. A null unit, or any unit other
     * than 元, 角 or 分, leaves the object unchanged. Going to a larger unit truncates, e.g. 1234 分
     * to 元 gives 12, and the 34 分 are lost.
     */
    public Money setUnits(String theUnits) {
    	if (theUnits == null) {
    		return this;
    	}
    	if (theUnits.compareTo("元")==0 ||
    		theUnits.compareTo("角")==0 ||
    		theUnits.compareTo("分")==0	
   		) {
    		
    	}
    	else {
    		return this;
    	}
    	
    	// When the source and target unit are the same, no inner branch matches, so only units is
    	// reassigned.
    	if (units.compareTo("元") == 0) {
    		if (theUnits.compareTo("角") == 0) {
    			amount *= 10;
    		}
    		if (theUnits.compareTo("分") == 0) {
    			amount *= 100;
    		}
    	}
    	else if(units.compareTo("角") == 0) {
    		if (theUnits.compareTo("元") == 0) {
    			amount /= 10;
    		}
    		if (theUnits.compareTo("分") == 0) {
    			amount *= 10;
    		}
    	}
    	else if (units.compareTo("分") == 0) {
    		if (theUnits.compareTo("元") == 0) {
    			amount /= 100;
    		}
    		if (theUnits.compareTo("角") == 0) {
    			amount /= 10;
    		}    		
    	}
    	units = theUnits;
    	return this;
    }
    
    public String getUnits() {
    	return units;
    }

    public Money setAmount(Long theAmount) {
    	amount = theAmount;
    	return this;
    }
    
    public Long getAmount() {
    	return amount;
    }
    
    /**
     * A missing currency, amount or unit is replaced in the fields themselves, so formatting can
     * change the object.
     */
    private String toClassicalString() {
    	if (currency == null) {
    		currency = "¥";
    	}
    	if (amount == null) {
    		amount = 0L; 
    	}
    	if (units == null) {
    		units = "分";
    	}
    	
    	//TODO:本地化
    	String ret = currency;
    	long amt = amount;
    	// The sign is emitted once after the currency; the digits then use the absolute value.
    	if (amount < 0) {
    		ret += "-";
    		amt *= (-1);
    	}
    	    	
    	if (units.compareTo("元") == 0) {
    		ret += amt + "元";
    	}
    	else if(units.compareTo("角") == 0) {
    		if (amt/10 > 0) {
    			ret += amt/10 + "元";
    		}
    		if (amt%10 > 0) {
    			ret += amt%10 + "角";
    		}    		
    	}
    	else if (units.compareTo("分") == 0) {
    		// Zero-valued parts are skipped, e.g. 29735 分 gives ¥297元3角5分 and 1005 分 gives ¥10元5分.
    		if (amt/100 > 0) {
    			ret += amt/100 + "元";
    		}
    		if (amt%100/10 > 0) {
    			ret += amt%100/10 + "角";
    		}
    		if (amt%100%10 > 0) {
    			ret += amt%100%10 + "分";
    		}
    	}
    	// If nothing was appended after the currency, the amount was zero, so 0元 is added.
    	if (ret.compareTo(currency) == 0) {
    		ret += "0元";
    	}
    	return ret;    	
    }
  
    /**
     * Always yields two decimal places: 元 appends .00, 角 adds a trailing 0, and 分 splits into
     * yuan, dime and cent digits. For example, 5 分 gives 0.05 and -1234 分 gives -12.34.
     */
    private String toModermString() {
    	if (currency == null) {
    		currency = "¥";
    	}
    	if (amount == null) {
    		amount = 0L; 
    	}
    	if (units == null) {
    		units = "分";
    	}    	
      	//TODO:本地化
    	String ret = "";      	
    	long amt = amount;
    	if (amount < 0) {
    		ret += "-";
    		amt *= (-1);
    	}    	
    	if (units.compareTo("元") == 0) {
    		ret += amt;
    		ret += ".00";
    	}
    	else if(units.compareTo("角") == 0) {
    		if (amt/10 > 0) {
    			ret += amt/10;
    		}
    		else {
    			ret += "0";
    		}    		
    		ret += ".";
    		if (amt%10 > 0) {
    			ret += amt%10;
    		}    		
    		else {
    			ret += "0";
    		}
    		ret += "0";    		
    	}
    	else if (units.compareTo("分") == 0) {
    		if (amt/100 > 0) {
    			ret += amt/100;
    		}
    		else {
    			ret += "0";
    		}    		
    		ret += ".";
    		if (amt%100/10 > 0) {
    			ret += amt%100/10;
    		}
    		else {
    			ret += "0";
    		}    		
    		if (amt%100%10 > 0) {
    			ret += amt%100%10;
    		}
    		else {
    			ret += "0";
    		}
    	}
    	return ret;    
    }
    
    /**
     * Dispatches on style; both formatters may write default values into null fields.
     */
    public synchronized String toString() {
    	if (style == STYLE_CLASSICAL) {
    		return toClassicalString();
    	}
    	else if(style == STYLE_MODERM) {
    		return toModermString();
    	}
    	else {
    		return super.toString();
    	}
    }
    
    public String getCurrency() {
        return currency;
    }

    public Money setCurrency(String value) {
    	this.currency = value;
    	return this;
    }

    /**
     * Currency and style take no part in equality, and 1元 does not equal 10角.
     */
    public boolean equals(Object obj){
    	boolean result = false;
    	if (obj != null) {
    		if (obj == this) {
    			return true;
    		}
    		else if(obj instanceof Money) {
    			Money value = (Money)obj;
    			if (Objects.equals(getAmount(), value.getAmount()) && getUnits().compareTo(value.getUnits()) == 0) {
    				result = true;
    			}
    		}
    	}
    	return result;    	
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, units);
    }

    /**
     * Shallow copy; the fields are String, Long or int values, none of them mutable.
     */
    public Object clone(){
    	Money copy = null;
    	try {
			copy = (Money) super.clone();
		} 
    	catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
        return copy;
    }
	
	/**
	 * Converts without changing the object, and larger target units truncate, e.g. 1299 分 as 元 is
	 * 12. An unrecognised stored unit returns the raw amount.
	 */
	public Long getAmount(MONEY_UNITS unit) {
		if (units.compareTo("元") == 0) {
    		if (unit == MONEY_UNITS.元) {
    			return amount;
    		}
    		if (unit == MONEY_UNITS.角) {
    			return amount*10;
    		}
    		if (unit == MONEY_UNITS.分) {
    			return amount*100;
    		}
    	}
    	if(units.compareTo("角") == 0) {
    		if (unit == MONEY_UNITS.元) {
    			return amount/10;
    		}
    		if (unit == MONEY_UNITS.角) {
    			return amount;
    		}
    		if (unit == MONEY_UNITS.分) {
    			return amount*10;
    		}   		
    	}
    	if (units.compareTo("分") == 0) {
    		if (unit == MONEY_UNITS.元) {
    			return amount/100;
    		}
    		if (unit == MONEY_UNITS.角) {
    			return amount/10;
    		}
    		if (unit == MONEY_UNITS.分) {
    			return amount;
    		}   		
    	}    	
		return amount;
	}

	/**
	 * With the same unit the amounts are summed directly; otherwise both sides are read in 分
	 * first. This object is changed and returned, and the argument is only read.
	 */
	public Money add(Money another) {
		if (units.compareTo(another.getUnits()) == 0) {
			amount += another.getAmount();
		}
		else {
			Long sum = getAmount(MONEY_UNITS.分);
			sum += another.getAmount(MONEY_UNITS.分);
			setAmount(sum);
			setUnits("分");
		}
		return this;
	}
 
	/**
	 * Mirrors add: same-unit amounts are subtracted directly; otherwise both sides are read in 分
	 * first.
	 */
	public Money subtract(Money another) {
		if (units.compareTo(another.getUnits()) == 0) {
			amount -= another.getAmount();
		}
		else {
			Long difference = getAmount(MONEY_UNITS.分);
			difference -= another.getAmount(MONEY_UNITS.分);
			setAmount(difference);
			setUnits("分");
		}
		return this;		
	}

	/**
	 * Converts both this and the argument to 分 in place, so comparing changes both objects. The
	 * sign of the difference gives -1, 0 or 1.
	 */
	@Override
	public int compareTo(Money obj) {
		setUnits("分");
		obj.setUnits("分");
		
		long diff = this.getAmount() - obj.getAmount();
		if (diff == 0) {
			return 0;
		}
		else if (diff>0){
			return 1;
		}
		else {
			return -1;
		}
	}    
}
