// Stand-in for the app's REST server: the shops and their channels, searched by name.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ShopRoutes {
    static void register(Router r, State s) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("shops")) shops.add(e.getAsJsonObject());

        // Shops of the login shop's channel whose name holds the search text; the app passes its
        // shop code as {loginShopName}.
        r.on("GET", "/cangku/getSameQDByShop/{loginShopName}/{shopName}", q -> {
            String login = q.params.get("loginShopName");
            String channel = null;
            for (JsonObject shop : shops) {
                if (shop.get("storeDm").getAsString().equals(login) || shop.get("name").getAsString().equals(login)) {
                    channel = shop.get("channel").getAsString();
                }
            }
            String inChannel = channel;
            return found(shops, shop -> shop.get("channel").getAsString().equals(inChannel), q.params.get("shopName"));
        });

        // Every shop whose name holds the search text, whatever its channel (no login needed).
        r.on("GET", "/cangku/getShopInfoByShopName/{shopName}", q -> found(shops, shop -> true, q.params.get("shopName")));
    }

    private static Map<String, Object> found(List<JsonObject> shops, Predicate<JsonObject> among, String text) {
        List<Map<String, String>> found = new ArrayList<>();
        for (JsonObject shop : shops) {
            if (among.test(shop) && shop.get("name").getAsString().contains(text)) {
                found.add(Map.of("name", shop.get("name").getAsString(), "storeDm", shop.get("storeDm").getAsString()));
            }
        }
        return Router.reply(20000, "", found);
    }
}
