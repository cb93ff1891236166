/*
 * Holds the shared HTTP client, the service addresses, and the form field names and command
 * numbers used by the request classes. HOST is not final, so changing it redirects later requests.
 * URL is computed from HOST once, when the class loads, and does not follow later changes to HOST.
 * SmsManager, TaskManager and UpdateLoginNameDao instead build their URLs from HOST at call time.
 */
package com.garnenor.mobile.utility;

import com.loopj.android.http.AsyncHttpClient;

public class MyCommAsyncHttpClient {
	public static String HOST="https://www.server.example";
	public static String URL=HOST+"/MyAccountServer/MobileService";
	/**
	 * One client instance is reused by every request class, so a setting such as the timeout set
	 * in SingleObjectDao also applies to later requests from all of them.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();
	public static final String PARA_CMD = "cmd";
	public static final String PARA_USER_NAME = "username";
	public static final String PARA_PASSWORD = "password";
	public static final String PARA_FROM = "from";
	public static final String PARA_ENTITY_NAME = "entity";
	public static final String PARA_ENTITY_ID = "id";
	public static final String PARA_ENTITY_VALUE = "value";
	public static final String PARA_FULL = "full";
	public static final String PARA_FORCE = "force";
	public static final String PARA_ORDER = "order";
	public static final String PARA_WHERE = "where";
	public static final String PARA_FIRST_RESULT = "firstResult";
	public static final String PARA_MAX_RESULT = "maxResult";
	public static final String PARA_SQL = "sql";
	public static final String PARA_MOBILE = "mobile";
	public static final String PARA_SHORT_MESSAGE = "shortMessage";

	/**
	 * Sent as the cmd parameter to pick the operation on the server.
	 */
	public static final int REQUEST_lOGIN = 1;
	public static final int COMMIT_SINGLE_OBJECT = 12;
	public static final int REQUEST_SINGLE_OBJECT = 11;
	public static final int QUERY_OBJECT_LIST = 13;
	public static final int DELETE_OBJECT = 15;
	public static final int GET_RECORD_COUNT = 16;
	public static final int EXECUTE_UPDATE_SQL = 17;
	public static final int SEND_SHORT_MESSAGE = 18;
	
	public static final int LOGOUT = 19;
	public static final int EXECUTE_SELECT_SQL = 20;
	
	public static synchronized AsyncHttpClient getClient() {
		return client;
	}
	
}
