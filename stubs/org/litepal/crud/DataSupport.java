/*
 * Stand-in for LitePal's DataSupport (org.litepal.crud): base class of the rows kept in the app's
 * local SQLite store (tables made by Connector). save() inserts a new row, or rewrites every column
 * of a row that was saved or found before; update(id) writes only fields not at their Java default
 * (0, false, null); where(...).order(...).find(Class) reads rows back into new objects; updateAll and
 * deleteAll work on a whole table. Conditions are a where clause with "?" followed by its arguments.
 */
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.litepal.tablemanager.Connector;

public abstract class DataSupport {
	/** Row id once this object was saved or found; 0 before. */
	long baseObjId;

	public boolean save() {
		String table = getClass().getSimpleName();
		ContentValues values = toValues(false);
		if (baseObjId > 0) {
			return Connector.getDatabase().update(table, values, "id = ?", new String[] { "" + baseObjId }) > 0;
		}
		long rowId = Connector.getDatabase().insert(table, null, values);
		if (rowId == -1) {
			return false;
		}
		setRowId(this, rowId);
		return true;
	}

	public int update(long id) {
		ContentValues values = toValues(true);
		if (values.size() == 0) {
			return 0;
		}
		return Connector.getDatabase().update(getClass().getSimpleName(), values, "id = ?", new String[] { "" + id });
	}

	public static ClusterQuery where(String... conditions) {
		return new ClusterQuery(conditions);
	}

	public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
		return Connector.getDatabase().update(modelClass.getSimpleName(), values, whereClause(conditions),
				whereArgs(conditions));
	}

	public static int deleteAll(Class<?> modelClass, String... conditions) {
		return Connector.getDatabase().delete(modelClass.getSimpleName(), whereClause(conditions), whereArgs(conditions));
	}

	static String whereClause(String[] conditions) {
		return conditions != null && conditions.length > 0 ? conditions[0] : null;
	}

	static String[] whereArgs(String[] conditions) {
		return conditions != null && conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
	}

	static void setRowId(DataSupport row, long rowId) {
		row.baseObjId = rowId;
		try {
			for (Field f : Connector.getColumnFields(row.getClass())) {
				if (f.getName().equalsIgnoreCase("id")) {
					if (f.getType() == int.class) {
						f.setInt(row, (int) rowId);
					} else {
						f.setLong(row, rowId);
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private ContentValues toValues(boolean skipDefaults) {
		ContentValues values = new ContentValues();
		try {
			for (Field f : Connector.getColumnFields(getClass())) {
				if (f.getName().equalsIgnoreCase("id")) {
					continue;
				}
				Object v = f.get(this);
				if (skipDefaults && (v == null || Boolean.FALSE.equals(v)
						|| (v instanceof Number && ((Number) v).longValue() == 0))) {
					continue;
				}
				if (v == null) {
					values.putNull(f.getName());
				} else if (v instanceof Boolean) {
					values.put(f.getName(), (Boolean) v);
				} else if (v instanceof Integer) {
					values.put(f.getName(), (Integer) v);
				} else if (v instanceof Long) {
					values.put(f.getName(), (Long) v);
				} else {
					values.put(f.getName(), (String) v);
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return values;
	}
}
