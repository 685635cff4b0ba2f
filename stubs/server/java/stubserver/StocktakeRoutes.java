// Stand-in for the app's REST server: stocktake counts uploaded per shop, and one saved unsent count per shop.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StocktakeRoutes {
    static class Count {
        String id;
        String shopID;
        String fileName;
        List<String> codeList;
    }

    /** Body of savePd (model.TempPDOrder): id holds the shop ID. */
    static class Saved {
        String id;
        List<String> detail;
    }

    static void register(Router r, State s) {
        Map<String, String> shops = new HashMap<>(); // shop name -> shop ID
        for (JsonElement e : s.data.getAsJsonArray("shops")) {
            shops.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("storeDm").getAsString());
        }
        Set<String> catalogue = new HashSet<>();
        for (JsonObject item : ItemRoutes.items(s)) catalogue.addAll(ItemRoutes.codes(item));
        List<Count> counts = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("stocktakes")) counts.add(Router.GSON.fromJson(e, Count.class));
        int[] lastId = {counts.size()};
        Map<String, String> saved = new HashMap<>(); // shop ID -> saved codes as a JSON array text
        Pattern dated = Pattern.compile("\\d{4}-\\d{2}-\\d{2}(.+)");

        // An uploaded count; its file name is the date followed by the shop's name, which names the shop.
        r.on("POST", "/api/pass/scanTitle", q -> {
            Count c = q.json(Count.class);
            Matcher m = dated.matcher(String.valueOf(c.fileName));
            c.shopID = m.matches() ? shops.get(m.group(1)) : null;
            if (c.shopID == null) return Router.reply(20001, "文件名须为日期加店铺名 : " + c.fileName, null);
            if (c.codeList == null || c.codeList.isEmpty()) return Router.reply(20001, "没有盘点数据", null);
            for (String code : c.codeList) {
                // the catalogue may hold the code with "B" before its last two characters
                String b = code.length() < 2 ? code : code.substring(0, code.length() - 2) + "B" + code.substring(code.length() - 2);
                if (!catalogue.contains(code) && !catalogue.contains(b)) return Router.reply(20001, "条码不存在 : " + code, null);
            }
            c.id = String.valueOf(++lastId[0]);
            counts.add(c);
            saved.remove(c.shopID);
            return Router.reply(20000, "上传成功", c.id);
        });

        // The shop's counts, newest first, each with its number of codes.
        r.on("GET", "/api/pass/scanTitle/getDataByShop/{shop}", q -> {
            if (!shops.containsValue(q.params.get("shop"))) return Router.reply(20001, "店铺不存在", null);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Count c : counts) {
                if (c.shopID.equals(q.params.get("shop"))) {
                    list.add(0, Map.of("id", c.id, "fileName", c.fileName, "number", c.codeList.size()));
                }
            }
            return Router.reply(20000, "", list);
        });

        r.on("DELETE", "/api/pass/scanTitle/{id}", q ->
                counts.removeIf(c -> c.id.equals(q.params.get("id")))
                        ? Router.reply(20000, "删除成功", null)
                        : Router.reply(20001, "盘点文件不存在", null));

        r.on("GET", "/api/phCheck/pdCode/{shopId}", q -> {
            if (!shops.containsValue(q.params.get("shopId"))) return Router.reply(20001, "店铺不存在", null);
            String detail = saved.get(q.params.get("shopId"));
            return Router.reply(20000, "", detail == null ? null : Map.of("detail", detail));
        });

        // One saved count per shop: a second one is refused with 20001 until the first is deleted or uploaded.
        r.on("POST", "/api/phCheck/savePd", q -> {
            Saved b = q.json(Saved.class);
            if (!shops.containsValue(b.id)) return Router.reply(20002, "店铺不存在", null);
            if (b.detail == null || b.detail.isEmpty()) return Router.reply(20002, "没有扫码数据", null);
            if (saved.containsKey(b.id)) return Router.reply(20001, "数据已保存", null);
            saved.put(b.id, Router.GSON.toJson(b.detail));
            return Router.reply(20000, "保存成功", null);
        });

        r.on("DELETE", "/api/phCheck/deletePdOrder/{shopId}", q ->
                Router.reply(20000, saved.remove(q.params.get("shopId")) == null ? "没有保存的数据" : "已删除保存数据", null));
    }
}
