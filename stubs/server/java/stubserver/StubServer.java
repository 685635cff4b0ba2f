// Stand-in for the app's REST server: binds the ports the app's URLs name and serves the route classes below.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class StubServer {
    private static final int[] PORTS = {8002, 1435, 8068, 8001};
    private static boolean started;
    private static final List<HttpServer> servers = new ArrayList<>();

    public static synchronized void start() {
        if (started) return;
        Router router = new Router();
        try {
            State state = new State(Path.of(System.getProperty("stub.data", "stubs/server/data.json")));
            AccountRoutes.register(router, state);
            ShopRoutes.register(router, state);
            ItemRoutes.register(router, state);
            DeliveryRoutes.register(router, state);
            ShopInfoRoutes.register(router, state);
            FareRoutes.register(router, state);
            StocktakeRoutes.register(router, state);
            TransferRoutes.register(router, state);
            LogRoutes.register(router, state);
            StockRoutes.register(router, state);
            PriceRoutes.register(router, state);
            GroupRoutes.register(router, state);
            ReimburseRoutes.register(router, state);
            RepairRoutes.register(router, state);
            for (int port : PORTS) {
                HttpServer server;
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                } catch (BindException inUse) {
                    continue; // another stub process already serves this port
                }
                server.createContext("/", router);
                server.start();
                servers.add(server);
            }
            // files.example: its own address in the hosts file, relaying to the routes above
            FileHost.start(8068, 8001);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        started = true;
    }

    /** Frees the ports, so that the next start() serves fresh state seeded from the data file (the tests start one per test class). */
    public static synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
        started = false;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }
}
