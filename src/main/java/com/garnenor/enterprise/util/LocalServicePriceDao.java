/*
 * Reads and writes LocalServicePrice rows keyed by the server service id, with a filter that keeps
 * only prices valid at the current time.
 */
package com.garnenor.enterprise.util;

import com.sp.entity.commentities.service.ServicePrice;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalServicePriceDao {

	public List<LocalServicePrice> getEffectiveServicePriceByService(long id) {
		List<LocalServicePrice> list = DataSupport.where("serverServiceId = ?", id+"").find(LocalServicePrice.class);
		// One timestamp for the whole scan judges every row against the same instant.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		List<LocalServicePrice> ret = new ArrayList<LocalServicePrice>();
		for (LocalServicePrice lsp : list) {
			ServicePrice sp=lsp.getServicePrice();
			// Every row needs non-empty JSON, since the result of getServicePrice is used without
			// a null check.
			if (sp.getValidFor()==null) 
				ret.add(lsp);
			else {
				// Both bounds are inclusive and a null bound is open, so a price whose end equals
				// now is still returned.
				if ((sp.getValidFor().getStartDateTime()==null || sp.getValidFor().getStartDateTime().compareTo(now)<=0)
					&& (sp.getValidFor().getEndDateTime()==null ||sp.getValidFor().getEndDateTime().compareTo(now)>=0))
					ret.add(lsp);
			}			
		}
		return ret;
	}
	
	public List<LocalServicePrice> getServicePriceByService(long id) {
		return DataSupport.where("serverServiceId = ?", id+"").find(LocalServicePrice.class);
	}
	
	/**
	 * Returns the number of prices whose saveOrUpdate succeeded.
	 */
	public int save(List<ServicePrice> list) {
		int ret = 0;
		for (ServicePrice sp : list) {
			LocalServicePrice lsp = new LocalServicePrice();
			lsp.setServicePrice(sp);
			if (lsp.saveOrUpdate()) {
				ret ++;
			}
		}
		return ret;
	}

	public boolean save( ServicePrice servicePrice) {
		LocalServicePrice lsp = new LocalServicePrice();
		lsp.setServicePrice(servicePrice);
		return lsp.saveOrUpdate();
	}
}
