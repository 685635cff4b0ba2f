/*
 * Tests registration. The form is opened from LoginActivity's register link and filled in, with
 * the first user type chosen and, optionally, a shop found by search. After a successful
 * registration the new user can log in and MainActivity shows the chosen shop. Bad input is
 * refused with its own message, and the seeded user's phone number is refused as already
 * registered. Each helper call builds fresh activities, so attempts never share state.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends StubServerTest {

    /** Opens the form from LoginActivity's register link, fills it (a shop searched by its first two letters) and taps register. */
    private RegisterActivity register(String phone, String password, String rePassword, String name, String shop) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_tv).performClick();
        shadowOf(getMainLooper()).idle();
        // The form is built from the intent that the login screen's register link started.
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
        ((EditText) form.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) form.findViewById(R.id.edt_password)).setText(password);
        ((EditText) form.findViewById(R.id.edt_re_password)).setText(rePassword);
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        form.findViewById(R.id.tv_user_type).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The shop is searched by its first two characters, for example 南京 for 南京路店; when shop is
        // null the choice is skipped.
        if (shop != null) chooseShop(form, R.id.shop_ll, shop.substring(0, 2), shop);
        form.findViewById(R.id.register_btn).performClick();
        return form;
    }

    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // This waits for any toast at all, leaving the caller to judge the outcome.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    @Test
    public void registeredUsersLogInToTheShopTheyChose() {
        // Two new numbers with different shops, so each user must land on their own shop.
        String[][] users = {{"13700000001", "南京路店"}, {"13700000002", "北京王府井店"}};
        for (String[] user : users) {
            RegisterActivity form = register(user[0], "abc123", "abc123", "王五", user[1]);
            assertEquals(user[1], ((TextView) form.findViewById(R.id.edt_shop)).getText().toString());
            // A successful registration closes the form; its toast is checked after that.
            waitFor(form::isFinishing);
            assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
            // Clearing the toast stops logIn's wait from returning on the registration toast.
            ShadowToast.reset();
            LoginActivity login = logIn(user[0], "abc123");
            // A finished login screen means the login succeeded.
            assertTrue(login.isFinishing());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
            assertEquals(user[1], ((TextView) main.findViewById(R.id.shop_name)).getText().toString());
        }
    }

    @Test
    public void formChecksAndDuplicatePhone() {
        register("", "abc123", "abc123", "王五", null);
        // The form checks run in this order: empty phone, badly formed phone, passwords that
        // differ, empty name.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        register("1380013", "abc123", "abc123", "王五", null);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        register("13700000003", "abc123", "abc124", "王五", null);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        register("13700000003", "abc123", "abc123", "", null);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        // 13800138000 is the seeded user, so the server refuses the number and the form stays
        // open.
        RegisterActivity form = register("13800138000", "abc123", "abc123", "王五", null);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());
    }
}
