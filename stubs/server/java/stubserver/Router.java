// Stand-in for the app's REST server: routes a method and path pattern to a handler and writes its answer as JSON.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Router implements HttpHandler {
    // API: r.on("POST", "/api/x/{id}", q -> Router.reply(20000, "", data)); q.params/q.query/q.headers, q.text(), q.json(Cls), q.form().fields/fileList; answer -> JSON 200 (byte[] -> file), BadRequest -> 400, NotFound -> 404.
    public interface Handler {
        Object handle(Request q);
    }

    public static class BadRequest extends RuntimeException {
        public BadRequest(String message) {
            super(message);
        }
    }

    public static class NotFound extends RuntimeException {
        public NotFound(String message) {
            super(message);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final List<Object[]> routes = new ArrayList<>();

    public void on(String method, String pattern, Handler handler) {
        routes.add(new Object[]{method, pattern.split("/"), handler});
    }

    /** The {code, message, data} envelope every endpoint answers with. */
    public static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    public static class Request {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Headers headers;
        public final byte[] body;

        Request(String method, Headers headers, byte[] body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public <T> T json(Class<T> type) {
            T value = GSON.fromJson(text(), type);
            if (value == null) throw new BadRequest("empty body");
            return value;
        }

        public Multipart form() {
            return new Multipart(headers.getFirst("Content-Type"), body);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request q = new Request(ex.getRequestMethod(), ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) q.query.put(decode(pair), "");
                    else q.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            Handler handler = match(q, ex.getRequestURI().getRawPath().split("/"));
            if (handler == null) {
                status = 404;
                answer = reply(404, "no route", null);
            } else {
                // Requests arrive on one thread per port; route classes keep plain collections.
                synchronized (this) {
                    answer = handler.handle(q);
                }
            }
        } catch (NotFound e) {
            status = 404;
            answer = reply(404, e.getMessage(), null);
        } catch (BadRequest | JsonParseException | IllegalArgumentException e) {
            status = 400;
            answer = reply(400, String.valueOf(e.getMessage()), null);
        }
        // A handler that answers bytes serves a file; anything else is written as JSON.
        boolean file = answer instanceof byte[];
        byte[] out = file ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Handler match(Request q, String[] path) {
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!route[0].equals(q.method) || pattern.length != path.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < path.length && ok; i++) {
                String seg = decode(path[i].replace("+", "%2B"));
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), seg);
                } else {
                    ok = pattern[i].equals(seg);
                }
            }
            if (ok) {
                q.params.putAll(params);
                return (Handler) route[2];
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
