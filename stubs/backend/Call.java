// Stand-in back-end (not the real service): one request of the app's protocol. Every call is a
// POST with authParam (the login token), conditionParam (JSON), pageParam and grandParam, as a
// form or as multipart with files.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {
    /** A file sent in a multipart request. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final byte[] data;

        Upload(String field, String fileName, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** Thrown by a handler to answer with an error code and message. */
    public static class Refusal extends Exception {
        final int error;
        /** Sent as the reply's "flag" when not null (e.g. "the enterprise already exists"). */
        final String flag;

        public Refusal(int error, String msg) {
            this(error, msg, null);
        }

        public Refusal(int error, String msg, String flag) {
            super(msg);
            this.error = error;
            this.flag = flag;
        }
    }

    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> uploads = new ArrayList<>();
    final Store store;

    Call(String path, Store store) {
        this.path = path;
        this.store = store;
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public String token() {
        return param("authParam");
    }

    public JsonObject condition() {
        return json(param("conditionParam"));
    }

    /** A condition field as text, "" when absent. */
    public String cond(String key) {
        JsonElement e = condition().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public JsonObject page() {
        return json(param("pageParam"));
    }

    /** The member whose login token was sent, or null. */
    public JsonObject member() {
        String token = token();
        return token.isEmpty() ? null : store.first("member", "token", token);
    }

    /** The member whose login token was sent; answers error 9 when there is none. */
    public JsonObject requireMember() throws Refusal {
        JsonObject member = member();
        if (member == null) {
            throw new Refusal(9, "登录已失效，请重新登录");
        }
        return member;
    }

    private static JsonObject json(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
