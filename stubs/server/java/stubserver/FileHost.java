// Stand-in for the file host files.example (the hosts file maps it to 127.0.0.2, ports 8068 and 8001): relays each request to the routes on 127.0.0.1 and answers it the way common file servers do, with byte ranges and the headers named "Content-Length" and "Content-Range".
// The JDK's HttpServer writes "Content-length"; Aria, written against Android's case-blind header map, looks the length up by its exact name and cannot download from it.
package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class FileHost {
    static void start(int... ports) throws IOException {
        for (int port : ports) {
            ServerSocket server;
            try {
                server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.2"));
            } catch (BindException inUse) {
                continue; // another stub process already serves this port
            }
            Thread thread = new Thread(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        answer(socket, port);
                    } catch (IOException ignored) {
                        // the client left early; serve the next one
                    }
                }
            }, "file-host-" + port);
            thread.setDaemon(true);
            thread.start();
        }
    }

    private static void answer(Socket socket, int port) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String first = in.readLine();
        if (first == null) return;
        String[] request = first.split(" ");
        long from = -1;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("range: bytes=")) from = Long.parseLong(line.substring(13, line.indexOf('-')));
        }
        HttpURLConnection relay = (HttpURLConnection) new URL("http://127.0.0.1:" + port + request[1]).openConnection();
        relay.setRequestMethod(request[0]);
        int status = relay.getResponseCode();
        InputStream stream = status < 400 ? relay.getInputStream() : relay.getErrorStream();
        byte[] body = stream == null ? new byte[0] : stream.readAllBytes();
        int start = status == 200 && from > 0 ? (int) Math.min(from, body.length) : 0;
        String head = status == 200 && from >= 0 && body.length > 0
                ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + (body.length - 1) + "/" + body.length
                : "HTTP/1.1 " + status + " " + relay.getResponseMessage();
        head += "\r\nContent-Type: " + relay.getContentType() + "\r\nContent-Length: " + (body.length - start) + "\r\nConnection: close\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body, start, body.length - start);
        out.flush();
    }
}
