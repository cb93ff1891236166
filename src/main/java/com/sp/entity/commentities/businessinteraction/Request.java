package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request
 * 
 * Description: The act of asking that something be done that typically involves a Response.  Request is a type of Business Interaction.
 */
@Description("The act of asking that something be done that typically involves a Response.  Request is a type of Business Interaction.")
@LocalName("请求")
public class Request extends BusinessInteraction implements Serializable {

    /**
     * Entity name returned by getSetableEntityName; it matches the class's LocalName annotation.
     */
    public static final String _NAME = "请求";
    private static final long serialVersionUID = 1L;


    //请求类型
    @LocalName("请求类型")
    protected String requestType;

    /**
     * This map is separate from any the parent keeps, and because it is transient it is not
     * serialized.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setRequestType(String theRequestType){
        this.requestType=theRequestType;
    }

    public String getRequestType(){
        return this.requestType;
    }

    /**
     * Instances are equal only when both have non-zero ids with the same long value. An id of 0
     * (unsaved) equals only the same instance.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null)return false;
        if(obj==this)return true;
        if( !( obj instanceof Request ) )return false;
        Request value=(Request)obj;
        // This fails whenever either id is 0 (unsaved).
        if( !( ( this.getId()!= 0 ||value.getId()!= 0 )&&( this.getId()== 0 ||value.getId()!= 0 )&&( this.getId()!= 0 ||value.getId()== 0 ) ) )return false;
        if( this.getId().longValue()!=value.getId().longValue() )return false;
        return true;
    }

    @Override
    public Object getTransientData(String name){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.get(name);
    }

    @Override
    public Object setTransientData(String name,Object value){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.put( name, value );
    }

    @Override
    public String toString(){
        // Displays the request type, or an empty string when it is null.
        return this.getRequestType()==null ? "" : this.getRequestType().toString();
    }

    /**
     * Parent element names come first, followed by requestType.
     */
    @Override
    public List<String> namedElements(){
        List<String> list=new ArrayList<String>();
        list.addAll( super.namedElements() );
        list.add("requestType");
        return list;
    }

    @Override
    public String localName(String fieldname){
        // Only requestType is handled here. Every other name is resolved by the parent.
        if(fieldname.compareTo("requestType")==0)return "请求类型";
        return super.localName( fieldname );
    }

    @Override
    public boolean isNotNull(String fieldname){
        return super.isNotNull( fieldname );
    }

}
