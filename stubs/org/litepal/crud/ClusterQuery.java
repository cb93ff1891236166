/*
 * Stand-in for LitePal's ClusterQuery (org.litepal.crud): the chain DataSupport.where(...)
 * .order(...).find(Class) over the local SQLite store; find gives a new object per row, its mapped
 * fields and id filled in, and an empty list when no row matches.
 */
package org.litepal.crud;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.litepal.tablemanager.Connector;

public class ClusterQuery {
	private final String[] conditions;
	private String orderBy;

	ClusterQuery(String[] conditions) {
		this.conditions = conditions;
	}

	public ClusterQuery order(String column) {
		orderBy = column;
		return this;
	}

	public <T> List<T> find(Class<T> modelClass) {
		List<T> list = new ArrayList<T>();
		List<Field> fields = Connector.getColumnFields(modelClass);
		Cursor cursor = Connector.getDatabase().query(modelClass.getSimpleName(), null,
				DataSupport.whereClause(conditions), DataSupport.whereArgs(conditions), null, null, orderBy);
		try {
			Constructor<T> constructor = modelClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			while (cursor.moveToNext()) {
				T row = constructor.newInstance();
				for (Field f : fields) {
					int i = cursor.getColumnIndexOrThrow(f.getName());
					if (f.getType() == String.class) {
						f.set(row, cursor.getString(i));
					} else if (f.getType() == boolean.class) {
						f.setBoolean(row, cursor.getInt(i) != 0);
					} else if (f.getType() == int.class) {
						f.setInt(row, cursor.getInt(i));
					} else {
						f.setLong(row, cursor.getLong(i));
					}
				}
				DataSupport.setRowId((DataSupport) row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
				list.add(row);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return list;
	}
}
