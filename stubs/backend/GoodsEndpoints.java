// Stand-in back-end (not the real service): the shipper's calls over the server's store. Goods
// sources (publish, edit, freeze, copy, take down, delete, bump, extend), the reference lists the
// publish screen picks from, the cars offered to a source, and the shipper's side of an order.
//
// Tables this class writes, with their fields:
//   goods     a goods source: id, memid (owner), gscode, addtime, freshtime (ms), gsstatus (1 published,
//             2 expired, -1 deleted, -2 taken down), gssupervisestatus (0, -1 frozen), gsisprivacy
//             (1 public, 2 private), gsreceiptstatus (1 open, 2 taken, 3 done), and the fields the
//             publish screen sends: gsstart*/gsend* (provid, provname, cityid, cityname, countryid,
//             countryname, address, longitude, latitude), gsdistance, gsname, gsunitvalue, unitid,
//             gscartype, gscartypeid, gscarwidth, gscarwidthid, gsonecarfee, gschargemen,
//             gschargephone, gsrevicephone, gsnote, gssendtime ("yyyy-MM-dd"), gsdeposit, gspaytype
//             (1 online, 2 cash on delivery), modecode.
//   orders    (the carrier's take-order call creates the row: id, gsid, rpgsmemid, rpcarmemid,
//             rpcarnote, rpsendtime, rpcarphone, rpcarnum, unitid, rpunitvalue, rppaytotalcost,
//             rppaycost, gspaytype, rpcarsign, repayprice, rdprice, rpcode, addtime (ms), rpstatus,
//             rpprocessstatus; its cars are "mycar" rows.) This class writes: rpgoodssign,
//             signtime, rppaytime, rpprocessstatus, prlnote (cancel or refund reason),
//             canceltime, rpsendtime (shipped), qrxiehuotime, rpprevstatus, rrcode, refundtime.
//             It reads xiehuotime (the carrier's unloading time) and refundedtime (the carrier's
//             refund confirmation) when present.
//   picdata   photos of an order: pddataid (order id), pdurl, pdcompressurl, pdtype ("QRFH" the
//             shipper's transport documents, "YSZM" the carrier's unloading proof).
//   remind    the carrier's reminders (written by the carrier's side): recid (order id), memid, remindtime.
//   payment   an Alipay payment begun: id (mmbdataid), kind ("order" or "deposit"), orderid,
//             depositid, amount, status (0 begun, 1 paid).
//   deposit   a deposit to pay on an order: id, rtid (order id), rdprice, rdcode, paid.
//   goodswill a car the shipper offered a source to: id, memid (shipper), goodsid, wlcarmemid, carid.
//   share     a share of a source: memid, ladapp, ladfkid, channel, time.
//   unit, carmode, carlength, logismode, area, logisrule: reference lists, seeded here; an area
//             (id, parentid, arename, text) carries its centre's longitude and latitude, which the
//             geocoder's call (GeoCoder.URL) answers for the most precise region an address names.
// It reads member (id, token, memnickname, memname, memmobile, memimageurl, smnonum, smyesnum) and
// car (the carrier's car sources: id, memid, cartype, carwidth, cs{start,end}{provname, cityname,
// countryname, address, longitude, latitude}, cssendtime, csstatus (1 on offer), targets).
//
// Order statuses (rpprocessstatus) on the shipper's side: the carrier's deposit LG60110101; to sign
// LG60110102 / LG602101 / LG601101; signed, to pay (online) or to confirm (cash on delivery)
// LG60110103; awaiting pick-up LG60111001, picked up LG60111002 (the carrier's dispatch call moves
// it); in transit LG601120; unloaded, to confirm LG601130; done LG601140 (online) / LG602140 (cash
// on delivery); refund applied LG101101, confirmed by the carrier LG101120 / LG102120, refunded
// LG101150; cancelled by the shipper LG601001 (by the carrier LG601000).
package backend;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Registers on a BackendServer the routes that answer the shipper's calls, over the Store's
 * tables; seed runs first, so the reference lists and regions exist before any route is called.
 * Each route reads its parameters through Call and refuses bad input with a Call.Refusal of code 2
 * and a message. Owned rows are reached only through myGoods or myOrder, which first require a
 * signed-in member. Order routes move rpprocessstatus from one status constant to the next,
 * guarded by requireStatus. goodsView and orderView return copies with defaults and joined fields,
 * but goodsView also writes the expired status 2 into a stored source whose send date has passed.
 * Lists come newest first, ten rows a page, and finishPayment counts a begun payment once, moving
 * a signed order to awaiting pick-up.
 */
class GoodsEndpoints {

    static final List<String> TO_SIGN = Arrays.asList("LG60110102", "LG602101", "LG601101");
    static final String CARRIER_DEPOSIT = "LG60110101";
    static final String SIGNED = "LG60110103";
    static final String AWAIT_PICKUP = "LG60111001";
    static final String PICKED_UP = "LG60111002";
    static final List<String> AWAIT_SHIP = Arrays.asList("LG601110", AWAIT_PICKUP, PICKED_UP);
    static final String IN_TRANSIT = "LG601120";
    static final String TO_CONFIRM = "LG601130";
    static final List<String> DONE = Arrays.asList("LG601140", "LG602140", "LG602110");
    static final String REFUNDING = "LG101101";
    static final String REFUNDED = "LG101150";
    static final List<String> REFUND_CONFIRMED = Arrays.asList("LG101120", "LG102120");
    static final String CANCELLED = "LG601001";
    static final List<String> CANCELS = Arrays.asList("LG601000", CANCELLED);

    private static final int PAGE_SIZE = 10;
    private static final double NEARBY_KM = 50;

    static void register(final BackendServer server) {
        final Store store = server.store;
        seed(store);

        // ---- reference lists of the publish screen
        server.route(UrlUtils.findLogisUnit, call -> store.all("unit"));
        server.route(UrlUtils.findAllCarMode, call -> store.all("carmode"));
        server.route(UrlUtils.findAllCarLength, call -> store.all("carlength"));
        server.route(UrlUtils.findILogisMode, call -> store.all("logismode"));
        server.route(UrlUtils.findAllLogisRule, call -> store.all("logisrule"));

        // The geocoder's call: the centre of the most precise seeded region named in the city and
        // address given.
        server.route(GeoCoder.URL, call -> {
            String address = call.param("city") + call.param("address");
            JsonObject best = null;
            int bestDepth = -1;
            for (JsonObject area : store.all("area")) {
                String name = text(area, "arename");
                if (area.has("longitude") && !name.isEmpty() && address.contains(name) && depth(store, area) > bestDepth) {
                    best = area;
                    bestDepth = depth(store, area);
                }
            }
            if (best == null) {
                throw new Call.Refusal(2, "未找到该地址");
            }
            JsonObject point = new JsonObject();
            point.add("lng", best.get("longitude"));
            point.add("lat", best.get("latitude"));
            return point;
        });

        server.route(UrlUtils.findMemidGetStoreInfo, call -> {
            JsonObject member = call.requireMember();
            JsonObject info = new JsonObject();
            info.addProperty("memnickname", nick(member));
            info.addProperty("status", 1);
            return info;
        });

        // A freight quote for a distance (km) and a weight, from the unit's rates.
        server.route(UrlUtils.findFreight, call -> {
            double km = number(call.cond("distinct"));
            double weight = number(call.cond("weight"));
            if (weight <= 0) {
                throw new Call.Refusal(2, "请输入货物重量");
            }
            JsonObject unit = store.first("unit", "id", call.cond("id"));
            if (unit == null) {
                throw new Call.Refusal(2, "计费单位不存在");
            }
            JsonObject quote = new JsonObject();
            quote.addProperty("utminprice", money(km * weight * unit.get("utminrate").getAsDouble() + 100));
            quote.addProperty("utmaxprice", money(km * weight * unit.get("utmaxrate").getAsDouble() + 200));
            return quote;
        });

        // ---- publishing and managing my goods sources
        server.route(UrlUtils.addLogisGoodsSource, call -> addGoods(store, call, 1));
        server.route(UrlUtils.addLogisGoodsSourceConceal, call -> addGoods(store, call, 2));

        server.route(UrlUtils.updateLogisGoodsSource, call -> {
            JsonObject goods = myGoods(store, call, required(call, "id"));
            if (num(goods, "gssupervisestatus") == -1) {
                throw new Call.Refusal(2, "货源已冻结，请修改后重新提交");
            }
            JsonObject condition = call.condition();
            if (condition.size() == 2 && condition.has("gssendtime")) {
                // Only a new send date: the source goes back on offer if it had expired.
                goods.addProperty("gssendtime", sendDate(call));
                if (num(goods, "gsstatus") == 2) {
                    goods.addProperty("gsstatus", 1);
                }
                return "修改成功";
            }
            if (num(goods, "gsreceiptstatus") == 2) {
                throw new Call.Refusal(2, "货源已被接单，不能修改");
            }
            validate(store, call);
            copyFields(condition, goods);
            goods.addProperty("gsstatus", 1);
            goods.addProperty("freshtime", System.currentTimeMillis());
            return idModel(goods);
        });

        // A frozen source is changed and handed back on offer.
        server.route(UrlUtils.updateLogisGoodsSourceFreeze, call -> {
            JsonObject goods = myGoods(store, call, required(call, "id"));
            if (num(goods, "gssupervisestatus") != -1) {
                throw new Call.Refusal(2, "货源未冻结");
            }
            validate(store, call);
            copyFields(call.condition(), goods);
            goods.addProperty("gssupervisestatus", 0);
            goods.addProperty("gsstatus", 1);
            goods.addProperty("freshtime", System.currentTimeMillis());
            return idModel(goods);
        });

        // gsstatus "-2" takes a published source down, "-1" deletes it.
        server.route(UrlUtils.deleteLogisGoodsSource, call -> {
            JsonObject goods = myGoods(store, call, required(call, "id"));
            String status = required(call, "gsstatus");
            if (!openOrders(store, goods).isEmpty()) {
                throw new Call.Refusal(2, "货源有进行中的订单，不能下架或删除");
            }
            if ("-2".equals(status)) {
                if (num(goods, "gsstatus") != 1) {
                    throw new Call.Refusal(2, "货源未在发布中");
                }
                goods.addProperty("gsstatus", -2);
                return "下架成功";
            }
            if ("-1".equals(status)) {
                goods.addProperty("gsstatus", -1);
                return "删除成功";
            }
            throw new Call.Refusal(2, "状态不正确");
        });

        // Makes a private source public.
        server.route(UrlUtils.updateLogisGoodsSourceConceal, call -> {
            JsonObject goods = myGoods(store, call, required(call, "id"));
            if (num(goods, "gsisprivacy") != 2) {
                throw new Call.Refusal(2, "货源已公开");
            }
            goods.addProperty("gsisprivacy", 1);
            goods.addProperty("freshtime", System.currentTimeMillis());
            return "公开成功";
        });

        // Bumps a published source to the top of the lists.
        server.route(UrlUtils.addGoodsSourceFresh, call -> {
            JsonObject goods = myGoods(store, call, required(call, "sfdataid"));
            if (num(goods, "gsstatus") != 1) {
                throw new Call.Refusal(2, "该货源未上架，请上架后刷新");
            }
            goods.addProperty("freshtime", System.currentTimeMillis());
            return "刷新成功";
        });

        server.route(UrlUtils.findLogisGoodsSourceList, call -> {
            JsonObject member = call.requireMember();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : newestFirst(store.where("goods", "memid", idOf(member)), "freshtime")) {
                if (num(goods, "gsstatus") != -1) {
                    rows.add(goodsView(store, goods));
                }
            }
            return page(call, rows);
        });

        // My sources on offer, in one list (to offer one to a car).
        server.route(UrlUtils.findLogisGoodsSourceListNoPage, call -> {
            JsonObject member = call.requireMember();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject goods : newestFirst(store.where("goods", "memid", idOf(member)), "freshtime")) {
                if (num(goods, "gsstatus") == 1 && num(goods, "gssupervisestatus") != -1) {
                    rows.add(goodsView(store, goods));
                }
            }
            return rows;
        });

        // vltype "3" is the owner's own view.
        server.route(UrlUtils.findLogisGoodsSourceInfo, call -> {
            String id = required(call, "id");
            JsonObject goods = "3".equals(call.cond("vltype")) ? myGoods(store, call, id) : store.first("goods", "id", id);
            if (goods == null || num(goods, "gsstatus") == -1) {
                throw new Call.Refusal(2, "货源不存在");
            }
            return goodsView(store, goods);
        });


        // ---- cars for my sources
        server.route(UrlUtils.findGoodsCarByLatitude, call -> {
            call.requireMember();
            double lng = number(call.cond("csstartlongitude"));
            double lat = number(call.cond("csstartlatitude"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject car : store.all("car")) {
                if (car.has("csstatus") && num(car, "csstatus") != 1) {
                    continue;
                }
                double km = distance(lat, lng, number(text(car, "csstartlatitude")), number(text(car, "csstartlongitude")));
                if (km <= NEARBY_KM) {
                    JsonObject row = carView(store, car);
                    row.addProperty("distance", km);
                    near.add(row);
                }
            }
            near.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
            return page(call, near);
        });

        server.route(UrlUtils.addGoodsWilller, call -> {
            JsonObject member = call.requireMember();
            JsonObject goods = myGoods(store, call, required(call, "goodsid"));
            JsonObject car = store.first("car", "id", required(call, "carid"));
            if (car == null || !text(car, "memid").equals(call.cond("wlcarmemid"))) {
                throw new Call.Refusal(2, "车源不存在");
            }
            for (JsonObject will : store.where("goodswill", "goodsid", idOf(goods))) {
                if (text(will, "carid").equals(idOf(car))) {
                    return idOf(will);
                }
            }
            JsonObject will = new JsonObject();
            will.addProperty("memid", idOf(member));
            will.addProperty("goodsid", idOf(goods));
            will.addProperty("wlcarmemid", text(car, "memid"));
            will.addProperty("carid", idOf(car));
            will.addProperty("addtime", System.currentTimeMillis());
            return idOf(store.insert("goodswill", will));
        });

        // The cars I offered my sources to.
        server.route(UrlUtils.findGoodsToCar, call -> {
            JsonObject member = call.requireMember();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject will : newestFirst(store.where("goodswill", "memid", idOf(member)), "addtime")) {
                JsonObject car = store.first("car", "id", text(will, "carid"));
                if (car != null) {
                    JsonObject row = carView(store, car);
                    row.addProperty("carid", idOf(car));
                    row.addProperty("willid", idOf(will));
                    rows.add(row);
                }
            }
            return page(call, rows);
        });


        // The other member of a conversation, as the chat screen needs them.
        server.route(UrlUtils.chatWithCustom, call -> {
            JsonObject me = call.requireMember();
            JsonObject other = store.first("member", "id", required(call, "toid"));
            if (other == null) {
                throw new Call.Refusal(2, "用户不存在");
            }
            JsonObject chat = new JsonObject();
            chat.addProperty("username", text(other, "username"));
            chat.addProperty("cstoid", idOf(other));
            chat.addProperty("cstonick", nick(other));
            chat.addProperty("cstourl", text(other, "memimageurl"));
            String a = idOf(me);
            String b = idOf(other);
            chat.addProperty("sessionid", a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a);
            return chat;
        });

        // ---- my orders
        String[][] lists = {
                {UrlUtils.findLogisReceiptToMyGoods, "all"},
                {UrlUtils.findLogisReceiptToMyGoodsDaiPay, "pay"},
                {UrlUtils.findLogisReceiptToMyGoodsDaiSend, "send"},
                {UrlUtils.findLogisReceiptToMyGoodsYun, "transit"},
                {UrlUtils.findLogisReceiptToMyGoodsDaiConfirm, "confirm"},
                {UrlUtils.findLogisReceiptToMyGoodsWan, "done"},
                {UrlUtils.findLogisReceiptToMyGoodsRefund, "refund"}};
        for (String[] list : lists) {
            server.route(list[0], call -> {
                JsonObject member = call.requireMember();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject order : newestFirst(myOrders(store, member), "addtime")) {
                    if (inList(order, list[1])) {
                        rows.add(orderView(store, order));
                    }
                }
                return page(call, rows);
            });
        }

        for (String detail : new String[]{UrlUtils.findLogisReceiptGoodsInfoDaiPay, UrlUtils.findLogisReceiptGoodsInfoDaiFaHuo,
                UrlUtils.findLogisReceiptGoodsInfoYunZhong, UrlUtils.findLogisReceiptGoodsInfoDaiQueRen, UrlUtils.findLogisReceiptGoodsInfo1}) {
            server.route(detail, call -> orderView(store, myOrder(store, call, required(call, "id"))));
        }

        server.route(UrlUtils.findLogisReceiptGoodsRefundInfo, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            JsonObject view = orderView(store, order);
            view.addProperty("time1", time(order, "refundtime"));
            view.addProperty("spname", order.has("refundtime") ? refundState(order) : "");
            return view;
        });

        server.route(UrlUtils.findSignByOrderid, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            JsonObject sign = new JsonObject();
            sign.addProperty("rpcarsign", text(order, "rpcarsign"));
            sign.addProperty("rpgoodssign", text(order, "rpgoodssign"));
            return sign;
        });

        server.route(UrlUtils.updateLogisReceiptByGoodSign, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            requireStatus(order, TO_SIGN, "订单当前不能签订协议");
            order.addProperty("rpgoodssign", required(call, "rpgoodssign"));
            order.addProperty("signtime", System.currentTimeMillis());
            order.addProperty("rpprocessstatus", SIGNED);
            return "签订成功";
        });

        // Cash on delivery: the signed order is confirmed without a payment.
        server.route(UrlUtils.updateHuodaoWanchengByGoods, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            requireStatus(order, Collections.singletonList(SIGNED), "请先签订协议");
            if (payType(order) != 2) {
                throw new Call.Refusal(2, "在线支付订单请先支付");
            }
            order.addProperty("rpprocessstatus", AWAIT_PICKUP);
            return "确认成功";
        });

        server.route(UrlUtils.payLogisReceiptByAliPay, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            requireStatus(order, Collections.singletonList(SIGNED), "订单当前不能支付");
            if (payType(order) != 1) {
                throw new Call.Refusal(2, "货到付款订单无需在线支付");
            }
            return beginPayment(store, "order", idOf(order), null, number(text(order, "rppaycost")));
        });

        server.route(UrlUtils.addLogisReceiptDeposit, call -> {
            JsonObject order = myOrder(store, call, required(call, "rtid"));
            double price = number(required(call, "rdprice"));
            if (price <= 0) {
                throw new Call.Refusal(2, "定金金额不正确");
            }
            JsonObject deposit = new JsonObject();
            deposit.addProperty("rtid", idOf(order));
            deposit.addProperty("rdprice", money(price));
            deposit.addProperty("rdcode", "DJ" + store.nextId());
            deposit.addProperty("paid", 0);
            return store.insert("deposit", deposit);
        });

        server.route(UrlUtils.payLogisReceiptByAliPayDingGoods, call -> {
            call.requireMember();
            JsonObject deposit = store.first("deposit", "id", required(call, "id"));
            if (deposit == null) {
                throw new Call.Refusal(2, "定金不存在");
            }
            myOrder(store, call, text(deposit, "rtid"));
            return beginPayment(store, "deposit", text(deposit, "rtid"), idOf(deposit), deposit.get("rdprice").getAsDouble());
        });

        server.route(UrlUtils.getSyncNotifyLogisReceiptByAliPay, call -> finishPayment(store, call));
        server.route(UrlUtils.getSyncNotifyLogisReceiptByAliPayDingGoods, call -> finishPayment(store, call));

        server.route(UrlUtils.updateLogisReceiptByGoodsCancle20190702, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            String reason = required(call, "prlnote");
            List<String> cancellable = new ArrayList<>(TO_SIGN);
            cancellable.add(CARRIER_DEPOSIT);
            cancellable.add(SIGNED);
            cancellable.addAll(AWAIT_SHIP);
            requireStatus(order, cancellable, "订单当前不能取消");
            order.addProperty("rpprocessstatus", CANCELLED);
            order.addProperty("prlnote", reason);
            order.addProperty("canceltime", System.currentTimeMillis());
            reopen(store, order);
            return "取消成功";
        });

        server.route(UrlUtils.findLogisRemindList, call -> {
            JsonObject order = myOrder(store, call, required(call, "recid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject remind : newestFirst(store.where("remind", "recid", idOf(order)), "remindtime")) {
                JsonObject from = store.first("member", "id", text(remind, "memid"));
                JsonObject row = new JsonObject();
                row.addProperty("id", idOf(remind));
                row.addProperty("memnickname", from == null ? "" : nick(from));
                row.addProperty("memimageurl", from == null ? "" : text(from, "memimageurl"));
                row.addProperty("remindtime", time(remind, "remindtime"));
                row.addProperty("time1", time(remind, "remindtime"));
                rows.add(row);
            }
            return rows;
        });

        // The transport documents, then the shipment itself.
        server.route(UrlUtils.addLogisPicDataGoodsQRFH, call -> {
            JsonObject order = myOrder(store, call, required(call, "pddataid"));
            requireStatus(order, AWAIT_SHIP, "订单当前不能上传运输单据");
            String[] urls = required(call, "pdurl").split(",");
            String[] small = call.cond("pdcompressurl").split(",");
            for (int i = 0; i < urls.length; i++) {
                JsonObject pic = new JsonObject();
                pic.addProperty("pddataid", idOf(order));
                pic.addProperty("pdurl", urls[i]);
                pic.addProperty("pdcompressurl", i < small.length && !small[i].isEmpty() ? small[i] : urls[i]);
                pic.addProperty("pdtype", "QRFH");
                store.insert("picdata", pic);
            }
            return "上传成功";
        });

        server.route(UrlUtils.updateLogisReceiptQRFH, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            requireStatus(order, Collections.singletonList(PICKED_UP), "车主揽件后才能确认发货");
            if (pics(store, order, "QRFH").isEmpty()) {
                throw new Call.Refusal(2, "请先上传运输单据");
            }
            order.addProperty("rpsendtime", now());
            order.addProperty("rpprocessstatus", IN_TRANSIT);
            return "发货成功";
        });

        server.route(UrlUtils.findLogisPicDataBYTYPE, call -> {
            JsonObject order = myOrder(store, call, required(call, "pddataid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject pic : pics(store, order, "YSZM")) {
                rows.add(photo(pic));
            }
            return rows;
        });

        // The receipt of the goods ends the order.
        server.route(UrlUtils.updateLogisReceiptByQRSH, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            requireStatus(order, Collections.singletonList(TO_CONFIRM), "车主卸货后才能确认收货");
            order.addProperty("qrxiehuotime", System.currentTimeMillis());
            order.addProperty("rpprocessstatus", payType(order) == 2 ? "LG602140" : "LG601140");
            JsonObject goods = store.first("goods", "id", text(order, "gsid"));
            if (goods != null) {
                goods.addProperty("gsreceiptstatus", 3);
            }
            return "确认成功";
        });

        // ---- refunds of an order not yet shipped
        server.route(UrlUtils.updateLogisReceiptSQTK, call -> {
            JsonObject order = myOrder(store, call, required(call, "rpid"));
            String reason = required(call, "prlnote");
            requireStatus(order, AWAIT_SHIP, "订单当前不能申请退款");
            order.addProperty("rpprevstatus", status(order));
            order.addProperty("rpprocessstatus", REFUNDING);
            order.addProperty("prlnote", reason);
            order.addProperty("rrcode", "TK" + text(order, "rpcode"));
            order.addProperty("refundtime", System.currentTimeMillis());
            return "申请成功";
        });

        server.route(UrlUtils.updateLogisReceiptQXTK, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            requireStatus(order, Collections.singletonList(REFUNDING), "退款已处理，不能取消");
            order.addProperty("rpprocessstatus", text(order, "rpprevstatus"));
            order.remove("rpprevstatus");
            return "取消成功";
        });

        server.route(UrlUtils.findRefundProcess, call -> {
            JsonObject order = myOrder(store, call, required(call, "id"));
            if (!order.has("refundtime")) {
                throw new Call.Refusal(2, "订单没有退款申请");
            }
            boolean refunded = REFUNDED.equals(status(order));
            JsonObject process = new JsonObject();
            process.addProperty("reson", refundState(order));
            process.addProperty("reson1", refunded ? "退款已原路退回" : "车主确认后，退款将原路退回");
            process.add("liucheng", refundSteps(order));
            return process;
        });
    }

    /** Where a refund the shipper asked for stands, as both sides show it. */
    static String refundState(JsonObject order) {
        String status = status(order);
        return REFUNDED.equals(status) ? "退款完成" : REFUND_CONFIRMED.contains(status) ? "车主已确认退款"
                : REFUNDING.equals(status) ? "等待车主确认退款" : "退款已取消";
    }

    /** The refund's steps: asked (refundtime), confirmed by the carrier (refundedtime), done. */
    static JsonArray refundSteps(JsonObject order) {
        boolean refunded = REFUNDED.equals(status(order));
        boolean confirmed = refunded || REFUND_CONFIRMED.contains(status(order));
        JsonArray steps = new JsonArray();
        steps.add(step("申请退款", "1", time(order, "refundtime"), true));
        steps.add(step("车主确认退款", "2", confirmed ? time(order, "refundedtime") : "", confirmed));
        steps.add(step("退款完成", "3", refunded ? time(order, "refundedtime") : "", refunded));
        return steps;
    }

    // ---- goods sources

    private static final String[] GOODS_FIELDS = {"gsstartprovid", "gsstartprovname", "gsstartcityid", "gsstartcityname",
            "gsstartcountryid", "gsstartcountryname", "gsstartaddress", "gsstartlongitude", "gsstartlatitude", "gsendprovid",
            "gsendprovname", "gsendcityid", "gsendcityname", "gsendcountryid", "gsendcountryname", "gsendaddress",
            "gsendlongitude", "gsendlatitude", "gsdistance", "gsname", "gsunitvalue", "unitid", "gscartype", "gscartypeid",
            "gscarwidth", "gscarwidthid", "gsonecarfee", "gschargemen", "gschargephone", "gsrevicephone", "gsnote",
            "gssendtime", "gsdeposit", "gspaytype", "modecode"};

    private static Object addGoods(Store store, Call call, int privacy) throws Call.Refusal {
        JsonObject member = call.requireMember();
        validate(store, call);
        JsonObject goods = new JsonObject();
        copyFields(call.condition(), goods);
        goods.addProperty("memid", idOf(member));
        goods.addProperty("gscode", "HY" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new java.util.Date()) + store.nextId());
        goods.addProperty("gsstatus", 1);
        goods.addProperty("gssupervisestatus", 0);
        goods.addProperty("gsisprivacy", privacy);
        goods.addProperty("gsreceiptstatus", 1);
        goods.addProperty("addtime", System.currentTimeMillis());
        goods.addProperty("freshtime", System.currentTimeMillis());
        return idModel(store.insert("goods", goods));
    }

    /** The reply of the calls that keep a source (IDModel). */
    private static JsonObject idModel(JsonObject goods) {
        JsonObject id = new JsonObject();
        id.addProperty("id", idOf(goods));
        return id;
    }

    /** What the service checks before it keeps a source. */
    private static void validate(Store store, Call call) throws Call.Refusal {
        for (String[] need : new String[][]{{"gsstartcityid", "请选择出发地"}, {"gsendcityid", "请选择目的地"}, {"gsname", "请输入货物名称"},
                {"gsunitvalue", "请输入货物数量"}, {"gscartype", "请选择车型"}, {"gscarwidth", "请选择车长"}, {"gsonecarfee", "请输入运费"},
                {"gschargemen", "请输入联系人"}, {"gschargephone", "请输入发货电话"}, {"gsrevicephone", "请输入收货电话"},
                {"modecode", "请选择货运方式"}, {"gspaytype", "请选择支付方式"}}) {
            if (call.cond(need[0]).trim().isEmpty()) {
                throw new Call.Refusal(2, need[1]);
            }
        }
        if (number(call.cond("gsunitvalue")) <= 0 || number(call.cond("gsonecarfee")) <= 0) {
            throw new Call.Refusal(2, "数量和运费须大于0");
        }
        if (number(call.cond("gsdeposit")) <= 0) {
            throw new Call.Refusal(2, "定金不能为0");
        }
        if (!"1".equals(call.cond("gspaytype")) && !"2".equals(call.cond("gspaytype"))) {
            throw new Call.Refusal(2, "支付方式不正确");
        }
        if (store.first("logismode", "modecode", call.cond("modecode")) == null) {
            throw new Call.Refusal(2, "货运方式不存在");
        }
        if (!call.cond("unitid").isEmpty() && store.first("unit", "id", call.cond("unitid")) == null) {
            throw new Call.Refusal(2, "计量单位不存在");
        }
        sendDate(call);
    }

    /** The send date sent, which may not lie in the past. */
    private static String sendDate(Call call) throws Call.Refusal {
        String date = call.cond("gssendtime").trim();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            if (format.parse(date).getTime() < today()) {
                throw new Call.Refusal(2, "发货时间不能早于今天");
            }
        } catch (ParseException e) {
            throw new Call.Refusal(2, "请输入正确的发货时间");
        }
        return date;
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (String key : GOODS_FIELDS) {
            JsonElement value = from.get(key);
            if (value != null && !value.isJsonNull()) {
                to.add(key, value);
            }
        }
    }

    /** A goods source as the lists and details show it, past send dates turned into "expired". */
    static JsonObject goodsView(Store store, JsonObject goods) {
        if (num(goods, "gsstatus") == 1 && goods.has("gssendtime") && isPast(text(goods, "gssendtime"))) {
            goods.addProperty("gsstatus", 2);
        }
        JsonObject view = goods.deepCopy();
        view.remove("addtime");
        view.remove("freshtime");
        for (String key : new String[]{"gsstartaddress", "gsendaddress", "gsnote", "gssendtime"}) {
            if (!view.has(key)) {
                view.addProperty(key, "");
            }
        }
        JsonObject unit = store.first("unit", "id", text(goods, "unitid"));
        view.addProperty("utname", unit == null ? "" : text(unit, "utname"));
        view.addProperty("utenname", unit == null ? "" : text(unit, "utenname"));
        JsonObject mode = store.first("logismode", "modecode", text(goods, "modecode"));
        view.addProperty("modename", mode == null ? "" : text(mode, "modename"));
        JsonObject owner = store.first("member", "id", text(goods, "memid"));
        view.addProperty("memnickname", owner == null ? "" : nick(owner));
        view.addProperty("memname", owner == null ? "" : nick(owner));
        return view;
    }

    private static JsonObject myGoods(Store store, Call call, String id) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject goods = store.first("goods", "id", id);
        if (goods == null || !text(goods, "memid").equals(idOf(member)) || num(goods, "gsstatus") == -1) {
            throw new Call.Refusal(2, "货源不存在");
        }
        return goods;
    }

    private static List<JsonObject> openOrders(Store store, JsonObject goods) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject order : store.where("orders", "gsid", idOf(goods))) {
            if (!CANCELS.contains(status(order)) && num(order, "rpstatus") != 2 && !DONE.contains(status(order))
                    && !REFUNDED.equals(status(order))) {
                open.add(order);
            }
        }
        return open;
    }

    /** A cancelled order's source is open again when no other order holds it. */
    static void reopen(Store store, JsonObject order) {
        JsonObject goods = store.first("goods", "id", text(order, "gsid"));
        if (goods != null && openOrders(store, goods).isEmpty()) {
            goods.addProperty("gsreceiptstatus", 1);
        }
    }

    private static String unitName(Store store, JsonObject row) {
        JsonObject unit = store.first("unit", "id", text(row, "unitid"));
        return unit == null ? "" : text(unit, "utname");
    }

    // ---- cars

    private static JsonObject carView(Store store, JsonObject car) {
        JsonObject view = car.deepCopy();
        JsonObject owner = store.first("member", "id", text(car, "memid"));
        view.addProperty("memnickname", owner == null ? "" : nick(owner));
        view.addProperty("csstartaddress", text(car, "csstartprovname") + text(car, "csstartcityname") + text(car, "csstartcountryname") + text(car, "csstartaddress"));
        view.addProperty("csendaddress", text(car, "csendprovname") + text(car, "csendcityname") + text(car, "csendcountryname") + text(car, "csendaddress"));
        view.addProperty("cssendtime", text(car, "cssendtime"));
        if (!view.has("targets")) {
            view.add("targets", new JsonArray());
        }
        return view;
    }

    // ---- orders

    private static List<JsonObject> myOrders(Store store, JsonObject member) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : store.all("orders")) {
            if (isShipper(store, order, member)) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static boolean isShipper(Store store, JsonObject order, JsonObject member) {
        if (text(order, "rpgsmemid").equals(idOf(member))) {
            return true;
        }
        JsonObject goods = store.first("goods", "id", text(order, "gsid"));
        return goods != null && text(goods, "memid").equals(idOf(member));
    }

    private static JsonObject myOrder(Store store, Call call, String id) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject order = store.first("orders", "id", id);
        if (order == null || !isShipper(store, order, member)) {
            throw new Call.Refusal(2, "订单不存在");
        }
        return order;
    }

    private static boolean inList(JsonObject order, String list) {
        String status = status(order);
        boolean cancelled = num(order, "rpstatus") == 2 || num(order, "rpstatus") == -1;
        switch (list) {
            case "all":
                return true;
            case "pay":
                return !cancelled && (TO_SIGN.contains(status) || CARRIER_DEPOSIT.equals(status) || SIGNED.equals(status));
            case "send":
                return !cancelled && AWAIT_SHIP.contains(status);
            case "transit":
                return !cancelled && IN_TRANSIT.equals(status);
            case "confirm":
                return !cancelled && TO_CONFIRM.equals(status);
            case "done":
                return !cancelled && DONE.contains(status);
            default:
                return !cancelled && status.startsWith("LG10") && !status.equals("LG103101") && !status.equals("LG103102");
        }
    }

    /** An order with the fields of its source, its carrier and its photos, as the order screens read it. */
    private static JsonObject orderView(Store store, JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("addtime");
        JsonObject goods = store.first("goods", "id", text(order, "gsid"));
        if (goods != null) {
            JsonObject g = goodsView(store, goods);
            for (String key : g.keySet()) {
                if ((key.startsWith("gs") || key.equals("modecode") || key.equals("modename")) && !view.has(key)) {
                    view.add(key, g.get(key));
                }
            }
            view.addProperty("carfreeone", text(goods, "gsonecarfee"));
            view.addProperty("onecarpay", text(goods, "gsonecarfee"));
        }
        JsonObject unit = store.first("unit", "id", order.has("unitid") ? text(order, "unitid") : goods == null ? "" : text(goods, "unitid"));
        view.addProperty("utname", unit == null ? "" : text(unit, "utname"));
        view.addProperty("utenname", unit == null ? "" : text(unit, "utenname"));
        JsonObject carrier = store.first("member", "id", text(order, "rpcarmemid"));
        view.addProperty("memname", carrier == null ? "" : nick(carrier));
        view.addProperty("memmobile", carrier == null ? "" : text(carrier, "memmobile"));
        for (String key : new String[]{"rpcarphone", "rpcarnote", "prlnote", "rpcode", "rpsendtime", "rrcode"}) {
            if (!view.has(key)) {
                view.addProperty(key, "");
            }
        }
        if (!view.has("rpstatus")) {
            view.addProperty("rpstatus", 1);
        }
        long added = order.has("addtime") ? order.get("addtime").getAsLong() : System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(added);
        JsonObject addtime = new JsonObject();
        addtime.addProperty("time", added);
        addtime.addProperty("day", calendar.get(Calendar.DAY_OF_WEEK) - 1);
        view.add("addtime", addtime);
        view.addProperty("time1", time(order, "addtime"));
        view.addProperty("rppaytime", time(order, "rppaytime"));
        view.addProperty("xiehuotime", time(order, "xiehuotime"));
        view.addProperty("qrxiehuotime", time(order, "qrxiehuotime"));
        view.addProperty("count", store.where("remind", "recid", idOf(order)).size());
        double deposit = 0;
        if (order.has("repayprice")) {
            deposit = number(text(order, "repayprice"));
        } else if (goods != null) {
            deposit = number(text(goods, "gsdeposit"));
        }
        view.addProperty("rdprice", money(deposit));
        JsonObject price = new JsonObject();
        price.addProperty("rppaypricae", money(number(text(order, "rppaycost"))));
        price.addProperty("repayprice", money(deposit));
        price.addProperty("rdprice", money(deposit));
        view.add("pricemap", price);
        view.add("CarPics", CarEndpoints.carPics(store, order));
        view.add("Bill", photos(store, order, "QRFH"));
        view.add("Discharge", photos(store, order, "YSZM"));
        return view;
    }

    private static List<JsonObject> pics(Store store, JsonObject order, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pic : store.where("picdata", "pddataid", idOf(order))) {
            if (type.equals(text(pic, "pdtype"))) {
                found.add(pic);
            }
        }
        return found;
    }

    static JsonArray photos(Store store, JsonObject order, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject pic : pics(store, order, type)) {
            list.add(photo(pic));
        }
        return list;
    }

    private static JsonObject photo(JsonObject pic) {
        JsonObject row = new JsonObject();
        row.addProperty("bpdurl", text(pic, "pdurl"));
        row.addProperty("bpdcompressurl", text(pic, "pdcompressurl"));
        row.addProperty("pdcode", text(pic, "pdtype"));
        return row;
    }

    private static void requireStatus(JsonObject order, List<String> allowed, String msg) throws Call.Refusal {
        if (!allowed.contains(status(order)) || num(order, "rpstatus") == 2) {
            throw new Call.Refusal(2, msg);
        }
    }

    private static String status(JsonObject order) {
        return text(order, "rpprocessstatus");
    }

    private static int payType(JsonObject order) {
        return (int) number(text(order, "gspaytype"));
    }

    private static JsonObject step(String name, String code, String time, boolean done) {
        JsonObject step = new JsonObject();
        step.addProperty("spname", name);
        step.addProperty("spcode", code);
        step.addProperty("gssendtime", time);
        step.addProperty("status", done ? 1 : 0);
        return step;
    }

    // ---- Alipay (the payment itself happens in the app; the service judges the outcome it reports)

    private static JsonObject beginPayment(Store store, String kind, String orderId, String depositId, double amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("kind", kind);
        payment.addProperty("orderid", orderId);
        if (depositId != null) {
            payment.addProperty("depositid", depositId);
        }
        payment.addProperty("amount", money(amount));
        payment.addProperty("status", 0);
        store.insert("payment", payment);
        JsonObject pay = new JsonObject();
        pay.addProperty("mmbdataid", idOf(payment));
        pay.addProperty("ispay", "0");
        // The order string holds only the trade number, the amount and the kind, with no app id
        // and no signature, unlike the signed order string that Alipay's app payment takes.
        pay.addProperty("payOrderInfoStr", "out_trade_no=" + idOf(payment) + "&total_amount=" + money(amount) + "&subject=" + kind);
        return pay;
    }

    /** Counts the payment as made only when the reported result says so (resultStatus 9000). */
    private static Object finishPayment(Store store, Call call) throws Call.Refusal {
        call.requireMember();
        JsonObject payment = store.first("payment", "id", required(call, "mmbdataid"));
        if (payment == null) {
            throw new Call.Refusal(2, "支付记录不存在");
        }
        JsonObject order = myOrder(store, call, text(payment, "orderid"));
        String resultStatus = "";
        try {
            JsonElement result = JsonParser.parseString(call.cond("payResultContent"));
            if (result.isJsonObject()) {
                resultStatus = text(result.getAsJsonObject(), "resultStatus");
            }
        } catch (RuntimeException e) {
            resultStatus = "";
        }
        if (!"9000".equals(resultStatus)) {
            throw new Call.Refusal(2, "支付未完成");
        }
        if (num(payment, "status") == 0) {
            payment.addProperty("status", 1);
            if (payment.has("depositid")) {
                store.first("deposit", "id", text(payment, "depositid")).addProperty("paid", 1);
            }
            if (SIGNED.equals(status(order))) {
                order.addProperty("rppaytime", System.currentTimeMillis());
                order.addProperty("rpprocessstatus", AWAIT_PICKUP);
            }
        }
        JsonObject goods = store.first("goods", "id", text(order, "gsid"));
        JsonObject paid = new JsonObject();
        paid.addProperty("id", idOf(order));
        paid.addProperty("code", text(order, "rpcode"));
        paid.addProperty("rppaycost", text(payment, "amount"));
        paid.addProperty("gssendtime", goods == null ? "" : text(goods, "gssendtime"));
        paid.addProperty("rpcarnote", text(order, "rpcarnote"));
        return paid;
    }

    // ---- pages, text and numbers

    /** One page (pageParam currentPage, from 1) of rows, as the paged beans read it. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        int current = Math.max(1, (int) number(pageOf(call)));
        int total = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("numPerPage", PAGE_SIZE);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPageNum", total);
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * PAGE_SIZE; i < Math.min(rows.size(), current * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        page.add("modelList", list);
        return page;
    }

    private static String pageOf(Call call) {
        JsonElement e = call.page().get("currentPage");
        return e == null || e.isJsonNull() ? "1" : e.getAsString();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject row) -> row.has(field) ? row.get(field).getAsLong() : 0).reversed());
        return sorted;
    }

    /** The number of regions above a region (0 for a province). */
    private static int depth(Store store, JsonObject area) {
        int depth = 0;
        for (JsonObject up = store.first("area", "id", text(area, "parentid")); up != null; up = store.first("area", "id", text(up, "parentid"))) {
            depth++;
        }
        return depth;
    }

    private static List<JsonObject> areas(Store store, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject area : store.where("area", "parentid", parent)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", idOf(area));
            row.addProperty("arename", text(area, "arename"));
            list.add(row);
        }
        return list;
    }

    private static String required(Call call, String key) throws Call.Refusal {
        String value = call.cond(key).trim();
        if (value.isEmpty()) {
            throw new Call.Refusal(2, "缺少参数" + key);
        }
        return value;
    }

    static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A numeric field as an int, 0 when absent. */
    private static int num(JsonObject row, String key) {
        return (int) number(text(row, key));
    }

    private static String idOf(JsonObject row) {
        return text(row, "id");
    }

    static String nick(JsonObject member) {
        String nick = text(member, "memnickname");
        return nick.isEmpty() ? text(member, "memname") : nick;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date());
    }

    /** A millisecond field as "yyyy-MM-dd HH:mm", "" when absent. */
    private static String time(JsonObject row, String key) {
        if (!row.has(key) || row.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = row.get(key);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date(e.getAsLong()));
        } catch (NumberFormatException notMillis) {
            return e.getAsString();
        }
    }

    private static long today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static boolean isPast(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() < today();
        } catch (ParseException e) {
            return false;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6378.137 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---- reference data

    private static void seed(Store store) {
        String[][] units = {{"1", "吨", "吨", "0.4", "0.6"}, {"2", "方", "方", "0.15", "0.25"}, {"3", "件", "件", "0.02", "0.05"}};
        for (String[] u : units) {
            JsonObject unit = new JsonObject();
            unit.addProperty("id", u[0]);
            unit.addProperty("utname", u[1]);
            unit.addProperty("utenname", u[2]);
            unit.addProperty("utminrate", Double.parseDouble(u[3]));
            unit.addProperty("utmaxrate", Double.parseDouble(u[4]));
            store.insert("unit", unit);
        }
        int n = 0;
        for (String mode : new String[]{"平板", "高栏", "厢式", "冷藏"}) {
            JsonObject row = new JsonObject();
            row.addProperty("id", "CM" + (++n));
            row.addProperty("csvalue", mode);
            store.insert("carmode", row);
        }
        n = 0;
        for (String length : new String[]{"0", "4.2", "6.8", "9.6", "13", "17.5"}) {
            JsonObject row = new JsonObject();
            row.addProperty("id", "CL" + (++n));
            row.addProperty("csvalue", length);
            store.insert("carlength", row);
        }
        for (String[] m : new String[][]{{"LM001", "整车"}, {"LM002", "零担"}, {"LM003", "多车"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("id", m[0]);
            row.addProperty("modecode", m[0]);
            row.addProperty("modename", m[1]);
            store.insert("logismode", row);
        }
        // Regions with the longitude and latitude of their centre.
        String[][] areas = {{"370000", "0", "山东省", "118.00", "36.40"}, {"370100", "370000", "济南市", "117.12", "36.65"},
                {"370102", "370100", "历下区", "117.08", "36.67"}, {"370103", "370100", "市中区", "116.99", "36.65"},
                {"370200", "370000", "青岛市", "120.38", "36.07"}, {"370202", "370200", "市南区", "120.41", "36.08"},
                {"320000", "0", "江苏省", "119.45", "32.97"}, {"320100", "320000", "南京市", "118.80", "32.06"},
                {"320102", "320100", "玄武区", "118.80", "32.05"}};
        for (String[] a : areas) {
            JsonObject area = new JsonObject();
            area.addProperty("id", a[0]);
            area.addProperty("parentid", a[1]);
            area.addProperty("arename", a[2]);
            area.addProperty("text", a[2]);
            area.addProperty("longitude", Double.parseDouble(a[3]));
            area.addProperty("latitude", Double.parseDouble(a[4]));
            store.insert("area", area);
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("id", "R1");
        rule.addProperty("ruledetail", "<p>货多车多平台规则：货主与车主签订协议后，按约定付款、发货与收货；"
                + "发货前可申请退款，车主确认后原路退回。</p>");
        store.insert("logisrule", rule);
    }
}
