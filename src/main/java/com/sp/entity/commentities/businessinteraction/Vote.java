/*
 * Extends BusinessInteraction with a vote's subject, a VoteStatus that starts at 未知, a TimePeriod
 * in voteDate, a list of VoteOption entries and the PartyRole in makePartyRole. The name helpers
 * append these five fields after the inherited ones, label them through localName and leave
 * isNotNull to the parent. Equality depends on the inherited id, and toString shows the subject. A
 * transient map holds unserialized scratch values.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vote
 * 投票
 *
 */
@LocalName("投票")
public class Vote extends BusinessInteraction implements Serializable{

    public static final String _NAME = "投票";
    private static final long serialVersionUID = 1L;

    //主题
    @LocalName("主题")
    protected String subject;

    //投票状态
    @LocalName("投票状态")
    protected VoteStatus voteStatus = VoteStatus.未知;

    //有效时间
    @LocalName("有效时间")
    protected TimePeriod voteDate;

    //投票选择
    @LocalName("投票选择")
    protected List<VoteOption> voteOptions = new ArrayList<VoteOption>();

    @LocalName("投票举办者")
    protected PartyRole makePartyRole;

    /**
     * Transient, so it is not serialized and is null after deserialization until one of the
     * accessors rebuilds it.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setSubject(String theSubject){
        this.subject=theSubject;
    }

    public String getSubject(){
        return this.subject;
    }

    public void setVoteStatus(VoteStatus theVoteStatus){
        this.voteStatus=theVoteStatus;
    }

    public VoteStatus getVoteStatus(){
        return this.voteStatus;
    }

    public void setVoteDate(TimePeriod theVoteDate){
        this.voteDate=theVoteDate;
    }

    public TimePeriod getVoteDate(){
        return this.voteDate;
    }

    public void setVoteOptions(List<VoteOption> theVoteOptions){
        // Stores the caller's list itself in place of the empty default, so later changes to that
        // list show through this vote; null is accepted.
        this.voteOptions=theVoteOptions;
    }

    public List<VoteOption> getVoteOptions(){
        // Returns the field's own list, so adding options through it changes this vote directly.
        return this.voteOptions;
    }

    public void setMakePartyRole(PartyRole theMakePartyRole){
        this.makePartyRole=theMakePartyRole;
    }

    public PartyRole getMakePartyRole(){
        return this.makePartyRole;
    }

    /**
     * Equality needs both ids non-zero and equal. Votes with no id equal only themselves.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null)return false;
        if(obj==this)return true;
        if( !( obj instanceof Vote ) )return false;
        Vote value=(Vote)obj;
        // Requires both ids to be non-zero before the numeric comparison on the next line.
        if( !( ( this.getId()!= 0 ||value.getId()!= 0 )&&( this.getId()== 0 ||value.getId()!= 0 )&&( this.getId()!= 0 ||value.getId()== 0 ) ) )return false;
        if( this.getId().longValue()!=value.getId().longValue() )return false;
        return true;
    }

    @Override
    public Object getTransientData(String name){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        // Missing keys and keys stored with null both return null.
        return this.transientData.get(name);
    }

    @Override
    public Object setTransientData(String name,Object value){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.put( name, value );
    }

    @Override
    public String toString(){
        // Gives an empty string when no subject is set, so callers never receive null.
        return this.getSubject()==null ? "" : this.getSubject().toString();
    }

    @Override
    public List<String> namedElements(){
        List<String> list=new ArrayList<String>();
        // Inherited names come first, then the five vote fields, in a new list each call.
        list.addAll( super.namedElements() );
        list.add("subject");
        list.add("voteStatus");
        list.add("voteDate");
        list.add("voteOptions");
        list.add("makePartyRole");
        return list;
    }

    @Override
    public String localName(String fieldname){
        // Unlisted names go to the parent; a null fieldname throws NullPointerException.
        if(fieldname.compareTo("subject")==0)return "主题";
        if(fieldname.compareTo("voteStatus")==0)return "投票状态";
        if(fieldname.compareTo("voteDate")==0)return "有效时间";
        if(fieldname.compareTo("voteOptions")==0)return "投票选择";
        if(fieldname.compareTo("makePartyRole")==0)return "投票举办者";
        return super.localName( fieldname );
    }

    @Override
    public boolean isNotNull(String fieldname){
        return super.isNotNull( fieldname );
    }

}
