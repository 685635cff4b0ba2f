// Stand-in for the Logan logging library (not served by any registry): entries go to a plain log file in the app's storage.
package com.dianping.logan;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logan {
    // the stub server keeps what it receives here
    private static final String UPLOAD_URL = "http://www.shop-api.example:8002/api/log/upload";
    private static File sLogFile;

    public static void init(Context context) {
        File dir = new File(context.getFilesDir(), "logan");
        dir.mkdirs();
        sLogFile = new File(dir, "logan.log");
    }

    public static synchronized void w(String log, int type) {
        if (sLogFile == null) {
            throw new RuntimeException("Please initialize Logan first");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(sLogFile, true)) {
            writer.write(time + " [" + type + "] " + log + "\n");
        } catch (IOException ignored) {
        }
    }

    /** Sends the log file to the log endpoint on a background thread and reports the HTTP status. */
    public static void s(Context context, SendLogCallback callback) {
        new Thread(() -> {
            int status = -1;
            byte[] answer = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(UPLOAD_URL).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    synchronized (Logan.class) {
                        out.write(Files.readAllBytes(sLogFile.toPath()));
                    }
                }
                status = conn.getResponseCode();
                answer = conn.getInputStream().readAllBytes();
            } catch (IOException ignored) {
            }
            callback.onLogSendCompleted(status, answer);
        }).start();
    }
}
