/*
 * Extends BusinessInteraction with a reply's title, a RespondType and a RespondStatus that both
 * start at 未知, and the PartyRole held in provideBy. The name helpers append these four fields
 * after the inherited ones. localName labels them and hands any other name to the parent, and
 * isNotNull is left wholly to the parent. Equality depends on the inherited id, and toString shows
 * the title.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response
 * 
 * Description: A reply to a Request.
 */
@Description("A reply to a Request.")
@LocalName("回复")
public class Response extends BusinessInteraction implements Serializable {

    public static final String _NAME = "回复";
    private static final long serialVersionUID = 1L;

    //标题
    @LocalName("标题")
    protected String title;

    //回复类型
    @LocalName("回复类型")
    protected RespondType respondType = RespondType.未知;

    //回复状态
    @LocalName("回复状态")
    protected RespondStatus respondStatus = RespondStatus.未知;

    //回复人
    @LocalName("回复人")
    protected PartyRole provideBy;

    /**
     * Transient scratch storage, left out of serialization and so null after deserialization until
     * an accessor recreates it.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setTitle(String theTitle){
        this.title=theTitle;
    }

    public String getTitle(){
        return this.title;
    }

    public void setRespondType(RespondType theRespondType){
        // Stores the argument as given, so passing null replaces the 未知 default with null.
        this.respondType=theRespondType;
    }

    public RespondType getRespondType(){
        return this.respondType;
    }

    public void setRespondStatus(RespondStatus theRespondStatus){
        this.respondStatus=theRespondStatus;
    }

    public RespondStatus getRespondStatus(){
        return this.respondStatus;
    }

    public void setProvideBy(PartyRole theProvideBy){
        this.provideBy=theProvideBy;
    }

    public PartyRole getProvideBy(){
        return this.provideBy;
    }

    /**
     * Equal only when both ids are non-zero and numerically the same. An id of 0 (unsaved) makes
     * every other instance unequal.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null)return false;
        if(obj==this)return true;
        if( !( obj instanceof Response ) )return false;
        Response value=(Response)obj;
        // Both ids must be non-zero here; only then does the following line compare their long
        // values.
        if( !( ( this.getId()!= 0 ||value.getId()!= 0 )&&( this.getId()== 0 ||value.getId()!= 0 )&&( this.getId()!= 0 ||value.getId()== 0 ) ) )return false;
        if( this.getId().longValue()!=value.getId().longValue() )return false;
        return true;
    }

    @Override
    public Object getTransientData(String name){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        // Returns null both for an absent key and for a key stored with a null value.
        return this.transientData.get(name);
    }

    @Override
    public Object setTransientData(String name,Object value){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.put( name, value );
    }

    @Override
    public String toString(){
        // Gives an empty string rather than null when no title is set.
        return this.getTitle()==null ? "" : this.getTitle().toString();
    }

    @Override
    public List<String> namedElements(){
        List<String> list=new ArrayList<String>();
        // Parent names come first, then the four reply fields, in a fresh list each call.
        list.addAll( super.namedElements() );
        list.add("title");
        list.add("respondType");
        list.add("respondStatus");
        list.add("provideBy");
        return list;
    }

    @Override
    public String localName(String fieldname){
        // Exact, case-sensitive match on the Java field name; a null fieldname throws
        // NullPointerException.
        if(fieldname.compareTo("title")==0)return "标题";
        if(fieldname.compareTo("respondType")==0)return "回复类型";
        if(fieldname.compareTo("respondStatus")==0)return "回复状态";
        if(fieldname.compareTo("provideBy")==0)return "回复人";
        return super.localName( fieldname );
    }

    @Override
    public boolean isNotNull(String fieldname){
        // Adds no rule of its own for the four reply fields; every answer comes from the parent.
        return super.isNotNull( fieldname );
    }

}
