// Stand-in for the app's REST server: a shop's details with its photos, and its location on the map.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopInfoRoutes {
    static final String[] FIELDS = {"shopName", "address", "rent", "ZTArea", "ZDArea", "containerNumber", "windowWidth",
            "warehouseHeight", "warehouseRL", "backupWarehouseDistence", "backupWarehouseRL"};
    // one image part: its part name (the photo group) and file name
    static final Pattern PHOTO = Pattern.compile("name=\"(\\w+)\"; filename=\"([^\"]*)\"");

    /** Shop details by shop code: the query fields and "photos" (group -> file names); a later submit replaces them. */
    public static final Map<String, Map<String, Object>> INFOS = new LinkedHashMap<>();
    /** Shop locations by shop code, as the app sent them. */
    public static final Map<String, JsonObject> LOCALS = new LinkedHashMap<>();

    static void register(Router r, State s) {
        // each start serves fresh state
        INFOS.clear();
        LOCALS.clear();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonElement e : s.data.getAsJsonArray("shops")) {
            names.put(e.getAsJsonObject().get("storeDm").getAsString(), e.getAsJsonObject().get("name").getAsString());
        }

        // isUpdate tells whether the details were stored; only a known shop code with its own name is.
        // Without a shop code the shop is found by the name sent.
        r.on("POST", "/Selector_war/shopInfo_upload", q -> {
            String shopID = q.query.getOrDefault("shopID", "");
            if (shopID.isEmpty()) {
                for (Map.Entry<String, String> shop : names.entrySet()) {
                    if (shop.getValue().equals(q.query.get("shopName"))) shopID = shop.getKey();
                }
            }
            if (!names.containsKey(shopID)) return Router.reply(20001, "店铺代码不存在", Map.of("isUpdate", false));
            if (!names.get(shopID).equals(q.query.get("shopName"))) return Router.reply(20002, "店名与店铺代码不符", Map.of("isUpdate", false));
            q.form(); // refuses a body that is not multipart
            Map<String, Object> info = new LinkedHashMap<>();
            for (String f : FIELDS) info.put(f, q.query.getOrDefault(f, ""));
            Map<String, List<String>> photos = new LinkedHashMap<>();
            Matcher m = PHOTO.matcher(new String(q.body, StandardCharsets.UTF_8));
            while (m.find()) photos.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(m.group(2));
            info.put("photos", photos);
            boolean known = INFOS.put(shopID, info) != null;
            return Router.reply(20000, known ? "店铺信息已更新" : "店铺信息已新增", Map.of("isUpdate", true));
        });

        r.on("POST", "/local", q -> {
            JsonObject in = q.json(JsonObject.class);
            String shopId = in.has("shopId") ? in.get("shopId").getAsString() : "";
            if (!names.containsKey(shopId)) return Router.reply(20001, "店铺代码不存在", null);
            if (!in.has("latitude") || !in.has("longitude")) return Router.reply(20002, "没有经纬度", null);
            LOCALS.put(shopId, in);
            return Router.reply(20000, "定位已保存", null);
        });
    }
}
