// Stand-in for the app's REST server: the shops' fare claims, filtered and paged, and edits of their rows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * register deep-copies the seeded claims and indexes their detail rows by id, so PUT edits the
 * same objects the filter lists. The filter matches shop, state label by its index in STATES and
 * an inclusive date range, sorts newest first and slices a page: page 2 of size 10 over 25 claims
 * gives items 10 to 19, with hasNextPage true.
 */
class FareRoutes {
    static final List<String> STATES = List.of("未审核", "已审核", "已驳回");
    static final List<String> TYPES = List.of("到货运费", "返货运费");

    static void register(Router r, State s) {
        List<JsonObject> fares = new ArrayList<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : s.data.getAsJsonArray("fares")) {
            JsonObject fare = e.getAsJsonObject().deepCopy();
            fares.add(fare);
            for (JsonElement d : fare.getAsJsonArray("detailList")) rows.put(d.getAsJsonObject().get("id").getAsString(), d.getAsJsonObject());
        }

        // The app sends the state as its label; "全部" and a missing field mean any state. Newest claim first.
        r.on("POST", "/api/pass/shopFareCheck/filter", q -> {
            JsonObject in = q.json(JsonObject.class);
            String state = text(in, "state"), start = text(in, "startDate"), end = text(in, "endDate");
            if (state != null && !"全部".equals(state) && !STATES.contains(state)) return Router.reply(20001, "未知的审核状态: " + state, null);
            int page = Math.max(1, in.get("page").getAsInt()), size = Math.max(1, in.get("pageSize").getAsInt());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject fare : fares) {
                String date = fare.get("reimburseDate").getAsString();
                if (fare.get("shopName").getAsString().equals(text(in, "shop"))
                        && (state == null || "全部".equals(state) || STATES.indexOf(state) == fare.get("state").getAsInt())
                        && (start == null || date.compareTo(start) >= 0) && (end == null || date.compareTo(end) <= 0)) {
                    found.add(fare);
                }
            }
            found.sort((a, b) -> b.get("reimburseDate").getAsString().compareTo(a.get("reimburseDate").getAsString()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hasNextPage", page * size < found.size());
            data.put("list", found.subList(Math.min((page - 1) * size, found.size()), Math.min(page * size, found.size())));
            return Router.reply(20000, "共" + found.size() + "条运费", data);
        });

        // Every row is checked before any is changed; the fee stays the server's.
        r.on("PUT", "/api/pass/shopFareCheck", q -> {
            JsonArray in = q.json(JsonArray.class);
            for (JsonElement e : in) {
                JsonObject d = e.getAsJsonObject();
                String id = text(d, "id"), date = text(d, "fareDate");
                if (id == null || !rows.containsKey(id)) return Router.reply(20001, "运费明细不存在: " + id, null);
                if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) return Router.reply(20002, "日期格式有误: " + date, null);
                if (!TYPES.contains(text(d, "fareType"))) return Router.reply(20003, "运费类型错误: " + text(d, "fareType"), null);
                if (d.get("pieces").getAsInt() < 0) return Router.reply(20004, "件数有误", null);
            }
            for (JsonElement e : in) {
                JsonObject d = e.getAsJsonObject(), row = rows.get(d.get("id").getAsString());
                for (String f : new String[]{"fareDate", "fareType", "pieces"}) row.add(f, d.get(f));
            }
            return Router.reply(20000, "已修改" + in.size() + "条运费", null);
        });
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
