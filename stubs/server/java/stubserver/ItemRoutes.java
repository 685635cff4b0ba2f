// Stand-in for the app's REST server: the item catalogue (item numbers, names, prices, colours, sizes) and its barcodes.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ItemRoutes {
    static void register(Router r, State s) {
        List<JsonObject> items = items(s);

        // The whole barcode catalogue.
        r.on("GET", "/item/itemCode", q -> {
            List<String> codes = new ArrayList<>();
            for (JsonObject item : items) codes.addAll(codes(item));
            return Router.reply(20000, "", codes);
        });

        // Item numbers holding the typed text, with their names.
        r.on("GET", "/item/getLikeNo/{itemId}", q -> {
            String text = q.params.get("itemId").trim().toUpperCase();
            List<Map<String, String>> found = new ArrayList<>();
            for (JsonObject item : items) {
                if (item.get("itemId").getAsString().contains(text)) {
                    found.add(Map.of("spdm", item.get("itemId").getAsString(), "spmc", item.get("name").getAsString()));
                }
            }
            return Router.reply(20000, "", found);
        });

        // Colours and sizes of one item number; an unknown number is refused, with empty lists.
        r.on("GET", "/item/getColorByNo/{itemId}", q -> {
            JsonObject item = find(items, q.params.get("itemId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("colorList", item == null ? List.of() : item.get("colors"));
            data.put("sizeList", item == null ? List.of() : item.get("sizes"));
            return Router.reply(item == null ? 20001 : 20000, item == null ? "货号不存在" : "", data);
        });
    }

    /** The seeded items of data.json. */
    static List<JsonObject> items(State s) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("items")) items.add(e.getAsJsonObject());
        return items;
    }

    static JsonObject find(List<JsonObject> items, String itemId) {
        for (JsonObject item : items) {
            if (item.get("itemId").getAsString().equalsIgnoreCase(itemId)) return item;
        }
        return null;
    }

    /** Barcodes of one item: item number + colour ID + size ID; a size ID may carry "B" (e.g. W510101B36). */
    static List<String> codes(JsonObject item) {
        List<String> codes = new ArrayList<>();
        for (JsonElement color : item.getAsJsonArray("colors")) {
            for (JsonElement size : item.getAsJsonArray("sizes")) {
                codes.add(item.get("itemId").getAsString() + color.getAsJsonObject().get("colorID").getAsString()
                        + size.getAsJsonObject().get("sizeID").getAsString());
            }
        }
        return codes;
    }
}
