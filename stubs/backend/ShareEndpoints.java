// Stand-in back-end (not the real service): sharing and invitations, posters and QR codes, the
// system notices and the find-goods / find-cars lookups, over the server's one store.
//
// Tables read, written by other areas:
//   member  - id, token, memnickname, memimageurl, prename, regtime; yqmemid = the id of the member
//             whose invitation link (getRegisterCode) the member registered through.
//   car     - car sources: id, memid, csstatus (1 published; a row without it counts as
//             published), cssupervisestatus, csstartaddress, csendaddress, csstartlatitude,
//             csstartlongitude, cs{start|end}{prov|city|country}id and ...name, cartype, carwidth,
//             cssendtime, cschargephone, cscode, targets[{ctvalue, utname, utenname}], memnickname.
//   goods   - goods sources: id, memid, gsstatus (as csstatus), gsname, gsstartlatitude,
//             gsstartlongitude, gs{start|end}{prov|city|country}{id|name}, gscartype, gscarwidth,
//             gsunitvalue, unitid (the rows get its unit's utname, utenname), gssendtime, gsonecarfee,
//             gsnote, gspaytype, modename.
//   store   - shops: id, storename, stname (kind of shop), stapplogourl; yqmemid = the inviting
//             member's id.
//   notice  - system notices: id, nttitle, ntcontent (HTML), ntrealeasetime; ntispush counts the
//             views of the notice (the detail screen shows it as such).
// Tables of this area: postertemplate (seeded poster backgrounds), poster (a poster made for one
// member and one source), share (every share reported), visit (source detail views),
// logisdistance (seeded search distances).
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.cyreto.hdcdAndroid.httputils.MD5Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

class ShareEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final String[] PLATFORMS = {"WXZF", "WxZF", "WxShare", "QQ", "Sina"};
    private static final String REGISTER_PAGE = UrlUtils.MyUrl7 + "/app/share/registerPage.action";

    static void register(final BackendServer server) {
        final Store store = server.store;
        seed(server);

        // Share listings: sources near the given point (within 100 km), nearest first.
        server.route(UrlUtils.findVisitAndNearCarSource, call -> {
            call.requireMember();
            return nearby(store, "car", "cs", call.cond("gsstartlatitude"), call.cond("gsstartlongitude"), 100);
        });
        server.route(UrlUtils.findVisitAndNearGoodsSource, call -> {
            call.requireMember();
            return nearby(store, "goods", "gs", call.cond("gsstartlatitude"), call.cond("gsstartlongitude"), 100);
        });

        // The member's own sources that are not deleted.
        server.route(UrlUtils.findLogisCarSourceListNoPage, call -> mine(store, "car", "cs", call.requireMember()));

        // One car source in full; a signed-in viewer's visit is logged with its vltype.
        server.route(UrlUtils.findLogisCarSourceInfo, call -> {
            JsonObject car = store.first("car", "id", required(call, "id"));
            if (car == null) {
                throw new Call.Refusal(2, "车源不存在");
            }
            JsonObject member = call.member();
            if (member != null) {
                JsonObject visit = new JsonObject();
                visit.add("memid", member.get("id"));
                visit.add("sourceid", car.get("id"));
                visit.addProperty("vltype", call.cond("vltype"));
                visit.addProperty("time", now());
                store.insert("visit", visit);
            }
            return withOwner(store, car);
        });

        // The member's published car sources to offer a shipper, one page at a time.
        server.route(UrlUtils.findXuanZeCar, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : mine(store, "car", "cs", call.requireMember())) {
                if (status(car, "cs") == 1) {
                    rows.add(car);
                }
            }
            JsonObject result = new JsonObject();
            result.add("carlist", page(call, rows));
            result.addProperty("count", rows.size());
            return result;
        });

        // Sharing a source: each platform's report is stored and answers the share content.
        for (String platform : PLATFORMS) {
            routeIfNamed(server, "shareCarSourceBy" + platform, call -> shareSource(server, call, "car", "cs", platform));
            routeIfNamed(server, "shareGoodsSourceBy" + platform, call -> shareSource(server, call, "goods", "gs", platform));
            routeIfNamed(server, "shareRegisterBy" + platform, call -> shareRegister(server, call, "register", platform));
            routeIfNamed(server, "shareRegisterEWMBy" + platform, call -> shareRegister(server, call, "registerqr", platform));
        }

        // Posters for a car or goods source: each template gets the member's QR link and the
        // source's lines; sharing one reports it under the poster's id.
        server.route(UrlUtils.getCarSourcePoster, call -> posters(server, call, "car", "cs"));
        server.route(UrlUtils.getGoodsSourcePoster, call -> posters(server, call, "goods", "gs"));
        for (String platform : new String[]{"WXZF", "WxZF", "WxShare", "Sina", "QQ"}) {
            server.route(UrlUtils.MyUrl7 + "/app/share/shareCarSourceContentBy" + platform + ".action",
                    call -> sharePoster(server, call, platform));
            server.route(UrlUtils.MyUrl7 + "/app/share/shareGoodsSourceContentBy" + platform + ".action",
                    call -> sharePoster(server, call, platform));
        }

        // My QR code: the invitation link, and the posters it is drawn on.
        server.route(UrlUtils.getRegisterCode, call -> {
            JsonObject result = new JsonObject();
            result.addProperty("shareurl", registerUrl(call.requireMember()));
            return result;
        });
        // The invitation link's page: a registration form (phone, code, password) that sends the
        // code and registers through the account calls' rules, as an individual member with the
        // inviter kept; the password is sent hashed, as the app's registration sends it.
        server.routePage(REGISTER_PAGE, call -> {
            String mobile = call.param("memmobile");
            String password = call.param("mempassword");
            JsonObject form = new JsonObject();
            form.addProperty("mobile", mobile);
            form.addProperty("memmobile", mobile);
            form.addProperty("verifycode", call.param("verifycode"));
            form.addProperty("mempassword", password.isEmpty() ? "" : MD5Utils.encode(password));
            form.addProperty("precode", "P0010");
            form.addProperty("yqmemid", call.param("yqmemid"));
            call.params.put("conditionParam", form.toString());
            String note = "";
            try {
                if (!call.param("send").isEmpty()) {
                    note = String.valueOf(server.call(UrlUtils.sendShopCode, call));
                } else if (!call.param("register").isEmpty()) {
                    server.call(UrlUtils.registerMember, call);
                    return registerPage("注册成功，请在App中登录", "");
                }
            } catch (Call.Refusal refusal) {
                note = refusal.getMessage();
            }
            return registerPage(note, "<form method=\"post\" action=\"" + REGISTER_PAGE + "\">"
                    + "<input type=\"hidden\" name=\"yqmemid\" value=\"" + call.param("yqmemid") + "\">"
                    + "<p>手机号 <input name=\"memmobile\" value=\"" + mobile + "\"> "
                    + "<button name=\"send\" value=\"1\">获取验证码</button></p>"
                    + "<p>验证码 <input name=\"verifycode\"></p>"
                    + "<p>密码 <input type=\"password\" name=\"mempassword\"></p>"
                    + "<p><button name=\"register\" value=\"1\">注册</button></p></form>");
        });
        server.route(UrlUtils.findPosterList, call -> {
            call.requireMember();
            return store.where("postertemplate", "kind", "register");
        });

        // The members and the shops that registered through my invitation.
        server.route(UrlUtils.findYQMember, call -> {
            JsonObject me = call.requireMember();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : store.where("member", "yqmemid", me.get("id").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("memid", member.get("id"));
                for (String key : new String[]{"memimageurl", "memnickname", "prename"}) {
                    row.addProperty(key, text(member, key));
                }
                row.addProperty("regtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(member.get("regtime").getAsLong())));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "regtime")).reversed());
            return page(call, rows);
        });
        server.route(UrlUtils.findShareStore, call -> {
            JsonObject me = call.requireMember();
            return page(call, store.where("store", "yqmemid", me.get("id").getAsString()));
        });

        // System notices, newest first; reading one counts a view.
        server.route(UrlUtils.findNoticeListHdcd, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : store.all("notice")) {
                JsonObject row = new JsonObject();
                row.add("id", notice.get("id"));
                row.addProperty("nttitle", text(notice, "nttitle"));
                row.addProperty("ntrealeasetime", text(notice, "ntrealeasetime"));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> text(row, "ntrealeasetime")).reversed());
            return page(call, rows);
        });
        server.route(UrlUtils.findNoticeById, call -> {
            JsonObject notice = store.first("notice", "id", required(call, "id"));
            if (notice == null) {
                throw new Call.Refusal(2, "通知不存在");
            }
            int views = notice.has("ntispush") ? notice.get("ntispush").getAsInt() : 0;
            notice.addProperty("ntispush", views + 1);
            return notice;
        });

        // Find goods / find cars: the search distances, and the sources within one of them.
        server.route(UrlUtils.findLogisDistance, call -> {
            List<JsonObject> rows = store.all("logisdistance");
            rows.sort(Comparator.comparingDouble((JsonObject row) -> row.get("disspace").getAsDouble()));
            return rows;
        });
        server.route(UrlUtils.findGoodsByLatitudeRange, call -> inRange(store, call, "goods", "gs"));
        server.route(UrlUtils.findCarByLatitudeRange, call -> inRange(store, call, "car", "cs"));
        server.route(UrlUtils.findGoodsByLatitudeRangePage, call -> page(call, inRange(store, call, "goods", "gs")));
        server.route(UrlUtils.findCarByLatitudeRangePage, call -> page(call, inRange(store, call, "car", "cs")));
    }

    /** Routes the UrlUtils constant of that name. */
    private static void routeIfNamed(BackendServer server, String name, BackendServer.Endpoint endpoint) {
        try {
            server.route((String) UrlUtils.class.getField(name).get(null), endpoint);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // No such share action for this platform.
        }
    }

    private static Object shareSource(BackendServer server, Call call, String table, String prefix, String platform)
            throws Call.Refusal {
        JsonObject me = call.requireMember();
        JsonObject source = server.store.first(table, "id", required(call, "ladfkid"));
        if (source == null) {
            throw new Call.Refusal(2, "car".equals(table) ? "车源不存在" : "货源不存在");
        }
        logShare(server.store, me, table, source.get("id").getAsString(), platform, call.cond("ladapp"), "link");
        JsonObject content = new JsonObject();
        content.addProperty("sttitle", ("car".equals(table) ? "车源：" : "货源：") + route(source, prefix));
        content.addProperty("stcontent", "car".equals(table)
                ? text(source, "cartype") + " " + width(source, "carwidth") + "，发车时间：" + orAny(text(source, "cssendtime"))
                : text(source, "gsname") + " " + text(source, "gscartype") + " " + width(source, "gscarwidth") + "，" + text(source, "gssendtime") + "前装车");
        content.addProperty("stpicurl", UrlUtils.MyUrl7 + "/upload/share/logo.png");
        content.addProperty("shareurl", UrlUtils.MyUrl7 + "/app/share/" + table + "Page.action?id="
                + source.get("id").getAsString() + "&yqmemid=" + me.get("id").getAsString());
        return content;
    }

    private static Object shareRegister(BackendServer server, Call call, String kind, String platform) throws Call.Refusal {
        JsonObject me = call.requireMember();
        logShare(server.store, me, kind, me.get("id").getAsString(), platform, call.cond("ladapp"), "link");
        JsonObject content = new JsonObject();
        content.addProperty("sttitle", "货多车多，找货找车更方便");
        content.addProperty("stcontent", text(me, "memnickname") + "邀请您注册货多车多");
        content.addProperty("stpicurl", UrlUtils.MyUrl7 + "/upload/share/logo.png");
        content.addProperty("shareurl", registerUrl(me));
        return content;
    }

    private static Object posters(BackendServer server, Call call, String table, String prefix) throws Call.Refusal {
        JsonObject me = call.requireMember();
        JsonObject source = server.store.first(table, "id", required(call, "ladfkid"));
        if (source == null) {
            throw new Call.Refusal(2, "car".equals(table) ? "车源不存在" : "货源不存在");
        }
        List<JsonObject> posters = new ArrayList<>();
        for (JsonObject template : server.store.where("postertemplate", "kind", table)) {
            JsonObject poster = template.deepCopy();
            poster.remove("id");
            poster.remove("kind");
            poster.addProperty("templateid", template.get("id").getAsString());
            poster.addProperty("memid", me.get("id").getAsString());
            poster.addProperty("table", table);
            poster.addProperty("sourceid", source.get("id").getAsString());
            poster.addProperty("shareurl", UrlUtils.MyUrl7 + "/app/share/" + table + "Page.action?id="
                    + source.get("id").getAsString() + "&yqmemid=" + me.get("id").getAsString());
            JsonArray contents = new JsonArray();
            if ("car".equals(table)) {
                contents.add(line("出发地：", text(source, "csstartaddress")));
                contents.add(line("目的地：", orAll(text(source, "csendaddress"))));
                contents.add(line("车型车长：", text(source, "cartype") + " " + width(source, "carwidth")));
                contents.add(line("发车时间：", orAny(text(source, "cssendtime"))));
            } else {
                contents.add(line("线路：", route(source, prefix)));
                contents.add(line("货物：", text(source, "gsname") + " " + text(source, "gsunitvalue") + text(source, "utenname")));
                contents.add(line("车型车长：", text(source, "gscartype") + " " + width(source, "gscarwidth")));
                contents.add(line("装车时间：", text(source, "gssendtime")));
            }
            poster.add("contents", contents);
            posters.add(server.store.insert("poster", poster));
        }
        if (posters.isEmpty()) {
            throw new Call.Refusal(2, "暂无海报");
        }
        return posters;
    }

    private static Object sharePoster(BackendServer server, Call call, String platform) throws Call.Refusal {
        JsonObject me = call.requireMember();
        JsonObject poster = server.store.first("poster", "id", required(call, "id"));
        if (poster == null || !poster.get("memid").getAsString().equals(me.get("id").getAsString())) {
            throw new Call.Refusal(2, "海报不存在");
        }
        logShare(server.store, me, poster.get("table").getAsString(), poster.get("sourceid").getAsString(),
                platform, call.cond("ladapp"), "poster");
        JsonObject content = new JsonObject();
        content.addProperty("sttitle", text(poster, "spname"));
        content.addProperty("stcontent", "");
        content.addProperty("stpicurl", text(poster, "spurl"));
        content.addProperty("shareurl", text(poster, "shareurl"));
        return content;
    }

    private static void logShare(Store store, JsonObject me, String kind, String sourceid, String platform, String app, String way) {
        JsonObject share = new JsonObject();
        share.add("memid", me.get("id"));
        share.addProperty("kind", kind);
        share.addProperty("sourceid", sourceid);
        share.addProperty("platform", platform);
        share.addProperty("ladapp", app);
        share.addProperty("way", way);
        share.addProperty("time", now());
        store.insert("share", share);
    }

    private static JsonObject line(String title, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("pctitlename", title);
        line.add("pctitleattr", font("666666", "26"));
        line.addProperty("pcvalue", value);
        line.add("pcvalueattr", font("333333", "26"));
        line.addProperty("pcisshowtitle", 1);
        return line;
    }

    private static JsonObject font(String color, String size) {
        JsonObject font = new JsonObject();
        font.addProperty("color", color);
        font.addProperty("fontsize", size);
        return font;
    }

    private static String registerUrl(JsonObject member) {
        return REGISTER_PAGE + "?yqmemid=" + member.get("id").getAsString();
    }

    private static String registerPage(String note, String form) {
        return "<html><head><meta charset=\"utf-8\"><title>会员注册</title></head><body><h3>会员注册</h3>"
                + "<p>" + note + "</p>" + form + "</body></html>";
    }

    /** Published sources within km of the point, nearest first, each with its owner's name. */
    private static List<JsonObject> nearby(Store store, String table, String prefix, String lat, String lng, double km)
            throws Call.Refusal {
        double[] point = point(lat, lng);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.all(table)) {
            if (status(row, prefix) == 1 && distance(row, prefix, point) <= km) {
                found.add(withOwner(store, row));
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject row) -> distance(row, prefix, point)));
        return found;
    }

    /**
     * Published sources within "space" km of myLat/myLng that match the car type and width ("不限"
     * and "0" match any) and every region id sent (startcountryid / endcountryid, or a row field
     * such as gsstartcityid), nearest first.
     */
    private static List<JsonObject> inRange(Store store, Call call, String table, String prefix) throws Call.Refusal {
        double[] point = point(call.cond("myLat"), call.cond("myLng"));
        String space = call.cond("space");
        double km;
        try {
            km = space.isEmpty() ? 300 : Double.parseDouble(space);
        } catch (NumberFormatException e) {
            throw new Call.Refusal(2, "距离有误");
        }
        String type = call.cond("car".equals(table) ? "cartype" : "gscartype");
        String width = call.cond("car".equals(table) ? "carwidth" : "gscarwidth");
        JsonObject condition = call.condition();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.all(table)) {
            if (status(row, prefix) != 1 || distance(row, prefix, point) > km) {
                continue;
            }
            if (!type.isEmpty() && !"不限".equals(type) && !type.equals(text(row, "car".equals(table) ? "cartype" : "gscartype"))) {
                continue;
            }
            if (!width.isEmpty() && !"0".equals(width) && !"不限".equals(width)
                    && number(row, "car".equals(table) ? "carwidth" : "gscarwidth") != Double.parseDouble(width.replace("米", "").replace("m", ""))) {
                continue;
            }
            boolean regions = true;
            for (String key : condition.keySet()) {
                String field = key.equals("startcountryid") || key.equals("endcountryid") ? prefix + key
                        : key.startsWith(prefix) && key.endsWith("id") ? key : null;
                if (field != null && !call.cond(key).isEmpty() && !call.cond(key).equals(text(row, field))) {
                    regions = false;
                }
            }
            if (regions) {
                JsonObject copy = withOwner(store, row);
                if ("goods".equals(table)) {
                    JsonObject unit = store.first("unit", "id", text(row, "unitid"));
                    copy.addProperty("utname", unit == null ? "" : text(unit, "utname"));
                    copy.addProperty("utenname", unit == null ? "" : text(unit, "utenname"));
                }
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject row) -> distance(row, prefix, point)));
        return found;
    }

    private static List<JsonObject> mine(Store store, String table, String prefix, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where(table, "memid", me.get("id").getAsString())) {
            if (status(row, prefix) != -1) {
                rows.add(withOwner(store, row));
            }
        }
        return rows;
    }

    /** A copy of the source with its owner's name, mobile, picture and identity filled in. */
    private static JsonObject withOwner(Store store, JsonObject row) {
        JsonObject copy = row.deepCopy();
        JsonObject owner = row.has("memid") ? store.first("member", "id", row.get("memid").getAsString()) : null;
        if (owner != null) {
            for (String key : new String[]{"memname", "memnickname", "memmobile", "memimageurl", "prename"}) {
                if (!copy.has(key) && owner.has(key)) {
                    copy.add(key, owner.get(key));
                }
            }
        }
        return copy;
    }

    /** One page of rows by pageParam's currentPage: {totalPageNum, totalCount, currentPage, modelList}. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        JsonElement current = call.page().get("currentPage");
        int page = current == null ? 1 : Math.max(1, current.getAsInt());
        JsonObject result = new JsonObject();
        result.addProperty("totalPageNum", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        result.addProperty("totalCount", rows.size());
        result.addProperty("currentPage", page);
        result.addProperty("numPerPage", PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        result.add("modelList", list);
        return result;
    }

    private static String required(Call call, String key) throws Call.Refusal {
        String value = call.cond(key);
        if (value.isEmpty()) {
            throw new Call.Refusal(2, "缺少参数" + key);
        }
        return value;
    }

    private static double[] point(String lat, String lng) throws Call.Refusal {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            throw new Call.Refusal(2, "定位失败，请开启定位");
        }
    }

    /** Great-circle km from the point to the source's start. */
    private static double distance(JsonObject row, String prefix, double[] point) {
        double lat1 = Math.toRadians(point[0]);
        double lat2 = Math.toRadians(number(row, prefix + "startlatitude"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(number(row, prefix + "startlongitude") - point[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static int status(JsonObject row, String prefix) {
        JsonElement e = row.get(prefix + "status");
        return e == null || e.isJsonNull() ? 1 : e.getAsInt();
    }

    private static double number(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String route(JsonObject row, String prefix) {
        if ("cs".equals(prefix)) {
            return text(row, "csstartaddress") + " → " + orAll(text(row, "csendaddress"));
        }
        return text(row, "gsstartcityname") + text(row, "gsstartcountryname") + " → " + text(row, "gsendcityname") + text(row, "gsendcountryname");
    }

    private static String width(JsonObject row, String key) {
        return number(row, key) == 0 ? "车长不限" : text(row, key) + "米";
    }

    private static String orAll(String end) {
        return end.isEmpty() ? "全国" : end;
    }

    private static String orAny(String time) {
        return time.isEmpty() ? "不限" : time;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The poster backgrounds, the share picture and the search distances. */
    private static void seed(BackendServer server) {
        server.serveFile(UrlUtils.MyUrl7 + "/upload/share/logo.png", png(120, 120, new Color(0x1E88E5)));
        Object[][] templates = {
                {"car", "车源海报", new Color(0xE3F2FD)},
                {"goods", "货源海报", new Color(0xFFF3E0)},
                {"register", "邀请注册·蓝", new Color(0xBBDEFB)},
                {"register", "邀请注册·绿", new Color(0xC8E6C9)},
        };
        int n = 0;
        for (Object[] t : templates) {
            String url = server.serveFile(UrlUtils.MyUrl7 + "/upload/poster/" + t[0] + "_" + (++n) + ".png", png(360, 540, (Color) t[2]));
            JsonObject template = new JsonObject();
            template.addProperty("kind", (String) t[0]);
            template.addProperty("spname", (String) t[1]);
            template.addProperty("spurl", url);
            template.addProperty("spweight", 120);
            template.addProperty("spheight", 120);
            template.addProperty("spleftspace", 120);
            template.addProperty("sptopspace", 380);
            template.addProperty("spcleftspace", 30);
            template.addProperty("spctopspace", 60);
            template.addProperty("spcweight", 300);
            template.addProperty("spcheight", 260);
            server.store.insert("postertemplate", template);
        }
        for (String km : new String[]{"50", "100", "200", "300", "500"}) {
            JsonObject distance = new JsonObject();
            distance.addProperty("disspace", km);
            server.store.insert("logisdistance", distance);
        }
    }

    private static byte[] png(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
