// Stand-in for the app's REST server: delivery orders waiting at a shop, their saved scans, acceptance and difference reports.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * register loads the seeded orders into a map keyed by order ID, and its routes also share the
 * scanned codes saved per order as JSON text and the list of difference reports. An order whose
 * checker is set is closed: refuse makes saving scans, reporting differences and accepting it fail
 * with code 20001, and the shop list hides it. A report counts scanned minus sent per code and
 * drops the zeros.
 */
class DeliveryRoutes {
    static class Line {
        String code;
        int number;
    }

    static class Order {
        String orderID;
        String shopID;
        String createDate;
        List<Line> lines;
        String checker; // who accepted it; null while it waits
    }

    /** Body of saveTempOrder (model.TempOrder), deleteTempOrder (model.ScanCodeNumber) and addByCode (model.YSCYDBean). */
    static class Body {
        String orderId;
        String orderID;
        String shop;
        String username;
        JsonElement detail; // codes (saveTempOrder) or difference lines (addByCode)
        List<Line> scanList;
    }

    static void register(Router r, State s) {
        Map<String, Order> orders = new LinkedHashMap<>();
        for (JsonElement e : s.data.getAsJsonArray("deliveryOrders")) {
            Order o = Router.GSON.fromJson(e, Order.class);
            orders.put(o.orderID, o);
        }
        Map<String, String> saved = new HashMap<>(); // orderId -> saved codes as a JSON array text
        List<Map<String, Object>> reports = new ArrayList<>();

        // The shop's orders still waiting for acceptance, with their total count.
        r.on("GET", "/distribution/getPHByShop/{shopID}", q -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.shopID.equals(q.params.get("shopID")) && o.checker == null) {
                    list.add(Map.of("createDate", o.createDate, "number", String.valueOf(o.lines.stream().mapToInt(l -> l.number).sum()), "orderID", o.orderID));
                }
            }
            return Router.reply(20000, "", list);
        });

        r.on("GET", "/api/phCheck/saveCode/{orderId}", q -> {
            if (!orders.containsKey(q.params.get("orderId"))) return Router.reply(20001, "单据不存在", null);
            String detail = saved.get(q.params.get("orderId"));
            return Router.reply(20000, "", detail == null ? null : Map.of("detail", detail));
        });

        r.on("POST", "/distribution/getPHMXByOrderID", q -> {
            List<Line> lines = new ArrayList<>();
            for (String id : q.json(String[].class)) {
                if (!orders.containsKey(id)) return Router.reply(20001, "单据不存在 : " + id, null);
                lines.addAll(orders.get(id).lines);
            }
            return Router.reply(20000, "", lines);
        });

        r.on("POST", "/api/phCheck/saveTempOrder", q -> {
            Body b = q.json(Body.class);
            String refused = refuse(orders.get(b.orderId));
            if (refused != null) return Router.reply(20001, refused, null);
            saved.put(b.orderId, b.detail == null ? "[]" : b.detail.toString());
            return Router.reply(20000, "保存成功", null);
        });

        r.on("POST", "/api/phCheck/deleteTempOrder", q -> {
            Body b = q.json(Body.class);
            return Router.reply(20000, saved.remove(b.orderId) == null ? "没有保存的扫码数据" : "已删除保存的扫码数据", null);
        });

        // A difference report: the differences are worked out again from the scan counts and the order lines.
        r.on("POST", "/yscyd/addByCode", q -> {
            Body b = q.json(Body.class);
            Order o = orders.get(b.orderID);
            String refused = refuse(o);
            if (refused != null) return Router.reply(20001, refused, null);
            if (!o.shopID.equals(b.shop)) return Router.reply(20001, "单据不属于该店铺", null);
            Map<String, Integer> got = sum(b.scanList == null ? List.of() : b.scanList);
            Map<String, Integer> diff = sum(o.lines);
            diff.replaceAll((code, sent) -> got.getOrDefault(code, 0) - sent);
            got.forEach(diff::putIfAbsent);
            diff.values().removeIf(n -> n == 0);
            if (diff.isEmpty()) return Router.reply(20001, "收货数量与配货数量一致,无差异", null);
            reports.add(Map.of("orderID", o.orderID, "username", String.valueOf(b.username), "detail", diff));
            return Router.reply(20000, "生成差异单成功", reports.size());
        });

        r.on("PUT", "/api/iposZdjhd/check/{orderId}/{qrr}", q -> {
            Order o = orders.get(q.params.get("orderId"));
            String refused = refuse(o);
            if (refused != null) return Router.reply(20001, refused, null);
            o.checker = q.params.get("qrr");
            return Router.reply(20000, "验收成功", null);
        });
    }

    private static String refuse(Order o) {
        if (o == null) return "单据不存在";
        return o.checker == null ? null : "单据已由 " + o.checker + " 验收";
    }

    /** Count per code, lines of the same code added up. */
    private static Map<String, Integer> sum(List<Line> lines) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (Line l : lines) m.merge(l.code, l.number, Integer::sum);
        return m;
    }
}
