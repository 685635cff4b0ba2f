/*
 * Tests stocktaking. PdListActivity lists saved count files with a running total, and its start
 * button opens PdScanActivity. Codes scanned or typed on that screen are uploaded as a new file
 * named by date and shop, which can then be deleted from the list. Codes left unsent are saved
 * when the user leaves and can be restored or cleared on the next visit. An entry made before the
 * catalogue is loaded brings up a reload offer. Scan, dialog and reload helpers are shared with
 * the HDTC, ScanGanCapture and ShopTh tests.
 */
package com.lanronex.kdgtools.ui;

import static com.lanronex.kdgtools.ui.HDTCActivityTest.pickByHand;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.click;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.clickButton;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.dialog;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.rows;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.scan;
import static com.lanronex.kdgtools.ui.ShopThActivityTest.RELOAD;
import static com.lanronex.kdgtools.ui.ShopThActivityTest.unloaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PdScanActivityTest extends StubServerTest {
    /**
     * The title of the dialog that offers to restore or clear saved codes on opening.
     */
    private static final String SAVED = "请选择恢复或清空已扫码数据";

    /** The stocktake list reached from the main screen, loaded. */
    private static PdListActivity pdList() throws Exception {
        PdListActivity list = openFromMain(R.id.shop_pd_rl);
        // The total line is filled only once the list has loaded, so a non-empty text marks it as
        // ready.
        waitFor(() -> ((TextView) list.findViewById(R.id.tv_total)).length() > 0);
        return list;
    }

    /** The intent the list's start button sends. */
    private static Intent startPd(PdListActivity list) {
        list.findViewById(R.id.start_pd).performClick();
        // Tests open several count screens from this one intent.
        return nextStarted(list);
    }

    /** Starts the count screen and waits until the catalogue is in. */
    private static PdScanActivity open(Intent intent) {
        // Clearing toasts first makes the wait match this screen's own load toast, even when the
        // same intent was opened a moment before.
        ShadowToast.reset();
        PdScanActivity scan = Robolectric.buildActivity(PdScanActivity.class, intent).setup().get();
        waitFor(() -> "加载数据成功".equals(ShadowToast.getTextOfLatestToast()));
        return scan;
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void countFromScannerAndTypingIsUploadedListedAndDeleted() throws Exception {
        PdListActivity list = pdList();
        // the seeded count of this shop; the other shop's is not listed
        assertEquals("共 1 个文件, 合计 3 件", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
        PdScanActivity scan = open(startPd(list));
        scan(scan, "K23010140", "W51010136");
        clickButton(scan, R.id.continuous_input_item_btn);
        Dialog input = dialog(R.id.item_scan_input);
        ((EditText) input.findViewById(R.id.item_scan_input)).setText("K23020339");
        input.findViewById(R.id.positive_btn).performClick();
        // Rows are numbered by entry order and shown newest first, so the typed code, entered
        // third, comes at the top.
        assertEquals(Arrays.asList("3 : K23020339", "2 : W51010136", "1 : K23010140"), rows(scan.findViewById(R.id.continuous_recycler_view), R.id.item_code_tv));
        assertEquals("3", ((TextView) scan.findViewById(R.id.continuous_count_tv)).getText().toString());

        clickButton(scan, R.id.continuous_submit_btn);
        click(dialog("扫码完成,提交数据至服务器?"), R.id.btn_pos);
        waitForToast("上传文件成功!!");
        // After an upload nothing is left unsent, so back closes the screen at once.
        scan.onBackPressed();
        assertTrue(scan.isFinishing());

        list = pdList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The uploaded file is named today's date followed by the shop name, so the expected name
        // is computed rather than fixed.
        String file = DateUtils.getToday() + "测试店";
        assertEquals(Arrays.asList(file, "2024-06-01测试店"), rows(rv, R.id.pd_item_file_name));
        assertEquals(Arrays.asList("3", "3"), rows(rv, R.id.pd_item_number));
        // The totals add up: 3 new pieces plus 3 seeded gives 6 in 2 files.
        assertEquals("共 2 个文件, 合计 6 件", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());

        // Tapping a file asks to confirm its deletion; afterwards one file and its 3 pieces
        // remain.
        rv.getChildAt(0).performClick();
        click(dialog("确认删除 " + file + " ?"), R.id.btn_pos);
        waitForToast("删除成功");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("共 1 个文件, 合计 3 件", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void unsentCodesAreSavedOnLeavingAndRestoredOnReopening() throws Exception {
        Intent intent = startPd(pdList());
        // Both screens run the same count at once, to show that only one saved copy is allowed per
        // shop.
        PdScanActivity first = open(intent), second = open(intent);
        scan(first, "K23010140", "K23010141");
        scan(second, "K23020339");
        first.onBackPressed();
        // The first screen saves its two codes and closes.
        waitFor(first::isFinishing);
        // the shop already has a saved count: the second screen's is refused and it stays open
        second.onBackPressed();
        waitForToast("数据已保存");
        assertFalse(second.isFinishing());

        PdScanActivity again = open(intent);
        waitFor(() -> dialog(SAVED) != null);
        click(dialog(SAVED), R.id.btn_pos);
        // Restored codes come back newest first.
        assertEquals(Arrays.asList("K23010141", "K23010140"), again.list);
        // Once restored, the saved copy is removed.
        waitForToast("已删除保存数据");
    }

    @Test
    public void savedCodesCanBeClearedAndTheServerRefusesAnEmptyCount() throws Exception {
        Intent intent = startPd(pdList());
        PdScanActivity scan = open(intent);
        scan(scan, "W51020135");
        scan.onBackPressed();
        waitFor(scan::isFinishing);

        PdScanActivity again = open(intent);
        waitFor(() -> dialog(SAVED) != null);
        // The negative button clears the saved codes instead of restoring them.
        click(dialog(SAVED), R.id.btn_neg);
        waitForToast("已删除保存数据");
        assertEquals(0, again.list.size());

        clickButton(again, R.id.continuous_submit_btn);
        click(dialog("扫码完成,提交数据至服务器?"), R.id.btn_pos);
        // The server refuses an upload with no codes.
        waitForToast("上传文件失败!!");
    }

    @Test
    public void entriesTypedOrPickedBeforeTheCatalogueOfferAReload() throws Exception {
        // The TestScheduler is never advanced, so per the test's name this screen stays without
        // its catalogue.
        PdScanActivity scan = unloaded(PdScanActivity.class, startPd(pdList()), new TestScheduler());
        clickButton(scan, R.id.continuous_input_item_btn);
        Dialog typed = dialog(R.id.item_scan_input);
        ((EditText) typed.findViewById(R.id.item_scan_input)).setText("K23020339");
        typed.findViewById(R.id.positive_btn).performClick();
        // Dismissing the reload offer with back leaves the typed-code dialog open for later.
        dialog(RELOAD).onBackPressed();
        clickButton(scan, R.id.continuous_add_btn);
        pickByHand(scan, "W5101");
        ShadowToast.reset();
        // Accepting the offer reloads the catalogue.
        click(dialog(RELOAD), R.id.btn_pos);
        waitForToast("加载数据成功");
        typed.findViewById(R.id.positive_btn).performClick();
        // Only the typed code is in the list: it was confirmed after the reload, while the
        // hand-picked entry was not confirmed again.
        assertEquals(Arrays.asList("K23020339"), scan.list);
    }
}
