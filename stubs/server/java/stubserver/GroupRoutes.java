// Stand-in for the app's REST server: the daily results of the shops of a group, ranked by sales.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The route turns currDate into a count of days before today and builds one row per store result
 * seeded with that daysAgo, taking the shop name from the shops list. Average price is money over
 * pieces, or 0 when none sold.
 */
class GroupRoutes {
    static void register(Router r, State s) {
        List<JsonObject> groups = PriceRoutes.list(s, "groups");
        List<JsonObject> shops = PriceRoutes.list(s, "shops");

        // Each shop's figures on currDate (seeded as days before today), best sales first; an unknown group gets none.
        r.on("POST", "/hhren/storeAchievement/getListByGroup", q -> {
            JsonObject body = q.json(JsonObject.class);
            long daysAgo = ChronoUnit.DAYS.between(LocalDate.parse(body.get("currDate").getAsString()), LocalDate.now());
            JsonObject group = null;
            for (JsonObject g : groups) {
                if (g.get("groupDm").getAsString().equals(body.get("groupDm").getAsString())) group = g;
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            if (group == null) return Router.reply(20001, "集团不存在", rows);
            for (JsonElement e : group.getAsJsonArray("stores")) {
                JsonObject store = e.getAsJsonObject();
                for (JsonElement d : store.getAsJsonArray("results")) {
                    JsonObject day = d.getAsJsonObject();
                    if (day.get("daysAgo").getAsLong() != daysAgo) continue;
                    int number = day.get("saleNumber").getAsInt();
                    double money = day.get("saleMoney").getAsDouble();
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("storeDm", store.get("storeDm").getAsString());
                    row.put("name", PriceRoutes.shop(shops, store.get("storeDm").getAsString()).get("name").getAsString());
                    row.put("userName", store.get("userName").getAsString());
                    row.put("saleNumber", number);
                    row.put("saleMoney", money);
                    row.put("monthSaleMoney", store.get("monthSaleMoney").getAsDouble());
                    row.put("avgPrice", number == 0 ? 0 : money / number);
                    row.put("inventory", store.get("inventory").getAsInt());
                    row.put("yearSaleMoney", store.get("yearSaleMoney").getAsDouble());
                    row.put("yearAchievementTask", store.get("yearAchievementTask").isJsonNull() ? null : store.get("yearAchievementTask").getAsDouble());
                    row.put("groupDm", group.get("groupDm").getAsString());
                    row.put("groupName", group.get("groupName").getAsString());
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingDouble(row -> -(double) row.get("saleMoney")));
            return Router.reply(20000, "", rows);
        });
    }
}
