// Stand-in back-end (not the real service): the server's one in-memory store. Tables are lists of
// JSON rows; what one screen writes, the next one reads.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds the row, giving it an "id" when it has none; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId());
        }
        rows(table).add(row);
        return row;
    }

    public synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(rows(table));
    }

    /** Rows whose field equals value (as text). */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized JsonObject first(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized boolean delete(String table, JsonObject row) {
        return rows(table).remove(row);
    }

    public synchronized void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }
}
