// Stand-in for the app's REST server: login, registration and the app version check.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AccountRoutes {
    /** The User body the app sends (model.User); the seed users have the same fields. */
    static class User {
        String phone;
        String password;
        String shopID;
        String shop;
        String name;
        String type;
        String token;
        /** Marked in the data file: the server refuses this user's app as too old (code 20007). */
        Boolean needsUpdate;
    }

    /** The version the server offers; tests may raise versionCode. */
    public static JsonObject version;

    static void register(Router r, State s) {
        Map<String, User> users = new LinkedHashMap<>();
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            User u = Router.GSON.fromJson(e, User.class);
            users.put(u.phone, u);
        }
        version = s.data.getAsJsonObject("version");

        r.on("POST", "/api/userInfo/login", q -> {
            User in = q.json(User.class);
            User u = users.get(in.phone);
            if (u == null) return Router.reply(20001, "用户不存在", null);
            // The app sends the MD5 hex of the password; its letter case is not fixed.
            if (in.password == null || !in.password.equalsIgnoreCase(u.password)) {
                return Router.reply(20002, "密码错误", null);
            }
            if (Boolean.TRUE.equals(u.needsUpdate)) return Router.reply(20007, "app版本过低,请升级", null);
            u.token = UUID.randomUUID().toString();
            return Router.reply(20000, "登录成功", u);
        });

        r.on("POST", "/api/userInfo", q -> {
            User in = q.json(User.class);
            if (in.phone == null || in.password == null) throw new Router.BadRequest("phone and password required");
            if (users.containsKey(in.phone)) return Router.reply(20001, "该手机号已注册", null);
            in.token = null;
            in.needsUpdate = null;
            users.put(in.phone, in);
            return Router.reply(20000, "注册成功", null);
        });

        r.on("GET", "/api/app/version", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("versionCode", version.get("versionCode").getAsInt());
            data.put("appurl", "http://files.example:8068/app/kdgtools.apk");
            data.put("versionInfo", version.get("versionInfo").getAsString());
            return Router.reply(20000, "", data);
        });

        // The new version's installer that UpdateActivity downloads.
        r.on("GET", "/app/kdgtools.apk", q -> ("kdgtools " + version.get("versionCode")).getBytes());
    }
}
