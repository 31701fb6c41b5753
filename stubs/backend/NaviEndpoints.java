// Stand-in back-end (not the real service): the navigation SDK's statistics upload. The A/B-test
// statistics arrive as a form with "stat" (a JSON array of {lt, tm, act, ActParam}) plus the SDK's
// common parameters; each entry is kept as a row of "abteststat".
package backend;

import com.baidu.navisdk.comapi.statistics.StatisticsManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class NaviEndpoints {

    static void register(final BackendServer server) {
        final Store store = server.store;

        server.route(StatisticsManager.abTestUrl, call -> {
            JsonArray stats;
            try {
                stats = JsonParser.parseString(call.param("stat")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Call.Refusal(2, "缺少统计数据");
            }
            for (JsonElement e : stats) {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("act") || !e.getAsJsonObject().has("tm")) {
                    throw new Call.Refusal(2, "统计数据格式错误");
                }
            }
            for (JsonElement e : stats) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("os", call.param("os"));
                row.addProperty("mb", call.param("mb"));
                row.addProperty("session", call.param("isSession"));
                row.addProperty("uploadtm", call.param("tm"));
                store.insert("abteststat", row);
            }
            return stats.size();
        });
    }
}
