package com.garnenor.mobile.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.AccountingTaskStatus;
import com.sp.myaccount.entity.domain.Profession;

import java.sql.Timestamp;

import org.junit.Test;

public class MyCommGsonFactoryTest {

	@Test
	public void anEntityKeepsItsDatesAndEnumConstants() {
		AccountingTask task = new AccountingTask();
		task.setStatus(AccountingTaskStatus.已发布);
		task.setIssueDate(Timestamp.valueOf("2015-03-05 10:20:30"));
		task.setAccepter(new Accountant());
		Gson gson = MyCommGsonFactory.getGson();
		String json = gson.toJson(task);
		assertTrue(json, json.contains("\"issueDate\":\"2015-03-05 10:20:30\""));
		assertTrue(json, json.contains("\"status\":\"已发布\""));

		AccountingTask back = gson.fromJson(json, AccountingTask.class);
		assertEquals(AccountingTaskStatus.已发布, back.getStatus());
		assertEquals(Timestamp.valueOf("2015-03-05 10:20:30"), back.getIssueDate());
		assertEquals(Profession.会计员, back.getAccepter().getProfession());
	}
}
