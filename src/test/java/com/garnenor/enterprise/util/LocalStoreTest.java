/*
 * Robolectric tests of the app's local LitePal store, calling Global and the Local*Dao classes
 * directly. setUp hands LitePal the context before any DAO call. The first test checks that saving
 * the same server object again keeps one row, and that Global follows the current customer and
 * enterprise. The second checks that services are filtered by status, spec name, role type and
 * validity, and that prices are filtered by validity.
 */
package com.garnenor.enterprise.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.service.ServiceSpec;
import com.sp.entity.commentities.service.ServiceStatus;
import com.sp.myaccount.entity.domain.Enterprise;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The store alone, without the app's MyApplication: LitePal is given the context as
// LitePalApplication would give it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStoreTest {
	/**
	 * A period that ended at this time has expired.
	 */
	private static final Timestamp PAST = Timestamp.valueOf("2000-01-01 00:00:00");

	@Before
	public void setUp() {
		// Runs before each test, since every DAO call needs LitePal to have a context.
		LitePalApplication.initialize(RuntimeEnvironment.getApplication());
	}

	@Test
	public void keepsOneRowPerServerObjectAndTracksTheCurrentOnes() {
		Customer c = new Customer();
		c.setPartyRoleId(7L);
		c.setLoginName("13800000000");
		Global.setLocalCustomer(c);
		// Saved twice; the lookup by login name must then give the same row that Global holds.
		Global.setLocalCustomer(c);
		assertEquals(7L, Global.getLocalCustomer().getCustomer().getPartyRoleId().longValue());
		assertEquals(Global.getLocalCustomer().getId(), new LocalCustomerDao().getCustomerByLoginName("13800000000").getId());

		assertNull(Global.getLocalEnterprise());
		Global.setLocalEnterprise(enterprise(11L, c));
		Global.setLocalEnterprise(enterprise(12L, c));
		// Enterprise 11 again: there are still only two rows, and 11 becomes the current
		// enterprise once more.
		Global.setLocalEnterprise(enterprise(11L, c));
		List<LocalEnterprise> rows = new LocalEnterpriseDao().getEnterpriseByCustomer(7L);
		assertEquals(2, rows.size());
		// The test expects 12 first, even though 11 was saved first.
		assertEquals(12L, rows.get(0).getServerObjectId());
		assertEquals(11L, Global.getLocalEnterprise().getPartyId().longValue());
		// Switching by server id must change what Global returns.
		new LocalEnterpriseDao().setCurrentEnterprise(12L);
		assertEquals(12L, Global.getLocalEnterprise().getPartyId().longValue());
	}

	@Test
	public void findsTheBasicServiceOfARoleTypeAndThePricesInForce() {
		// All four services use role type 1; only service 3 is 正常, unexpired and of spec 财税服务规格,
		// so getBasicService(1) must return it, and role type 2 has none.
		Service expired = service(1L, ServiceStatus.正常, "财税服务规格", new TimePeriod(PAST, PAST));
		Service paused = service(2L, ServiceStatus.暂停, "财税服务规格", null);
		Service basic = service(3L, ServiceStatus.正常, "财税服务规格", null);
		Service other = service(4L, ServiceStatus.正常, "其他规格", null);
		assertEquals(4, new LocalServiceDao().save(Arrays.asList(expired, paused, basic, other)));
		assertEquals(3L, new LocalServiceDao().getBasicService(1L).getId().longValue());
		assertNull(new LocalServiceDao().getBasicService(2L));

		List<ServicePrice> prices = new ArrayList<ServicePrice>();
		// The prices are attached to basic before they are saved.
		basic.setServicePrices(prices);
		prices.add(price(21L, basic, null));
		// 21 has no period and 22 an open end, so both count as in force; 23 ended in 2000, and 22
		// is expected second.
		prices.add(price(22L, basic, new TimePeriod(PAST, null)));
		prices.add(price(23L, basic, new TimePeriod(PAST, PAST)));
		for (ServicePrice p : prices) {
			new LocalServicePriceDao().save(p);
		}
		List<LocalServicePrice> inForce = new LocalServicePriceDao().getEffectiveServicePriceByService(3L);
		assertEquals(2, inForce.size());
		assertEquals(22L, inForce.get(1).getServicePrice().getId().longValue());
	}

	private Enterprise enterprise(long id, Customer c) {
		Enterprise e = new Enterprise();
		e.setPartyId(id);
		e.setCustomer(c);
		return e;
	}

	private Service service(long id, ServiceStatus status, String specName, TimePeriod validFor) {
		PartyRoleType type = new PartyRoleType();
		// Every service is for role type 1, so the lookup for role type 2 below finds none.
		type.setId(1L);
		ServiceSpec spec = new ServiceSpec();
		spec.setName(specName);
		Service s = new Service();
		s.setId(id);
		s.setStatus(status);
		s.setServiceSpec(spec);
		s.setForPartyRoleType(type);
		s.setValidFor(validFor);
		return s;
	}

	private ServicePrice price(long id, Service s, TimePeriod validFor) {
		ServicePrice p = new ServicePrice();
		p.setId(id);
		p.setService(s);
		p.setValidFor(validFor);
		return p;
	}
}
