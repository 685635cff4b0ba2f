/*
 * Checks that every tile on MainActivity starts the right screen. The test first logs in the
 * seeded user through LoginActivity, then builds MainActivity from the intent that the login
 * started. It clicks each tile and compares the class named in the next started intent. Screens
 * are never actually launched; only their intents are checked.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StubServerTest {

    @Test
    public void eachTileOpensItsScreen() {
        // LinkedHashMap keeps insertion order, so tiles are clicked in the listed order and a
        // failure points to the first wrong tile.
        Map<Integer, Class<?>> tiles = new LinkedHashMap<>();
        tiles.put(R.id.check_ph_ll, CheckPhActivity.class);
        tiles.put(R.id.shop_hd, HDTCActivity.class);
        tiles.put(R.id.shop_th, ShopThActivity.class);
        tiles.put(R.id.shop_pd_rl, PdListActivity.class);
        tiles.put(R.id.shop_stock_info_ll, ShopStockInfoActivity.class);
        tiles.put(R.id.rl_price, SearchPriceActivity.class);
        tiles.put(R.id.ll_item_zt, ZTItemActivity.class);
        tiles.put(R.id.ll_item_stock, ItemStockActivity.class);
        tiles.put(R.id.ll_other, GroupDetailActivity.class);
        tiles.put(R.id.ll_reimburse, NewReimbursementActivity.class);
        tiles.put(R.id.shop_info_rl, SubmitShopInfoActivity.class);
        tiles.put(R.id.shop_local, ShopLocalActivity.class);
        tiles.put(R.id.ll_fare, ShopFareActivity.class);
        tiles.put(R.id.ll_repair, RepairActivity.class);
        tiles.put(R.id.repaire_call, AddRepairActivity.class);
        tiles.put(R.id.shop_ph_issue, ShopPHIssueActivity.class);

        // Main is reached through a real login because it shows data stored at login, such as the
        // user's shop.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // Waiting for the login to finish makes sure the intent for MainActivity has already been
        // started.
        waitFor(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        for (Map.Entry<Integer, Class<?>> tile : tiles.entrySet()) {
            main.findViewById(tile.getKey()).performClick();
            // nextStarted takes the next started intent, so each click is checked against the
            // intent it produced and not against an earlier one.
            Intent screen = nextStarted(main);
            assertEquals(tile.getValue().getName(), screen.getComponent().getClassName());
            // The group screen also receives the user's shop name and id as extras, the same
            // values the login stored.
            if (tile.getValue() == GroupDetailActivity.class) {
                assertEquals("测试店", screen.getStringExtra("GROUP_NAME"));
                assertEquals("XY16", screen.getStringExtra("GROUP_ID"));
            }
        }
    }
}
