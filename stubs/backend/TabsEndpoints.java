// Stand-in back-end (not the real service): the calls of the main screen's five tabs over the
// server's store. It reads the shipper's goods sources (table "goods"), the carrier's car sources
// ("car") and orders ("orders") that those screens write, the views of sources ("visit": memid,
// sourceid, vltype, time "yyyy-MM-dd HH:mm:ss", written when a source's detail is read), and keeps
// the tabs' own rows: notices, banners, driver services, app versions, the service account and
// chat sessions; shares of cards and repair requests go to "share" as the other shares do.
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TabsEndpoints {
    static final int PAGE_SIZE = 10;

    static void register(final BackendServer server) {
        final Store store = server.store;
        seed(server);

        // Notices: the latest ones for the home tab's flipper, the newest one for the messages tab.
        server.route(UrlUtils.findNoticeListIndexHdcd, call -> {
            List<JsonObject> notices = newestFirst(store.all("notice"));
            if (notices.isEmpty()) {
                throw new Call.Refusal(2, "暂无公告");
            }
            return notices.subList(0, Math.min(5, notices.size()));
        });
        server.route(UrlUtils.findZXNoticeHdcd, call -> {
            List<JsonObject> notices = newestFirst(store.all("notice"));
            if (notices.isEmpty()) {
                throw new Call.Refusal(2, "暂无公告");
            }
            return notices.get(0);
        });

        server.route(UrlUtils.findFirstPageAdvert, call -> {
            JsonObject result = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonObject banner : store.all("banner")) {
                banners.add(banner);
            }
            result.add("banner", banners);
            return result;
        });

        server.route(UrlUtils.findDriverService, call -> store.all("driverservice"));

        // The newest app version on offer.
        server.route(UrlUtils.findVerAn, call -> {
            List<JsonObject> versions = store.all("appversion");
            if (versions.isEmpty()) {
                throw new Call.Refusal(2, "暂无版本");
            }
            return versions.get(versions.size() - 1);
        });

        // The orders tab: the newest orders the member carries and those of its goods.
        server.route(UrlUtils.findLogisReceipt, call -> {
            String me = text(call.requireMember(), "id");
            JsonObject result = new JsonObject();
            result.add("mycar", orderPreview(store, store.where("orders", "rpcarmemid", me)));
            result.add("mygoods", orderPreview(store, store.where("orders", "rpgsmemid", me)));
            return result;
        });

        // The sources the member viewed (not its own), once each, by the latest view: newest first
        // when orderbytime is "1", oldest first otherwise.
        server.route(UrlUtils.findVisitGoodsSource, call -> pageOf(call, visited(store, call, "goods", "gs")));
        server.route(UrlUtils.findVisitCarSource, call -> pageOf(call, visited(store, call, "car", "cs")));

        // The member's identity and how far its qualification is (see qualification).
        server.route(UrlUtils.findMemberWanshanStatus, call -> {
            JsonObject member = call.requireMember();
            JsonObject result = new JsonObject();
            for (String key : new String[]{"precode", "presenceid", "prename", "memnickname", "memname"}) {
                result.addProperty(key, text(member, key));
            }
            result.addProperty("status", qualification(store, member));
            return result;
        });
        // The latest review of the member's qualification; error 2 when none was submitted.
        server.route(UrlUtils.findEnterpriseStatus, call -> {
            JsonObject row = latestQualification(store, call.requireMember());
            if (row == null) {
                throw new Call.Refusal(2, "请先完善资质");
            }
            return row;
        });

        // A chat with the customer service: its account, and a session kept per member.
        server.route(UrlUtils.chatWithService, call -> {
            JsonObject member = call.requireMember();
            JsonObject service = store.all("customerservice").get(0);
            return chatSession(store, member, service);
        });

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

    /**
     * How far the qualification of the member's identity is: 2 approved, 1 under review, -1
     * rejected, 0 not submitted. For ordinary members (P0010) it is the real-name verification.
     * The certification calls keep memcheckflag "1" approved, "-1" rejected, "0" otherwise, and
     * the submissions in table "enterprise" (epreviewstatus "1" while under review).
     */
    static int qualification(Store store, JsonObject member) {
        if ("P0010".equals(text(member, "precode"))) {
            String authent = text(member, "memisauthent");
            return "2".equals(authent) ? 2 : "-1".equals(text(member, "memcheckflag")) ? -1 : "1".equals(authent) ? 1 : 0;
        }
        String flag = text(member, "memcheckflag");
        if ("1".equals(flag)) {
            return 2;
        }
        if ("-1".equals(flag)) {
            return -1;
        }
        JsonObject row = latestQualification(store, member);
        return row != null && "1".equals(text(row, "epreviewstatus")) ? 1 : 0;
    }

    /** The member's latest qualification submission for its identity (not the real name), or null. */
    static JsonObject latestQualification(Store store, JsonObject member) {
        JsonObject latest = null;
        for (JsonObject row : store.where("enterprise", "memid", text(member, "id"))) {
            if (!"RAA0010".equals(text(row, "prappaddcode")) && text(row, "precode").equals(text(member, "precode"))) {
                latest = row;
            }
        }
        return latest;
    }

    /** Logs that member viewed the source (a goods or car row), for the viewed-sources lists. */
    static void visit(Store store, JsonObject member, JsonObject source, String vltype) {
        JsonObject visit = new JsonObject();
        visit.addProperty("memid", text(member, "id"));
        visit.addProperty("sourceid", text(source, "id"));
        visit.addProperty("vltype", vltype);
        visit.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.insert("visit", visit);
    }

    /** The sources of table (prefix gs or cs) the member viewed, each with its visittime. */
    static List<JsonObject> visited(Store store, Call call, String table, String prefix) throws Call.Refusal {
        JsonObject member = call.requireMember();
        Map<String, String> latest = new LinkedHashMap<>();
        for (JsonObject visit : store.where("visit", "memid", text(member, "id"))) {
            String id = text(visit, "sourceid");
            latest.remove(id);
            latest.put(id, text(visit, "time"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> entry : latest.entrySet()) {
            JsonObject source = store.first(table, "id", entry.getKey());
            if (source == null || text(source, "memid").equals(text(member, "id"))
                    || "-1".equals(text(source, prefix + "status"))) {
                continue;
            }
            JsonObject row = source.deepCopy();
            JsonObject owner = store.first("member", "id", text(source, "memid"));
            row.addProperty("memnickname", text(owner, "memnickname"));
            row.addProperty("visittime", entry.getValue());
            if (table.equals("car")) {
                row.add("carid", source.get("id"));
            }
            rows.add(row);
        }
        if ("1".equals(call.cond("orderbytime"))) {
            java.util.Collections.reverse(rows);
        }
        return rows;
    }

    /** The three newest orders, as the order rows read them (addtime as a date with its day). */
    static JsonArray orderPreview(Store store, List<JsonObject> orders) {
        orders.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject order : orders.subList(0, Math.min(3, orders.size()))) {
            JsonObject row = order.deepCopy();
            row.remove("Value");
            long added = order.get("addtime").getAsLong();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(added);
            JsonObject addtime = new JsonObject();
            addtime.addProperty("time", added);
            addtime.addProperty("day", calendar.get(Calendar.DAY_OF_WEEK) - 1);
            row.add("addtime", addtime);
            JsonObject goods = store.first("goods", "id", text(order, "gsid"));
            row.addProperty("modecode", goods == null ? "" : text(goods, "modecode"));
            row.addProperty("count", store.where("remind", "recid", text(order, "id")).size());
            if (!row.has("rpstatus")) {
                row.addProperty("rpstatus", 1);
            }
            rows.add(row);
        }
        return rows;
    }

    /** Answers the chat card (TouxiangBean) for a chat of member with the account other. */
    static JsonObject chatSession(Store store, JsonObject member, JsonObject other) {
        String key = text(member, "id") + "-" + text(other, "id");
        JsonObject session = store.first("chatsession", "key", key);
        if (session == null) {
            session = new JsonObject();
            session.addProperty("key", key);
            session.addProperty("memid", text(member, "id"));
            session.addProperty("toid", text(other, "id"));
            store.insert("chatsession", session);
        }
        JsonObject card = new JsonObject();
        card.addProperty("username", text(other, "username"));
        card.addProperty("cstoid", text(other, "id"));
        card.addProperty("cstonick", text(other, "memnickname"));
        card.addProperty("cstourl", text(other, "memimageurl"));
        card.addProperty("sessionid", text(session, "id"));
        return card;
    }

    /** Notices by their release time (text, yyyy-MM-dd HH:mm:ss), newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> text(b, "ntrealeasetime").compareTo(text(a, "ntrealeasetime")));
        return rows;
    }

    /** The tabs' own content: notices, banners, driver services, the current version, the service account. */
    private static void seed(BackendServer server) {
        Store store = server.store;
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (store.all("notice").isEmpty()) {
            String[][] notices = {
                    {"货多车多平台上线公告", "货主发布货源、司机发布车源，平台撮合运输。"},
                    {"春节期间运输安全提示", "请合理安排行程，注意行车安全。"}};
            for (int i = 0; i < notices.length; i++) {
                JsonObject notice = new JsonObject();
                notice.addProperty("nttitle", notices[i][0]);
                notice.addProperty("ntcontent", notices[i][1]);
                notice.addProperty("ntrealeasetime", format.format(new Date(now - i * 86400000L)));
                store.insert("notice", notice);
            }
        }
        String[][] banners = {{"HDCDT001", "VIP会员办理", "FB8C00"}, {"HDCDT002", "短信套餐", "43A047"}, {"HDCDT003", "每日签到", "8E24AA"}};
        for (String[] b : banners) {
            String url = UrlUtils.MyUrl7 + "/upload/advert/" + b[0] + ".png";
            server.serveFile(url, StartEndpoints.png(new Color(Integer.parseInt(b[2], 16))));
            JsonObject banner = new JsonObject();
            banner.addProperty("actargettype", 1);
            banner.addProperty("actitle", b[1]);
            banner.addProperty("acpicurl", url);
            banner.addProperty("acpiccompressurl", url);
            banner.addProperty("acappurl", b[0]);
            store.insert("banner", banner);
        }
        // Positions matter: the home tab opens the goods search for the first and the car
        // navigation for the eighth; the others open their page.
        String[][] services = {{"DS001", "货行天下"}, {"DS002", "加油站"}, {"DS003", "维修保养"}, {"DS004", "违章查询"},
                {"DS005", "ETC办理"}, {"DS006", "车辆保险"}, {"DS007", "天气路况"}, {"DS008", "车导航"}};
        for (int i = 0; i < services.length; i++) {
            String code = services[i][0];
            String page = UrlUtils.MyUrl7 + "/service/" + code + ".html";
            server.serveFile(page, ("<html><body><h1>" + services[i][1] + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            String icon = UrlUtils.MyUrl7 + "/upload/service/" + code + ".png";
            server.serveFile(icon, StartEndpoints.png(new Color(0x1E88E5 + i * 0x101010)));
            JsonObject service = new JsonObject();
            service.addProperty("dscode", code);
            service.addProperty("dsname", services[i][1]);
            service.addProperty("dstype", 1);
            service.addProperty("dsurl", page);
            service.addProperty("dsicon", icon);
            service.addProperty("dssearchcode", "");
            store.insert("driverservice", service);
        }
        JsonObject version = new JsonObject();
        version.addProperty("apnum", "1.0");
        version.addProperty("apcontent", "货多车多 1.0");
        version.addProperty("apnote", "");
        version.addProperty("appisupdate", 0);
        version.addProperty("apurl", UrlUtils.MyUrl7 + "/upload/app/hdcd-1.0.apk");
        store.insert("appversion", version);
        JsonObject service = new JsonObject();
        service.addProperty("username", "hdcdkefu");
        service.addProperty("memnickname", "货多车多客服");
        service.addProperty("memimageurl", "");
        store.insert("customerservice", service);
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
        return pageOf(call, rows);
    }

    /** One page of rows, which may be empty. */
    static JsonObject pageOf(Call call, List<JsonObject> rows) {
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
        log.addProperty("kind", table);
        log.addProperty("sourceid", id);
        log.addProperty("platform", call.path.substring(call.path.lastIndexOf('/') + 1));
        log.addProperty("way", "link");
        log.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.insert("share", log);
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
