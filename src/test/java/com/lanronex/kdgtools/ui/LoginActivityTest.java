/*
 * Tests the login screen against the stub server. A seeded user logs in, their details are stored
 * in the "config" preferences, and MainActivity opens. Bad form input is refused on the device
 * without a request being sent. A wrong password leaves the user on the form with the server's
 * message shown. Each call to login builds a fresh activity, so form state never carries over
 * between attempts.
 */
package com.lanronex.kdgtools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.MD5Util;
import com.lanronex.kdgtools.utils.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StubServerTest {

    private LoginActivity login(String phone, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        // ButterKnife re-enables clicks through a post on the main looper
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void seededUserLogsInAndReachesMainScreen() {
        LoginActivity activity = login("13800138000", "123456");
        // The login request completes asynchronously, so the test polls for the success toast
        // before reading preferences.
        waitFor(() -> "登录成功!".equals(ShadowToast.getTextOfLatestToast()));

        SharedPreferences prefs = UIUtils.getContext().getSharedPreferences("config", 0);
        assertEquals("13800138000", prefs.getString("USERNAME", null));
        assertEquals("XY16", prefs.getString("shopID", null));
        assertEquals("测试店", prefs.getString("shopName", null));
        assertEquals("张三", prefs.getString("Name", null));
        assertEquals("1", prefs.getString("Type", null));
        // Only the token's length is checked, because its value is not fixed.
        assertEquals(36, prefs.getString("token", "").length());

        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent that login started, and shows the shop name taken
        // from the login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("测试店", ((TextView) main.findViewById(R.id.shop_name)).getText().toString());
    }

    @Test
    public void formChecksRefuseBeforeSending() {
        login("", "123456");
        // These toasts are asserted right after the click without waiting, which holds only
        // because the checks run before any request is made; they run in the order empty phone,
        // badly formed phone, empty password.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        login("12345", "123456");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        login("13800138000", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = login("13800138000", "bad-password");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal from the server keeps the login screen open for another try.
        assertFalse(activity.isFinishing());
        // only the password's hash is kept, the form the server takes
        assertEquals(MD5Util.getMD5("bad-password"), UIUtils.getContext().getSharedPreferences("config", 0).getString("Password", null));
    }
}
