/*
 * Checks crash handling end to end. A thread dies with an uncaught exception, and the test expects
 * the crash to be written to the log file under files/logan, uploaded to the stub server's log
 * route with HTTP 200, and then passed to the handler that was the default before initCrash.
 */
package com.lanronex.kdgtools.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.LogRoutes;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerManageTest extends StubServerTest {

    @Test
    public void uncaughtExceptionIsLoggedAndSentThenHandedToTheSystemHandler() throws Exception {
        // the handler found at start, which on a device ends the process
        List<Throwable> handedOn = new CopyOnWriteArrayList<>();
        // The recorder must be installed before initCrash, because the last assertion expects the
        // crash to reach it. The list is thread-safe because the recorder runs on the crashing
        // thread while the test thread reads it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        CrashHandlerManage.getInstance().initCrash(RuntimeEnvironment.getApplication());
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash for the log");
        });
        // join returns only after the dying thread has finished its uncaught handler, so the file
        // check below sees what that handler wrote.
        crashing.start();
        crashing.join();

        // The path is relative to the app's internal files directory.
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logan/logan.log");
        String written = new String(Files.readAllBytes(log.toPath()));
        assertTrue(written.contains("java.lang.IllegalStateException: crash for the log"));
        // The log must name this test class, so the stack frames, and not only the message, have
        // to be written.
        assertTrue(written.contains("CrashHandlerManageTest"));
        // the handler gives the upload 3 s; on a loaded machine it may end later
        waitFor(() -> ShadowLog.getLogsForTag("CrashHandlerManage").stream()
                .anyMatch(l -> l.msg.startsWith("日志上传结果, http状态码: 200")));
        // RECEIVED holds what the stub server's log route recorded; one entry must carry the crash
        // message.
        assertTrue(LogRoutes.RECEIVED.stream().anyMatch(s -> s.contains("crash for the log")));
        // Index 0 must be this crash, so no other exception may reach the recorder first.
        assertEquals("crash for the log", handedOn.get(0).getMessage());
    }
}
