/*
 * Robolectric tests of the goods-receipt scan screen (ScanGanCaptureActivity), reached by tapping
 * an order row in CheckPhActivity. The helpers force a layout to read row texts, open an order by
 * its id, feed codes as scanner key events, and find a showing dialog by its text or by a view it
 * contains. The tests scan codes and then check the screen's list, its dialogs and the order list
 * for totals, refused codes, saving and restoring, and a catalogue reload. Loading is judged by
 * the load-success toast, so ShadowToast is reset before each wait.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.pickByHand;
import static com.lanronex.kdgtools.ui.HDTCActivityTest.tap;
import static com.lanronex.kdgtools.ui.ShopThActivityTest.RELOAD;
import static com.lanronex.kdgtools.ui.ShopThActivityTest.unloaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class ScanGanCaptureActivityTest extends StubServerTest {

    /** Lays the list out and returns the text of one view of each row. */
    static List<String> rows(RecyclerView rv, int textId) {
        // A fixed 1080 × 5000 measure and layout binds rows without a real window. The height lets
        // a whole order list become children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) texts.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        return texts;
    }

    /** The order list reached from the main screen, loaded. */
    static CheckPhActivity orderList() throws Exception {
        CheckPhActivity list = openFromMain(R.id.check_ph_ll);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.order_recycler_view)).getAdapter() != null);
        return list;
    }

    /** Taps the order's row and starts the scan screen it asks for. */
    static ScanGanCaptureActivity openRow(CheckPhActivity list, String orderId) {
        RecyclerView rv = list.findViewById(R.id.order_recycler_view);
        // Rows are found by their displayed id text. An id that isn't laid out makes indexOf -1
        // and the click fails.
        rv.getChildAt(rows(rv, R.id.order_order_id_tv).indexOf("单据 : " + orderId)).performClick();
        return open(nextStarted(list));
    }

    /** Starts the scan screen and waits until its order lines and catalogue are in. */
    static ScanGanCaptureActivity open(Intent intent) {
        // The reset stops a load toast left from an earlier screen from ending the wait early.
        ShadowToast.reset();
        ScanGanCaptureActivity scan = Robolectric.buildActivity(ScanGanCaptureActivity.class, intent).setup().get();
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        return scan;
    }

    /** Sends a code as a scanner does: its key events, then ENTER. */
    static void scan(Activity activity, String... codes) {
        // The virtual-keyboard map turns each character into down and up events. The trailing
        // ENTER pair ends the code, so each string arrives as one scan.
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (String code : codes) {
            List<KeyEvent> events = new ArrayList<>(Arrays.asList(map.getEvents(code.toCharArray())));
            events.add(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            events.add(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            for (KeyEvent e : events) activity.dispatchKeyEvent(e);
        }
    }

    /** The showing dialog holding a text or a view id (Integer), newest first; null if none. */
    static Dialog dialog(Object what) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first and dismissed ones are skipped. An int view id passed
        // here autoboxes to Integer and matches by view. Any other value matches the message or
        // the title text.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (!d.isShowing()) continue;
            if (what instanceof Integer ? d.findViewById((Integer) what) != null : text(d, R.id.txt_msg).equals(what) || text(d, R.id.txt_title).equals(what)) return d;
        }
        return null;
    }

    static String text(Dialog d, int id) {
        TextView tv = d.findViewById(id);
        // A missing view gives "", so a dialog without that view simply fails to match.
        return tv == null ? "" : tv.getText().toString();
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        // Idling runs the work the click posts, such as the next dialog.
        shadowOf(getMainLooper()).idle();
    }

    static void clickButton(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void differenceIsReportedThenTheOrderAccepted() throws Exception {
        CheckPhActivity list = orderList();
        ScanGanCaptureActivity scan = openRow(list, "PH20240603002");
        // ordered K23020341 x2 (two lines) and W51020637 x2; one short, one not on the order
        scan(scan, "K23020341", "W51020637", "W51020637", "K23010139");
        clickButton(scan, R.id.continuous_check_btn);
        Dialog check = dialog(R.id.submit_ph_btn);
        assertEquals("配货数量 : 4", text(check, R.id.ph_number_tv));
        assertEquals("收货数量 : 4", text(check, R.id.scan_number_tv));
        assertEquals(View.VISIBLE, check.findViewById(R.id.error_tv).getVisibility());

        click(check, R.id.submit_ph_btn);
        // Confirming the difference accepts the order. Reloading the list afterwards shows the
        // order gone.
        click(dialog("扫码完成,确认生成差异单?"), R.id.btn_pos);
        waitFor(() -> dialog("验收单据成功,清空扫码数据?") != null);
        click(dialog("验收单据成功,清空扫码数据?"), R.id.btn_neg);
        waitFor(() -> "没有保存的扫码数据".equals(ShadowToast.getTextOfLatestToast()));
        list = orderList();
        assertTrue(!rows(list.findViewById(R.id.order_recycler_view), R.id.order_order_id_tv).contains("单据 : PH20240603002"));
    }

    @Test
    public void scansOutsideTheCatalogueAreRefusedAndShortOnesIgnored() throws Exception {
        ScanGanCaptureActivity scan = openRow(orderList(), "PH20240605004");
        // A code this short is dropped without an error dialog. A full-length code that is not in
        // the catalogue is refused with the error dialog.
        scan(scan, "K2302");
        assertEquals(0, scan.list.size());
        assertNull(dialog("条码错误,请重试"));

        scan(scan, "K23029940");
        assertEquals(0, scan.list.size());
        click(dialog("条码错误,请重试"), R.id.btn_pos);

        // the catalogue holds W510201B35; the printed code has no "B"
        scan(scan, "W51020135", "K23020140");
        // The list shows the newest scan first: W51020135 then K23020140 comes out as K… then W….
        assertEquals(Arrays.asList("K23020140", "W51020135"), scan.list);

        clickButton(scan, R.id.continuous_clear_btn);
        click(dialog("确认清空已扫码数据?"), R.id.btn_pos);
        assertEquals(0, scan.list.size());
    }

    @Test
    public void scansAfterASaveAreSavedAgainOnBack() throws Exception {
        CheckPhActivity list = orderList();
        ScanGanCaptureActivity scan = openRow(list, "PH20240601001");
        // One scan is saved explicitly. The scan made after the save must be saved by the back
        // press, because reopening restores both, newest first.
        scan(scan, "K23010140");
        clickButton(scan, R.id.continuous_save_btn);
        click(dialog("确认保存此单据扫码数据?"), R.id.btn_pos);
        waitFor(() -> "保存数据成功!!".equals(ShadowToast.getTextOfLatestToast()));
        scan(scan, "W51010136");
        scan.onBackPressed();
        waitFor(scan::isFinishing);

        ScanGanCaptureActivity again = openRow(list, "PH20240601001");
        click(dialog("请选择恢复或清空已扫码数据"), R.id.btn_pos);
        assertEquals(Arrays.asList("W51010136", "K23010140"), again.list);
    }

    @Test
    public void entriesBeforeTheCatalogueOfferAReloadThatCountsTheOrderOnce() throws Exception {
        orderList();
        // The held TestScheduler keeps the first catalogue and order load from finishing until
        // triggerActions().
        TestScheduler held = new TestScheduler();
        ScanGanCaptureActivity scan = unloaded(ScanGanCaptureActivity.class, new Intent().putExtra("orderID", "PH20240605004"), held);
        tap(scan, R.id.continuous_add_btn);
        pickByHand(scan, "W5101");
        // Dismissing the reload offer leaves the catalogue empty, so the next scan is not counted.
        dialog(RELOAD).onBackPressed();
        scan(scan, "K23020140");
        assertEquals(0, scan.list.size());
        ShadowToast.reset();
        click(dialog(RELOAD), R.id.btn_pos);
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        scan(scan, "K23020140");
        assertEquals(1, scan.list.size());
        // the first load's answers come in after the reload's
        ShadowToast.reset();
        held.triggerActions();
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(scan, R.id.continuous_check_btn);
        // The late first load arrives after the reload, yet the order still counts 3, not twice as
        // many.
        assertEquals("配货数量 : 3", text(dialog(R.id.submit_ph_btn), R.id.ph_number_tv));
    }
}
