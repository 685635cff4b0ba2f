// Stand-in for the app's REST server: receives the app's log uploads and keeps them.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class LogRoutes {
    /** Every log text received, oldest first. */
    public static final List<String> RECEIVED = new ArrayList<>();

    static void register(Router r, State s) {
        // each start serves fresh state
        RECEIVED.clear();
        r.on("POST", "/api/log/upload", q -> {
            RECEIVED.add(q.text());
            return Router.reply(20000, "", null);
        });
    }
}
