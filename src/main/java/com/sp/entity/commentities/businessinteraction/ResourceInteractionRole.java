/*
 * Extends BusinessInteractionRole with a link to a ResourceRole. It adds that field to the
 * inherited name list and label lookup and leaves required-field checks to the parent. Equality
 * rests on the inherited id, and a transient map holds per-instance scratch values outside
 * serialization.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.ResourceRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ResourceInteractionRole
 * 资源交互角色
 */
@LocalName("资源交互角色")
public class ResourceInteractionRole extends BusinessInteractionRole implements Serializable {

    public static final String _NAME = "资源交互角色";
    private static final long serialVersionUID = 1L;

    @LocalName("资源角色")
    protected ResourceRole resourceRole;

    /**
     * Transient, so it is null after deserialization; both accessors rebuild it before use.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setResourceRole(ResourceRole theResourceRole){
        this.resourceRole=theResourceRole;
    }

    public ResourceRole getResourceRole(){
        return this.resourceRole;
    }

    /**
     * Equality is by non-zero id value. If either id is 0 (unsaved), only the same instance
     * compares equal.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null)return false;
        if(obj==this)return true;
        if( !( obj instanceof ResourceInteractionRole ) )return false;
        ResourceInteractionRole value=(ResourceInteractionRole)obj;
        // Unboxes both ids to test them against 0. The next line compares their long values, so
        // two distinct Long objects holding the same number still match.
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
        // Returns whatever was previously stored under name, or null.
        return this.transientData.put( name, value );
    }

    @Override
    public String toString(){
        // The text comes from the inherited interaction role, not from resourceRole, and is empty
        // when that role is null.
        return this.getInteractionRole()==null ? "" : this.getInteractionRole().toString();
    }

    @Override
    public List<String> namedElements(){
        List<String> list=new ArrayList<String>();
        list.addAll( super.namedElements() );
        // Appended after the inherited names. The list is new on each call, so callers may change
        // it freely.
        list.add("resourceRole");
        return list;
    }

    @Override
    public String localName(String fieldname){
        if(fieldname.compareTo("resourceRole")==0)return "资源角色";
        return super.localName( fieldname );
    }

    @Override
    public boolean isNotNull(String fieldname){
        return super.isNotNull( fieldname );
    }

}
