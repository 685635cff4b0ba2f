// Stand-in for the app's REST server: shop repair requests (types, search with paging, add with photos, delete, rating) and product issues (search with paging, add with photos, delete), with their photos.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RepairRoutes {
    /** A repair request as model.RepairModel reads it; state 0 申请中, 1 维修中, 2 已维修, 3 已完成 (rated). */
    static class Repair {
        String id, submitName, repairName, repairShop, submitDate, repairType, repairDes;
        String repairUsername = "", repairDate = "", pics = "", phone, score, desc;
        int state;
    }

    /** A product issue as model.ShopThIssue reads it, plus what the add request carried. */
    static class Issue {
        int id;
        String shopId, shopName, itemId, itemName, color, size, phDate, submitDate, remark, pics = "";
    }

    /** The repair search and rating bodies (model.ReimburseReportFilter) and the issue search body. */
    static class Filter {
        String state, startDate, endDate, shop, shopName, id, score, desc;
    }

    static void register(Router r, State s) {
        JsonObject seed = s.data.getAsJsonObject("repair");
        List<String> types = Router.GSON.fromJson(seed.get("types"), new TypeToken<List<String>>() {}.getType());
        // Newest first, as the lists show them.
        List<Repair> repairs = Router.GSON.fromJson(seed.get("requests"), new TypeToken<List<Repair>>() {}.getType());
        List<Issue> issues = Router.GSON.fromJson(seed.get("issues"), new TypeToken<List<Issue>>() {}.getType());
        List<JsonObject> items = ItemRoutes.items(s);
        int[] nextId = {100};
        Map<String, byte[]> photos = new HashMap<>();

        r.on("GET", "/api/shopRepairType/child", q -> Router.reply(20000, "", types));

        // The shop's requests within the dates (and of a state when one is given), one page of them.
        r.on("POST", "/api/shopRepair/search/{page}/{size}", q -> {
            Filter f = q.json(Filter.class);
            List<Repair> found = new ArrayList<>();
            for (Repair rp : repairs) {
                if (rp.repairShop.equals(f.shop) && (empty(f.startDate) || rp.submitDate.compareTo(f.startDate) >= 0)
                        && (empty(f.endDate) || rp.submitDate.compareTo(f.endDate) <= 0)
                        && (empty(f.state) || f.state.equals(String.valueOf(rp.state)))) found.add(rp);
            }
            return Router.reply(20000, "", page(found, q.params.get("page"), q.params.get("size")));
        });

        r.on("POST", "/api/shopRepair/add", q -> {
            Multipart m = q.form();
            Map<String, String> f = m.fields;
            for (String key : new String[]{"repairName", "repairType", "repairDes", "shopName", "name"}) {
                if (empty(f.get(key))) return Router.reply(20001, "缺少 " + key, null);
            }
            if (!types.contains(f.get("repairType"))) return Router.reply(20001, "未知的维修类型 " + f.get("repairType"), null);
            if (m.fileList.isEmpty()) return Router.reply(20001, "请上传问题图片", null);
            Repair rp = new Repair();
            rp.id = String.valueOf(nextId[0]++);
            rp.submitName = f.get("name");
            rp.phone = f.get("phone");
            rp.repairName = f.get("repairName");
            rp.repairType = f.get("repairType");
            rp.repairDes = f.get("repairDes");
            rp.repairShop = f.get("shopName");
            rp.submitDate = LocalDate.now().toString();
            // Photos are kept as <id>-<n>.<ext>; the app loads them from /repair/<name>.
            rp.pics = keep(photos, "", rp.id, m);
            repairs.add(0, rp);
            return Router.reply(20000, "报修成功", null);
        });

        // Only a request nobody has taken on yet can be withdrawn.
        r.on("DELETE", "/api/shopRepair/{id}", q -> {
            for (Repair rp : repairs) {
                if (!rp.id.equals(q.params.get("id"))) continue;
                if (rp.state != 0) return Router.reply(20001, "维修已受理,不能删除", null);
                repairs.remove(rp);
                drop(photos, rp.pics);
                return Router.reply(20000, "删除成功", null);
            }
            return Router.reply(20001, "单据不存在", null);
        });

        // Rating a repaired job finishes it; a score below 3 needs a reason.
        r.on("PUT", "/api/shopRepair/finisRepair", q -> {
            Filter f = q.json(Filter.class);
            for (Repair rp : repairs) {
                if (!rp.id.equals(f.id)) continue;
                if (rp.state != 2) return Router.reply(20001, "该单据不能评分", null);
                float score = Float.parseFloat(f.score);
                if (score <= 0 || score > 5) return Router.reply(20001, "请评分", null);
                if (score < 3 && empty(f.desc)) return Router.reply(20001, "评分低于3分请填写原因", null);
                rp.state = 3;
                rp.score = f.score;
                rp.desc = f.desc;
                return Router.reply(20000, "评分成功", null);
            }
            return Router.reply(20001, "单据不存在", null);
        });

        r.on("POST", "/api/shopphIssue/search/{page}/{pageSize}", q -> {
            Filter f = q.json(Filter.class);
            List<Issue> found = new ArrayList<>();
            for (Issue is : issues) if (is.shopName.equals(f.shopName)) found.add(is);
            return Router.reply(20000, "", page(found, q.params.get("page"), q.params.get("pageSize")));
        });

        // The item must be in the catalogue, with the colour and size among its own.
        r.on("POST", "/api/shopphIssue/add", q -> {
            Multipart m = q.form();
            Map<String, String> f = m.fields;
            JsonObject item = ItemRoutes.find(items, f.getOrDefault("itemId", ""));
            if (item == null) return Router.reply(20001, "货号不存在", null);
            if (!has(item, "colors", "colorName", f.get("color"))) return Router.reply(20001, "该货号没有颜色 " + f.get("color"), null);
            if (!has(item, "sizes", "sizeName", f.get("size"))) return Router.reply(20001, "该货号没有尺码 " + f.get("size"), null);
            if (!f.getOrDefault("phDate", "").matches("\\d{4}-\\d{2}-\\d{2}")) return Router.reply(20001, "请选择配货日期", null);
            if (empty(f.get("shopName")) || empty(f.get("remark"))) return Router.reply(20001, "缺少店铺或问题", null);
            if (m.fileList.isEmpty()) return Router.reply(20001, "请上传图片", null);
            Issue is = new Issue();
            is.id = nextId[0]++;
            is.shopId = f.get("shopId");
            is.shopName = f.get("shopName");
            is.itemId = f.get("itemId");
            is.itemName = f.get("itemName");
            is.color = f.get("color");
            is.size = f.get("size");
            is.phDate = f.get("phDate");
            is.remark = f.get("remark");
            is.submitDate = LocalDate.now().toString();
            // Photos are kept under phissue/; the app loads them from /<name>.
            is.pics = keep(photos, "phissue/", String.valueOf(is.id), m);
            issues.add(0, is);
            return Router.reply(20000, "提交成功", null);
        });

        r.on("DELETE", "/api/shopphIssue/{id}", q -> {
            int id = Integer.parseInt(q.params.get("id"));
            for (Issue is : issues) {
                if (is.id != id) continue;
                issues.remove(is);
                drop(photos, is.pics);
                return Router.reply(20000, "删除成功", null);
            }
            return Router.reply(20001, "数据不存在", null);
        });

        r.on("GET", "/repair/{name}", q -> photo(photos, q.params.get("name")));
        r.on("GET", "/phissue/{name}", q -> photo(photos, "phissue/" + q.params.get("name")));
    }

    /** One page (from 1) of a list, as {hasNextPage, list}. */
    private static Map<String, Object> page(List<?> found, String page, String size) {
        int p = Integer.parseInt(page), n = Integer.parseInt(size);
        if (p < 1 || n < 1) throw new Router.BadRequest("page and size start at 1");
        int from = Math.min((p - 1) * n, found.size());
        int to = Math.min(from + n, found.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hasNextPage", to < found.size());
        data.put("list", found.subList(from, to));
        return data;
    }

    /** Stores the uploaded files as <prefix><id>-<n>.<ext> and answers their names, comma-separated. */
    private static String keep(Map<String, byte[]> photos, String prefix, String id, Multipart m) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : m.fileList) {
            String ext = file.getKey().contains(".") ? file.getKey().substring(file.getKey().lastIndexOf('.')) : ".jpg";
            String name = prefix + id + "-" + (names.size() + 1) + ext;
            photos.put(name, file.getValue());
            names.add(name);
        }
        return String.join(",", names);
    }

    private static void drop(Map<String, byte[]> photos, String pics) {
        for (String name : pics.split(",")) photos.remove(name);
    }

    /** Whether one of the item's colours or sizes has this name. */
    private static boolean has(JsonObject item, String list, String key, String name) {
        for (JsonElement e : item.getAsJsonArray(list)) if (e.getAsJsonObject().get(key).getAsString().equals(name)) return true;
        return false;
    }

    private static byte[] photo(Map<String, byte[]> photos, String name) {
        byte[] bytes = photos.get(name);
        if (bytes == null) throw new Router.BadRequest("no such photo");
        return bytes;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
