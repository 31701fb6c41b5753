// Stand-in back-end (not the real service): real-name verification and qualification
// certification over the server's store. Pictures are uploaded and served back; submissions
// (table "enterprise": real name under RAA0010, identities under RAA0020..RAA0070), claims of an
// existing enterprise ("enterprisefind") and changes to an approved qualification
// ("enterprisemodify") stay under review until an operator decides with the review call below.
// Review states: epreviewstatus "1" under review, "2" approved, "-1" rejected (emrevstatus 1/2/-1).
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CertifyEndpoints {

    /**
     * The operator's decision (not an app call): conditionParam {table: "enterprise" |
     * "enterprisefind" | "enterprisemodify", id, pass: true|false, note}.
     */
    public static final String REVIEW = "http://admin.service.example/admin/review.action";

    private static final String[] EP_FIELDS = {"epname", "epcardcode", "epcreditcode", "eplegaler", "eplicensepicurl",
            "epnationalpicurl", "epheaderpicurl", "epotherpicurl", "epaddress", "provinceid", "cityid", "areaid"};
    private static final Pattern PICID = Pattern.compile("picid\\W*:\\W*(\\w+)");

    static void register(final BackendServer server) {
        final Store store = server.store;
        seed(store);

        // One picture ("file") or several ("files"); conditionParam names the folder as picid,
        // read leniently ({"picid":D002} is not strict JSON, some callers send curly quotes).
        server.route(UrlUtils.upLoadImg, call -> store(server, call).get(0));
        server.route(UrlUtils.upImgs, call -> String.join(";", store(server, call)));

        // Real-name verification (the same address serves uploadPrise and authenMember).
        server.route(UrlUtils.authenMember, call -> {
            JsonObject member = call.requireMember();
            JsonObject last = latest(store, "enterprise", member, "RAA0010");
            if (last != null && !"-1".equals(text(last, "epreviewstatus"))) {
                throw new Call.Refusal(2, "2".equals(text(last, "epreviewstatus")) ? "您已完成实名认证" : "实名认证正在审核中");
            }
            JsonObject row = submission(store, call, member, "RAA0010");
            store.insert("enterprise", row);
            member.addProperty("memisauthent", "1");
            member.addProperty("memcheckflag", "0");
            return "提交成功，请等待审核";
        });
        server.route(UrlUtils.findAuthenStatus, call -> {
            JsonObject row = latest(store, "enterprise", call.requireMember(), "RAA0010");
            if (row == null) {
                throw new Call.Refusal(2, "暂无实名认证记录");
            }
            return row;
        });
        server.route(UrlUtils.findAuthUnpass, call -> {
            JsonObject row = latest(store, "enterprise", call.requireMember(), "RAA0010");
            if (row == null || !"-1".equals(text(row, "epreviewstatus"))) {
                throw new Call.Refusal(2, "暂无未通过的实名认证");
            }
            return row;
        });

        // Identity qualification: first submission, the rejected record to fill the form again,
        // and its resubmission (also the real name's, by the record's id).
        server.route(UrlUtils.uploadPrise2, call -> {
            JsonObject member = call.requireMember();
            String code = call.cond("prappaddcode");
            if (presence(store, precodeOf(code)) == null || code.equals("RAA0010")) {
                throw new Call.Refusal(2, "请选择认证身份", "");
            }
            for (JsonObject row : store.where("enterprise", "memid", text(member, "id"))) {
                if ("1".equals(text(row, "epreviewstatus")) && !"RAA0010".equals(text(row, "prappaddcode"))) {
                    throw new Call.Refusal(2, "您的资质正在审核中，请勿重复提交", "");
                }
            }
            JsonObject row = submission(store, call, member, code);
            if (isEnterprise(code)) {
                for (JsonObject other : store.where("enterprise", "epcreditcode", text(row, "epcreditcode"))) {
                    if (!text(other, "memid").equals(text(member, "id")) && "2".equals(text(other, "epreviewstatus"))) {
                        throw new Call.Refusal(2, "该企业已被认证，可申请找回", other.get("id").getAsString());
                    }
                }
            }
            JsonObject presence = presence(store, precodeOf(code));
            row.addProperty("presenceid", call.cond("presenceid").isEmpty() ? text(presence, "id") : call.cond("presenceid"));
            store.insert("enterprise", row);
            if (text(row, "precode").equals(precodeOf(member))) {
                member.addProperty("memcheckflag", "0");
            }
            return "提交成功，请等待审核";
        });
        server.route(UrlUtils.findEnterPrise, call -> {
            JsonObject member = call.requireMember();
            JsonObject found = null;
            for (JsonObject row : store.where("enterprise", "memid", text(member, "id"))) {
                if (!"RAA0010".equals(text(row, "prappaddcode"))) {
                    found = row;
                }
            }
            return found != null && "-1".equals(text(found, "epreviewstatus")) ? found : null;
        });
        server.route(UrlUtils.reuploadEnterprice, call -> {
            JsonObject member = call.requireMember();
            JsonObject row = owned(store, "enterprise", call, member);
            if (!"-1".equals(text(row, "epreviewstatus"))) {
                throw new Call.Refusal(2, "该资质不在未通过状态，无需重新提交");
            }
            JsonObject update = submission(store, call, member, text(row, "prappaddcode"));
            for (String key : update.keySet()) {
                row.add(key, update.get(key));
            }
            if (text(row, "prappaddcode").equals("RAA0010")) {
                member.addProperty("memcheckflag", "0");
            } else if (text(row, "precode").equals(precodeOf(member))) {
                member.addProperty("memcheckflag", "0");
            }
            return "提交成功，请等待审核";
        });
        server.route(UrlUtils.miaosu, call -> {
            JsonObject presence = presence(store, precodeOf(call.cond("prappaddcode")));
            if (presence == null) {
                throw new Call.Refusal(2, "未知的认证身份");
            }
            return text(presence, "predesc");
        });

        // The identities: those another identity can be completed with, and the upgrades of the
        // member's own.
        server.route(UrlUtils.findOtherPresences, call -> {
            JsonObject member = call.member();
            String own = member == null ? "" : precodeOf(member);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject presence : store.all("presence")) {
                String code = text(presence, "precode");
                if (!code.equals("P0010") && !code.equals(own)) {
                    list.add(presence);
                }
            }
            return list;
        });
        server.route(UrlUtils.findUppresence, call -> {
            JsonObject current = presence(store, precodeOf(call.requireMember()));
            JsonArray ups = new JsonArray();
            for (String code : text(current, "prupgradecodes").split(",")) {
                if (presence(store, code) != null) {
                    ups.add(presence(store, code));
                }
            }
            if (ups.size() == 0) {
                throw new Call.Refusal(2, "您已是最高身份，暂无可升级的身份");
            }
            JsonObject result = new JsonObject();
            result.add("currpresence", current);
            result.add("uppresences", ups);
            return result;
        });

        // Claiming an enterprise that another member has certified.
        server.route(UrlUtils.addEnterpriseFind, call -> {
            JsonObject member = call.requireMember();
            JsonObject claim = claim(store, call, member);
            for (JsonObject row : store.where("enterprisefind", "memid", text(member, "id"))) {
                if ("1".equals(text(row, "epreviewstatus"))) {
                    throw new Call.Refusal(2, "您的找回申请正在审核中");
                }
            }
            store.insert("enterprisefind", claim);
            return "提交成功，请等待审核";
        });
        server.route(UrlUtils.updateEnterpriseFind, call -> {
            JsonObject member = call.requireMember();
            JsonObject row = owned(store, "enterprisefind", call, member);
            if (!"-1".equals(text(row, "epreviewstatus"))) {
                throw new Call.Refusal(2, "该申请不在未通过状态，无需重新提交");
            }
            JsonObject update = claim(store, call, member);
            for (String key : update.keySet()) {
                row.add(key, update.get(key));
            }
            return "提交成功，请等待审核";
        });
        server.route(UrlUtils.findIsFindByMemid, call -> {
            List<JsonObject> claims = store.where("enterprisefind", "memid", text(call.requireMember(), "id"));
            return claims.isEmpty() ? null : claims.get(claims.size() - 1);
        });

        // The approved qualification and changes to it.
        server.route(UrlUtils.findMyAuthName, call -> approved(store, call.requireMember(), true));
        server.route(UrlUtils.findMyEnterprises, call -> approved(store, call.requireMember(), false));
        server.route(UrlUtils.findEnterpriseModifyStatus, call -> {
            JsonObject row = owned(store, "enterprise", call, call.requireMember());
            List<JsonObject> changes = store.where("enterprisemodify", "enterpriseid", text(row, "id"));
            if (changes.isEmpty()) {
                throw new Call.Refusal(2, "暂无修改记录");
            }
            return changes.get(changes.size() - 1);
        });
        server.route(UrlUtils.updateEnterpriseModify, call -> {
            JsonObject member = call.requireMember();
            JsonObject row = owned(store, "enterprise", call, member);
            if (!"2".equals(text(row, "epreviewstatus"))) {
                throw new Call.Refusal(2, "资质审核通过后才能修改");
            }
            for (JsonObject change : store.where("enterprisemodify", "enterpriseid", text(row, "id"))) {
                if ("1".equals(text(change, "emrevstatus"))) {
                    throw new Call.Refusal(2, "您的修改正在审核中");
                }
            }
            JsonObject change = new JsonObject();
            for (String key : EP_FIELDS) {
                // The app sends the other pictures as EPOTHERPICURL.
                String value = key.equals("epotherpicurl") && call.cond(key).isEmpty() ? call.cond("EPOTHERPICURL") : call.cond(key);
                change.addProperty(key, value);
            }
            require(change, "epname", "请输入名称");
            require(change, "provinceid", "请选择地址");
            require(change, "epnationalpicurl", "请上传身份证");
            require(change, "epheaderpicurl", "请上传身份证");
            change.addProperty("enterpriseid", text(row, "id"));
            change.addProperty("memid", text(member, "id"));
            change.addProperty("emrevstatus", 1);
            change.addProperty("emnote", "");
            store.insert("enterprisemodify", change);
            return "修改已提交，请等待审核";
        });

        // Provinces, the cities of a province and the districts of a city.
        server.route(UrlUtils.prince, call -> store.where("area", "parentid", "0"));
        server.route(UrlUtils.city, call -> areas(store, call));
        server.route(UrlUtils.diqu, call -> areas(store, call));

        // Share links that invite others to register under the member.
        for (String url : new String[]{UrlUtils.shareRegister1ByWxZF, UrlUtils.shareRegister1ByWxShare,
                UrlUtils.shareRegister1ByQQ, UrlUtils.shareRegister1BySina}) {
            server.route(url, call -> {
                JsonObject member = call.requireMember();
                JsonObject share = new JsonObject();
                share.addProperty("sttitle", "货多车多邀您注册");
                share.addProperty("stcontent", text(member, "memnickname") + "邀请您加入货多车多，找货找车更方便");
                share.addProperty("stpicurl", text(store.all("sysset").get(0), "memdefaultlogourl"));
                share.addProperty("shareurl", UrlUtils.MYURL2 + "/share/register.html?memid=" + text(member, "id"));
                return share;
            });
        }

        server.route(REVIEW, call -> review(store, call));
    }

    private static List<String> store(BackendServer server, Call call) throws Call.Refusal {
        if (call.uploads.isEmpty()) {
            throw new Call.Refusal(2, "请选择图片");
        }
        Matcher m = PICID.matcher(call.param("conditionParam"));
        String folder = m.find() ? m.group(1) : "pic";
        List<String> urls = new ArrayList<>();
        for (Call.Upload upload : call.uploads) {
            String name = upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            urls.add(server.serveFile(UrlUtils.MYURL3 + "/upload/" + folder + "/" + server.store.nextId() + "_" + name, upload.data));
        }
        return urls;
    }

    /** The fields of an identity or real-name submission, checked as the service checks them. */
    private static JsonObject submission(Store store, Call call, JsonObject member, String code) throws Call.Refusal {
        JsonObject row = new JsonObject();
        for (String key : EP_FIELDS) {
            row.addProperty(key, call.cond(key));
        }
        if (code.equals("RAA0010")) {
            require(row, "epname", "请填写真实姓名");
            if (!row.get("epcardcode").getAsString().matches("\\d{17}[\\dXx]")) {
                throw new Call.Refusal(2, "请输入正确的身份证号");
            }
            require(row, "epheaderpicurl", "请上传身份证正面");
            require(row, "epnationalpicurl", "请上传身份证反面");
        } else {
            require(row, "epname", "请输入名称", "");
            if (isEnterprise(code)) {
                require(row, "epcreditcode", "请输入统一社会信用代码", "");
                require(row, "eplegaler", "请输入法人真实姓名", "");
                require(row, "epaddress", "请选择注册地址", "");
            }
            require(row, "provinceid", "请选择地区", "");
            require(row, "cityid", "请选择地区", "");
            require(row, "areaid", "请选择地区", "");
            require(row, "eplicensepicurl", "请上传证件照片", "");
            require(row, "epnationalpicurl", "请上传身份证国徽面", "");
            require(row, "epheaderpicurl", "请上传身份证头像面", "");
        }
        row.addProperty("memid", text(member, "id"));
        row.addProperty("prappaddcode", code);
        row.addProperty("precode", precodeOf(code));
        row.addProperty("predesc", text(presence(store, precodeOf(code)), "predesc"));
        row.addProperty("pname", areaName(store, text(row, "provinceid")));
        row.addProperty("cname", areaName(store, text(row, "cityid")));
        row.addProperty("aname", areaName(store, text(row, "areaid")));
        row.addProperty("epreviewstatus", "1");
        row.addProperty("epreviewnote", "");
        return row;
    }

    /** A claim of the certified enterprise with the sent credit code. */
    private static JsonObject claim(Store store, Call call, JsonObject member) throws Call.Refusal {
        JsonObject row = submission(store, call, member, call.cond("prappaddcode").isEmpty() ? "RAA0070" : call.cond("prappaddcode"));
        if (!row.get("epcardcode").getAsString().matches("\\d{17}[\\dXx]")) {
            throw new Call.Refusal(2, "请输入正确的法人身份证号");
        }
        JsonObject target = null;
        for (JsonObject other : store.where("enterprise", "epcreditcode", text(row, "epcreditcode"))) {
            if (!text(other, "memid").equals(text(member, "id")) && "2".equals(text(other, "epreviewstatus"))) {
                target = other;
            }
        }
        if (target == null) {
            throw new Call.Refusal(2, "未找到该统一社会信用代码的认证企业");
        }
        row.addProperty("enterpriseid", text(target, "id"));
        return row;
    }

    private static JsonObject approved(Store store, JsonObject member, boolean realName) throws Call.Refusal {
        JsonObject found = null;
        for (JsonObject row : store.where("enterprise", "memid", text(member, "id"))) {
            if ("RAA0010".equals(text(row, "prappaddcode")) == realName && "2".equals(text(row, "epreviewstatus"))) {
                found = row;
            }
        }
        if (found == null) {
            throw new Call.Refusal(2, "暂无已通过的资质");
        }
        return found;
    }

    private static JsonObject review(Store store, Call call) throws Call.Refusal {
        String table = call.cond("table");
        JsonObject row = store.first(table, "id", call.cond("id"));
        if (row == null || !(table.equals("enterprise") || table.equals("enterprisefind") || table.equals("enterprisemodify"))) {
            throw new Call.Refusal(2, "没有这条待审核的记录");
        }
        boolean pass = call.condition().has("pass") && call.condition().get("pass").getAsBoolean();
        String note = call.cond("note");
        if (!pass && note.isEmpty()) {
            throw new Call.Refusal(2, "请填写不通过的原因");
        }
        JsonObject member = store.first("member", "id", text(row, "memid"));
        if (table.equals("enterprisemodify")) {
            if (!"1".equals(text(row, "emrevstatus"))) {
                throw new Call.Refusal(2, "该修改已审核");
            }
            row.addProperty("emrevstatus", pass ? 2 : -1);
            row.addProperty("emnote", note);
            if (pass) {
                JsonObject enterprise = store.first("enterprise", "id", text(row, "enterpriseid"));
                for (String key : EP_FIELDS) {
                    if (!text(row, key).isEmpty()) {
                        enterprise.add(key, row.get(key));
                    }
                }
                enterprise.addProperty("pname", areaName(store, text(enterprise, "provinceid")));
                enterprise.addProperty("cname", areaName(store, text(enterprise, "cityid")));
                enterprise.addProperty("aname", areaName(store, text(enterprise, "areaid")));
            }
            return row;
        }
        if (!"1".equals(text(row, "epreviewstatus"))) {
            throw new Call.Refusal(2, "该记录已审核");
        }
        row.addProperty("epreviewstatus", pass ? "2" : "-1");
        row.addProperty("epreviewnote", note);
        if (table.equals("enterprisefind")) {
            if (pass) {
                JsonObject enterprise = store.first("enterprise", "id", text(row, "enterpriseid"));
                enterprise.addProperty("memid", text(member, "id"));
                becomes(store, member, text(enterprise, "precode"));
            }
        } else if (text(row, "prappaddcode").equals("RAA0010")) {
            member.addProperty("memisauthent", pass ? "2" : "1");
            member.addProperty("memcheckflag", pass ? "1" : "-1");
            if (pass) {
                member.addProperty("memname", text(row, "epname"));
            }
        } else if (pass) {
            becomes(store, member, text(row, "precode"));
            member.addProperty("presenceid", text(row, "presenceid"));
        } else if (text(row, "precode").equals(precodeOf(member))) {
            member.addProperty("memcheckflag", "-1");
        }
        return row;
    }

    /** The member takes the certified identity. */
    private static void becomes(Store store, JsonObject member, String precode) {
        JsonObject presence = presence(store, precode);
        member.addProperty("precode", precode);
        member.addProperty("prename", text(presence, "prename"));
        member.addProperty("presenceid", text(presence, "id"));
        member.addProperty("memcheckflag", "1");
    }

    /** The row of the table with the sent id, which must belong to the member. */
    private static JsonObject owned(Store store, String table, Call call, JsonObject member) throws Call.Refusal {
        if (call.cond("id").isEmpty()) {
            throw new Call.Refusal(2, "缺少记录编号");
        }
        JsonObject row = store.first(table, "id", call.cond("id"));
        if (row == null || !text(row, "memid").equals(text(member, "id"))) {
            throw new Call.Refusal(2, "没有这条记录");
        }
        return row;
    }

    private static JsonObject latest(Store store, String table, JsonObject member, String code) {
        JsonObject found = null;
        for (JsonObject row : store.where(table, "memid", text(member, "id"))) {
            if (code.equals(text(row, "prappaddcode"))) {
                found = row;
            }
        }
        return found;
    }

    private static List<JsonObject> areas(Store store, Call call) throws Call.Refusal {
        if (call.cond("id").isEmpty()) {
            throw new Call.Refusal(2, "请先选择上一级地区");
        }
        return store.where("area", "parentid", call.cond("id"));
    }

    private static String areaName(Store store, String id) {
        JsonObject area = id.isEmpty() ? null : store.first("area", "id", id);
        return area == null ? "" : text(area, "arename");
    }

    private static JsonObject presence(Store store, String precode) {
        return store.first("presence", "precode", precode);
    }

    /** RAA0040 -> P0040. */
    private static String precodeOf(String prappaddcode) {
        return prappaddcode.replace("RAA", "P");
    }

    /** A member without an identity yet is a personal user. */
    private static String precodeOf(JsonObject member) {
        String precode = text(member, "precode");
        return precode.isEmpty() ? "P0010" : precode;
    }

    /** Logistics companies, shops, trading companies and manufacturers register an enterprise. */
    private static boolean isEnterprise(String code) {
        return code.compareTo("RAA0040") >= 0;
    }

    private static void require(JsonObject row, String key, String msg) throws Call.Refusal {
        require(row, key, msg, null);
    }

    private static void require(JsonObject row, String key, String msg, String flag) throws Call.Refusal {
        if (text(row, key).trim().isEmpty()) {
            throw new Call.Refusal(2, msg, flag);
        }
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void seed(Store store) {
        if (store.all("area").isEmpty()) {
            // Each region as "name,longitude,latitude" of its centre (the geocoder answers with it).
            area(store, "0", "北京市,116.41,39.90", new String[][]{{"北京市,116.41,39.90", "朝阳区,116.44,39.92", "海淀区,116.30,39.96", "丰台区,116.29,39.86"}});
            area(store, "0", "河北省,115.66,38.61", new String[][]{{"石家庄市,114.51,38.04", "长安区,114.54,38.04", "桥西区,114.46,38.00"},
                    {"保定市,115.46,38.87", "竞秀区,115.45,38.88", "莲池区,115.50,38.88"}});
            area(store, "0", "广东省,113.40,23.40", new String[][]{{"广州市,113.26,23.13", "天河区,113.36,23.12", "越秀区,113.27,23.13"},
                    {"深圳市,114.06,22.54", "南山区,113.93,22.53", "福田区,114.05,22.54"}});
        }
    }

    private static void area(Store store, String parentid, String name, String[][] cities) {
        JsonObject province = new JsonObject();
        province.addProperty("parentid", parentid);
        named(province, name);
        store.insert("area", province);
        for (String[] city : cities) {
            JsonObject row = new JsonObject();
            row.addProperty("parentid", text(province, "id"));
            named(row, city[0]);
            store.insert("area", row);
            for (int i = 1; i < city.length; i++) {
                JsonObject district = new JsonObject();
                district.addProperty("parentid", text(row, "id"));
                named(district, city[i]);
                store.insert("area", district);
            }
        }
    }

    private static void named(JsonObject area, String spec) {
        String[] parts = spec.split(",");
        area.addProperty("arename", parts[0]);
        area.addProperty("text", parts[0]);
        area.addProperty("longitude", Double.parseDouble(parts[1]));
        area.addProperty("latitude", Double.parseDouble(parts[2]));
    }
}
