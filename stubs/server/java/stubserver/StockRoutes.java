// Stand-in for the app's REST server: each shop's stock, filtered by season and category, the stock PDF it writes and serves, and the item pictures.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StockRoutes {
    /** The ShopStockFilter body the app sends. */
    static class Filter {
        String shop;
        String shopName;
        String season;
        List<String> categories;
    }

    private static final int ROWS_PER_PAGE = 4;

    static void register(Router r, State s) {
        Map<String, String> categories = new LinkedHashMap<>();
        List<Map<String, String>> attributes = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("stockAttributes")) {
            JsonObject a = e.getAsJsonObject();
            categories.put(a.get("sxdm").getAsString(), a.get("sxmc").getAsString());
            attributes.add(Map.of("sxdm", a.get("sxdm").getAsString(), "sxmc", a.get("sxmc").getAsString()));
        }
        List<JsonObject> stock = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("stock")) stock.add(e.getAsJsonObject());
        Map<String, byte[]> files = new HashMap<>();

        r.on("GET", "/fjsx10", q -> Router.reply(20000, "", attributes));

        // Item pictures, one placeholder for every item of the seed data: "/<brand>\<brand><item>.jpg" for
        // a stock item, "/brand/brand<code>.jpg" for a promoted item (its itemid without the last letter).
        r.on("GET", "/{picture}", q -> {
            for (JsonObject item : stock) {
                String file = "\\" + item.get("pinpai").getAsString() + item.get("itemName").getAsString() + ".jpg";
                if (q.params.get("picture").endsWith(file)) return s.itemPicture;
            }
            throw new Router.NotFound("no such picture");
        });
        r.on("GET", "/brand/{picture}", q -> {
            for (JsonElement e : s.data.getAsJsonArray("promoted")) {
                String id = e.getAsJsonObject().get("itemid").getAsString();
                if (q.params.get("picture").equals("brand" + id.substring(0, id.length() - 1) + ".jpg")) return s.itemPicture;
            }
            throw new Router.NotFound("no such picture");
        });

        r.on("POST", "/stock/getZKStockByShopName", q -> {
            Filter f = q.json(Filter.class);
            String refused = check(f, stock, categories);
            if (refused != null) return Router.reply(20001, refused, null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject item : filter(f, stock)) {
                List<Map<String, Object>> colors = new ArrayList<>();
                for (Map.Entry<String, JsonElement> c : item.getAsJsonObject("colors").entrySet()) {
                    colors.add(Map.of("color", c.getKey(), "total", c.getValue().getAsInt()));
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("itemName", item.get("itemName").getAsString());
                row.put("totalSaleNum", item.get("sold").getAsInt());
                row.put("price", item.get("price").getAsString());
                row.put("dalei2", categories.get(item.get("cate").getAsString()));
                row.put("pinpai", item.get("pinpai").getAsString());
                row.put("fdate", item.get("fdate").getAsString());
                row.put("colorList", colors);
                rows.add(row);
            }
            return Router.reply(20000, "", rows);
        });

        // Writes the filtered stock as a PDF named the way the app looks for it on the phone.
        r.on("POST", "/stock/getShopStockFile", q -> {
            Filter f = q.json(Filter.class);
            String refused = check(f, stock, categories);
            if (refused != null) return Router.reply(20001, refused, null);
            List<JsonObject> items = filter(f, stock);
            if (items.isEmpty()) return Router.reply(20001, "没有符合条件的库存", null);
            String cats = f.categories == null || f.categories.isEmpty() ? "" : "-" + String.join("", f.categories);
            String name = LocalDate.now() + (f.shopName == null ? "" : f.shopName) + "-" + (f.season == null ? "全部" : f.season) + cats + ".pdf";
            files.put(name, pdf("Stock " + f.shop + " " + LocalDate.now() + " season " + (f.season == null ? "all" : f.season) + cats, items));
            return Router.reply(20000, "生成成功", name);
        });

        r.on("GET", "/pdf/stock/{name}", q -> {
            byte[] file = files.get(q.params.get("name"));
            if (file == null) throw new Router.BadRequest("no such file");
            return file;
        });

        // The whole stock of one shop, written on each request.
        r.on("GET", "/stock/getShopStockFile/{shop}/", q -> {
            Filter f = new Filter();
            f.shop = q.params.get("shop");
            String refused = check(f, stock, categories);
            if (refused != null) throw new Router.BadRequest(refused);
            return pdf("Stock " + f.shop + " " + LocalDate.now(), filter(f, stock));
        });
    }

    private static String check(Filter f, List<JsonObject> stock, Map<String, String> categories) {
        if (stock.stream().noneMatch(i -> i.get("shop").getAsString().equals(f.shop))) return "店铺没有库存数据: " + f.shop;
        if (f.season != null && !f.season.equals("1") && !f.season.equals("2")) return "季节只能是1(当季)或2(全部)";
        if (f.categories != null) {
            for (String c : f.categories) if (!categories.containsKey(c)) return "品类不存在: " + c;
        }
        return null;
    }

    /** The shop's items in the chosen categories (all when none), this season's only for season 1, best sellers first. */
    private static List<JsonObject> filter(Filter f, List<JsonObject> stock) {
        int month = LocalDate.now().getMonthValue();
        String current = month >= 3 && month <= 8 ? "春夏" : "秋冬";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : stock) {
            if (!item.get("shop").getAsString().equals(f.shop)) continue;
            if ("1".equals(f.season) && !item.get("season").getAsString().equals(current)) continue;
            if (f.categories != null && !f.categories.isEmpty() && !f.categories.contains(item.get("cate").getAsString())) continue;
            found.add(item);
        }
        found.sort(Comparator.comparingInt((JsonObject i) -> i.get("sold").getAsInt()).reversed());
        return found;
    }

    /** A plain PDF: the title and ROWS_PER_PAGE items a page, in Helvetica. */
    static byte[] pdf(String title, List<JsonObject> items) {
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < items.size() || i == 0; i += ROWS_PER_PAGE) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 18 TL (" + title + ") Tj T*");
            for (JsonObject item : items.subList(i, Math.min(i + ROWS_PER_PAGE, items.size()))) {
                int total = 0;
                for (Map.Entry<String, JsonElement> c : item.getAsJsonObject("colors").entrySet()) total += c.getValue().getAsInt();
                text.append(" (").append(item.get("itemName").getAsString()).append("  category ").append(item.get("cate").getAsString())
                        .append("  price ").append(item.get("price").getAsString()).append("  sold ").append(item.get("sold").getAsInt())
                        .append("  in stock ").append(total).append(") Tj T*");
            }
            pages.add(text.append(" ET").toString());
        }
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages.size(); p++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + pages.get(p).length() + " >>\nstream\n" + pages.get(p) + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int o = 0; o < objects.size(); o++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (o + 1) + " 0 obj\n" + objects.get(o) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
