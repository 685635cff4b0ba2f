// Stand-in for the Logan logging library (not served by any registry): told the HTTP status of a log upload.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
