/*
 * Stand-in for the storage of the remote "MyAccountServer" (the back office the app talks to, which can't be had):
 * the app's entity classes (com.sp.*) kept in H2 in memory, one table per class (table = simple class name, columns =
 * field names in UPPER_SNAKE, relations as the related id, value objects such as Money as JSON text, lists of
 * entities as the element's back reference or as a link table OWNER_FIELD), so that the app's where clauses and its
 * raw SQL run unchanged. Objects go in and out as JSON, the way the app's Gson writes and reads them.
 */
package com.garnenor.standin.server;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.resource.Place;

class EntityStore {
	static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final List<String> ID_NAMES = Arrays.asList("id", "partyId", "partyRoleId", "skillId");
	private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList(
			"and", "or", "not", "null", "is", "in", "like", "asc", "desc", "true", "false"));
	// 随主对象一起修改的从属对象；其他关联只按id挂接
	private static final List<Class<?>> OWNED = Arrays.<Class<?>>asList(Place.class, Individual.class);
	private static final int MAX_DEPTH = 3;

	private final Connection conn;
	private final Map<Class<?>, String> tables = new LinkedHashMap<Class<?>, String>();
	private final Set<String> linkTables = new HashSet<String>();

	EntityStore() throws SQLException {
		conn = DriverManager.getConnection("jdbc:h2:mem:");
		try (Statement st = conn.createStatement()) {
			st.execute("create sequence SEQ start with 1000");
		}
	}

	void close() throws SQLException {
		conn.close();
	}

	// ---------------------------------------------------------------- metadata

	static boolean isEntity(Class<?> c) {
		return c.getName().startsWith("com.sp.") && !c.isEnum() && !c.isInterface() && idField(c) != null;
	}

	static Field idField(Class<?> c) {
		for (Field f : fields(c)) {
			if (ID_NAMES.contains(f.getName())) {
				return f;
			}
		}
		return null;
	}

	static List<Field> fields(Class<?> c) {
		List<Field> list = new ArrayList<Field>();
		if (c.getSuperclass() != null && c.getSuperclass() != Object.class) {
			list.addAll(fields(c.getSuperclass()));
		}
		for (Field f : c.getDeclaredFields()) {
			int m = f.getModifiers();
			if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
				list.add(f);
			}
		}
		return list;
	}

	static Field field(Class<?> c, String name) {
		for (Field f : fields(c)) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		return null;
	}

	static String col(String name) {
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	private static boolean isList(Field f) {
		return Collection.class.isAssignableFrom(f.getType()) || Map.class.isAssignableFrom(f.getType());
	}

	private static Class<?> elementType(Field f) {
		if (List.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
			Object t = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
			if (t instanceof Class && isEntity((Class<?>) t)) {
				return (Class<?>) t;
			}
		}
		return null;
	}

	// 元素类中指向主对象的单值字段（一对多），没有则用连接表（多对多）
	private static Field backRef(Class<?> element, Class<?> owner) {
		for (Field f : fields(element)) {
			if (!isList(f) && isEntity(f.getType()) && f.getType().isAssignableFrom(owner)) {
				return f;
			}
		}
		return null;
	}

	private static String sqlType(Class<?> t) {
		if (t == long.class || t == Long.class || isEntity(t)) {
			return "BIGINT";
		}
		if (t == int.class || t == Integer.class || t == short.class || t == Short.class) {
			return "INT";
		}
		if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
			return "DOUBLE";
		}
		if (t == boolean.class || t == Boolean.class) {
			return "BOOLEAN";
		}
		if (java.util.Date.class.isAssignableFrom(t)) {
			return "TIMESTAMP";
		}
		return "VARCHAR";
	}

	String table(Class<?> c) throws SQLException {
		String name = tables.get(c);
		if (name != null) {
			return name;
		}
		name = c.getSimpleName().toUpperCase();
		StringBuilder ddl = new StringBuilder("create table \"" + name + "\" (");
		String idCol = col(idField(c).getName());
		ddl.append('"').append(idCol).append("\" BIGINT primary key");
		for (Field f : fields(c)) {
			if (!isList(f) && !col(f.getName()).equals(idCol)) {
				ddl.append(", \"").append(col(f.getName())).append("\" ").append(sqlType(f.getType()));
			}
		}
		try (Statement st = conn.createStatement()) {
			st.execute(ddl.append(')').toString());
		}
		tables.put(c, name);
		return name;
	}

	private String linkTable(Field list) throws SQLException {
		String name = list.getDeclaringClass().getSimpleName().toUpperCase() + "_" + col(list.getName());
		if (linkTables.add(name)) {
			try (Statement st = conn.createStatement()) {
				st.execute("create table \"" + name + "\" (OWNER BIGINT, ITEM BIGINT, primary key (OWNER, ITEM))");
			}
		}
		return name;
	}

	// 类本身及已有表的子类（多态查询）
	private List<Class<?>> family(Class<?> c) throws SQLException {
		table(c);
		List<Class<?>> list = new ArrayList<Class<?>>();
		for (Class<?> t : tables.keySet()) {
			if (c.isAssignableFrom(t)) {
				list.add(t);
			}
		}
		return list;
	}

	// ---------------------------------------------------------------- queries

	/** HQL片段 -> SQL：引号外的属性名换成列名 */
	static String translate(String hql) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		int n = hql.length();
		while (i < n) {
			char ch = hql.charAt(i);
			if (ch == '\'') {
				int j = i + 1;
				while (j < n) {
					if (hql.charAt(j) == '\'') {
						if (j + 1 < n && hql.charAt(j + 1) == '\'') {
							j += 2;
							continue;
						}
						break;
					}
					j++;
				}
				out.append(hql, i, Math.min(j + 1, n));
				i = j + 1;
			} else if (Character.isLetter(ch) || ch == '_') {
				int j = i;
				while (j < n && (Character.isLetterOrDigit(hql.charAt(j)) || hql.charAt(j) == '_')) {
					j++;
				}
				String word = hql.substring(i, j);
				// Only words in KEYWORDS keep their text. Every other word, HQL words such as
				// between or functions such as lower included, becomes a quoted column name. A
				// dotted path such as partyRole.id becomes the two quoted names PARTY_ROLE and ID,
				// joined by a dot, where HQL would follow the relation.
				out.append(KEYWORDS.contains(word.toLowerCase()) ? word : "\"" + col(word) + "\"");
				i = j;
			} else if (Character.isDigit(ch)) {
				int j = i;
				while (j < n && (Character.isDigit(hql.charAt(j)) || hql.charAt(j) == '.')) {
					j++;
				}
				out.append(hql, i, j);
				i = j;
			} else {
				out.append(ch);
				i++;
			}
		}
		return out.toString();
	}

	/** 符合条件的 [类, id]，按各表的order排列 */
	private List<Object[]> ids(Class<?> c, String where, String order, Object... params) throws SQLException {
		List<Object[]> found = new ArrayList<Object[]>();
		SQLException failure = null;
		for (Class<?> t : family(c)) {
			String idCol = col(idField(t).getName());
			String sql = "select \"" + idCol + "\" from \"" + table(t) + "\"";
			if (where != null && where.trim().length() > 0) {
				sql += " where " + translate(where);
			}
			if (order != null && order.trim().length() > 0) {
				sql += " order by " + translate(order);
			}
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				for (int i = 0; i < params.length; i++) {
					ps.setObject(i + 1, params[i]);
				}
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						found.add(new Object[] { t, rs.getLong(1) });
					}
				}
			} catch (SQLException e) {
				// 子类表可能没有父类查询里用到的列
				if (t == c) {
					failure = e;
				}
			}
		}
		if (failure != null && found.isEmpty()) {
			throw failure;
		}
		return found;
	}

	/** 一个对象：多条符合时取最新的（id最大） */
	JsonObject find(Class<?> c, String where, Set<String> forces, Object... params) throws SQLException {
		Object[] best = null;
		for (Object[] r : ids(c, where, null, params)) {
			if (best == null || (Long) r[1] > (Long) best[1]) {
				best = r;
			}
		}
		return best == null ? null : load((Class<?>) best[0], (Long) best[1], forces, 0, new ArrayDeque<String>());
	}

	List<JsonObject> list(Class<?> c, String where, String order, Set<String> forces, Object... params)
			throws SQLException {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (Object[] r : ids(c, where, order, params)) {
			list.add(load((Class<?>) r[0], (Long) r[1], forces, 0, new ArrayDeque<String>()));
		}
		return list;
	}

	JsonObject load(Class<?> c, long id, Set<String> forces) throws SQLException {
		Class<?> t = concrete(c, id);
		return t == null ? null : load(t, id, forces, 0, new ArrayDeque<String>());
	}

	/** 存放该id的具体类，没有则null */
	Class<?> concrete(Class<?> c, long id) throws SQLException {
		for (Class<?> t : family(c)) {
			String sql = "select 1 from \"" + table(t) + "\" where \"" + col(idField(t).getName()) + "\" = ?";
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				ps.setLong(1, id);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						return t;
					}
				}
			}
		}
		return null;
	}

	private JsonObject load(Class<?> t, long id, Set<String> forces, int depth, Deque<String> path)
			throws SQLException {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		String idName = idField(t).getName();
		try (PreparedStatement ps = conn.prepareStatement(
				"select * from \"" + table(t) + "\" where \"" + col(idName) + "\" = ?")) {
			ps.setLong(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				ResultSetMetaData md = rs.getMetaData();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.put(md.getColumnLabel(i), rs.getObject(i));
				}
			}
		}
		String key = t.getSimpleName() + "#" + id;
		path.push(key);
		JsonObject json = new JsonObject();
		json.addProperty(idName, id);
		for (Field f : fields(t)) {
			if (f.getName().equals(idName)) {
				continue;
			}
			if (isList(f)) {
				Class<?> e = elementType(f);
				if (e != null && forced(t, f, forces)) {
					JsonArray arr = new JsonArray();
					for (long item : items(t, f, e, id)) {
						Class<?> et = concrete(e, item);
						if (et != null && !path.contains(et.getSimpleName() + "#" + item)) {
							arr.add(load(et, item, forces, depth + 1, path));
						}
					}
					json.add(f.getName(), arr);
				}
				continue;
			}
			Object v = row.get(col(f.getName()));
			if (v == null) {
				continue;
			}
			Class<?> type = f.getType();
			if (isEntity(type)) {
				long rid = ((Number) v).longValue();
				Class<?> rt = concrete(type, rid);
				if (rt == null || path.contains(rt.getSimpleName() + "#" + rid)) {
					continue;
				}
				if (depth >= MAX_DEPTH) {
					JsonObject stub = new JsonObject();
					stub.addProperty(idField(rt).getName(), rid);
					json.add(f.getName(), stub);
				} else {
					json.add(f.getName(), load(rt, rid, forces, depth + 1, path));
				}
			} else {
				json.add(f.getName(), toJson(v, type));
			}
		}
		path.pop();
		return json;
	}

	private static boolean forced(Class<?> t, Field f, Set<String> forces) {
		if (forces == null) {
			return false;
		}
		for (Class<?> c = t; c != null && c != Object.class; c = c.getSuperclass()) {
			if (forces.contains(c.getSimpleName() + "." + f.getName())) {
				return true;
			}
		}
		return false;
	}

	private List<Long> items(Class<?> owner, Field list, Class<?> element, long id) throws SQLException {
		List<Long> items = new ArrayList<Long>();
		Field back = backRef(element, owner);
		if (back != null) {
			for (Object[] r : ids(element, back.getName() + " = ?", null, id)) {
				items.add((Long) r[1]);
			}
			return items;
		}
		try (PreparedStatement ps = conn.prepareStatement(
				"select ITEM from \"" + linkTable(list) + "\" where OWNER = ? order by ITEM")) {
			ps.setLong(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					items.add(rs.getLong(1));
				}
			}
		}
		return items;
	}

	private static JsonElement toJson(Object v, Class<?> type) {
		if (v instanceof Timestamp) {
			return new JsonPrimitive(new SimpleDateFormat(DATE_FORMAT).format((Timestamp) v));
		}
		if (v instanceof Number) {
			return new JsonPrimitive((Number) v);
		}
		if (v instanceof Boolean) {
			return new JsonPrimitive((Boolean) v);
		}
		if (type == String.class || type.isEnum()) {
			return new JsonPrimitive(v.toString());
		}
		return JsonParser.parseString(v.toString());
	}

	/** select语句的结果：每行一个对象，键为列标签 */
	JsonArray select(String sql) throws SQLException {
		JsonArray rows = new JsonArray();
		try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				JsonObject row = new JsonObject();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					Object v = rs.getObject(i);
					row.add(md.getColumnLabel(i), v == null ? JsonNull.INSTANCE : toJson(v, String.class));
				}
				rows.add(row);
			}
		}
		return rows;
	}

	// ---------------------------------------------------------------- saving

	/** 新增（id为0或不存在）或合并（只改JSON里出现的字段），返回id */
	long save(Class<?> c, JsonObject json) throws SQLException {
		Field idf = idField(c);
		long id = json.has(idf.getName()) ? json.get(idf.getName()).getAsLong() : 0;
		Class<?> t = id == 0 ? null : concrete(c, id);
		boolean exists = t != null;
		if (t == null) {
			t = c;
		}
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		List<Field> lists = new ArrayList<Field>();
		for (Field f : fields(t)) {
			if (f == idf || f.getName().equals(idf.getName()) || !json.has(f.getName())) {
				continue;
			}
			JsonElement e = json.get(f.getName());
			if (isList(f)) {
				if (elementType(f) != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
					lists.add(f);
				}
			} else if (e.isJsonNull()) {
				values.put(col(f.getName()), null);
			} else if (isEntity(f.getType())) {
				values.put(col(f.getName()), saveRelated(f.getType(), e.getAsJsonObject()));
			} else {
				values.put(col(f.getName()), fromJson(e, f.getType()));
			}
		}
		String table = table(t);
		String idCol = col(idf.getName());
		if (exists) {
			if (!values.isEmpty()) {
				StringBuilder sql = new StringBuilder("update \"" + table + "\" set ");
				int i = 0;
				for (String k : values.keySet()) {
					sql.append(i++ > 0 ? ", \"" : "\"").append(k).append("\" = ?");
				}
				sql.append(" where \"").append(idCol).append("\" = ?");
				execute(sql.toString(), values.values(), id);
			}
		} else {
			if (id == 0) {
				id = nextId();
			}
			StringBuilder sql = new StringBuilder("insert into \"" + table + "\" (\"" + idCol + "\"");
			StringBuilder marks = new StringBuilder("?");
			for (String k : values.keySet()) {
				sql.append(", \"").append(k).append('"');
				marks.append(", ?");
			}
			sql.append(") values (").append(marks).append(')');
			List<Object> all = new ArrayList<Object>();
			all.add(id);
			all.addAll(values.values());
			execute(sql.toString(), all);
		}
		for (Field f : lists) {
			Class<?> e = elementType(f);
			Field back = backRef(e, t);
			for (JsonElement item : json.getAsJsonArray(f.getName())) {
				JsonObject o = item.getAsJsonObject();
				if (back != null) {
					JsonObject ref = new JsonObject();
					ref.addProperty(idf.getName(), id);
					o.add(back.getName(), ref);
					save(e, o);
				} else {
					long itemId = saveRelated(e, o);
					execute("merge into \"" + linkTable(f) + "\" (OWNER, ITEM) values (?, ?)", Arrays.<Object>asList(id, itemId));
				}
			}
		}
		return id;
	}

	private long saveRelated(Class<?> type, JsonObject o) throws SQLException {
		Field idf = idField(type);
		long rid = o.has(idf.getName()) ? o.get(idf.getName()).getAsLong() : 0;
		if (rid == 0 || concrete(type, rid) == null || OWNED.contains(type)) {
			return save(type, o);
		}
		return rid;
	}

	long nextId() throws SQLException {
		try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("select next value for SEQ")) {
			rs.next();
			return rs.getLong(1);
		}
	}

	/** 把一个多对多连接加到对象的列表字段上 */
	void link(Class<?> owner, String listField, long ownerId, long itemId) throws SQLException {
		execute("merge into \"" + linkTable(field(owner, listField)) + "\" (OWNER, ITEM) values (?, ?)",
				Arrays.<Object>asList(ownerId, itemId));
	}

	private void execute(String sql, Collection<Object> values, Object... more) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			int i = 1;
			for (Object v : values) {
				ps.setObject(i++, v);
			}
			for (Object v : more) {
				ps.setObject(i++, v);
			}
			ps.executeUpdate();
		}
	}

	private static Object fromJson(JsonElement e, Class<?> type) {
		if (java.util.Date.class.isAssignableFrom(type)) {
			String s = e.getAsString();
			try {
				return new Timestamp(new SimpleDateFormat(DATE_FORMAT).parse(s).getTime());
			} catch (ParseException ex) {
				return Timestamp.valueOf(s.replace('T', ' '));
			}
		}
		if (type == long.class || type == Long.class) {
			return e.getAsLong();
		}
		if (type == int.class || type == Integer.class || type == short.class || type == Short.class) {
			return e.getAsInt();
		}
		if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
			return e.getAsDouble();
		}
		if (type == boolean.class || type == Boolean.class) {
			return e.getAsBoolean();
		}
		if (type == String.class || type.isEnum()) {
			return e.getAsString();
		}
		return e.toString();
	}
}
