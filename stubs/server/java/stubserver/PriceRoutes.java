// Stand-in for the app's REST server: item prices per shop, the promoted items, and item stock per shop, colour and size.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PriceRoutes {
    static void register(Router r, State s) {
        List<JsonObject> prices = list(s, "prices");
        List<JsonObject> promoted = list(s, "promoted");
        List<JsonObject> stock = list(s, "itemStock");
        List<JsonObject> shops = list(s, "shops");

        // Price rows of one item at one shop; zk is the discount price as a percentage of the price.
        r.on("GET", "/item/getItemPriceByShop/{shopID}/{item}", q -> {
            if (shop(shops, q.params.get("shopID")) == null) return Router.reply(20001, "店铺不存在", null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject p : prices) {
                if (!p.get("shop").getAsString().equals(q.params.get("shopID")) || !p.get("spdm").getAsString().equalsIgnoreCase(q.params.get("item"))) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("rq", p.get("rq").getAsString());
                row.put("spdm", p.get("spdm").getAsString());
                double je = p.get("je").getAsDouble();
                row.put("je", je);
                Double zkj = p.get("zkj").isJsonNull() ? null : p.get("zkj").getAsDouble();
                row.put("zkj", zkj);
                row.put("zk", zkj == null ? null : Math.round(zkj / je * 100.0));
                rows.add(row);
            }
            return Router.reply(20000, "", rows);
        });

        // One page of the promoted items for a known shop (the app sends the shop code as shopName).
        r.on("POST", "/api/pass/recommandItem/searchFilter", q -> {
            JsonObject f = q.json(JsonObject.class);
            if (shop(shops, f.get("shopName").getAsString()) == null) return Router.reply(20001, "店铺不存在", null);
            int size = f.get("pageSize").getAsInt(), page = f.get("currentPage").getAsInt();
            if (size < 1 || page < 1) throw new Router.BadRequest("bad page");
            int from = Math.min((page - 1) * size, promoted.size()), to = Math.min(from + size, promoted.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hasNextPage", to < promoted.size());
            data.put("list", promoted.subList(from, to));
            return Router.reply(20000, "", data);
        });

        // Item numbers holding the sent text; the body is the bare text.
        r.on("POST", "/item/getItemInfoByItem", q -> {
            String text = q.text().trim().toUpperCase();
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject row : stock) {
                if (!text.isEmpty() && row.get("itemId").getAsString().contains(text)) ids.add(row.get("itemId").getAsString());
            }
            List<Map<String, String>> found = new ArrayList<>();
            for (String id : ids) found.add(Map.of("itemName", id));
            return Router.reply(20000, "", found);
        });

        // Stock of one item: type 0 the shop itself, 1 every shop of its channel; sizeSegment spans the sizes found.
        r.on("GET", "/api/iposspkc/find/{type}/{shopId}/{itemId}", q -> {
            String type = q.params.get("type");
            JsonObject own = shop(shops, q.params.get("shopId"));
            if (own == null) return Router.reply(20001, "店铺不存在", null);
            if (!type.equals("0") && !type.equals("1")) return Router.reply(20001, "查询类型错误", null);
            List<Map<String, Object>> rows = new ArrayList<>();
            int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
            for (JsonObject row : stock) {
                JsonObject at = shop(shops, row.get("shop").getAsString());
                boolean inScope = type.equals("0") ? at == own : at.get("channel").equals(own.get("channel"));
                if (!inScope || !row.get("itemId").getAsString().equalsIgnoreCase(q.params.get("itemId"))) continue;
                List<Map<String, String>> sizes = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : row.getAsJsonObject("sizes").entrySet()) {
                    sizes.add(Map.of("size", e.getKey(), "num", e.getValue().getAsString()));
                    min = Math.min(min, Integer.parseInt(e.getKey()));
                    max = Math.max(max, Integer.parseInt(e.getKey()));
                }
                rows.add(Map.of("shop", at.get("name").getAsString(), "color", row.get("color").getAsString(), "sizeList", sizes));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sizeSegment", rows.isEmpty() ? null : min + "#" + max);
            data.put("list", rows);
            return Router.reply(20000, "", data);
        });
    }

    static List<JsonObject> list(State s, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The seeded shop with this code, or null. */
    static JsonObject shop(List<JsonObject> shops, String storeDm) {
        for (JsonObject shop : shops) {
            if (shop.get("storeDm").getAsString().equals(storeDm)) return shop;
        }
        return null;
    }
}
