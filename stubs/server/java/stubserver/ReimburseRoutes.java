// Stand-in for the app's REST server: reimbursements (fee types, daily report ids, search with paging, add with photos, delete) and their photos.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReimburseRoutes {
    static class Detail {
        String reimburseDetailName;
        String reimburseDetailMoney;
    }

    static class Step {
        String reimburseCheckName;
        int state;
    }

    /** A report as model.ReimburseReport reads it, plus what the add request carried. */
    static class Report {
        String id, reimburseSubmitName, reimburseUsername, reimburseDate, reimburseName, reimburseType, reimburseShop;
        String reimburseDes = "", reimburseRebackName = "", reimburseRebackReason = "", pics = "";
        double reimburseMoney;
        int reimburseState;
        boolean canDelete;
        List<Detail> details = new ArrayList<>();
        String reportId, submitPhone, userType;
        JsonElement fare;
    }

    static class Item {
        Report report;
        List<Step> processList = new ArrayList<>();
    }

    /** The search body (model.ReimburseReportFilter). */
    static class Filter {
        String state, startDate, endDate, name;
    }

    static void register(Router r, State s) {
        JsonObject seed = s.data.getAsJsonObject("reimburse");
        List<String> feeTypes = Router.GSON.fromJson(seed.get("expenditure"), new TypeToken<List<String>>() {}.getType());
        List<String> approvers = Router.GSON.fromJson(seed.get("approvers"), new TypeToken<List<String>>() {}.getType());
        List<JsonObject> dailyReports = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("dailyReports")) dailyReports.add(e.getAsJsonObject());
        // Newest first, as the list shows them.
        List<Item> items = Router.GSON.fromJson(seed.get("reports"), new TypeToken<List<Item>>() {}.getType());
        int[] nextId = {1};
        for (Item it : items) nextId[0] = Math.max(nextId[0], Integer.parseInt(it.report.id) + 1);
        Map<String, byte[]> photos = new HashMap<>();

        r.on("GET", "/api/pass/expenditure", q -> Router.reply(20000, "", feeTypes));

        r.on("GET", "/api/pass/dailyReport/reportId/{date}/{shopName}", q -> {
            JsonObject report = dailyReport(dailyReports, q.params.get("date"), q.params.get("shopName"), null);
            if (report == null) return Router.reply(20001, "该日期没有店铺日报,请先提交日报", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", report.get("id").getAsString());
            data.put("fee", report.get("fee").getAsDouble());
            return Router.reply(20000, "日报合计费用 " + report.get("fee").getAsDouble(), data);
        });

        // The name's reports within the dates, newest first, one page of them.
        r.on("POST", "/api/pass/reimburseReport/search/{page}/{size}", q -> {
            Filter f = q.json(Filter.class);
            int page = Integer.parseInt(q.params.get("page"));
            int size = Integer.parseInt(q.params.get("size"));
            if (page < 1 || size < 1) throw new Router.BadRequest("page and size start at 1");
            List<Item> found = new ArrayList<>();
            for (Item it : items) {
                Report rp = it.report;
                if (!rp.reimburseSubmitName.equals(f.name)
                        || !empty(f.startDate) && rp.reimburseDate.compareTo(f.startDate) < 0
                        || !empty(f.endDate) && rp.reimburseDate.compareTo(f.endDate) > 0
                        || !empty(f.state) && !f.state.equals(String.valueOf(rp.reimburseState))) continue;
                rp.canDelete = deletable(it);
                found.add(it);
            }
            int from = Math.min((page - 1) * size, found.size());
            int to = Math.min(from + size, found.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hasNextPage", to < found.size());
            data.put("list", found.subList(from, to));
            return Router.reply(20000, "", data);
        });

        r.on("POST", "/api/pass/reimburseReport/add", q -> {
            Multipart m = q.form();
            Map<String, String> f = m.fields;
            if (Integer.parseInt(f.getOrDefault("appVersion", "0").trim()) < minAppVersion(seed)) {
                return Router.reply(20015, "app版本过低,请先更新", null);
            }
            for (String key : new String[]{"reimbursementUserName", "reimbursementName", "reimbursementType",
                    "reimbursementShop", "reimbursementMoney", "submitName", "reimbursementDate"}) {
                if (empty(f.get(key))) return Router.reply(20001, "缺少 " + key, null);
            }
            String type = f.get("reimbursementType");
            if (!type.equals("店铺费用") && !type.equals("出差费")) return Router.reply(20001, "未知的报销类型 " + type, null);
            List<Detail> details = Router.GSON.fromJson(f.getOrDefault("detail", "[]"), new TypeToken<List<Detail>>() {}.getType());
            double detailSum = 0;
            for (Detail d : details) {
                if (!feeTypes.contains(d.reimburseDetailName)) return Router.reply(20001, "未知的费用明细 " + d.reimburseDetailName, null);
                detailSum += Double.parseDouble(d.reimburseDetailMoney);
            }
            if (type.equals("店铺费用")) {
                JsonObject report = dailyReport(dailyReports, null, f.get("reimbursementShop"), f.get("reportId"));
                if (report == null) return Router.reply(20001, "日报不存在,请先提交店铺日报", null);
                if (Math.abs(detailSum - report.get("fee").getAsDouble()) > 0.005) {
                    return Router.reply(20001, "费用明细合计与日报费用合计不符", null);
                }
            }
            Item it = new Item();
            Report rp = it.report = new Report();
            rp.id = String.valueOf(nextId[0]++);
            rp.reimburseSubmitName = f.get("submitName");
            rp.reimburseUsername = f.get("reimbursementUserName");
            rp.reimburseDate = f.get("reimbursementDate");
            rp.reimburseName = f.get("reimbursementName");
            rp.reimburseType = type;
            rp.reimburseShop = f.get("reimbursementShop");
            rp.reimburseDes = f.getOrDefault("remark", "");
            rp.reimburseMoney = Double.parseDouble(f.get("reimbursementMoney"));
            rp.details = details;
            rp.reportId = f.get("reportId");
            rp.submitPhone = f.get("submitPhone");
            rp.userType = f.get("userType");
            rp.fare = JsonParser.parseString(f.getOrDefault("fare", "[]"));
            // Photos are kept under reimburse/<id>-<n>.<ext>; the app loads them from /thumbnail/<name> and /<name>.
            List<String> names = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : m.fileList) {
                String ext = file.getKey().contains(".") ? file.getKey().substring(file.getKey().lastIndexOf('.')) : ".jpg";
                String name = "reimburse/" + rp.id + "-" + (names.size() + 1) + ext;
                photos.put(name, file.getValue());
                names.add(name);
            }
            rp.pics = String.join(",", names);
            for (String approver : approvers) {
                Step step = new Step();
                step.reimburseCheckName = approver;
                it.processList.add(step);
            }
            items.add(0, it);
            return Router.reply(20000, "提交成功", null);
        });

        r.on("DELETE", "/api/pass/reimburseReport/{id}", q -> {
            for (Item it : items) {
                if (!it.report.id.equals(q.params.get("id"))) continue;
                if (!deletable(it)) return Router.reply(20001, "该单据已审核,不能删除", null);
                items.remove(it);
                for (String name : it.report.pics.split(",")) photos.remove(name);
                return Router.reply(20000, "删除成功", null);
            }
            return Router.reply(20001, "单据不存在", null);
        });

        // The thumbnail is the stored photo itself.
        Router.Handler photo = q -> {
            byte[] bytes = photos.get("reimburse/" + q.params.get("name"));
            if (bytes == null) throw new Router.BadRequest("no such photo");
            return bytes;
        };
        r.on("GET", "/reimburse/{name}", photo);
        r.on("GET", "/thumbnail/reimburse/{name}", photo);
    }

    /** Pending and not yet passed by any approver. */
    private static boolean deletable(Item it) {
        if (it.report.reimburseState != 0) return false;
        for (Step step : it.processList) if (step.state != 0) return false;
        return true;
    }

    /** The shop's daily report of a date, or with an id. */
    private static JsonObject dailyReport(List<JsonObject> reports, String date, String shop, String id) {
        for (JsonObject report : reports) {
            if (report.get("shopName").getAsString().equals(shop)
                    && (date == null || report.get("date").getAsString().equals(date))
                    && (id == null || report.get("id").getAsString().equals(id))) return report;
        }
        return null;
    }

    /** The data file's minimum app version; -Dstub.reimburseMinAppVersion overrides it while the server runs. */
    private static int minAppVersion(JsonObject seed) {
        return Integer.getInteger("stub.reimburseMinAppVersion", seed.get("minAppVersion").getAsInt());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
