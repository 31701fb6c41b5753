// Stand-in back-end (not the real service): membership, payments, SMS packages, wallet, payout
// accounts, settlement and points over the server's store. Payment is billing, which is not here:
// an order stays unpaid (tradestatus WAIT_BUYER_PAY) until the payment service records it as
// TRADE_SUCCESS, and nothing in the stand-in does that. The platform's back office (transfers to
// payout accounts, settling orders, crediting wallets) is not here either: its rows are read.
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Seeds the settings rows first, then adds the money routes to the server; several routes read the
 * first vip or payset row, so seeding must come before any call. VIP and SMS purchases share the
 * payorder table: an apply route creates an unpaid order through newOrder, the pay routes return
 * payment parameters for it, and the notify routes go through confirm. Confirm grants the purchase
 * through apply only when the order's tradestatus is TRADE_SUCCESS, while a free VIP fee is
 * applied as soon as it is ordered.
 */
class MoneyEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final String PAID = "TRADE_SUCCESS";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        seed(server);
        vip(server.store, server);
        sms(server.store, server);
        wallet(server.store, server);
        payouts(server.store, server);
        settlement(server.store, server);
        points(server.store, server);
    }

    // ---- membership (VIP) -------------------------------------------------------------------

    private static void vip(final Store store, BackendServer server) {
        server.route(UrlUtils.findLogisVipFeeWithNoPay, call -> {
            call.requireMember();
            JsonObject vip = store.all("vip").get(0);
            JsonObject result = copy(vip, "id", "vipname", "vipnote");
            JsonArray feelist = new JsonArray();
            for (JsonObject fee : store.where("vipfee", "vipid", text(vip, "id"))) {
                feelist.add(copy(fee, "feeid", "actid", "ftname", "ftfee", "ratefee", "varatename"));
            }
            result.add("feelist", feelist);
            return result;
        });

        // A fee of 0 makes the member a VIP at once (first time only); any other fee makes an
        // order that PayActivity pays.
        server.route(UrlUtils.addVipApply, call -> {
            JsonObject member = call.requireMember();
            JsonObject fee = store.first("vipfee", "feeid", call.cond("ftid"));
            if (fee == null) {
                throw new Call.Refusal(2, "请选择开通时间");
            }
            String price = text(fee, "varatename").isEmpty() ? text(fee, "ftfee") : text(fee, "ratefee");
            if (!sameMoney(call.cond("vapayprice"), price) || !call.cond("actid").equals(text(fee, "actid"))) {
                throw new Call.Refusal(2, "支付金额有误，请重新选择");
            }
            BigDecimal amount = new BigDecimal(price);
            if (amount.signum() == 0 && store.first("membervip", "memid", text(member, "id")) != null) {
                throw new Call.Refusal(2, "体验会员仅限首次开通");
            }
            JsonObject order = newOrder(store, member, "vip", amount);
            order.addProperty("feeid", text(fee, "feeid"));
            if (amount.signum() == 0) {
                order.addProperty("tradestatus", "TRADE_FINISHED");
                apply(store, order);
            }
            JsonObject result = new JsonObject();
            result.addProperty("ftismoney", amount.signum() == 0 ? 0 : 1);
            result.addProperty("reamount", amount);
            result.addProperty("mmbdataid", text(order, "id"));
            return result;
        });

        server.route(UrlUtils.findMemberIsVip, call -> {
            JsonObject member = call.requireMember();
            JsonObject mv = store.first("membervip", "memid", text(member, "id"));
            JsonObject result = new JsonObject();
            if (mv == null) {
                result.addProperty("hasVip", 0);
                return result;
            }
            boolean expired = text(mv, "mvendtime").compareTo(now()) < 0;
            result.addProperty("hasVip", expired ? 0 : 1);
            result.addProperty("guoqi", expired ? 1 : 0);
            for (String key : new String[]{"mvuid", "vipname", "mvendtime", "vipnote"}) {
                result.add(key, mv.get(key));
            }
            return result;
        });

        // The shippers whose numbers the carrier asked for (addCarWilllerPhone writes a "willer"
        // row with byphone).
        server.route(UrlUtils.findCarToGoodsPhon, call -> {
            JsonObject member = call.requireMember();
            List<JsonObject> contacts = new ArrayList<>();
            for (JsonObject asked : store.where("willer", "memid", text(member, "id"))) {
                JsonObject goods = store.first("goods", "id", text(asked, "goodsid"));
                if (goods != null && asked.get("byphone").getAsBoolean()) {
                    contacts.add(copy(goods, "gschargemen", "gschargephone"));
                }
            }
            Collections.reverse(contacts);
            JsonObject page = page(call, contacts);
            JsonObject mv = store.first("membervip", "memid", text(member, "id"));
            page.addProperty("hasVip", mv != null && text(mv, "mvendtime").compareTo(now()) >= 0 ? 1 : 0);
            return page;
        });

        payRoutes(store, server, "vip", UrlUtils.payVipByAlipay, UrlUtils.getSyncNotifyVipByAliPay,
                UrlUtils.payVipByWxpay, UrlUtils.getSyncNotifyVipByWxPay);
    }

    // ---- payment of VIP and SMS orders ----------------------------------------------------------

    private static void payRoutes(final Store store, BackendServer server, final String kind,
                                  String alipay, String alipayNotify, String wxpay, String wxpayNotify) {
        server.route(alipay, call -> {
            JsonObject order = unpaidOrder(store, call, kind);
            JsonObject result = copy(order, "mmbbatch", "mmbmemid");
            result.addProperty("mmbdataid", text(order, "id"));
            result.addProperty("ispay", "0");
            // The order string carries only out_trade_no, total_amount and subject, with no
            // signature, unlike the Alipay app payment string, which also needs fields such as
            // app_id, method and biz_content plus a sign.
            result.addProperty("payOrderInfoStr", "out_trade_no=" + text(order, "mmbbatch")
                    + "&total_amount=" + text(order, "reamount") + "&subject=" + subject(kind));
            return result;
        });
        server.route(wxpay, call -> {
            JsonObject order = unpaidOrder(store, call, kind);
            JsonObject payset = store.all("payset").get(0);
            JsonObject params = new JsonObject();
            params.addProperty("appid", text(payset, "wxappid"));
            params.addProperty("partnerid", text(payset, "wxpartnerid"));
            // The prepayid is built here from the order's batch number, whereas WeChat Pay issues
            // it from its unified order call.
            params.addProperty("prepayid", "wx" + text(order, "mmbbatch"));
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is the hex hash code of the parameters' JSON text, unlike WeChat Pay,
            // which expects a signature over the sorted parameters made with the merchant's API
            // key.
            params.addProperty("sign", Integer.toHexString(params.toString().hashCode()));
            JsonObject result = copy(order, "mmbbatch", "mmbmemid");
            result.addProperty("mmbdataid", text(order, "id"));
            result.addProperty("ispay", 0);
            result.addProperty("payOrderInfoStr", params.toString());
            return result;
        });
        server.route(alipayNotify, call -> confirm(store, call, kind, "支付宝"));
        server.route(wxpayNotify, call -> confirm(store, call, kind, "微信"));
    }

    private static JsonObject newOrder(Store store, JsonObject member, String kind, BigDecimal amount) {
        JsonObject order = new JsonObject();
        order.addProperty("kind", kind);
        order.addProperty("mmbmemid", text(member, "id"));
        order.addProperty("mmbbatch", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.nextId());
        order.addProperty("reamount", amount);
        order.addProperty("ordertime", now());
        order.addProperty("tradestatus", "WAIT_BUYER_PAY");
        order.addProperty("applied", false);
        return store.insert("payorder", order);
    }

    private static JsonObject ownOrder(Store store, Call call, String kind) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject order = store.first("payorder", "id", call.cond("mmbdataid"));
        if (order == null || !text(order, "mmbmemid").equals(text(member, "id")) || !kind.equals(text(order, "kind"))) {
            throw new Call.Refusal(2, "订单不存在");
        }
        return order;
    }

    private static JsonObject unpaidOrder(Store store, Call call, String kind) throws Call.Refusal {
        JsonObject order = ownOrder(store, call, kind);
        if (order.get("applied").getAsBoolean()) {
            throw new Call.Refusal(2, "订单已支付");
        }
        return order;
    }

    /** The app's check after paying: only an order the payment service recorded as paid counts. */
    private static JsonObject confirm(Store store, Call call, String kind, String paytype) throws Call.Refusal {
        JsonObject order = ownOrder(store, call, kind);
        if (!PAID.equals(text(order, "tradestatus"))) {
            throw new Call.Refusal(2, "支付未完成，订单未付款");
        }
        apply(store, order);
        JsonObject result = new JsonObject();
        result.addProperty("id", text(order, "id"));
        result.addProperty("orderno", text(order, "mmbbatch"));
        result.addProperty("paytype", paytype);
        result.addProperty("payprice", order.get("reamount").getAsDouble());
        return result;
    }

    /** Gives what a paid order bought, once. */
    private static void apply(Store store, JsonObject order) {
        if (order.get("applied").getAsBoolean()) {
            return;
        }
        order.addProperty("applied", true);
        String memid = text(order, "mmbmemid");
        if ("vip".equals(text(order, "kind"))) {
            JsonObject fee = store.first("vipfee", "feeid", text(order, "feeid"));
            JsonObject vip = store.first("vip", "id", text(fee, "vipid"));
            JsonObject mv = store.first("membervip", "memid", memid);
            if (mv == null) {
                mv = new JsonObject();
                mv.addProperty("memid", memid);
                mv.addProperty("mvuid", String.valueOf(store.all("membervip").size() + 1));
                mv.addProperty("mvendtime", now());
                store.insert("membervip", mv);
            }
            String from = text(mv, "mvendtime").compareTo(now()) > 0 ? text(mv, "mvendtime") : now();
            mv.addProperty("mvendtime", addDays(from, fee.get("ftdays").getAsInt()));
            mv.addProperty("vipname", text(vip, "vipname"));
            mv.addProperty("vipnote", text(vip, "vipnote"));
        } else {
            JsonObject sm = smsMember(store, memid);
            int count = order.get("vanum").getAsInt() + order.get("gift").getAsInt();
            sm.addProperty("smnonum", sm.get("smnonum").getAsInt() + count);
            sm.addProperty("smallnum", sm.get("smallnum").getAsInt() + count);
        }
    }

    // ---- SMS packages -----------------------------------------------------------------------

    private static void sms(final Store store, BackendServer server) {
        server.route(UrlUtils.findMemberHasSms, call ->
                copy(smsMember(store, text(call.requireMember(), "id")), "smnonum", "smyesnum", "smallnum"));

        server.route(UrlUtils.findSmsLogByHdcd, call -> {
            List<JsonObject> log = store.where("smslog", "memid", text(call.requireMember(), "id"));
            Collections.reverse(log);
            return page(call, log);
        });

        server.route(UrlUtils.findSmsPrice, call -> {
            call.requireMember();
            return store.all("smsprice");
        });

        server.route(UrlUtils.addSmsApplyByHdcd, call -> {
            JsonObject member = call.requireMember();
            JsonObject tier = store.first("smsprice", "priceid", call.cond("combid"));
            if (tier == null) {
                throw new Call.Refusal(2, "请选择短信套餐");
            }
            int count;
            try {
                count = Integer.parseInt(call.cond("vanum"));
            } catch (NumberFormatException e) {
                throw new Call.Refusal(2, "请输入正确条数");
            }
            if (count < tier.get("spminnum").getAsInt() || count > tier.get("spmaxnum").getAsInt()) {
                throw new Call.Refusal(2, "购买条数不在该套餐范围内");
            }
            BigDecimal amount = new BigDecimal(text(tier, "spprice")).multiply(new BigDecimal(count));
            if (!sameMoney(call.cond("vapayprice"), amount.toPlainString())) {
                throw new Call.Refusal(2, "支付金额有误");
            }
            JsonObject order = newOrder(store, member, "sms", amount);
            order.addProperty("vanum", count);
            order.addProperty("gift", tier.get("satype").getAsInt() == 2 ? tier.get("sanum").getAsInt() : 0);
            JsonObject result = new JsonObject();
            result.addProperty("ftismoney", 1);
            result.addProperty("reamount", amount);
            result.addProperty("mmbdataid", text(order, "id"));
            return result;
        });

        payRoutes(store, server, "sms", UrlUtils.paySmsByAlipay, UrlUtils.getSyncNotifySmsByAliPay,
                UrlUtils.paySmsByWxpay, UrlUtils.getSyncNotifySmsByWxPay);

        server.route(UrlUtils.findSmsTemplateByGoods, call -> template(store, call, "goods"));
        server.route(UrlUtils.findSmsTemplateByCar, call -> template(store, call, "car"));

        // conditionParam is the bare member id here, not JSON.
        server.route(UrlUtils.findMemberBasicNoToken, call -> {
            JsonObject member = store.first("member", "id", call.param("conditionParam"));
            if (member == null) {
                throw new Call.Refusal(2, "用户不存在");
            }
            return copy(member, "memuid", "memnickname", "memimageurl", "memgender", "membirthday");
        });

        server.route(UrlUtils.sendSms, call -> {
            JsonObject member = call.requireMember();
            JsonElement sendElement = call.condition().get("send");
            JsonObject send = sendElement != null && sendElement.isJsonObject() ? sendElement.getAsJsonObject() : new JsonObject();
            String content = text(send, "sendcontent").trim();
            JsonObject sm = smsMember(store, text(member, "id"));
            if (sm.get("smnonum").getAsInt() <= 0) {
                throw new Call.Refusal(2, "短信余额不足，请先购买短信");
            }
            if (store.first("smstemplate", "tempid", text(send, "modelid")) == null) {
                throw new Call.Refusal(2, "短信模板不存在");
            }
            if (content.isEmpty() || content.length() > 70) {
                throw new Call.Refusal(2, "短信内容须为1到70字");
            }
            JsonObject receiver = store.first("member", "id", call.cond("revicememid"));
            if (receiver == null) {
                throw new Call.Refusal(2, "接收人不存在");
            }
            sm.addProperty("smnonum", sm.get("smnonum").getAsInt() - 1);
            sm.addProperty("smyesnum", sm.get("smyesnum").getAsInt() + 1);
            JsonObject log = new JsonObject();
            log.addProperty("memid", text(member, "id"));
            log.addProperty("revicememid", text(receiver, "id"));
            log.addProperty("memnickname", text(receiver, "memnickname"));
            log.addProperty("sendcontent", content);
            log.addProperty("sendtime", now());
            log.addProperty("senddataid", text(send, "senddataid"));
            log.addProperty("typeid", text(send, "typeid"));
            store.insert("smslog", log);
            return null;
        });
    }

    private static JsonObject smsMember(Store store, String memid) {
        JsonObject sm = store.first("smsmember", "memid", memid);
        if (sm == null) {
            sm = new JsonObject();
            sm.addProperty("memid", memid);
            sm.addProperty("smnonum", 0);
            sm.addProperty("smyesnum", 0);
            sm.addProperty("smallnum", 0);
            store.insert("smsmember", sm);
        }
        return sm;
    }

    private static JsonObject template(Store store, Call call, String kind) throws Call.Refusal {
        call.requireMember();
        JsonObject template = store.first("smstemplate", "kind", kind);
        return copy(template, "tempid", "typeid", "mtname", "mtcontent");
    }

    // ---- wallet and withdrawal --------------------------------------------------------------

    private static void wallet(final Store store, BackendServer server) {
        server.route(UrlUtils.findMyWalletMoney, call -> {
            JsonObject result = new JsonObject();
            result.addProperty("mwmoney", balance(store, text(call.requireMember(), "id")));
            return result;
        });

        server.route(UrlUtils.findMyWallet, call -> {
            List<JsonObject> month = new ArrayList<>();
            for (JsonObject row : store.where("walletdetail", "memid", text(call.requireMember(), "id"))) {
                if (text(row, "paytime").startsWith(call.cond("month"))) {
                    month.add(row);
                }
            }
            if (month.isEmpty()) {
                throw new Call.Refusal(2, "暂无数据");
            }
            Collections.reverse(month);
            return page(call, month);
        });

        server.route(UrlUtils.findCheckedPaymentByMemid, call -> {
            JsonArray accounts = new JsonArray();
            for (JsonObject payment : store.where("payaccount", "memid", text(call.requireMember(), "id"))) {
                if (payment.get("tpbindingstatus").getAsInt() == 3) {
                    JsonObject account = new JsonObject();
                    account.addProperty("id", text(payment, "id"));
                    account.addProperty("name", text(payment, "piname") + "(" + text(payment, "tpaccount") + ")");
                    accounts.add(account);
                }
            }
            if (accounts.size() == 0) {
                throw new Call.Refusal(2, "请先绑定收款账号");
            }
            return accounts;
        });

        server.route(UrlUtils.withdrawMoneyByHdcd, call -> {
            JsonObject member = call.requireMember();
            String memid = text(member, "id");
            JsonObject payment = store.first("payaccount", "id", call.cond("paymentid"));
            if (payment == null || !memid.equals(text(payment, "memid")) || payment.get("tpbindingstatus").getAsInt() != 3) {
                throw new Call.Refusal(2, "请先绑定收款账号");
            }
            BigDecimal amount = money(call.cond("wdcmoney"));
            if (amount == null || amount.signum() <= 0 || amount.scale() > 2) {
                throw new Call.Refusal(2, "请输入正确的提现金额");
            }
            BigDecimal before = BigDecimal.valueOf(balance(store, memid));
            if (amount.compareTo(before) > 0) {
                throw new Call.Refusal(2, "余额不足");
            }
            BigDecimal after = before.subtract(amount);
            walletRow(store, memid).addProperty("mwmoney", after.doubleValue());
            JsonObject withdraw = new JsonObject();
            withdraw.addProperty("memid", memid);
            withdraw.addProperty("paymentid", text(payment, "id"));
            withdraw.addProperty("name", text(payment, "piname") + "(" + text(payment, "tpaccount") + ")");
            withdraw.addProperty("wdcmoney", amount.doubleValue());
            withdraw.addProperty("applytime", now());
            withdraw.addProperty("wdcexaminestatus", 1);
            withdraw.addProperty("wdcisaccount", 0);
            store.insert("withdraw", withdraw);
            JsonObject row = new JsonObject();
            row.addProperty("memid", memid);
            row.addProperty("mdtitle", "钱包提现");
            row.addProperty("paytime", text(withdraw, "applytime"));
            row.addProperty("mdcalculation", "-");
            row.addProperty("mdmoney", amount.doubleValue());
            row.addProperty("mdaftermoney", after.doubleValue());
            row.addProperty("withdrawid", text(withdraw, "id"));
            store.insert("walletdetail", row);
            return null;
        });

        // The withdrawal behind a ledger row.
        server.route(UrlUtils.findWalletDetailTx, call -> {
            JsonObject row = store.first("walletdetail", "id", call.cond("id"));
            if (row == null || !text(row, "memid").equals(text(call.requireMember(), "id")) || !row.has("withdrawid")) {
                throw new Call.Refusal(2, "暂无数据");
            }
            JsonObject withdraw = store.first("withdraw", "id", text(row, "withdrawid"));
            return copy(withdraw, "name", "applytime", "wdcmoney", "wdcexaminestatus", "wdcisaccount", "wdcexaminetime",
                    "wdcexaminenote", "wdcmaketime", "wdcconfirmtime");
        });
    }

    private static JsonObject walletRow(Store store, String memid) {
        JsonObject wallet = store.first("wallet", "memid", memid);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("memid", memid);
            wallet.addProperty("mwmoney", 0.0);
            store.insert("wallet", wallet);
        }
        return wallet;
    }

    private static double balance(Store store, String memid) {
        return walletRow(store, memid).get("mwmoney").getAsDouble();
    }

    // ---- payout accounts --------------------------------------------------------------------
    // tpbindingstatus: 1 submitted, 2 the platform transferred a small amount (tpmoney), 3 the
    // member confirmed that amount, -1 rejected (tpnote says why).

    private static void payouts(final Store store, BackendServer server) {
        server.route(UrlUtils.findPaymentList20181212, call -> {
            JsonObject member = call.requireMember();
            JsonObject result = new JsonObject();
            result.addProperty("prtype", prtype(member));
            JsonArray payment = new JsonArray();
            for (JsonObject row : store.where("payaccount", "memid", text(member, "id"))) {
                payment.add(shown(row));
            }
            result.add("payment", payment);
            return result;
        });

        server.route(UrlUtils.findPaymentById, call -> shown(ownPayment(store, call)));

        server.route(UrlUtils.findMemberMobile, call -> copy(call.requireMember(), "memmobile", "memname"));

        server.route(UrlUtils.sendBindCode, call -> {
            JsonObject member = call.requireMember();
            if (text(member, "memmobile").isEmpty()) {
                throw new Call.Refusal(2, "请先绑定手机号");
            }
            JsonObject code = new JsonObject();
            code.addProperty("memid", text(member, "id"));
            code.addProperty("mobile", text(member, "memmobile"));
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            code.addProperty("sendtime", now());
            store.insert("bindcode", code);
            return null;
        });

        server.route(UrlUtils.addPayMentByAlipay, call -> {
            JsonObject member = call.requireMember();
            required(call, "tpaccount", "tpname");
            if (find(store, member, true) != null) {
                throw new Call.Refusal(2, "已绑定支付宝账号");
            }
            useCode(store, call, member);
            JsonObject payment = new JsonObject();
            payment.addProperty("memid", text(member, "id"));
            payment.addProperty("piname", "支付宝");
            payment.addProperty("tptype", "1");
            fill(payment, call, "tpaccount", "tpname");
            return text(store.insert("payaccount", payment), "id");
        });

        server.route(UrlUtils.addPublicPayMent20181212, call -> {
            JsonObject member = call.requireMember();
            if (prtype(member) != 2) {
                throw new Call.Refusal(2, "个人用户只能绑定支付宝");
            }
            required(call, "tpname", "tppaymentname", "tpaddress", "tpaccount");
            if (find(store, member, false) != null) {
                throw new Call.Refusal(2, "已绑定对公账户");
            }
            useCode(store, call, member);
            JsonObject payment = new JsonObject();
            payment.addProperty("memid", text(member, "id"));
            payment.addProperty("piname", "对公账户");
            payment.addProperty("tptype", "2");
            fill(payment, call, "tpname", "tppaymentname", "tpaddress", "tpaccount");
            return text(store.insert("payaccount", payment), "id");
        });

        // Only a rejected account is fixed and resubmitted.
        server.route(UrlUtils.modifyPayMent, call -> {
            JsonObject payment = ownPayment(store, call);
            if (payment.get("tpbindingstatus").getAsInt() != -1) {
                throw new Call.Refusal(2, "该账户不需要重新绑定");
            }
            boolean bank = !"支付宝".equals(text(payment, "piname"));
            if (bank) {
                required(call, "tpname", "tppaymentname", "tpaddress", "tpaccount");
            } else {
                required(call, "tpaccount", "tpname");
            }
            useCode(store, call, call.requireMember());
            fill(payment, call, bank ? new String[]{"tpname", "tppaymentname", "tpaddress", "tpaccount"}
                    : new String[]{"tpaccount", "tpname"});
            return null;
        });

        server.route(UrlUtils.checkMoney, call -> {
            JsonObject payment = ownPayment(store, call);
            if (payment.get("tpbindingstatus").getAsInt() != 2) {
                throw new Call.Refusal(2, "平台尚未向该账户转账");
            }
            BigDecimal typed = money(call.cond("tpmoney"));
            if (typed == null || typed.compareTo(new BigDecimal(text(payment, "tpmoney"))) != 0) {
                throw new Call.Refusal(2, "金额不正确，请核对后重新输入");
            }
            payment.addProperty("tpbindingstatus", 3);
            payment.addProperty("tpendtime", now());
            return null;
        });
    }

    /** Personal members (P0010) are paid to Alipay only; companies also to a bank account. */
    private static int prtype(JsonObject member) {
        return "P0010".equals(text(member, "precode")) ? 1 : 2;
    }

    private static JsonObject ownPayment(Store store, Call call) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject payment = store.first("payaccount", "id", call.cond("id"));
        if (payment == null || !text(payment, "memid").equals(text(member, "id"))) {
            throw new Call.Refusal(2, "账户不存在");
        }
        return payment;
    }

    private static JsonObject find(Store store, JsonObject member, boolean alipay) {
        for (JsonObject row : store.where("payaccount", "memid", text(member, "id"))) {
            if ("支付宝".equals(text(row, "piname")) == alipay) {
                return row;
            }
        }
        return null;
    }

    /** The account as the app sees it: without the platform's transfer amount. */
    private static JsonObject shown(JsonObject payment) {
        return copy(payment, "id", "piname", "tptype", "tpaccount", "tpname", "tppaymentname", "tpaddress",
                "tpbindingstatus", "tpnote", "tpendtime");
    }

    private static void required(Call call, String... keys) throws Call.Refusal {
        for (String key : keys) {
            if (call.cond(key).trim().isEmpty()) {
                throw new Call.Refusal(2, "请填写完整绑定信息");
            }
        }
    }

    /** Sets the fields from the request and submits the account for the platform's check. */
    private static void fill(JsonObject payment, Call call, String... keys) {
        for (String key : keys) {
            payment.addProperty(key, call.cond(key).trim());
        }
        payment.addProperty("tpbindingstatus", 1);
        payment.addProperty("tpnote", "");
    }

    /** The last code sent to the member must be the one typed; it is used up. */
    private static void useCode(Store store, Call call, JsonObject member) throws Call.Refusal {
        List<JsonObject> codes = store.where("bindcode", "memid", text(member, "id"));
        JsonObject last = codes.isEmpty() ? null : codes.get(codes.size() - 1);
        if (call.cond("code").isEmpty() || last == null || !text(last, "code").equals(call.cond("code"))) {
            throw new Call.Refusal(2, "验证码错误");
        }
        store.delete("bindcode", last);
    }

    // ---- settlement center ------------------------------------------------------------------

    private static void settlement(final Store store, BackendServer server) {
        server.route(UrlUtils.findSettleCount, call -> {
            List<JsonObject> orders = settleOrders(store, call, null);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject order : orders) {
                total = total.add(new BigDecimal(text(order, "oipayprice")));
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", orders.size());
            result.addProperty("totalprice", total.doubleValue());
            return result;
        });
        server.route(UrlUtils.findUnsettleOrder, call -> settlePage(store, call, false, "oipayprice"));
        server.route(UrlUtils.findSettledOrder, call -> settlePage(store, call, true, "oiettlementprice"));
    }

    private static JsonObject settlePage(Store store, Call call, boolean settled, String amountKey) throws Call.Refusal {
        List<JsonObject> orders = settleOrders(store, call, settled);
        if (orders.isEmpty()) {
            throw new Call.Refusal(2, "暂无数据");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            total = total.add(new BigDecimal(text(order, amountKey)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", total.toPlainString());
        result.add("page", page(call, orders));
        return result;
    }

    /** The member's orders paid from starttime to endtime (both days included), newest first. */
    private static List<JsonObject> settleOrders(Store store, Call call, Boolean settled) throws Call.Refusal {
        JsonObject member = call.requireMember();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setLenient(false);
        String start = call.cond("starttime");
        String end = call.cond("endtime");
        try {
            if (day.parse(start).after(day.parse(end))) {
                throw new Call.Refusal(2, "开始时间不能晚于结束时间");
            }
        } catch (ParseException e) {
            throw new Call.Refusal(2, "请选择正确的时间");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.where("esordersettle", "memid", text(member, "id"))) {
            String paytime = text(order, "paytime");
            String paid = paytime.length() < 10 ? paytime : paytime.substring(0, 10);
            if (paid.compareTo(start) >= 0 && paid.compareTo(end) <= 0
                    && (settled == null || order.get("settled").getAsBoolean() == settled)) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparing((JsonObject order) -> text(order, "paytime")).reversed());
        return orders;
    }

    // ---- points -----------------------------------------------------------------------------

    private static void points(final Store store, BackendServer server) {
        server.route(UrlUtils.findIntegralType, call -> {
            call.requireMember();
            return store.all("integraltype");
        });

        server.route(UrlUtils.findIntegralByMemid, call -> {
            JsonObject result = new JsonObject();
            result.addProperty("imnum", String.valueOf(pointsRow(store, text(call.requireMember(), "id")).get("imnum").getAsInt()));
            return result;
        });

        server.route(UrlUtils.findTodaySinginByHdcd, call -> {
            if (signin(store, text(call.requireMember(), "id"), today()) == null) {
                throw new Call.Refusal(2, "今日未签到");
            }
            return null;
        });

        server.route(UrlUtils.signinByHdcd, call -> {
            String memid = text(call.requireMember(), "id");
            if (signin(store, memid, today()) != null) {
                throw new Call.Refusal(2, "今日已签到，明天再来吧");
            }
            JsonObject row = new JsonObject();
            row.addProperty("memid", memid);
            row.addProperty("signday", today());
            row.addProperty("signtime", now());
            store.insert("signin", row);
            JsonObject type = store.first("integraltype", "itcode", "IT0001");
            int points = type.get("itnum").getAsInt();
            JsonObject total = pointsRow(store, memid);
            total.addProperty("imnum", total.get("imnum").getAsInt() + points);
            JsonObject change = new JsonObject();
            change.addProperty("memid", memid);
            change.addProperty("itname", text(type, "itname"));
            change.addProperty("icnum", points);
            change.addProperty("ictype", "+");
            change.addProperty("dotime", now());
            store.insert("integralchange", change);
            JsonObject result = new JsonObject();
            result.addProperty("signnum", points);
            return result;
        });

        // This week, Monday to Sunday.
        server.route(UrlUtils.findSigninByHdcd, call -> {
            String memid = text(call.requireMember(), "id");
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            JsonArray week = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
                JsonObject signed = signin(store, memid, date);
                JsonObject entry = new JsonObject();
                entry.addProperty("weekDay", WEEK[i]);
                entry.addProperty("signday", date);
                entry.addProperty("isSignin", signed == null ? 0 : 1);
                if (signed != null) {
                    entry.addProperty("id", text(signed, "id"));
                    entry.addProperty("signtime", text(signed, "signtime"));
                }
                week.add(entry);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return week;
        });

        server.route(UrlUtils.findIntegralChange, call -> {
            List<JsonObject> changes = store.where("integralchange", "memid", text(call.requireMember(), "id"));
            Comparator<JsonObject> byTime = Comparator.comparing((JsonObject change) -> text(change, "dotime"))
                    .thenComparing(change -> Long.parseLong(text(change, "id")));
            changes.sort("asc".equals(call.cond("order")) ? byTime : byTime.reversed());
            return page(call, changes);
        });
    }

    private static JsonObject signin(Store store, String memid, String day) {
        for (JsonObject row : store.where("signin", "memid", memid)) {
            if (text(row, "signday").equals(day)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject pointsRow(Store store, String memid) {
        JsonObject row = store.first("integralmember", "memid", memid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("memid", memid);
            row.addProperty("imnum", 0);
            store.insert("integralmember", row);
        }
        return row;
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** One page (pageParam currentPage, from 1) of the rows: {totalPageNum, totalCount, modelList}. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        int current = 1;
        JsonElement asked = call.page().get("currentPage");
        if (asked != null && !asked.isJsonNull()) {
            try {
                current = Math.max(1, Integer.parseInt(asked.getAsString()));
            } catch (NumberFormatException e) {
                current = 1;
            }
        }
        JsonArray modelList = new JsonArray();
        for (int i = (current - 1) * PAGE_SIZE; i < Math.min(rows.size(), current * PAGE_SIZE); i++) {
            modelList.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalPageNum", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.addProperty("totalCount", rows.size());
        page.add("modelList", modelList);
        return page;
    }

    private static JsonObject copy(JsonObject row, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                copy.add(key, row.get(key));
            }
        }
        return copy;
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean sameMoney(String a, String b) {
        BigDecimal x = money(a);
        BigDecimal y = money(b);
        return x != null && y != null && x.subtract(y).abs().compareTo(new BigDecimal("0.005")) < 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String addDays(String time, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String subject(String kind) {
        return "vip".equals(kind) ? "货多车多VIP" : "短信套餐";
    }

    // ---- the platform's settings: VIP fees, SMS price tiers and templates, point tasks ----------

    private static void seed(BackendServer server) {
        Store store = server.store;
        JsonObject payset = new JsonObject();
        payset.addProperty("wxappid", "wx_app_id");
        payset.addProperty("wxpartnerid", "1900000109");
        store.insert("payset", payset);

        JsonObject vip = new JsonObject();
        vip.addProperty("vipname", "货多车多VIP");
        vip.addProperty("vipnote", "VIP会员可查看货主电话、优先推荐车源，每日签到积分翻倍");
        store.insert("vip", vip);
        vipFee(store, vip, "7天体验", "0", "", "", "", 7);
        vipFee(store, vip, "月卡", "30", "", "", "", 30);
        vipFee(store, vip, "年卡", "300", "240", "8折", "ACT001", 365);

        String picture = UrlUtils.MyUrl4 + "/upload/smsactivity/gift.png";
        server.serveFile(picture, StartEndpoints.png(new Color(0xFF8F00)));
        smsPrice(store, "SP01", "", 1, 100, "0.10", 0, 0, "");
        smsPrice(store, "SP02", "SA01", 101, 500, "0.08", 2, 20, picture);
        smsPrice(store, "SP03", "SA02", 501, 2000, "0.06", 2, 150, picture);

        // ByCar: a carrier writes to the shipper of a goods source; ByGoods: a shipper to a carrier.
        smsTemplate(store, "car", "T01", "车主联系货主", "您好，我在货多车多看到您发布的货源，", "{$var}", "，联系电话：", "{$var}");
        smsTemplate(store, "goods", "T02", "货主联系车主", "您好，我在货多车多看到您的车源，", "{$var}", "，联系电话：", "{$var}");

        integralType(store, "IT0001", "每日签到", 5, "每天签到领取积分");
        integralType(store, "IT0002", "开通VIP", 100, "开通VIP赠送积分");
        integralType(store, "IT0003", "VIP续费", 100, "续费VIP赠送积分");
        integralType(store, "IT0004", "发布信息", 2, "每发布一条货源或车源");
        integralType(store, "IT0005", "完成交易", 10, "每完成一笔交易");
        integralType(store, "IT0006", "分享", 2, "分享货源或车源");
        integralType(store, "IT0007", "邀请好友", 20, "好友注册成功");
    }

    private static void vipFee(Store store, JsonObject vip, String name, String fee, String ratefee,
                               String ratename, String actid, int days) {
        JsonObject row = new JsonObject();
        row.addProperty("feeid", store.nextId());
        row.addProperty("vipid", vip.get("id").getAsString());
        row.addProperty("ftname", name);
        row.addProperty("ftfee", fee);
        row.addProperty("ratefee", ratefee);
        row.addProperty("varatename", ratename);
        row.addProperty("actid", actid);
        row.addProperty("ftdays", days);
        store.insert("vipfee", row);
    }

    private static void smsPrice(Store store, String id, String activity, int min, int max, String price,
                                 int satype, int gift, String picture) {
        JsonObject row = new JsonObject();
        row.addProperty("priceid", id);
        row.addProperty("activityid", activity);
        row.addProperty("spname", min + "-" + max + "条");
        row.addProperty("spminnum", min);
        row.addProperty("spmaxnum", max);
        row.addProperty("spprice", Double.parseDouble(price));
        row.addProperty("satype", satype);
        row.addProperty("sanum", gift);
        row.addProperty("saname", gift > 0 ? "买" + min + "条起送" + gift + "条" : "");
        row.addProperty("saapppicurl", picture);
        store.insert("smsprice", row);
    }

    private static void smsTemplate(Store store, String kind, String id, String name, String... parts) {
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("tempid", id);
        row.addProperty("typeid", kind);
        row.addProperty("mtname", name);
        JsonArray content = new JsonArray();
        for (String part : parts) {
            content.add(part);
        }
        row.add("mtcontent", content);
        store.insert("smstemplate", row);
    }

    private static void integralType(Store store, String code, String name, int points, String note) {
        JsonObject row = new JsonObject();
        row.addProperty("itcode", code);
        row.addProperty("itname", name);
        row.addProperty("itnum", points);
        row.addProperty("itnote", note);
        row.addProperty("itrate", "0");
        row.addProperty("ittype", 0);
        store.insert("integraltype", row);
    }
}
