package standin.server;

import com.squareup.wire.Message;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (stubs/server): the in-memory store. One table per entity, each a
 * map of the app's own Wire messages by their id field, seeded from stubs/server/seed.json.
 */
public final class Store {

    private final Map<String, Table<?>> tables = new LinkedHashMap<>();

    /** The table of that name; it must exist (seed file or {@link #define}). */
    @SuppressWarnings("unchecked")
    public synchronized <M extends Message<M, ?>> Table<M> table(String name) {
        Table<M> table = (Table<M>) tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("no table " + name);
        }
        return table;
    }

    /** The table of that name, made empty when the seed file has none. */
    @SuppressWarnings("unchecked")
    public synchronized <M extends Message<M, ?>> Table<M> define(String name, Class<M> type, String idField) {
        return (Table<M>) tables.computeIfAbsent(name, key -> new Table<>(type, idField));
    }

    /**
     * Reads the seed file: an object of tables, each {"type": message class, "id": id field
     * (optional), "rows": [message as an object of fields]}. Strings pass through strings. A key
     * starting with "@" is a value the message has no field for, kept beside the row (extra). A
     * message field may name a row of a table loaded before: "table/id".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(File seed, UnaryOperator<String> strings) throws IOException, ClassNotFoundException {
        Map<String, Map<String, ?>> json;
        try {
            json = (Map<String, Map<String, ?>>) plain(new JSONObject(new String(Files.readAllBytes(seed.toPath()), "UTF-8")));
        } catch (JSONException e) {
            throw new IOException(seed + ": " + e.getMessage(), e);
        }
        for (Map.Entry<String, Map<String, ?>> entry : json.entrySet()) {
            Class type = Class.forName((String) entry.getValue().get("type"));
            Table table = define(entry.getKey(), type, (String) entry.getValue().get("id"));
            for (Map<String, ?> row : (List<Map<String, ?>>) entry.getValue().get("rows")) {
                Message stored = table.insert(Wires.build(type, row, strings, this::ref));
                for (Map.Entry<String, ?> field : row.entrySet()) {
                    if (field.getKey().startsWith("@")) {
                        table.keep(table.idOf(stored), field.getKey().substring(1), field.getValue());
                    }
                }
            }
        }
    }

    /** A JSON value as maps (in file order), lists, numbers, strings and booleans. */
    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private Object ref(String name) {
        String[] parts = name.split("/");
        Object row = table(parts[0]).get(Long.parseLong(parts[1]));
        if (row == null) {
            throw new IllegalArgumentException("seed names a missing row " + name);
        }
        return row;
    }

    /** Rows from offset, at most limit of them (all when limit is null or not positive). */
    public static <T> List<T> page(List<T> rows, Integer offset, Integer limit) {
        int from = Math.min(rows.size(), Math.max(0, offset == null ? 0 : offset));
        int to = limit == null || limit <= 0 ? rows.size() : Math.min(rows.size(), from + limit);
        return new ArrayList<>(rows.subList(from, to));
    }

    /** True when the number fields are equal (Integer and Long ids compare by value). */
    public static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    public static final class Table<M extends Message<M, ?>> {
        public final Class<M> type;
        public final String idField;
        private final Map<Long, M> rows = new LinkedHashMap<>();
        private final Map<Long, Map<String, Object>> extras = new LinkedHashMap<>();
        private long lastId;

        Table(Class<M> type, String idField) {
            this.type = type;
            this.idField = idField;
        }

        /** The row's id field; in a table without one, the key the stored row is kept under. */
        public synchronized long idOf(M row) {
            if (idField == null) {
                for (Map.Entry<Long, M> stored : rows.entrySet()) {
                    if (stored.getValue() == row) {
                        return stored.getKey();
                    }
                }
                return 0;
            }
            Object id = Wires.get(row, idField);
            return id == null ? 0 : ((Number) id).longValue();
        }

        /** Stores the row; one without an id gets the next one. Returns the stored row. */
        public synchronized M insert(M row) {
            long id = idOf(row);
            if (id <= 0) {
                id = ++lastId;
                if (idField != null) {
                    row = Wires.with(row, idField, fieldType() == Long.class ? (Object) id : (Object) (int) id);
                }
            }
            lastId = Math.max(lastId, id);
            rows.put(id, row);
            return row;
        }

        private Class<?> fieldType() {
            try {
                return type.getField(idField).getType();
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }

        synchronized void keep(long id, String name, Object value) {
            extras.computeIfAbsent(id, key -> new LinkedHashMap<>()).put(name, value);
        }

        /** A seed value kept beside the row ("@name" in the seed file), or null. */
        public synchronized Object extra(long id, String name) {
            Map<String, Object> values = extras.get(id);
            return values == null ? null : values.get(name);
        }

        public synchronized M get(long id) {
            return rows.get(id);
        }

        /** Sets the fields that changes has on the stored row of its id; null when there is none. */
        public synchronized M update(M changes) {
            M row = rows.get(idOf(changes));
            if (row == null) {
                return null;
            }
            row = Wires.patch(row, changes);
            rows.put(idOf(row), row);
            return row;
        }

        /** Replaces the stored row of the same id. */
        public synchronized M put(M row) {
            rows.put(idOf(row), row);
            return row;
        }

        public synchronized M delete(long id) {
            return rows.remove(id);
        }

        public synchronized List<M> list(Predicate<? super M> where) {
            List<M> found = new ArrayList<>();
            for (M row : rows.values()) {
                if (where.test(row)) {
                    found.add(row);
                }
            }
            return found;
        }

        public synchronized M first(Predicate<? super M> where) {
            List<M> found = list(where);
            return found.isEmpty() ? null : found.get(0);
        }

        public int count(Predicate<? super M> where) {
            return list(where).size();
        }
    }
}
