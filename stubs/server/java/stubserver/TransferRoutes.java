// Stand-in for the app's REST server: transfers to another shop and returns to the warehouse, kept with their lines.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransferRoutes {
    /** Body of both endpoints (model.IposThdInput); a return has no targetShopID. */
    public static class Order {
        public String shopID;
        public String targetShopID;
        public String remark;
        public List<String> details;
        public Map<String, Integer> lines; // code -> count, worked out from details
    }

    /** Every transfer and return accepted, oldest first. */
    public static final List<Order> ORDERS = new ArrayList<>();

    static void register(Router r, State s) {
        // each start serves fresh state
        ORDERS.clear();
        Map<String, String> channels = new HashMap<>(); // storeDm -> channel
        for (JsonElement e : s.data.getAsJsonArray("shops")) {
            channels.put(e.getAsJsonObject().get("storeDm").getAsString(), e.getAsJsonObject().get("channel").getAsString());
        }
        Set<String> codes = new HashSet<>();
        for (JsonObject item : ItemRoutes.items(s)) codes.addAll(ItemRoutes.codes(item));

        r.on("POST", "/api/iposZdthd/addHDD", q -> {
            Order o = q.json(Order.class);
            String channel = channels.get(o.targetShopID);
            if (channel == null) return Router.reply(20001, "调入店铺不存在 : " + o.targetShopID, null);
            if (o.targetShopID.equals(o.shopID)) return Router.reply(20001, "不能调入自己店铺", null);
            if (!channel.equals(channels.get(o.shopID))) return Router.reply(20001, "调入店铺不在同一渠道", null);
            return accept(o, channels, codes, "HD");
        });

        r.on("POST", "/api/iposZdthd", q -> accept(q.json(Order.class), channels, codes, "TC"));
    }

    /** Checks the shop and every code against the catalogue (a code may also be held with "B" before its last 2 chars), then keeps the order. */
    private static Object accept(Order o, Map<String, String> channels, Set<String> codes, String prefix) {
        if (!channels.containsKey(o.shopID)) return Router.reply(20001, "店铺不存在 : " + o.shopID, null);
        if (o.details == null || o.details.isEmpty()) return Router.reply(20001, "单据没有商品", null);
        List<String> unknown = new ArrayList<>();
        o.lines = new LinkedHashMap<>();
        for (String code : o.details) {
            String b = code.length() > 2 ? code.substring(0, code.length() - 2) + "B" + code.substring(code.length() - 2) : code;
            if (codes.contains(code) || codes.contains(b)) o.lines.merge(code, 1, Integer::sum);
            else unknown.add(code);
        }
        if (!unknown.isEmpty()) return Router.reply(20001, "条码不存在 : " + String.join(",", unknown), null);
        ORDERS.add(o);
        return Router.reply(20000, "单据生成成功", prefix + String.format("%04d", ORDERS.size()));
    }
}
