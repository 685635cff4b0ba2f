/*
 * Drives the app under Robolectric. start resolves the launcher intent, and show builds that
 * activity and prints its visible texts through print. An optional login path then uses
 * StubServerTest's waitFor and nextStarted to follow into the next screen.
 */
package com.lanronex.kdgtools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): starts the stub server, launches the
 * manifest's launcher activity under Robolectric and prints the texts its screen shows. With
 * -Dphone and -Dpassword it logs in and prints the screen that opens next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends StubServerTest {

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's launcher entry. show reads its
        // component, so a null intent here would throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(launch);
        String phone = System.getProperty("phone");
        // Without the phone property, only the first screen is printed. A missing password
        // property types an empty string.
        if (phone != null) {
            ((EditText) screen.findViewById(R.id.edt_username)).setText(phone);
            ((EditText) screen.findViewById(R.id.edt_password)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.login_btn).performClick();
            // Idling the main looper runs the work the click posted before waiting for the login
            // result.
            shadowOf(getMainLooper()).idle();
            // Login counts as done once the screen is finishing. waitFor fails after 30 s and
            // reports the last toast.
            waitFor(screen::isFinishing);
            // nextStarted skips intents that have no component, such as permission requests, to
            // reach the real next screen.
            show(nextStarted(screen));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the view tree is complete
        // before printing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A view that is not visible stops the descent, so nothing under a GONE or INVISIBLE
        // parent is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in brackets. When there is neither, the view
            // prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth-first in child order, so the output follows layout order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
