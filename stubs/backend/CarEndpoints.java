// Stand-in back-end (not the real service): the carrier's calls over the server's store.
//
// Tables and the fields written here:
//   car     a car source: id, carid (= id), memid, cscode, cartype, cartypeid, carwidth, carwidthid,
//           csstart/csend + provid, provname, cityid, cityname, countryid, countryname, address,
//           longitude, latitude; cssendtime, cschargephone, csstatus (1 published, 2 expired,
//           -2 taken down, -1 deleted), cssupervisestatus (0, or -1 frozen), targets
//           [{ctid, ctvalue, utname, utenname, carid}], time1, freshtime.
//   mycar   a vehicle carrying an order: id, rpid (order id), memid, cartype, cartypeid, carwidth,
//           carwidthid, carmobile, pics [{pdurl, pdcompressurl, pdcode}], extrapics (the same, added
//           later), carreplaceid (the car it replaces), carreason, replacedby (id of its
//           replacement).
//   orders  an order (shared with the shipper): id, rpcode, gsid, rpgsmemid (shipper),
//           rpcarmemid (carrier), rpprocessstatus (LG... codes below), rpstatus (1),
//           gspaytype (1 online, 2 cash on delivery), rpcarnote, rpsendtime, rpcarphone, rpcarnum,
//           unitid, rpunitvalue, rppaytotalcost, rpdiscountcost, rppaycost, rpknotcost, repayprice,
//           rdprice, rpcarsign, ruleid, serviceDisId, prlnote, addtime (ms), paitime (ms),
//           refundedtime (ms, the refund confirmed), and a copy of the goods source: gsname,
//           gscartype, gscarwidth, gs(start|end)(prov|city|country)name, gsstartaddress,
//           gsendaddress, gschargemen, gschargephone, gsrevicephone, utname, utenname, modename
//           (as GoodsEndpoints.goodsView gives them), memname (the shipper's name; a cancelled
//           order's detail answers the other party's nickname instead). A user's cancel
//           sets only the process code.
//   willer  a carrier's interest in a goods source: id, goodsid, wlgoodsmemid, memid, carid, byphone.
//   picdata the unloading photos: pddataid (order id), pdurl, pdcompressurl, pdtype "YSZM" (the
//           shipper's transport documents are its "QRFH" rows).
//   payment a carrier's payment of an order's fee (repayprice + rdprice): id, orderid, amount,
//           status (unpaid or paid).
//   remind  id, recid (order), memid, remindtime (ms).
//   unit, area, logisrule: reference lists (seeded).
// Goods sources are read from "goods" (written by the shipper's calls) with the goods beans' field
// names.
//
// Order codes, carrier side: taken LG60110101 = to pay (both pay types);
// paid or nothing to pay LG601101 (online: the shipper pays) / LG602101 (to confirm); LG601110 and
// LG60111001 not shipped; dispatched LG60111002; shipped LG601120 in transit; unloaded LG601130
// unconfirmed; LG601140 / LG602140 / LG602110 / LG103150 done; LG101101 / LG102101 / LG101110 refund
// asked; confirmed refund LG101120 / LG102120; cancelled by the carrier LG601000 (by the shipper
// LG601001).
package backend;

import com.cyreto.hdcdAndroid.canstants.UrlUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CarEndpoints {

    static final List<String> TO_PAY = Collections.singletonList("LG60110101");
    static final List<String> TO_SHIP = Arrays.asList("LG601101", "LG602101", "LG60110102", "LG60110103", "LG601110", "LG60111001", "LG60111002");
    static final List<String> IN_TRANSIT = Collections.singletonList("LG601120");
    static final List<String> TO_CONFIRM = Collections.singletonList("LG601130");
    static final List<String> DONE = Arrays.asList("LG601140", "LG602140", "LG602110", "LG103150");
    static final List<String> REFUNDING = Arrays.asList("LG101101", "LG102101", "LG101110");

    private static final String[] PLACE = {"prov", "city", "country"};

    static void register(final BackendServer server) {
        final Store store = server.store;
        registerCarSources(server, store);
        registerGoods(server, store);
        registerOrders(server, store);
        registerOrderLife(server, store);
    }

    // ---- car sources -------------------------------------------------------------------------

    private static void registerCarSources(BackendServer server, Store store) {
        server.route(UrlUtils.findLogisCarSourceList, call -> {
            String me = id(call.requireMember());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject car : store.where("car", "memid", me)) {
                if (car.get("csstatus").getAsInt() != -1) {
                    mine.add(0, car);
                }
            }
            return page(call, mine);
        });

        server.route(UrlUtils.addLogisCarSource, call -> {
            JsonObject member = call.requireMember();
            JsonObject car = new JsonObject();
            car.addProperty("memid", id(member));
            fillCarSource(store, call, car);
            car.addProperty("csstatus", 1);
            car.addProperty("cssupervisestatus", 0);
            car.addProperty("time1", now());
            store.insert("car", car);
            car.addProperty("carid", text(car, "id"));
            car.addProperty("cscode", "CS" + text(car, "id"));
            return text(car, "id");
        });

        BackendServer.Endpoint update = call -> {
            JsonObject car = myCarSource(store, call);
            fillCarSource(store, call, car);
            car.addProperty("csstatus", 1);
            if (call.path.endsWith("updateFreezeLogisCarSource.action")) {
                car.addProperty("cssupervisestatus", 0);
            }
            return text(car, "id");
        };
        server.route(UrlUtils.updateCarSource, update);
        server.route(UrlUtils.updateFreezeLogisCarSource, update);

        server.route(UrlUtils.updateOverTimeLogisCarSource, call -> {
            JsonObject car = myCarSource(store, call);
            String time = call.cond("cssendtime");
            if (time.isEmpty()) {
                throw new Call.Refusal(2, "请选择发车时间");
            }
            if (time.compareTo(today()) < 0) {
                throw new Call.Refusal(2, "发车时间不能早于今天");
            }
            car.addProperty("cssendtime", time);
            car.addProperty("csstatus", 1);
            return text(car, "id");
        });

        server.route(UrlUtils.addCarSourceFresh, call -> {
            JsonObject member = call.requireMember();
            JsonObject car = row(store, "car", call.cond("sfdataid"), "车源不存在");
            if (!id(member).equals(text(car, "memid")) || car.get("csstatus").getAsInt() != 1) {
                throw new Call.Refusal(2, "该车源未上架，请上架后刷新");
            }
            car.addProperty("freshtime", System.currentTimeMillis());
            return text(car, "id");
        });

        server.route(UrlUtils.LowerCarSource, call -> {
            JsonObject car = myCarSource(store, call);
            if (car.get("csstatus").getAsInt() != 1) {
                throw new Call.Refusal(2, "该车源未在发布中");
            }
            car.addProperty("csstatus", -2);
            return text(car, "id");
        });

        server.route(UrlUtils.deleteCarSource, call -> {
            JsonObject car = myCarSource(store, call);
            car.addProperty("csstatus", -1);
            return text(car, "id");
        });



    }

    private static void fillCarSource(Store store, Call call, JsonObject car) throws Call.Refusal {
        JsonObject condition = call.condition();
        for (String key : new String[]{"cartype", "carwidth", "csstartprovid", "cschargephone"}) {
            if (call.cond(key).isEmpty()) {
                throw new Call.Refusal(2, "请确认填写的信息是否完善");
            }
        }
        for (String key : condition.keySet()) {
            if (!key.equals("id") && !key.equals("carTargets") && !key.equals("memid")) {
                car.add(key, condition.get(key));
            }
        }
        car.addProperty("carwidth", Double.parseDouble(call.cond("carwidth")));
        if (!condition.has("csendaddress")) {
            for (String key : new String[]{"csendprovid", "csendprovname", "csendcityid", "csendcityname", "csendcountryid", "csendcountryname", "csendaddress"}) {
                car.addProperty(key, "");
            }
        }
        JsonArray targets = new JsonArray();
        JsonElement given = condition.get("carTargets");
        if (given != null && given.isJsonArray()) {
            for (JsonElement e : given.getAsJsonArray()) {
                JsonObject target = e.getAsJsonObject();
                JsonObject unit = store.first("unit", "id", text(target, "ctid"));
                if (unit == null || text(target, "ctvalue").isEmpty()) {
                    throw new Call.Refusal(2, "请填写您的最大载量");
                }
                JsonObject saved = new JsonObject();
                saved.addProperty("ctid", text(target, "ctid"));
                saved.addProperty("ctvalue", text(target, "ctvalue"));
                saved.addProperty("utname", text(unit, "utname"));
                saved.addProperty("utenname", text(unit, "utenname"));
                saved.addProperty("carid", text(car, "id"));
                targets.add(saved);
            }
        }
        car.add("targets", targets);
    }

    private static JsonObject myCarSource(Store store, Call call) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject car = row(store, "car", call.cond("id"), "车源不存在");
        if (!id(member).equals(text(car, "memid"))) {
            throw new Call.Refusal(2, "不是您的车源");
        }
        return car;
    }

    // ---- goods sources, intentions, choosing my car --------------------------------------------

    private static void registerGoods(BackendServer server, Store store) {
        BackendServer.Endpoint goodsDetail = call -> {
            JsonObject viewer = call.requireMember();
            JsonObject goods = row(store, "goods", call.cond("id"), "货源不存在");
            TabsEndpoints.visit(store, viewer, goods, call.cond("vltype"));
            return goodsView(store, goods);
        };
        server.route(UrlUtils.findLogisGoodsSourceInfoFindHuo, goodsDetail);
        server.route(UrlUtils.findCarToGoodsById, goodsDetail);

        server.route(UrlUtils.findGoodsSourceByLatitude, call -> {
            final double lon = number(call.cond("gsstartlongitude"));
            final double lat = number(call.cond("gsstartlatitude"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject goods : store.all("goods")) {
                if (!goods.has("gsstatus") || goods.get("gsstatus").getAsInt() == 1) {
                    near.add(goodsView(store, goods));
                }
            }
            near.sort((a, b) -> Double.compare(distance(a, lon, lat), distance(b, lon, lat)));
            return page(call, near);
        });

        server.route(UrlUtils.addCarWilller, call -> willer(store, call, false));
        server.route(UrlUtils.addCarWilllerPhone, call -> willer(store, call, true));

        server.route(UrlUtils.findCarToGoods, call -> {
            String me = id(call.requireMember());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject willer : store.where("willer", "memid", me)) {
                JsonObject goods = store.first("goods", "id", text(willer, "goodsid"));
                if (goods != null && !willer.get("byphone").getAsBoolean()) {
                    JsonObject view = goodsView(store, goods);
                    view.addProperty("willid", text(willer, "id"));
                    rows.add(0, view);
                }
            }
            return page(call, rows);
        });

        server.route(UrlUtils.deleteWiller, call -> {
            JsonObject member = call.requireMember();
            JsonObject willer = row(store, "willer", call.cond("id"), "意向不存在");
            if (!id(member).equals(text(willer, "memid"))) {
                throw new Call.Refusal(2, "不是您的意向货源");
            }
            store.delete("willer", willer);
            return text(willer, "id");
        });
    }

    private static String willer(Store store, Call call, boolean byPhone) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject goods = row(store, "goods", call.cond("goodsid"), "货源不存在");
        if (!call.cond("wlgoodsmemid").equals(text(goods, "memid"))) {
            throw new Call.Refusal(2, "货主信息有误");
        }
        if (!call.cond("carid").isEmpty()) {
            JsonObject car = row(store, "car", call.cond("carid"), "车源不存在");
            if (!id(member).equals(text(car, "memid"))) {
                throw new Call.Refusal(2, "不是您的车源");
            }
        }
        JsonObject willer = new JsonObject();
        willer.addProperty("goodsid", call.cond("goodsid"));
        willer.addProperty("wlgoodsmemid", call.cond("wlgoodsmemid"));
        willer.addProperty("memid", id(member));
        willer.addProperty("carid", call.cond("carid"));
        willer.addProperty("byphone", byPhone);
        willer.addProperty("addtime", System.currentTimeMillis());
        return text(store.insert("willer", willer), "id");
    }

    private static JsonObject goodsView(Store store, JsonObject goods) {
        JsonObject view = goods.deepCopy();
        JsonObject owner = store.first("member", "id", text(goods, "memid"));
        view.addProperty("memname", owner == null ? "" : text(owner, "memname"));
        view.addProperty("memnickname", owner == null ? "" : text(owner, "memnickname"));
        JsonObject shown = GoodsEndpoints.goodsView(store, goods);
        for (String key : new String[]{"utname", "utenname", "modename"}) {
            view.add(key, shown.get(key));
        }
        return view;
    }

    // ---- taking an order and its lists --------------------------------------------------------

    private static void registerOrders(BackendServer server, Store store) {

        server.route(UrlUtils.findOrderToGoodsSource20190621, call -> {
            call.requireMember();
            JsonObject view = goodsView(store, row(store, "goods", call.cond("id"), "货源不存在"));
            view.addProperty("serviceprice", 0);
            view.addProperty("serviceyuanprice", 0);
            view.addProperty("actid", "");
            view.addProperty("actname", "");
            view.addProperty("dtid", "");
            return view;
        });

        server.route(UrlUtils.addLogisReceipt20190627, call -> {
            JsonObject member = call.requireMember();
            JsonObject goods = row(store, "goods", call.cond("gsid"), "货源不存在");
            if (id(member).equals(text(goods, "memid"))) {
                throw new Call.Refusal(2, "不能承接自己发布的货源");
            }
            JsonArray cars = array(call.condition().get("Value"));
            if (cars.size() == 0) {
                throw new Call.Refusal(2, "请添加车辆信息");
            }
            if (call.cond("rpcarphone").isEmpty() || call.cond("rpcarsign").isEmpty()) {
                throw new Call.Refusal(2, "请确认填写的信息是否完善");
            }
            JsonObject order = new JsonObject();
            JsonObject source = GoodsEndpoints.goodsView(store, goods);
            for (String key : new String[]{"gsname", "gscartype", "gscarwidth", "gsstartprovname", "gsstartcityname", "gsstartcountryname",
                    "gsendprovname", "gsendcityname", "gsendcountryname", "gsstartaddress", "gsendaddress", "gschargemen", "gschargephone",
                    "gsrevicephone", "utname", "utenname", "modename"}) {
                order.add(key, source.get(key));
            }
            JsonObject shipper = store.first("member", "id", text(goods, "memid"));
            order.addProperty("memname", shipper == null ? "" : text(shipper, "memname"));
            order.addProperty("gsid", text(goods, "id"));
            order.addProperty("rpgsmemid", text(goods, "memid"));
            order.addProperty("rpcarmemid", id(member));
            int paytype = goods.has("gspaytype") ? goods.get("gspaytype").getAsInt() : (int) number(call.cond("gspaytype"));
            order.addProperty("gspaytype", paytype);
            for (String key : new String[]{"rpcarnote", "rpsendtime", "rpcarphone", "unitid", "rpcarsign", "ruleid", "serviceDisId"}) {
                order.addProperty(key, call.cond(key));
            }
            order.addProperty("rpcarnum", cars.size());
            for (String key : new String[]{"rpunitvalue", "rppaytotalcost", "rpdiscountcost", "rppaycost"}) {
                order.addProperty(key, number(call.cond(key)));
            }
            order.addProperty("rpknotcost", number(call.cond("rppaytotalcost")));
            JsonObject earnest = object(call.condition().get("earnestOrder"));
            JsonObject service = object(call.condition().get("serviceOrder"));
            order.addProperty("repayprice", number(text(earnest, "repayprice")));
            order.addProperty("rdprice", number(text(service, "rdprice")));
            order.addProperty("rpprocessstatus", "LG60110101");
            order.addProperty("rpstatus", 1);
            order.addProperty("prlnote", "");
            order.addProperty("addtime", System.currentTimeMillis());
            store.insert("orders", order);
            order.addProperty("rpcode", "YD" + text(order, "id"));
            for (JsonElement e : cars) {
                JsonObject car = e.getAsJsonObject();
                JsonObject vehicle = new JsonObject();
                vehicle.addProperty("rpid", text(order, "id"));
                vehicle.addProperty("memid", id(member));
                for (String key : new String[]{"cartype", "cartypeid", "carwidth", "carwidthid", "carmobile"}) {
                    vehicle.addProperty(key, text(car, key));
                }
                vehicle.add("pics", array(car.get("Pics")));
                vehicle.add("extrapics", new JsonArray());
                store.insert("mycar", vehicle);
            }
            goods.addProperty("gsreceiptstatus", 2);
            return needPay(order);
        });

        String[][] tabs = {{UrlUtils.findLogisReceiptToMyCar, ""}, {UrlUtils.findLogisReceiptToMyCarDaiPay, "pay"},
                {UrlUtils.findLogisReceiptToMyCarDaiSend, "ship"}, {UrlUtils.findLogisReceiptToMyCarYun, "transit"},
                {UrlUtils.findLogisReceiptToMyCarDaiConfirm, "confirm"}, {UrlUtils.findLogisReceiptToMyCarWan, "done"}};
        for (final String[] tab : tabs) {
            server.route(tab[0], call -> {
                String me = id(call.requireMember());
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject order : store.where("orders", "rpcarmemid", me)) {
                    if (inTab(order, tab[1])) {
                        rows.add(0, listRow(order));
                    }
                }
                return page(call, rows);
            });
        }

        // Each state's detail: the order with its goods copy, its cars and their photos.
        for (String url : new String[]{UrlUtils.findLogisReceiptCarInfoDaiPay, UrlUtils.findLogisReceiptCarInfoDaiFaHuo,
                UrlUtils.findLogisReceiptCarInfoYunZhong, UrlUtils.findLogisReceiptCarInfoWeiQueRen, UrlUtils.findLogisReceiptCarInfoWanCheng,
                UrlUtils.findLogisReceiptCarInfoTuiKuan}) {
            server.route(url, call -> detail(store, myOrder(store, call)));
        }
        // A cancelled order's detail: the carrier's screen, which the shipper's list opens too; memname is the other party's nickname.
        for (String url : new String[]{UrlUtils.findLogisReceiptQuXiaoZai, UrlUtils.findLogisReceiptQuXiaoDing}) {
            server.route(url, call -> {
                JsonObject member = call.requireMember();
                JsonObject order = row(store, "orders", call.cond("id"), "订单不存在");
                if (!id(member).equals(text(order, "rpcarmemid")) && !id(member).equals(text(order, "rpgsmemid"))) {
                    throw new Call.Refusal(2, "不是您的订单");
                }
                JsonObject view = detail(store, order);
                JsonObject other = store.first("member", "id", text(order, id(member).equals(text(order, "rpcarmemid")) ? "rpgsmemid" : "rpcarmemid"));
                view.addProperty("memname", other == null ? "" : GoodsEndpoints.nick(other));
                return view;
            });
        }
    }

    static boolean inTab(JsonObject order, String tab) {
        String status = text(order, "rpprocessstatus");
        boolean live = order.get("rpstatus").getAsInt() == 1;
        switch (tab) {
            case "pay":
                return live && TO_PAY.contains(status);
            case "ship":
                return live && TO_SHIP.contains(status);
            case "transit":
                return live && IN_TRANSIT.contains(status);
            case "confirm":
                return live && TO_CONFIRM.contains(status);
            case "done":
                return live && DONE.contains(status);
            default:
                return true;
        }
    }

    private static JsonObject listRow(JsonObject order) {
        JsonObject row = order.deepCopy();
        row.remove("rpcarsign");
        Calendar added = Calendar.getInstance();
        added.setTimeInMillis(order.get("addtime").getAsLong());
        JsonObject addtime = new JsonObject();
        addtime.addProperty("time", order.get("addtime").getAsLong());
        addtime.addProperty("date", added.get(Calendar.DAY_OF_MONTH));
        addtime.addProperty("day", added.get(Calendar.DAY_OF_WEEK) - 1);
        row.add("addtime", addtime);
        return row;
    }

    private static JsonObject detail(Store store, JsonObject order) {
        JsonObject view = listRow(order);
        view.remove("addtime");
        view.addProperty("time1", format(order.get("addtime").getAsLong()));
        view.addProperty("paitime1", order.has("paitime") ? format(order.get("paitime").getAsLong()) : "");
        double paycost = order.get("rppaycost").getAsDouble();
        int cars = order.get("rpcarnum").getAsInt();
        view.addProperty("onecarpay", cars == 0 ? 0 : order.get("rppaytotalcost").getAsDouble() / cars);
        view.addProperty("onemoney", paycost);
        JsonObject pricemap = new JsonObject();
        pricemap.addProperty("rppaypricae", paycost);
        pricemap.addProperty("rptotalprice", order.get("rppaytotalcost").getAsDouble());
        pricemap.addProperty("rpdiscountprice", order.get("rpdiscountcost").getAsDouble());
        pricemap.addProperty("repayprice", order.get("repayprice").getAsDouble());
        pricemap.addProperty("rdprice", order.get("rdprice").getAsDouble());
        view.add("pricemap", pricemap);
        view.add("CarPics", carPics(store, order));
        view.add("Bill", GoodsEndpoints.photos(store, order, "QRFH"));
        view.add("Discharge", GoodsEndpoints.photos(store, order, "YSZM"));
        if (order.has("refundtime")) {
            JsonObject refund = new JsonObject();
            refund.addProperty("rrcode", text(order, "rrcode"));
            refund.addProperty("rramount", order.get("rppaycost").getAsDouble());
            refund.addProperty("spname", GoodsEndpoints.refundState(order));
            refund.add("process", GoodsEndpoints.refundSteps(order));
            view.add("refundmap", refund);
        }
        return view;
    }

    /** The cars taking an order, each with its replacement as children; both sides' screens show them. */
    static JsonArray carPics(Store store, JsonObject order) {
        JsonArray carPics = new JsonArray();
        for (JsonObject car : store.where("mycar", "rpid", text(order, "id"))) {
            if (!text(car, "carreplaceid").isEmpty()) {
                continue;
            }
            JsonObject pic = carView(car);
            JsonObject replacement = car.has("replacedby") ? store.first("mycar", "id", text(car, "replacedby")) : null;
            if (replacement != null) {
                pic.add("children", carView(replacement));
            }
            carPics.add(pic);
        }
        return carPics;
    }

    private static JsonObject carView(JsonObject car) {
        JsonObject view = new JsonObject();
        view.addProperty("carid", text(car, "id"));
        view.addProperty("cartype", text(car, "cartype"));
        view.addProperty("carwidth", number(text(car, "carwidth")));
        view.addProperty("carmobile", text(car, "carmobile"));
        view.addProperty("carreplaceid", text(car, "carreplaceid"));
        view.addProperty("carreason", text(car, "carreason"));
        List<String> urls = new ArrayList<>();
        List<String> small = new ArrayList<>();
        for (String list : new String[]{"pics", "extrapics"}) {
            for (JsonElement e : car.getAsJsonArray(list)) {
                urls.add(text(e.getAsJsonObject(), "pdurl"));
                small.add(text(e.getAsJsonObject(), "pdcompressurl"));
            }
        }
        view.addProperty("pdurl", String.join(",", urls));
        view.addProperty("pdcompressurl", String.join(",", small));
        return view;
    }

    // ---- what the carrier does to an order ----------------------------------------------------

    private static void registerOrderLife(BackendServer server, Store store) {
        server.route(UrlUtils.findLogisReceiptNeedPay, call -> needPay(myOrder(store, call)));

        server.route(UrlUtils.updateLogisReceiptByCarPayWithNoPay, call -> {
            JsonObject order = myOrder(store, call);
            requireStatus(order, TO_PAY, "该订单不在待支付状态");
            if (bill(order) > 0) {
                throw new Call.Refusal(2, "该订单需要支付");
            }
            return paid(order);
        });

        // A payment of the order's fee; the id is the order's, whichever screen sends it.
        server.route(UrlUtils.payLogisDingByCarByAlipayByLogis20190627, call -> {
            JsonObject order = myOrder(store, call);
            requireStatus(order, TO_PAY, "该订单不在待支付状态");
            JsonObject payment = new JsonObject();
            payment.addProperty("orderid", text(order, "id"));
            payment.addProperty("amount", bill(order));
            payment.addProperty("status", "unpaid");
            store.insert("payment", payment);
            JsonObject model = new JsonObject();
            // The order string holds only this stub's payment id, the amount and the order code,
            // with no app id or signature such as an Alipay app-payment order string carries.
            model.addProperty("payOrderInfoStr", "out_trade_no=" + text(payment, "id") + "&total_amount=" + text(payment, "amount") + "&subject=" + text(order, "rpcode"));
            model.addProperty("mmbdataid", text(payment, "id"));
            model.addProperty("ispay", "0");
            return model;
        });

        server.route(UrlUtils.getSyncNotifyLogisDingByCarByAliPay20190627, call -> {
            call.requireMember();
            JsonObject payment = row(store, "payment", call.cond("mmbdataid"), "支付单不存在");
            JsonObject result = object(parse(call.cond("payResultContent")));
            if (!"9000".equals(text(result, "resultStatus"))) {
                throw new Call.Refusal(2, "支付未完成");
            }
            payment.addProperty("status", "paid");
            return paid(row(store, "orders", text(payment, "orderid"), "订单不存在"));
        });

        server.route(UrlUtils.updateLogisReceiptByCarCancle20190701, call -> {
            JsonObject order = myOrder(store, call);
            if (call.cond("prlnote").trim().isEmpty()) {
                throw new Call.Refusal(2, "请输入取消原因");
            }
            requireStatus(order, join(TO_PAY, TO_SHIP), "订单已发货，不能取消");
            order.addProperty("rpprocessstatus", "LG601000");
            order.addProperty("prlnote", call.cond("prlnote").trim());
            GoodsEndpoints.reopen(store, order);
            return text(order, "id");
        });

        server.route(UrlUtils.updateLogisReceiptByCarQRTK, call -> {
            JsonObject order = myOrder(store, call);
            requireStatus(order, REFUNDING, "该订单没有待确认的退款");
            String status = text(order, "rpprocessstatus");
            order.addProperty("rpprocessstatus", status.startsWith("LG102") ? "LG102120" : "LG101120");
            order.addProperty("refundedtime", System.currentTimeMillis());
            if (!call.cond("prlnote").isEmpty()) {
                order.addProperty("prlnote", call.cond("prlnote"));
            }
            return text(order, "id");
        });

        server.route(UrlUtils.updateLogisReceiptLJPC, call -> {
            JsonObject order = myOrder(store, call);
            requireStatus(order, Arrays.asList("LG601110", "LG60111001"), "当前订单不能派车");
            order.addProperty("rpprocessstatus", "LG60111002");
            order.addProperty("paitime", System.currentTimeMillis());
            return text(order, "id");
        });

        server.route(UrlUtils.addLogisRemind, call -> {
            JsonObject member = call.requireMember();
            JsonObject order = row(store, "orders", call.cond("recid"), "订单不存在");
            if (!id(member).equals(text(order, "rpcarmemid"))) {
                throw new Call.Refusal(2, "不是您的订单");
            }
            JsonObject remind = new JsonObject();
            remind.addProperty("recid", text(order, "id"));
            remind.addProperty("memid", id(member));
            remind.addProperty("remindtime", System.currentTimeMillis());
            return text(store.insert("remind", remind), "id");
        });

        // One more photo of a car of my order.
        server.route(UrlUtils.addLogisPicDataCarsQTZJ, call -> {
            JsonObject member = call.requireMember();
            JsonObject car = row(store, "mycar", call.cond("pddataid"), "车辆不存在");
            if (!id(member).equals(text(car, "memid")) || call.cond("pdurl").isEmpty()) {
                throw new Call.Refusal(2, "请先上传图片");
            }
            car.getAsJsonArray("extrapics").add(pic(call.cond("pdurl"), call.cond("pdcompressurl"), call.cond("pdcode")));
            return text(car, "id");
        });

        // Unloading: the signed receipt and goods photos, then the state moves to unconfirmed.
        server.route(UrlUtils.addLogisPicDataCarsYSZM, call -> {
            JsonObject order = myOrder(store, call);
            requireStatus(order, IN_TRANSIT, "订单不在运输中");
            JsonArray pics = array(call.condition().get("Pics"));
            if (pics.size() == 0) {
                throw new Call.Refusal(2, "请先上传图片");
            }
            for (JsonElement e : pics) {
                JsonObject pic = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("pddataid", text(order, "id"));
                row.addProperty("pdurl", text(pic, "pdurl"));
                row.addProperty("pdcompressurl", text(pic, "pdcompressurl"));
                row.addProperty("pdtype", "YSZM");
                store.insert("picdata", row);
            }
            return text(order, "id");
        });

        server.route(UrlUtils.updateLogisReceiptQRXHCar, call -> {
            JsonObject order = myOrder(store, call);
            requireStatus(order, IN_TRANSIT, "订单不在运输中");
            if (GoodsEndpoints.photos(store, order, "YSZM").size() == 0) {
                throw new Call.Refusal(2, "请先上传卸货照片");
            }
            order.addProperty("rpprocessstatus", "LG601130");
            return text(order, "id");
        });

        // The shipper's confirmation of shipment with the loading bill (CHY_ConfirmSeePhotoActivity).


        // Replacing a car of an order that is not yet in transit.
        server.route(UrlUtils.addLogisReceiptCarAgain, call -> {
            JsonObject order = row(store, "orders", call.cond("rpid"), "订单不存在");
            JsonObject member = call.requireMember();
            if (!id(member).equals(text(order, "rpcarmemid"))) {
                throw new Call.Refusal(2, "不是您的订单");
            }
            requireStatus(order, join(TO_PAY, TO_SHIP), "当前订单不能更换车辆");
            JsonObject old = row(store, "mycar", call.cond("carreplaceid"), "车辆不存在");
            if (call.cond("carreason").isEmpty() || call.cond("carmobile").isEmpty()) {
                throw new Call.Refusal(2, "请确认填写的信息是否完善");
            }
            JsonObject car = new JsonObject();
            car.addProperty("rpid", text(order, "id"));
            car.addProperty("memid", id(member));
            for (String key : new String[]{"cartype", "cartypeid", "carwidth", "carwidthid", "carmobile", "carreplaceid", "carreason"}) {
                car.addProperty(key, call.cond(key));
            }
            car.add("pics", array(call.condition().get("Pics")));
            car.add("extrapics", new JsonArray());
            store.insert("mycar", car);
            old.addProperty("replacedby", text(car, "id"));
            return text(car, "id");
        });
    }

    private static JsonObject needPay(JsonObject order) {
        JsonObject reply = new JsonObject();
        boolean owes = TO_PAY.contains(text(order, "rpprocessstatus")) && bill(order) > 0;
        reply.addProperty("needpay", owes ? 1 : 0);
        reply.addProperty("id", text(order, "id"));
        return reply;
    }

    /** What the carrier pays on taking the order: the deposit and the service price the app sent. */
    private static double bill(JsonObject order) {
        return number(text(order, "repayprice")) + number(text(order, "rdprice"));
    }

    /** The order's fee is settled: online orders wait for the shipper's payment, others for his confirmation. */
    private static JsonObject paid(JsonObject order) {
        order.addProperty("rpprocessstatus", order.get("gspaytype").getAsInt() == 2 ? "LG602101" : "LG601101");
        order.addProperty("paytime", System.currentTimeMillis());
        JsonObject reply = new JsonObject();
        reply.addProperty("id", text(order, "id"));
        reply.addProperty("code", text(order, "rpcode"));
        reply.addProperty("rdprice", text(order, "rdprice"));
        reply.addProperty("rppaycost", text(order, "rppaycost"));
        reply.addProperty("rpcarnote", text(order, "rpcarnote"));
        reply.addProperty("gssendtime", text(order, "rpsendtime"));
        return reply;
    }

    private static JsonObject myOrder(Store store, Call call) throws Call.Refusal {
        JsonObject member = call.requireMember();
        JsonObject order = row(store, "orders", call.cond("id"), "订单不存在");
        if (!id(member).equals(text(order, "rpcarmemid"))) {
            throw new Call.Refusal(2, "不是您的订单");
        }
        return order;
    }

    private static void requireStatus(JsonObject order, List<String> allowed, String message) throws Call.Refusal {
        if (order.get("rpstatus").getAsInt() != 1 || !allowed.contains(text(order, "rpprocessstatus"))) {
            throw new Call.Refusal(2, message);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static JsonObject page(Call call, List<JsonObject> rows) {
        int per = 10;
        int current = Math.max(1, (int) number(call.page().has("currentPage") ? call.page().get("currentPage").getAsString() : "1"));
        JsonObject page = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * per; i < Math.min(rows.size(), current * per); i++) {
            list.add(rows.get(i));
        }
        page.addProperty("startNum", (current - 1) * per);
        page.addProperty("pageNumShown", 5);
        page.addProperty("numPerPage", per);
        page.addProperty("currentPage", current);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPageNum", Math.max(1, (rows.size() + per - 1) / per));
        page.add("modelList", list);
        return page;
    }

    private static JsonObject row(Store store, String table, String id, String missing) throws Call.Refusal {
        JsonObject row = id.isEmpty() ? null : store.first(table, "id", id);
        if (row == null) {
            throw new Call.Refusal(2, missing);
        }
        return row;
    }

    static String text(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String id(JsonObject member) {
        return text(member, "id");
    }

    private static double number(String text) {
        try {
            return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A JSON array given as an array or as its text (the app sends both). */
    private static JsonArray array(JsonElement e) {
        if (e != null && e.isJsonPrimitive()) {
            e = parse(e.getAsString());
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject object(JsonElement e) {
        if (e != null && e.isJsonPrimitive()) {
            e = parse(e.getAsString());
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject pic(String url, String small, String code) {
        JsonObject pic = new JsonObject();
        pic.addProperty("pdurl", url);
        pic.addProperty("pdcompressurl", small.isEmpty() ? url : small);
        pic.addProperty("pdcode", code);
        return pic;
    }

    private static List<String> join(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static String place(JsonObject row, String prefix) {
        StringBuilder text = new StringBuilder();
        for (String part : PLACE) {
            text.append(text(row, prefix + part + "name"));
        }
        return text.toString();
    }

    private static double distance(JsonObject goods, double lon, double lat) {
        double dx = number(text(goods, "gsstartlongitude")) - lon;
        double dy = number(text(goods, "gsstartlatitude")) - lat;
        return dx * dx + dy * dy;
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

}
