/*
 * Picks the usable basic service for a party role type from stored LocalService rows, and saves
 * server Service lists locally. getBasicService filters by status, spec name and a validity window
 * checked against the current time. It prefers a service bound to the given role type over one
 * that has no role type.
 */
package com.garnenor.enterprise.util;

import com.sp.entity.commentities.service.Service;

import java.sql.Timestamp;
import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalServiceDao {
	private static final String EFFECTIVE_BASIC_SERVICE_SPEC_NAME = "财税服务规格";
	private static final String NORMAL_STATUS = "正常";

	/*
	 * 返回有效服务项目
	 */
	public Service getBasicService(long partyRoleTypeId) {
		// Both passes scan only the rows whose stored partyRoleTypeId column matches the argument.
		List<LocalService> list = DataSupport.where("partyRoleTypeId = ?", ""+partyRoleTypeId).find(LocalService.class);

		
		for(LocalService ls: list){
			// Rows whose JSON is empty yield no Service and are skipped.
			if(ls.getService()==null) 
				continue;
			
			// Status is compared by its string form, so getStatus() must be non-null here.
			if(ls.getService().getStatus().toString().compareTo(NORMAL_STATUS) != 0) //非正常状态
				continue;
			
			if(ls.getService().getServiceSpec()==null)
				continue;
			
			if(ls.getService().getServiceSpec().getName().compareTo(EFFECTIVE_BASIC_SERVICE_SPEC_NAME) != 0) // 非有效基础服务规格名称
				continue;
			
			// A null bound leaves that side open, and a bound equal to now still counts as valid.
			if(ls.getService().getValidFor()!=null){//检查有效时间
				Timestamp now = new Timestamp(System.currentTimeMillis());
				if(ls.getService().getValidFor().getStartDateTime()!=null && ls.getService().getValidFor().getStartDateTime().compareTo(now)>0) //服务有效期还未开始
					continue;
				if(ls.getService().getValidFor().getEndDateTime()!=null && ls.getService().getValidFor().getEndDateTime().compareTo(now)<0) //服务有效期已结束
					continue;
			}
			
			if(ls.getService().getForPartyRoleType()!=null){
				// The first pass returns the first passing service, in query order, whose role
				// type id equals the argument.
				if(ls.getService().getForPartyRoleType().getId().longValue()==partyRoleTypeId)
					return ls.getService();
			}
		}
		
		// 尝试查找是否有无partyRoleTypeId条件限制的匹配的服务项目
		for(LocalService ls: list){
			if(ls.getService()==null) 
				continue;
			
			if(ls.getService().getStatus().toString().compareTo(NORMAL_STATUS) != 0) //非正常状态
				continue;
			
			if(ls.getService().getServiceSpec()==null)
				continue;
			
			if(ls.getService().getServiceSpec().getName().compareTo(EFFECTIVE_BASIC_SERVICE_SPEC_NAME) != 0) // 非有效基础服务规格名称
				continue;
			
			if(ls.getService().getValidFor()!=null){//检查有效时间
				Timestamp now = new Timestamp(System.currentTimeMillis());
				if(ls.getService().getValidFor().getStartDateTime()!=null && ls.getService().getValidFor().getStartDateTime().compareTo(now)>0) //服务有效期还未开始
					continue;
				if(ls.getService().getValidFor().getEndDateTime()!=null && ls.getService().getValidFor().getEndDateTime().compareTo(now)<0) //服务有效期已结束
					continue;
			}
			
			// The second pass accepts the first passing service that has no role type at all; null
			// is returned when neither pass finds one.
			if(ls.getService().getForPartyRoleType()==null){
				return ls.getService();
			}
		}
		return null;
	}
	
	/**
	 * Returns a count of the services whose saveOrUpdate succeeded.
	 */
	public int save(List<Service> list) {
		int ret = 0;
		for (Service sp : list) {
			// Services without a role type are skipped, because LocalService.setService reads that
			// role type's id without a null check.
			if (sp.getForPartyRoleType()==null) {
				ret = 0;
				continue;
			}
				
			LocalService ls = new LocalService();
			ls.setService(sp);
			if (ls.saveOrUpdate()) {
				ret ++;
			}
		}
		return ret;
	}
	
}
