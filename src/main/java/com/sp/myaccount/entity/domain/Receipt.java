/*
 * A receipt record holding a billing-cycle number, an image file name, an overdue flag, a
 * ReceiptStatus with its own status timestamp, a commit timestamp and the owning Enterprise. New
 * instances start with overdue set to false and status set to 未知; the setters replace these
 * without checks, so null is possible. Equality and the hash come from the primitive id alone, and
 * an id of 0 never matches another instance. A transient map holds extras that are not serialized.
 * namedElements and localName expose the eight fields and their labels.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 票据
 */
@LocalName("票据")
public class Receipt implements java.io.Serializable
{
	public final static String _NAME = "票据";
	public String getSetableEntityName(){return "票据";}
	
	@LocalName("编码") protected long id;
	@LocalName("所属帐期号") protected Integer numOfCycle;
	@LocalName("票据图片文件") protected String file;
	@Description("指的是过了最后上传时间以后，后补上传的票据")
	@LocalName("是否后补") protected Boolean overdue = false;
	/**
	 * These defaults apply to objects built through the constructor; deserialized objects take the
	 * stored values instead.
	 */
	@LocalName("票据状态") protected ReceiptStatus status = ReceiptStatus.未知;
	@Description("指的是上传票据时的服务器日期")
	@LocalName("提交日期") protected java.sql.Timestamp commitDate;
	@LocalName("状态日期") protected java.sql.Timestamp statusDate;
	@LocalName("所属企业") protected Enterprise accEnterprise;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 设置ID值。
	 * @param theID 将要设置的ID值。
	 */
	public void setId(long theID)
	{
    	this.id = theID;
	}
    
	/**
	 * 获取ID值。
	 * @return 返回ID值。
	 */
	public Long getId()
	{
		return this.id;
	}
	
	public void setNumOfCycle(Integer theNumOfCycle)
	{
		this.numOfCycle = theNumOfCycle;
	}
	
	public Integer getNumOfCycle()
	{
		return this.numOfCycle;
	}
	
	public void setFile(String theFile)
	{
		this.file = theFile;
	}
	
	public String getFile()
	{
		return this.file;
	}
	
	public void setOverdue(Boolean theOverdue)
	{
		this.overdue = theOverdue;
	}
	
	public Boolean getOverdue()
	{
		return this.overdue;
	}
	
	public void setStatus(ReceiptStatus theStatus)
	{
		// Only status changes here; statusDate keeps its old value unless setStatusDate is also
		// called.
		this.status = theStatus;
	}
	
	public ReceiptStatus getStatus()
	{
		return this.status;
	}
	
	public void setCommitDate(java.sql.Timestamp theCommitDate)
	{
		this.commitDate = theCommitDate;
	}
	
	public java.sql.Timestamp getCommitDate()
	{
		return this.commitDate;
	}
	
	public void setStatusDate(java.sql.Timestamp theStatusDate)
	{
		this.statusDate = theStatusDate;
	}
	
	public java.sql.Timestamp getStatusDate()
	{
		return this.statusDate;
	}
	
	public void setAccEnterprise(Enterprise theAccEnterprise)
	{
		this.accEnterprise = theAccEnterprise;
	}
	
	public Enterprise getAccEnterprise()
	{
		return this.accEnterprise;
	}
	
	/**
	 * Two instances are equal exactly when their ids match; file, status and dates are ignored.
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (obj != null)
		{
			if (obj == this)
			{
				result = true;
			}
			else if (obj instanceof Receipt)
			{
				Receipt value = (Receipt)obj;
				// Both ids must be non-zero before they are compared, so a receipt that has not
				// been given an id equals only itself.
				if (((this.getId() != 0) || (value.getId() != 0)) && 
						((this.getId() == 0) || (value.getId() != 0)) &&
						((this.getId() != 0) || (value.getId() == 0)))
				{
					long id1 = getId();
					long id2 = value.getId();
					if (id1 == id2)
					{
						result = true;
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public int hashCode()
	{
		// Equal ids give equal hashes; for example, id 7 hashes to 7.
		return (int) (id ^ (id >>> 32));
	}
	
	/**
	 * 瞬态数据的集合。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	/**
	 * A null map, as after deserialization, reads the same as an absent key.
	 */
	public Object getTransientData(String name)
	{
		return this.transientData == null ? null : this.transientData.get(name);
	}
	
	public Object setTransientData(String name, Object value)
	{
		if (this.transientData == null)
		{
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}
	
	/**
	 * override 基本方法， 使得该对象可以显示为票据图片文件。
	 */
	public String toString()
	{
		// Shows the file name, or "" when none is set.
		return this.getFile() == null?"":this.getFile().toString();
	}
	
	/**
	 * 返回字段的名称。
	 * @return 字段名称列表。
	 */
	public List<String> namedElements()
	{
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("numOfCycle");
		list.add("file");
		list.add("overdue");
		list.add("status");
		list.add("commitDate");
		list.add("statusDate");
		list.add("accEnterprise");
		return list;
	}
	
	/**
	 * 获取指定字段的中文名称。
	 * @param name 字段的英文名称
	 * @return 返回字段的中文名称。
	 */
	public String localName(String name)
	{
		// A compareTo result of 0 marks an exact match; a name with no branch is returned
		// untouched.
		if (name.compareTo("id") == 0){
			name = "id";
		}else if (name.compareTo("numOfCycle") == 0){
			name = "所属帐期号";
		}else if (name.compareTo("file") == 0){
			name = "票据图片文件";
		}else if (name.compareTo("overdue") == 0){
			name = "是否后补";
		}else if (name.compareTo("status") == 0){
			name = "票据状态";
		}else if (name.compareTo("commitDate") == 0){
			name = "提交日期";
		}else if (name.compareTo("statusDate") == 0){
			name = "状态日期";
		}else if (name.compareTo("accEnterprise") == 0){
			name = "所属企业";
		}
		return name;
	}
	
	/**
	 * Returns false whatever name is given.
	 */
	public boolean isNotNull(String name)
	{
		return false;
	}
}
