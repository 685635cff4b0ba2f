/*
 * Robolectric tests of HDTCActivity, which moves scanned goods to another shop, run against the
 * stub server that StubServerTest provides. A test opens the screen from its main-screen tile and
 * waits for the catalogue. It then scans codes, picks the target shop through a chooser activity
 * and submits. Finally it checks the order that TransferRoutes.ORDERS recorded. The static helpers
 * here are imported by other test classes; PdScanActivityTest reuses pickByHand. choose must run
 * right after the tap that started the chooser, because it takes the next started intent from the
 * screen.
 */
package com.lanronex.kdgtools.ui;

import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.click;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.clickButton;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.dialog;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.rows;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.scan;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.text;
import static com.lanronex.kdgtools.ui.ShopThActivityTest.RELOAD;
import static com.lanronex.kdgtools.ui.ShopThActivityTest.unloaded;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import io.reactivex.schedulers.TestScheduler;
import stubserver.TransferRoutes;

@RunWith(RobolectricTestRunner.class)
public class HDTCActivityTest extends StubServerTest {

    /** Opens the screen from its tile and waits for the catalogue. */
    static <T extends Activity> T open(int tile) throws Exception {
        T screen = openFromMain(tile);
        // Scans made before this toast would meet a screen without its catalogue, so every test
        // starts only after the load has reported success.
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        return screen;
    }

    /** Taps one of the screen's buttons; its 2-second guard against double taps is reset first. */
    static void tap(Activity screen, int id) {
        // Zero makes the previous tap look long past, so quick successive taps in a test are not
        // dropped; the field is set by name through reflection, so renaming it in the activity
        // breaks every caller.
        ReflectionHelpers.setField(screen, "firstTime", 0L);
        clickButton(screen, id);
    }

    /** Runs the chooser the screen just started: searches the text, taps the first row and hands its result back. */
    @SuppressWarnings("unchecked")
    static void choose(Activity screen, String search) throws Exception {
        // The chooser's class is read from the started intent, so one helper drives whichever
        // chooser the screen launches, for items as well as shops.
        Intent started = nextStarted(screen);
        Activity chooser = Robolectric.buildActivity((Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        ((EditText) chooser.findViewById(R.id.shop_name_edt)).setText(search);
        chooser.findViewById(R.id.search_btn).performClick();
        RecyclerView rv = chooser.findViewById(R.id.recycler_view);
        // The search answer arrives asynchronously, so the first row is tapped only once the
        // adapter holds at least one item.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rows(rv, R.id.name_text);
        rv.getChildAt(0).performClick();
        // Robolectric does not carry a result from one activity to another by itself;
        // receiveResult hands the chooser's result code and intent to the screen as the answer to
        // the original intent.
        shadowOf(screen).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Fills the open item/colour/size dialog: the chooser's first item for the search, its first colour and second size, then confirms. */
    static void pickByHand(Activity screen, String search) throws Exception {
        Dialog input = dialog(R.id.item_btn);
        input.findViewById(R.id.item_btn).performClick();
        choose(screen, search);
        // The colour and size lists depend on the looked-up item, so they are opened only after
        // the item query reports success.
        waitFor(() -> "查询商品信息成功".equals(ShadowToast.getTextOfLatestToast()));
        input.findViewById(R.id.color_btn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        input.findViewById(R.id.size_btn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        input.findViewById(R.id.positive_btn).performClick();
    }

    /**
     * Taps the target-shop button and runs its chooser; the chosen shop's name then shows on that
     * button, as the first test checks.
     */
    static void chooseShop(HDTCActivity hd, String search) throws Exception {
        tap(hd, R.id.btn_dr_shop);
        choose(hd, search);
    }

    /** Confirms the submit and returns the answer's dialog. */
    static String submit(Activity screen, String answerTitle) {
        // The send happens only after the "扫码完成" confirmation is accepted; the helper then waits
        // for a dialog with the given title and returns that dialog's message text.
        tap(screen, R.id.continuous_submit_btn);
        click(dialog("扫码完成"), R.id.btn_pos);
        waitFor(() -> dialog(answerTitle) != null);
        return text(dialog(answerTitle), R.id.txt_msg);
    }

    static TransferRoutes.Order lastOrder() {
        // Returns the order the stub server recorded most recently, which is the one just
        // submitted; it throws if no order has been recorded.
        return TransferRoutes.ORDERS.get(TransferRoutes.ORDERS.size() - 1);
    }

    @Test
    public void twoItemsAreTransferredToTheChosenShop() throws Exception {
        HDTCActivity hd = open(R.id.shop_hd);
        // the catalogue holds W510101B36; the printed code has no "B"
        scan(hd, "K23010139", "W51010136");
        chooseShop(hd, "二店");
        assertEquals("测试二店", ((TextView) hd.findViewById(R.id.btn_dr_shop)).getText().toString());

        // The success message tells the user to confirm the document on the ipos side.
        assertEquals("请在ipos端确认单据", submit(hd, "单据生成成功"));
        click(dialog("单据生成成功"), R.id.btn_pos);
        // Accepting the success dialog empties both the scanned list and the count shown on
        // screen.
        assertEquals(0, hd.list.size());
        assertEquals("0", ((TextView) hd.findViewById(R.id.continuous_count_tv)).getText().toString());
        TransferRoutes.Order order = lastOrder();
        // XY16 is the logged-in user's own shop, and XY17 is the shop the chooser returned for
        // "二店".
        assertEquals("XY16 -> XY17", order.shopID + " -> " + order.targetShopID);
        // Each code appears as its own line with quantity 1, and the printed code W51010136 is
        // sent as scanned.
        assertEquals(Map.of("K23010139", 1, "W51010136", 1), order.lines);
    }

    @Test
    public void targetMustBeAnotherShopAndTheListNotEmpty() throws Exception {
        HDTCActivity hd = open(R.id.shop_hd);
        scan(hd, "K23010139");
        tap(hd, R.id.continuous_submit_btn);
        // The first refusal is for a missing target shop.
        assertEquals("请选择调入的店铺", ShadowToast.getTextOfLatestToast());

        chooseShop(hd, "测试店");
        tap(hd, R.id.continuous_submit_btn);
        // 测试店 is the user's own shop, so choosing it is refused too.
        assertEquals("不能调入自己店铺,请检查店铺", ShadowToast.getTextOfLatestToast());

        chooseShop(hd, "南京路");
        tap(hd, R.id.continuous_clear_btn);
        click(dialog("确认清空已扫码数据?"), R.id.btn_pos);
        int kept = TransferRoutes.ORDERS.size();
        // With a valid shop but an empty list, the submit goes through to a failure dialog, and
        // the unchanged ORDERS size shows that no order was recorded.
        assertEquals("单据没有商品", submit(hd, "单据生成失败"));
        assertEquals(kept, TransferRoutes.ORDERS.size());
    }

    @Test
    public void entryByHandBeforeTheCatalogueOffersAReload() throws Exception {
        open(R.id.shop_hd);
        // A TestScheduler runs nothing until its clock is advanced, and this one never is, so per
        // the test's name this second screen is left without its catalogue.
        HDTCActivity hd = unloaded(HDTCActivity.class, null, new TestScheduler());
        tap(hd, R.id.continuous_add_btn);
        pickByHand(hd, "W5101");
        // Clearing the toast keeps the wait below from matching the load toast left over from the
        // first open.
        ShadowToast.reset();
        click(dialog(RELOAD), R.id.btn_pos);
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        // The item dialog stays open through the reload; confirming it now adds the hand-picked
        // entry as the list's only row.
        dialog(R.id.item_btn).findViewById(R.id.positive_btn).performClick();
        assertEquals(1, hd.list.size());
    }
}
