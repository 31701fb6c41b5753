// Stand-in back-end (not the real service): the account calls over the server's store. A
// "member" row is made by registration and read by every other call through its login "token";
// SMS codes are not sent (there is no SMS service here) but printed and kept in "smscode" until
// used. Also the privacy summary and consent log, the identities offered at registration, the
// region tree, profile images, and the complaint types and complaints.
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

class AccountEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final BackendServer server) {
        final Store store = server.store;
        seed(server);

        server.route(UrlUtils.IsMember, call -> {
            String mobile = required(call, "memmobile", "请输入手机号");
            if (store.first("member", "memmobile", mobile) != null) {
                throw new Call.Refusal(2, "该手机号已注册");
            }
            return "该手机号可以注册";
        });

        // The identities a new member can register as.
        server.route(UrlUtils.FindAllPresenceUrl, call -> store.all("presence"));

        server.route(UrlUtils.sendShopCode, call -> {
            String mobile = validMobile(store, call);
            if (store.first("member", "memmobile", mobile) != null) {
                throw new Call.Refusal(2, "该手机号已注册");
            }
            return sendCode(store, mobile, "register");
        });

        server.route(UrlUtils.registerMember, call -> {
            String mobile = validMobile(store, call, "memmobile");
            String code = required(call, "verifycode", "请输入验证码");
            String password = required(call, "mempassword", "请输入密码");
            String precode = required(call, "precode", "请选择注册身份");
            JsonObject presence = store.first("presence", "precode", precode);
            if (presence == null) {
                throw new Call.Refusal(2, "注册身份不存在");
            }
            if (store.first("member", "memmobile", mobile) != null) {
                throw new Call.Refusal(2, "该手机号已注册");
            }
            useCode(store, mobile, "register", code);
            JsonObject member = new JsonObject();
            member.addProperty("id", store.nextId());
            member.addProperty("memuid", String.format("%08d", Long.parseLong(member.get("id").getAsString())));
            member.addProperty("memmobile", mobile);
            member.addProperty("mempassword", password);
            member.addProperty("token", newToken());
            member.addProperty("precode", precode);
            member.addProperty("prename", presence.get("prename").getAsString());
            member.addProperty("presenceid", presence.get("id").getAsString());
            member.addProperty("memnickname", mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
            member.addProperty("memimageurl", "");
            member.addProperty("memgender", "");
            member.addProperty("membirthday", "");
            member.addProperty("memcheckflag", "0");
            member.addProperty("memisauthent", "0");
            member.addProperty("memupstatus", 0);
            // The chat account that the app signs in to after a login.
            member.addProperty("username", "hdcd" + member.get("memuid").getAsString());
            member.addProperty("password", newToken().substring(0, 12));
            member.addProperty("regtime", System.currentTimeMillis());
            // The member whose invitation link the member registered through (ShareEndpoints' page).
            member.addProperty("yqmemid", call.cond("yqmemid"));
            store.insert("member", member);
            JsonObject registered = new JsonObject();
            registered.add("memuid", member.get("memuid"));
            registered.add("menttoken", member.get("token"));
            return registered;
        });

        server.route(UrlUtils.memberLogin, call -> {
            String mobile = required(call, "memmobile", "请输入手机号");
            String password = required(call, "mempassword", "请输入密码");
            JsonObject member = store.first("member", "memmobile", mobile);
            if (member == null) {
                throw new Call.Refusal(2, "该手机号未注册");
            }
            if (!password.equalsIgnoreCase(member.get("mempassword").getAsString())) {
                throw new Call.Refusal(2, "密码错误");
            }
            return login(member);
        });

        server.route(UrlUtils.sendLoginCode, call -> sendCode(store, registeredMobile(store, call), "login"));

        server.route(UrlUtils.loginByLoginCode, call -> {
            String mobile = required(call, "memmobile", "请输入手机号");
            String code = required(call, "memlogincode", "请输入验证码");
            JsonObject member = store.first("member", "memmobile", mobile);
            if (member == null) {
                throw new Call.Refusal(2, "该手机号未注册");
            }
            useCode(store, mobile, "login", code);
            return login(member);
        });

        server.route(UrlUtils.sendmodifycode, call -> sendCode(store, registeredMobile(store, call), "yanz"));

        server.route(UrlUtils.modifyMemberPassword, call -> {
            String mobile = required(call, "memmobile", "请输入手机号");
            String code = required(call, "verifycode", "请输入验证码");
            String password = required(call, "mempassword", "请输入新密码");
            JsonObject member = store.first("member", "memmobile", mobile);
            if (member == null) {
                throw new Call.Refusal(2, "该手机号未注册");
            }
            useCode(store, mobile, "yanz", code);
            member.addProperty("mempassword", password);
            return "密码修改成功";
        });

        server.route(UrlUtils.addPushMemDevice, call -> {
            JsonObject member = call.requireMember();
            String deviceid = required(call, "deviceid", "缺少设备号");
            String memberId = member.get("id").getAsString();
            for (JsonObject old : store.where("pushdevice", "memberid", memberId)) {
                store.delete("pushdevice", old);
            }
            JsonObject device = new JsonObject();
            device.addProperty("memberid", memberId);
            device.addProperty("deviceid", deviceid);
            device.addProperty("devicetype", call.cond("devicetype"));
            device.addProperty("syscode", call.cond("syscode"));
            return store.insert("pushdevice", device).get("id");
        });

        server.route(UrlUtils.logoutMember, call -> {
            JsonObject member = call.requireMember();
            member.remove("token");
            for (JsonObject device : store.where("pushdevice", "memberid", member.get("id").getAsString())) {
                store.delete("pushdevice", device);
            }
            return "退出成功";
        });

        server.route(UrlUtils.findMemberBasic, call -> {
            JsonObject member = call.requireMember();
            JsonObject basic = new JsonObject();
            for (String key : new String[]{"memuid", "memnickname", "memimageurl", "memgender", "membirthday"}) {
                basic.add(key, member.get(key));
            }
            return basic;
        });

        server.route(UrlUtils.modifyMemberbasic, call -> {
            JsonObject member = call.requireMember();
            JsonObject changes = call.condition();
            boolean changed = false;
            if (changes.has("memnickname")) {
                String nickname = call.cond("memnickname").trim();
                if (nickname.isEmpty()) {
                    throw new Call.Refusal(2, "昵称不能为空");
                }
                member.addProperty("memnickname", nickname);
                changed = true;
            }
            if (changes.has("memgender")) {
                String gender = call.cond("memgender");
                if (!gender.equals("W") && !gender.equals("M")) {
                    throw new Call.Refusal(2, "性别不正确");
                }
                member.addProperty("memgender", gender);
                changed = true;
            }
            if (changes.has("membirthday")) {
                String birthday = call.cond("membirthday");
                if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    throw new Call.Refusal(2, "生日格式不正确");
                }
                member.addProperty("membirthday", birthday);
                changed = true;
            }
            if (changes.has("memimageurl")) {
                String url = call.cond("memimageurl");
                if (url.isEmpty()) {
                    throw new Call.Refusal(2, "请先上传图片");
                }
                member.addProperty("memimageurl", url);
                changed = true;
            }
            if (!changed) {
                throw new Call.Refusal(2, "没有要修改的资料");
            }
            return "修改成功";
        });

        server.route(UrlUtils.findSummary, call -> {
            required(call, "ppcsyscode", "缺少系统编码");
            if (call.param("grandParam").isEmpty()) {
                throw new Call.Refusal(2, "缺少应用密钥");
            }
            JsonObject summary = store.first("privacysummary", "ppcsyscode", call.cond("ppcsyscode"));
            if (summary == null) {
                throw new Call.Refusal(2, "暂无数据");
            }
            return summary;
        });

        server.route(UrlUtils.addPrivacyPolicyLog, call -> {
            String id = required(call, "id", "缺少隐私政策");
            if (store.first("privacysummary", "id", id) == null) {
                throw new Call.Refusal(2, "隐私政策不存在");
            }
            JsonObject log = new JsonObject();
            log.addProperty("summaryid", id);
            JsonObject member = call.member();
            log.addProperty("memberid", member == null ? "" : member.get("id").getAsString());
            log.addProperty("time", System.currentTimeMillis());
            return store.insert("privacylog", log).get("id");
        });


        server.route(UrlUtils.findZnzSuggestionType, call -> store.all("suggestiontype"));

        server.route(UrlUtils.addZnzSuggestion, call -> {
            String typeId = required(call, "stid", "请选择问题类型");
            String content = required(call, "sccontent", "请输入内容").trim();
            if (store.first("suggestiontype", "id", typeId) == null) {
                throw new Call.Refusal(2, "问题类型不存在");
            }
            if (content.isEmpty()) {
                throw new Call.Refusal(2, "请输入内容");
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("stid", typeId);
            suggestion.addProperty("sccontent", content);
            suggestion.addProperty("scphone", call.cond("scphone"));
            JsonObject member = call.member();
            suggestion.addProperty("memberid", member == null ? "" : member.get("id").getAsString());
            suggestion.addProperty("time", System.currentTimeMillis());
            return store.insert("suggestion", suggestion).get("id");
        });
    }

    private static String required(Call call, String key, String message) throws Call.Refusal {
        String value = call.cond(key);
        if (value.isEmpty()) {
            throw new Call.Refusal(2, message);
        }
        return value;
    }

    private static String validMobile(Store store, Call call) throws Call.Refusal {
        return validMobile(store, call, "mobile");
    }

    /** The mobile number sent under key, checked against the system's phone-number rule. */
    private static String validMobile(Store store, Call call, String key) throws Call.Refusal {
        String mobile = required(call, key, "请输入手机号");
        String rule = store.all("sysset").get(0).get("mobileregular").getAsString();
        if (!Pattern.matches(rule, mobile)) {
            throw new Call.Refusal(2, "请输入正确的手机号");
        }
        return mobile;
    }

    private static String registeredMobile(Store store, Call call) throws Call.Refusal {
        String mobile = validMobile(store, call);
        if (store.first("member", "memmobile", mobile) == null) {
            throw new Call.Refusal(2, "该手机号未注册");
        }
        return mobile;
    }

    /** Makes a code for the purpose, keeps it and prints what would be texted. */
    private static String sendCode(Store store, String mobile, String purpose) {
        for (JsonObject old : store.where("smscode", "mobile", mobile)) {
            if (old.get("purpose").getAsString().equals(purpose)) {
                store.delete("smscode", old);
            }
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("purpose", purpose);
        row.addProperty("code", code);
        row.addProperty("time", System.currentTimeMillis());
        store.insert("smscode", row);
        System.out.println("[SMS stand-in] to " + mobile + " (" + purpose + "): " + code);
        return "验证码已发送";
    }

    /** Checks the code last sent to mobile for the purpose; a right code is used up. */
    private static void useCode(Store store, String mobile, String purpose, String code) throws Call.Refusal {
        for (JsonObject row : store.where("smscode", "mobile", mobile)) {
            if (row.get("purpose").getAsString().equals(purpose)) {
                if (!row.get("code").getAsString().equals(code)) {
                    throw new Call.Refusal(2, "验证码错误");
                }
                store.delete("smscode", row);
                return;
            }
        }
        throw new Call.Refusal(2, "请先获取验证码");
    }

    /** A new login token for the member, and the login reply. */
    private static JsonObject login(JsonObject member) {
        member.addProperty("token", newToken());
        JsonObject result = new JsonObject();
        result.add("menttoken", member.get("token"));
        for (String key : new String[]{"memuid", "memnickname", "memimageurl", "precode", "username", "password"}) {
            result.add(key, member.get(key));
        }
        return result;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void seed(BackendServer server) {
        Store store = server.store;
        // The identities; the ids of P0020..P0070 are those RegisterIntentActivity sends on.
        String[][] presences = {
                {"", "P0010", "个人", "P0020,P0030,P0040,P0050,P0060,P0070", "个人用户：完成实名认证后可发布和承接信息。"},
                {"57f9cd3d1d9b44a6b0e3bdb9ef9b60a8", "P0020", "技工", "P0040,P0050,P0060,P0070", "技工：具备产品制造、安装或维修保养技能的技术人员，需上传职业技能证书和身份证。"},
                {"bf56e3b373614d7aba62adc5df75d832", "P0030", "货车司机", "P0040,P0050,P0060,P0070", "货车司机：拥有运输车辆和运输资格的个体司机，需上传驾驶证和身份证。"},
                {"9c9345b7ca864bcc86ba6d958ee13da6", "P0040", "物流公司", "P0060,P0070", "物流公司：经营运输车辆和运输线路的运输企业，需上传营业执照和法人身份证。"},
                {"aa3ad444dab04b99a6b6b5c8efa6644f", "P0050", "实体商店", "P0060,P0070", "实体商店：有实体店面的商铺，需上传营业执照和法人身份证。"},
                {"5a114c6354274466b911b10130083dd2", "P0060", "商贸公司", "P0070", "商贸公司：经营多种产品的贸易企业，需上传营业执照和法人身份证。"},
                {"54470c7cf7db45adaf775689b2af7438", "P0070", "制造企业", "", "制造企业：具备生产场地和生产许可的企业，需上传营业执照、法人身份证和生产资质。"}};
        if (store.all("presence").isEmpty()) {
            for (int i = 0; i < presences.length; i++) {
                JsonObject presence = new JsonObject();
                if (!presences[i][0].isEmpty()) {
                    presence.addProperty("id", presences[i][0]);
                }
                presence.addProperty("precode", presences[i][1]);
                presence.addProperty("prename", presences[i][2]);
                presence.addProperty("prupgradecodes", presences[i][3]);
                presence.addProperty("predesc", presences[i][4]);
                presence.addProperty("prtype", presences[i][1].compareTo("P0040") >= 0 ? 2 : 1);
                presence.addProperty("prlogourl", "");
                store.insert("presence", presence);
            }
        }

        JsonObject summary = new JsonObject();
        summary.addProperty("ppcsyscode", "SYS004");
        summary.addProperty("ppctitle", "隐私政策");
        summary.addProperty("ppctype", 1);
        summary.addProperty("ppcurl", UrlUtils.LoginXieyi);
        summary.addProperty("ppcsummary", "我们会按照法律法规收集和使用您的手机号、位置和设备信息，"
                + "用于登录注册、匹配附近的车源货源和推送消息。您可以在设置中查看、更正您的资料或退出登录。");
        store.insert("privacysummary", summary);

        for (String type : new String[]{"功能建议", "服务投诉", "其他问题"}) {
            JsonObject row = new JsonObject();
            row.addProperty("stname", type);
            store.insert("suggestiontype", row);
        }

        // The web pages the account screens open.
        server.serveFile(UrlUtils.LoginXieyi, page("用户注册协议", "注册即表示您同意遵守平台的用户协议与隐私政策。"));
        server.serveFile(UrlUtils.renrendaili, page("人人代理", "分享注册链接，好友注册成为会员后您即可获得资源奖励。"));
    }

    private static byte[] page(String title, String text) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
