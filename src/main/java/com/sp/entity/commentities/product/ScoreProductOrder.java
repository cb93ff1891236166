package com.sp.entity.commentities.product;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Score product order entity. The class annotation, _NAME and getSetableEntityName all carry the
 * same label, so a rename must update all three.
 */
@LocalName("积分产品订单")
public class ScoreProductOrder implements Serializable {
	
	public static final String _NAME = "积分产品订单";
	public String getSetableEntityName(){
		 return "积分产品订单";
	}
	
	/**
	 * Fixed at 1, so serialized instances stay readable after field changes unless this value is
	 * changed.
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	* <b>编码<b><br>
	* <pre>
	*   编码
	* </pre>
	*/
	 @LocalName("编码")
	 protected long id ;
		
	/**
	* <b>订单号码<b><br>
	* <pre>
	*   订单号码
	* </pre>
	*/
	 @LocalName("订单号码")
	 protected String orderNum ;
		
	/**
	* <b>兑换产品数量<b><br>
	* <pre>
	*   兑换产品数量
	* </pre>
	*/
	 @LocalName("兑换产品数量")
	 protected Integer quantity ;
		
	/**
	* <b>消费积分<b><br>
	* <pre>
	*   消费积分
	* </pre>
	*/
	 @LocalName("消费积分")
	 protected Integer score ;
		
	/**
	* <b>是否发货<b><br>
	* <pre>
	*   想法邮寄给客户，或者是客户是否领取
	* </pre>
	*/
	@Description("想法邮寄给客户，或者是客户是否领取")
	 @LocalName("是否发货")
	 protected Boolean send ;
		
	/**
	* <b>备注信息<b><br>
	* <pre>
	*   备注信息
	* </pre>
	*/
	 @LocalName("备注信息")
	 protected String comment ;
		
	/**
	* <b>scoreProduct<b><br>
	* <pre>
	*   scoreProduct
	* </pre>
	*/
	 @LocalName("scoreProduct")
	 protected ScoreProduct scoreProduct ;
		
	/**
	* <b>购买者<b><br>
	* <pre>
	*   购买者
	* </pre>
	*/
	 @LocalName("购买者")
	 protected PartyRole buyer ;
		
	/**
	* <b>兑换日期<b><br>
	* <pre>
	*   兑换日期
	* </pre>
	*/
	 @LocalName("兑换日期")
	 protected Timestamp orderDate ;
		
	/**
	* Set the value related to the column: id
	* @param theID the id value used to update the object.
	*/
	public void setId(long theID){
		this.id = theID;
	}
		
	/**
	* Get the value related to the column: id
	* @return the id value related to this object.
	*/
	public Long getId(){
		// Autoboxes the primitive id, so this never returns null. An order whose id was never set
		// reads as 0.
		return this.id;
	}
		
	/**
	* Set the value related to the column: orderNum
	* @param theOrderNum the orderNum value used to update the object.
	*/
	public void setOrderNum(String theOrderNum){
		this.orderNum = theOrderNum;
	}
		
	/**
	* Get the value related to the column: orderNum
	* @return the orderNum value related to this object.
	*/
	public String getOrderNum(){
		return this.orderNum;
	}
		
	/**
	* Set the value related to the column: quantity
	* @param theQuantity the quantity value used to update the object.
	*/
	public void setQuantity(Integer theQuantity){
		// Stored as given. The value may be null, and nothing here checks its sign or range.
		this.quantity = theQuantity;
	}
		
	/**
	* Get the value related to the column: quantity
	* @return the quantity value related to this object.
	*/
	public Integer getQuantity(){
		return this.quantity;
	}
		
	/**
	* Set the value related to the column: score
	* @param theScore the score value used to update the object.
	*/
	public void setScore(Integer theScore){
		// Stored as given. The value may be null, and nothing here checks it against quantity or
		// the product.
		this.score = theScore;
	}
		
	/**
	* Get the value related to the column: score
	* @return the score value related to this object.
	*/
	public Integer getScore(){
		return this.score;
	}
		
	/**
	* Set the value related to the column: send
	* @param theSend the send value used to update the object.
	*/
	public void setSend(Boolean theSend){
		// A Boolean, so null is a third state that is distinct from false.
		this.send = theSend;
	}
		
	/**
	* Get the value related to the column: send
	* @return the send value related to this object.
	*/
	public Boolean getSend(){
		return this.send;
	}
		
	/**
	* Set the value related to the column: comment
	* @param theComment the comment value used to update the object.
	*/
	public void setComment(String theComment){
		this.comment = theComment;
	}
		
	/**
	* Get the value related to the column: comment
	* @return the comment value related to this object.
	*/
	public String getComment(){
		return this.comment;
	}
		
	/**
	* Set the value related to the column: scoreProduct
	* @param theScoreProduct the scoreProduct value used to update the object.
	*/
	public void setScoreProduct(ScoreProduct theScoreProduct){
		this.scoreProduct = theScoreProduct;
	}
		
	/**
	* Get the value related to the column: scoreProduct
	* @return the scoreProduct value related to this object.
	*/
	public ScoreProduct getScoreProduct(){
		return this.scoreProduct;
	}
		
	/**
	* Set the value related to the column: buyer
	* @param theBuyer the buyer value used to update the object.
	*/
	public void setBuyer(PartyRole theBuyer){
		this.buyer = theBuyer;
	}
		
	/**
	* Get the value related to the column: buyer
	* @return the buyer value related to this object.
	*/
	public PartyRole getBuyer(){
		return this.buyer;
	}
		
	/**
	* Set the value related to the column: orderDate
	* @param theOrderDate the orderDate value used to update the object.
	*/
	public void setOrderDate(Timestamp theOrderDate){
		// The Timestamp is kept by reference, so later changes to the caller's object show through
		// here.
		this.orderDate = theOrderDate;
	}
		
	/**
	* Get the value related to the column: orderDate
	* @return the orderDate value related to this object.
	*/
	public Timestamp getOrderDate(){
		return this.orderDate;
	}

	 /**
	 * the transient mapping from string to the attached data objects.
	 * the client application may tracing some object by associating
	 * the object with a string key, this allows the application to 
	 * always use the same kind of interface in differnt scenario without
	 * changing the interface definition.
	 */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 
	 /**
	 * <p> the equal opertor will not alter the data, it will just check whether two
	 * entity objects are the different reflection on the same data record.
	 * </p>
	 * @param obj the other object to check the equal information,
	 * @return true if this object is different reflection of the input.
	 */
	@Override
	 public boolean equals(Object obj){
		boolean result = false;
		if(obj==null)return false;
		if(obj==this)return true;
		// Uses instanceof rather than getClass(), so a subclass instance with the same id also
		// compares equal.
		if(obj instanceof ScoreProductOrder)
		{
			ScoreProductOrder value = (ScoreProductOrder)obj;
			if(this.getId()==0&&value.getId()==0)return false;
			if(this.getId()!=0&&value.getId()==0)return false;
			if(this.getId()==0&&value.getId()!=0)return false;
			if(this.getId().longValue() == value.getId().longValue())result = true;
		}
	return result;
	 }

	@Override
	 public int hashCode(){
		return (int)(id ^ (id >>> 32));
	 }

    /**
	 * Now we provide pure interface here to link transient object with 
	 * persistent entity, it is the job for the interested part to track 
	 * te interface semantics, the entity simply stores the linked data, without
	 * interpret them.  
	 * @param name the name to associate with the data.
	 * @return the data associated with given key
	 */
	 public Object getTransientData(String name){
		 // The map is transient, so entries exist only in this in-memory object. A missing key and
		 // a key mapped to null both return null.
		 return transientData == null ? null : transientData.get(name);
	 }
	 
	 /**
	 * Now we provide pure interface here to link transient object with 
	 * persistent entity, it is the job for the interested part to track 
	 * te interface semantics, the entity simply stores the linked data, without
	 * interpret them.  
	 * @param name the key associated with the data.
	 * @param value the value to associate with the key .
	 * @return the old value associated with the key, or null if no value associated.
	 */
	 public Object setTransientData(String name , Object value){
		 // HashMap accepts null keys and values. The previous value is returned, or null if the
		 // key was absent or held null.
		 if(transientData == null)transientData = new HashMap<String, Object>();
		 return transientData.put(name , value);
	 }
	 
	 /**
	  * rewritten the toString utility.
	  * @return the customize string presentation.
	  */
	 public String toString(){
		 // Returns an empty string rather than null when orderNum is unset, so callers can print
		 // the result directly.
		 return getOrderNum()==null?"":getOrderNum().toString();
	 }
	 
	 /**
	  * checks whether the given property is flagged as not null.
	  * @param property the given property key
	  * @return always false, no property is flagged here
	  */
	 public boolean isNotNull(String property){
		 // Returns false for every property name, including null.
		 return false;
	 }
	 
	 /**
	  * return all the property name in this entity.
	  * @return a list of property names.
	  */
	 public List<String> namedElements(){
		 // Builds a new list on each call, so callers may change it. The order follows the field
		 // declarations, and each name must match a key tested in localName.
		 List<String> list = new ArrayList<String>();
    	list.add("id");
    	list.add("orderNum");
    	list.add("quantity");
    	list.add("score");
    	list.add("send");
    	list.add("comment");
    	list.add("scoreProduct");
    	list.add("buyer");
    	list.add("orderDate");
    	 return list;
	 }

	 /**
	  * <p>
	  * translate the system name old given property to bussiness
	  * name, the sub entity client should rewrite the method
	  * to get a full localization version.
	  * parent class has the responsibility to give implementation 
	  * for it's own properties.
	  * <p>
	  * @param name the given property.
	  * @return the translated property name.
	  */
	 public String localName(String name){
		 // Throws NullPointerException for a null name. Matching is exact and case-sensitive, and
		 // unknown names come back unchanged. id and scoreProduct map to themselves.
		 if(name.compareTo("id") == 0)name = "id";
		 else 	 if(name.compareTo("orderNum") == 0)name = "订单号码";
		 else 	 if(name.compareTo("quantity") == 0)name = "兑换产品数量";
		 else 	 if(name.compareTo("score") == 0)name = "消费积分";
		 else 	 if(name.compareTo("send") == 0)name = "是否发货";
		 else 	 if(name.compareTo("comment") == 0)name = "备注信息";
		 else 	 if(name.compareTo("scoreProduct") == 0)name = "scoreProduct";
		 else 	 if(name.compareTo("buyer") == 0)name = "购买者";
		 else 	 if(name.compareTo("orderDate") == 0)name = "兑换日期";
		 return name;
	 }
}
