// Stand-in back-end (not the real service): the calls of the main screen's five tabs over the
// server's store. It reads the shipper's goods sources (table "goods"), the carrier's car sources
// ("car"), cars ("mycar") and orders ("orders") that those screens write, and keeps the tabs' own
// rows: notices, banners, driver services, app versions, visits and shares.
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class TabsEndpoints {
    static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        final Store store = server.store;

        // The member's own sources and cards, to share from the share lists.
        server.route(UrlUtils.findYQGoodsSources, call -> page(call, owned(store, "goods", call.requireMember())));
        server.route(UrlUtils.findYQCarSources, call -> {
            List<JsonObject> cars = new ArrayList<>();
            for (JsonObject car : owned(store, "car", call.requireMember())) {
                JsonObject row = car.deepCopy();
                row.add("carid", car.get("id"));
                cars.add(row);
            }
            return page(call, cars);
        });
        server.route(UrlUtils.findJGCards, call -> page(call, owned(store, "card", call.requireMember())));
        server.route(UrlUtils.findYQWorkSources, call -> page(call, owned(store, "repair", call.requireMember())));

        for (String url : new String[]{UrlUtils.shareCardByWXZF, UrlUtils.shareCardByWxShare, UrlUtils.shareCardByQQ, UrlUtils.shareCardBySina}) {
            server.route(url, call -> share(store, call, "card", call.cond("aadfkid"), "的技工名片"));
        }
        for (String url : new String[]{UrlUtils.shareRepairByWxZF, UrlUtils.shareRepairByWxShare, UrlUtils.shareRepairByQQ, UrlUtils.shareRepairBySina}) {
            server.route(url, call -> share(store, call, "repair", call.cond("aadfkid"), "的维修需求"));
        }
    }

    /** The rows of table whose memid is the member's id, newest first. */
    static List<JsonObject> owned(Store store, String table, JsonObject member) {
        List<JsonObject> rows = store.where(table, "memid", text(member, "id"));
        java.util.Collections.reverse(rows);
        return rows;
    }

    /** One page ({totalPageNum, modelList}) of rows, by pageParam's currentPage; error 2 when empty. */
    static JsonObject page(Call call, List<JsonObject> rows) throws Call.Refusal {
        if (rows.isEmpty()) {
            throw new Call.Refusal(2, "暂无数据");
        }
        JsonElement current = call.page().get("currentPage");
        int page = current == null ? 1 : Math.max(1, current.getAsInt());
        int total = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalPageNum", total);
        result.addProperty("totalCount", rows.size());
        result.add("modelList", list);
        return result;
    }

    /**
     * Shares one row of table (the id sent) as a web page: records who shared what, and answers
     * the page's title, text, picture and address.
     */
    static JsonObject share(Store store, Call call, String table, String id, String what) throws Call.Refusal {
        JsonObject member = call.requireMember();
        if (id.isEmpty()) {
            throw new Call.Refusal(2, "缺少分享内容");
        }
        if (store.first(table, "id", id) == null) {
            throw new Call.Refusal(2, "分享内容不存在");
        }
        JsonObject log = new JsonObject();
        log.addProperty("memid", text(member, "id"));
        log.addProperty("table", table);
        log.addProperty("dataid", id);
        log.addProperty("platform", call.path.substring(call.path.lastIndexOf('/') + 1));
        store.insert("sharelog", log);
        JsonObject model = new JsonObject();
        model.addProperty("sttitle", text(member, "memnickname") + what);
        model.addProperty("stcontent", "货多车多：" + text(member, "memnickname") + what);
        model.addProperty("stpicurl", text(member, "memimageurl"));
        model.addProperty("shareurl", UrlUtils.MyUrl4 + "/share/" + table + "?id=" + id + "&memid=" + text(member, "id"));
        return model;
    }

    /** A field of a row as text, "" when absent. */
    static String text(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
