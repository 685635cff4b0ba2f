/*
 * Robolectric tests for the shop return screen, driven through helpers shared with the HDTC and
 * scan tests. One test scans one item, adds one by hand and sets a remark, then checks the order
 * recorded by TransferRoutes. The other uses unloaded to build a screen whose catalogue never
 * loaded. It then checks that any entry offers a reload, that nothing is added before the reload,
 * and that an empty list is refused.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.lastOrder;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.open;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.pickByHand;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.submit;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.tap;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.click;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.dialog;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.TransferRoutes;

@RunWith(RobolectricTestRunner.class)
public class ShopThActivityTest extends StubServerTest {
    /**
     * Message of the dialog shown when an entry is tried before the catalogue has loaded.
     */
    static final String RELOAD = "加载商品目录失败,重新加载...";

    /**
     * Builds a screen whose requests at start wait on held, so its catalogue stays unloaded, and backs out of its
     * loading dialog. Until then frames wait for the clock, so that idling ends while the dialog spins; the clock then
     * moves on to the frame due, which lets the main looper's queue through again.
     */
    static <T extends BaseActivity> T unloaded(Class<T> type, Intent intent, TestScheduler held) {
        ShadowChoreographer.setPaused(true);
        // Every io-scheduler request made during setup goes to held. Work on held runs only when
        // that scheduler is advanced.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        try {
            T screen = Robolectric.buildActivity(type, intent).setup().get();
            // Backing out of the loading dialog leaves the screen usable with no catalogue.
            screen.dialog.onBackPressed();
            return screen;
        } finally {
            // The schedulers and frames are restored even if setup fails, so later tests are not
            // affected.
            RxJavaPlugins.reset();
            ShadowChoreographer.setPaused(false);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void twoItemsAreReturnedWithARemark() throws Exception {
        ShopThActivity th = open(R.id.shop_th);
        scan(th, "K23020341");
        // the second by hand: item from the chooser, then colour and size
        tap(th, R.id.continuous_add_btn);
        pickByHand(th, "W5101");

        tap(th, R.id.continuous_remark_btn);
        Dialog remark = dialog(R.id.edt_remark);
        ((EditText) remark.findViewById(R.id.edt_remark)).setText("鞋盒破损 ");
        click(remark, R.id.positive_btn);
        assertEquals("鞋盒破损", ((TextView) th.findViewById(R.id.continuous_remark_btn)).getText().toString());

        assertEquals("请在ipos端确认单据", submit(th, "单据生成成功"));
        click(dialog("单据生成成功"), R.id.btn_pos);
        // A confirmed submit clears the list.
        assertEquals(0, th.list.size());
        TransferRoutes.Order order = lastOrder();
        // A return carries no target shop, unlike a transfer.
        assertNull(order.targetShopID);
        assertEquals("张三(测试店)--手机做单---鞋盒破损", order.remark);
        // Each code maps to its quantity, one of each.
        assertEquals(Map.of("W510101B36", 1, "K23020341", 1), order.lines);
    }

    @Test
    public void entriesBeforeTheCatalogueOfferAReloadAndAnEmptyListIsRefused() throws Exception {
        open(R.id.shop_th);
        // a second screen whose catalogue request never goes out
        ShopThActivity th = unloaded(ShopThActivity.class, null, new TestScheduler());
        tap(th, R.id.continuous_add_btn);
        pickByHand(th, "W5101");
        // Dismissing the reload dialog drops the entry; the scan after it is dropped in the same
        // way, leaving the list empty.
        dialog(RELOAD).onBackPressed();
        scan(th, "K23020341");
        assertEquals(0, th.list.size());
        ShadowToast.reset();
        // Accepting the reload loads the catalogue, after which the same scan is added.
        click(dialog(RELOAD), R.id.btn_pos);
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        scan(th, "K23020341");
        assertEquals(1, th.list.size());

        tap(th, R.id.continuous_clear_btn);
        click(dialog("确认清空已扫码数据?"), R.id.btn_pos);
        // After clearing, submitting an empty list fails with a reason and no order is made.
        assertEquals("单据没有商品", submit(th, "单据生成失败"));
    }
}
