/*
 * Stand-in for LitePal's Connector (org.litepal.tablemanager): opens the app's SQLite database named
 * in assets/litepal.xml (dbname, version) and creates one table per mapped class: table = class
 * simple name, column "id" integer primary key autoincrement, and a column per non-static field of
 * type int, long, boolean or String (field name as column name).
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

public class Connector {
	private static SQLiteOpenHelper helper;
	private static Context helperContext;

	public static synchronized SQLiteDatabase getDatabase() {
		Context context = LitePalApplication.getContext();
		if (helper == null || helperContext != context) {
			helper = openHelper(context);
			helperContext = context;
		}
		return helper.getWritableDatabase();
	}

	/** The mapped fields of a class, "id" included, from the class up to its DataSupport base. */
	public static List<Field> getColumnFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				Class<?> t = f.getType();
				if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()
						&& (t == int.class || t == long.class || t == boolean.class || t == String.class)) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		return fields;
	}

	private static SQLiteOpenHelper openHelper(Context context) {
		String dbname = null;
		int version = 1;
		final List<String> classes = new ArrayList<String>();
		try {
			InputStream in = context.getAssets().open("litepal.xml");
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
					if (e != XmlPullParser.START_TAG) {
						continue;
					}
					String value = parser.getAttributeValue(null, "value");
					if ("dbname".equals(parser.getName())) {
						dbname = value;
					} else if ("version".equals(parser.getName())) {
						version = Integer.parseInt(value);
					} else if ("mapping".equals(parser.getName())) {
						classes.add(parser.getAttributeValue(null, "class"));
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("assets/litepal.xml: " + e, e);
		}
		// A litepal.xml with no dbname fails here with a NullPointerException, while LitePal
		// checks first and throws an exception that says dbname is missing.
		if (!dbname.endsWith(".db")) {
			dbname = dbname + ".db";
		}
		return new SQLiteOpenHelper(context, dbname, null, version) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				createTables(db, classes);
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				// A version bump only adds tables that do not exist yet, so existing tables keep
				// their old columns; LitePal compares each table with its class and adds or drops
				// columns.
				createTables(db, classes);
			}
		};
	}

	private static void createTables(SQLiteDatabase db, List<String> classes) {
		for (String name : classes) {
			Class<?> clazz;
			try {
				clazz = Class.forName(name);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException("litepal.xml mapping: " + name, e);
			}
			StringBuilder sql = new StringBuilder("create table if not exists " + clazz.getSimpleName()
					+ " (id integer primary key autoincrement");
			for (Field f : getColumnFields(clazz)) {
				if (f.getName().equalsIgnoreCase("id")) {
					continue;
				}
				sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " text" : " integer");
			}
			db.execSQL(sql.append(")").toString());
		}
	}
}
