package com.lanronex.kdgtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.ui.ChoiceShopActivity;
import com.lanronex.kdgtools.ui.LoginActivity;
import com.lanronex.kdgtools.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stub server for each test class and lets a test run the main looper until a result arrives. */
public abstract class StubServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Runs the steps with the stub server stopped, so the app's requests fail as with no network; it then starts again from its seed data. */
    protected static void withServerDown(Runnable steps) {
        StubServer.stop();
        try {
            steps.run();
        } finally {
            StubServer.start();
        }
    }

    /** Logs in as the seeded user through LoginActivity, then taps a tile of MainActivity and starts its screen. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openFromMain(int tileId) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        Activity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        main.findViewById(tileId).performClick();
        Intent screen = nextStarted(main);
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(screen.getComponent().getClassName()), screen).setup().get();
    }

    /** Opens ChoiceShopActivity from the button, searches the text and taps the named shop (without a name, goes back), and hands its result back. */
    protected static void chooseShop(Activity form, int button, String search, String name) {
        form.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toList = nextStarted(form);
        assertEquals(ChoiceShopActivity.class.getName(), toList.getComponent().getClassName());
        ChoiceShopActivity list = Robolectric.buildActivity(ChoiceShopActivity.class, toList).setup().get();
        if (name != null) {
            ((EditText) list.findViewById(R.id.shop_name_edt)).setText(search);
            list.findViewById(R.id.search_btn).performClick();
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            waitFor(() -> rows.getChildCount() > 0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.name_text)).getText().toString())) {
                    rows.getChildAt(i).performClick();
                }
            }
        } else {
            list.findViewById(R.id.back_shop).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** The next activity the given one started, past permission requests. */
    protected static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
