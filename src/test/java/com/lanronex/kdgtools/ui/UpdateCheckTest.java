/*
 * Tests the update check against the stub server's version route, whose versionCode a test may
 * raise and which is set back to 222 after each test. Each check is observed through the
 * UPDATE_INFO broadcasts the checker sends: opening LoginActivity yields one, and a login rejected
 * as too old yields a second. A newer code makes LoginActivity start UpdateActivity, whose update
 * button downloads the package into the app path; an equal code starts nothing.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.update.UpdateActivity;
import com.lanronex.kdgtools.utils.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends StubServerTest {

    @After
    public void restoreVersion() {
        // The version route is static shared state, so a raised code has to be put back or later
        // tests would be offered an update.
        AccountRoutes.version.addProperty("versionCode", 222);
    }

    /** Counted on a copy: UpdateChecker broadcasts from its own thread while the test reads the list. */
    private int updateBroadcasts() {
        return (int) new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).stream()
                .filter(i -> "UPDATE_INFO".equals(i.getAction())).count();
    }

    @Test
    public void newerVersionOpensUpdateAndDownloads() throws Exception {
        // 223 is one above the code restored after each test, so the check at login sees a newer
        // version.
        AccountRoutes.version.addProperty("versionCode", 223);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waiting for the broadcast first makes sure the check has finished before the started
        // intent is read.
        waitFor(() -> updateBroadcasts() == 1);
        Intent next = nextStarted(login);
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertEquals(AccountRoutes.version.get("versionInfo").getAsString(),
                ((TextView) update.findViewById(R.id.tv_content)).getText().toString());
        update.findViewById(R.id.tv_update).performClick();
        View install = update.findViewById(R.id.tv_install);
        waitFor(() -> install.getVisibility() == View.VISIBLE);
        // The stub server's package body is text naming the version, so these bytes show that the
        // 223 build was saved as kdgtools.apk.
        assertEquals("kdgtools 223", new String(Files.readAllBytes(new File(FileUtils.getAppPath() + "kdgtools.apk").toPath())));
    }

    @Test
    public void sameVersionOpensNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> updateBroadcasts() == 1);
        // The check still broadcasts once with an equal code, but no activity is started.
        assertNull(nextStarted(login));
    }

    @Test
    public void tooOldAtLoginShowsMessageAndChecksAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText("13900139000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // The rejected login triggers a second check, so two broadcasts in all, while versionCode
        // stays at 222.
        waitFor(() -> updateBroadcasts() == 2);
        assertEquals("app版本过低,请升级", ShadowToast.getTextOfLatestToast());
        // The rejection leaves the login screen open rather than finishing it.
        assertTrue(!login.isFinishing());
    }
}
