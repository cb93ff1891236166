/*
 * A serializable work entity holding a name, a work spec string, a cycle type, start and end
 * offsets, a ServiceSpec and a list of WorkCharValue characteristic values. getCharValue searches
 * that list by the name of each value's char spec, giving name-based access on top of the plain
 * list accessors. Equality and hashing use only the id, and the localName and namedElements pair
 * map the eight properties to their labels and must stay in step with the fields.
 */
package com.sp.entity.commentities.work;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.service.ServiceSpec;
import com.sp.entity.commentities.time.CycleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(Work._NAME)
public class Work implements Serializable{
	
	public final static String _NAME = "工作";
	private static final long serialVersionUID = 1L;
	
	@LocalName("结束偏移量")
	protected Integer endOffset;
	
	@LocalName("编码")
	protected long id;
	
	@LocalName("名称")
	protected String name;
	
	@LocalName("服务规范")
	protected ServiceSpec serviceSpec;
	
	@LocalName("启动偏移量")
	protected Integer startOffset;
	
	@LocalName("工作规范")
	protected String workSpec;
	
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	@Description("表示应与何种周期去完成这项工作，比如说，报税的周期类型是月，就表示每月要去报税一次")
	@LocalName("周期类型")
	protected CycleType cycleType = CycleType.未知;
	
	@LocalName("特性值")
	protected List<WorkCharValue> charValues = new ArrayList<WorkCharValue>();
	public String getSetableEntityName(){
		return _NAME;
	}
	public void setId(long theID)  {
		id = theID;
	}
	public Long getId(){
		return id;
	}
	public void setName(String theName) {
		this.name = theName;
	}
	public String getName() {
		return this.name;
	}
	public void setWorkSpec(String theWorkSpec) {
		this.workSpec = theWorkSpec;
	}
	public String getWorkSpec() {
		return this.workSpec;
	}
	public void setCycleType(CycleType theCycleType) {
		this.cycleType = theCycleType;
	}
	public CycleType getCycleType() {
		return this.cycleType;
	}
	public void setStartOffset(Integer theStartOffset) {
		this.startOffset = theStartOffset;
	}
	public Integer getStartOffset() {
		return this.startOffset;
	}
	public void setEndOffset(Integer theEndOffset) {
		this.endOffset = theEndOffset;
	}
	public Integer getEndOffset() {
		return this.endOffset;
	}
	public void setServiceSpec(ServiceSpec theServiceSpec) {
		this.serviceSpec = theServiceSpec;
	}
	public ServiceSpec getServiceSpec() {
		return this.serviceSpec;
	}
	public void setCharValues(List<WorkCharValue> theCharValues) {
		this.charValues = theCharValues;
	}
	public List<WorkCharValue> getCharValues() {
		return this.charValues;
	}
	/**
	 * Equal when ids match.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null) {
			if(obj == this) {
				result = true;
			} else if(obj instanceof Work) {
				Work value = (Work)obj;
				// An id of 0 on either side leaves distinct instances unequal, even when both ids
				// are 0.
				if(this.getId() != 0 && value.getId() != 0) {
					if(this.getId().longValue() == value.getId().longValue())
								  result = true;
				}
			}
		}
		return result;
	}
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
	public CharValue getCharValue(String name) {
		// A null name returns null without touching the list; otherwise the first value whose char
		// spec name compares equal is returned, so with duplicate names later ones are never
		// found, and values with no char spec are skipped.
		if(name != null)
			for(CharValue value: charValues) {
				if(value.getCharSpec() != null && value.getCharSpec().getName().compareTo(name) == 0) {
					return value;
				}
			}
		return null;
	}
	public Object getTransientData(String name) {
		// Unlike the setter, this does not create the map: when it is null after deserialization
		// the lookup simply returns null.
		return transientData == null ? null : transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	public String toString()
	{
		return getName()!=null?getName().toString():"";
	}
	public String localName(String name) {		
		// A null name throws NullPointerException; unknown names pass through unchanged.
		if(name.compareTo("id") == 0)
			return "id";
		if(name.compareTo("name") == 0)
			return "名称";
		if(name.compareTo("workSpec") == 0)
			return "工作规范";
		if(name.compareTo("cycleType") == 0)
			return "周期类型";
		if(name.compareTo("startOffset") == 0)
			return "启动偏移量";
		if(name.compareTo("endOffset") == 0)
			return "结束偏移量";
		if(name.compareTo("serviceSpec") == 0)
			return "服务规范";
		if(name.compareTo("charValues") == 0)
			return "特性值";
		return name;
	}
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("workSpec");
		list.add("cycleType");
		list.add("startOffset");
		list.add("endOffset");
		list.add("serviceSpec");
		list.add("charValues");			
		return list;
	}
	public boolean isNotNull(String name) {
		return false;
	}
}
