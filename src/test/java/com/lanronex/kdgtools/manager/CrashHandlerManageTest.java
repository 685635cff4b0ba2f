package com.lanronex.kdgtools.manager;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import stubserver.LogRoutes;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerManageTest extends StubServerTest {

    /**
     * Robolectric adds an instance field to android.os.Build, which the device-info step reads as
     * static; on a device Build has only static fields. That step alone is left out here. It is
     * set in robolectric.properties, so that every test shares one sandbox and one stub server.
     */
    @Implements(CrashHandlerManage.class)
    public static class NoDeviceInfo {
        @Implementation
        protected void collectDeviceInfo(Context context, String exError) {
        }
    }

    @Test
    public void uncaughtExceptionIsLoggedAndSent() throws Exception {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash for the log");
        });
        crashing.start();
        crashing.join();

        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logan/logan.log");
        String written = new String(Files.readAllBytes(log.toPath()));
        assertTrue(written.contains("java.lang.IllegalStateException: crash for the log"));
        assertTrue(written.contains("CrashHandlerManageTest"));
        // the handler gives the upload 3 s; on a loaded machine it may end later
        waitFor(() -> ShadowLog.getLogsForTag("CrashHandlerManage").stream()
                .anyMatch(l -> l.msg.startsWith("日志上传结果, http状态码: 200")));
        assertTrue(LogRoutes.RECEIVED.stream().anyMatch(s -> s.contains("crash for the log")));
    }
}
