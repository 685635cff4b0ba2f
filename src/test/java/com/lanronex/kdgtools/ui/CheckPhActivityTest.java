/*
 * Checks the screen that lists a shop's waiting orders and the scan-and-accept flow behind a row,
 * reusing the scan screen test's helpers to open screens, scan, find dialogs and read row texts.
 * The list loads orders for the shop id in shared preferences, so changing that id before building
 * a new list changes what it shows. The second test saves scans, reopens the scan screen to
 * restore them, compares ordered and received counts and accepts the order, after which a freshly
 * loaded list no longer shows it.
 */
package com.lanronex.kdgtools.ui;

import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.click;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.clickButton;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.dialog;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.open;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.openRow;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.orderList;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.rows;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.scan;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckPhActivityTest extends StubServerTest {

    @Test
    public void listsTheShopsWaitingOrdersAndARowOpensItsScanScreen() throws Exception {
        CheckPhActivity list = orderList();
        // Row texts carry a label prefix, so ids are matched with it.
        List<String> ids = rows(list.findViewById(R.id.order_recycler_view), R.id.order_order_id_tv);
        assertTrue(ids.contains("单据 : PH20240605004"));
        assertFalse(ids.contains("单据 : PH20240602003")); // another shop's order
        ScanGanCaptureActivity scan = openRow(list, "PH20240605004");
        assertEquals("PH20240605004", scan.getIntent().getStringExtra("orderID"));

        // a shop with no orders sees the empty text
        SharedpreferenceUtils.setString(list, "shopID", "XY18");
        CheckPhActivity empty = Robolectric.buildActivity(CheckPhActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.empty_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.order_recycler_view).getVisibility());
    }

    @Test
    public void orderIsScannedSavedRestoredCheckedAndAccepted() throws Exception {
        CheckPhActivity list = orderList();
        ScanGanCaptureActivity scan = openRow(list, "PH20240601001");
        // The same code scanned twice counts twice, giving three scans.
        scan(scan, "K23010140", "W51010136", "K23010140");
        clickButton(scan, R.id.continuous_save_btn);
        click(dialog("确认保存此单据扫码数据?"), R.id.btn_pos);
        waitFor(() -> "保存数据成功!!".equals(ShadowToast.getTextOfLatestToast()));

        // reopened, the saved codes come back
        ScanGanCaptureActivity again = open(scan.getIntent());
        // The new scan screen, opened with the same intent, finds the saved codes. Confirming
        // restores them in scan order, duplicates kept.
        click(dialog("请选择恢复或清空已扫码数据"), R.id.btn_pos);
        assertEquals(Arrays.asList("K23010140", "W51010136", "K23010140"), again.list);

        clickButton(again, R.id.continuous_check_btn);
        Dialog check = dialog(R.id.submit_ph_btn);
        // Three ordered and three received leaves no differences, so the difference list shows its
        // empty text.
        assertEquals("配货数量 : 3", text(check, R.id.ph_number_tv));
        assertEquals("收货数量 : 3", text(check, R.id.scan_number_tv));
        assertEquals(View.VISIBLE, check.findViewById(R.id.empty_tv).getVisibility());
        click(check, R.id.submit_ph_btn);
        click(dialog("数据没有差异,验收配货单?"), R.id.btn_pos);
        // Acceptance waits on the server, so the follow-up prompt is polled for.
        waitFor(() -> dialog("验收单据成功,清空扫码数据?") != null);
        click(dialog("验收单据成功,清空扫码数据?"), R.id.btn_pos);
        waitFor(() -> "已删除保存的扫码数据".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.list.isEmpty());

        // the accepted order has left the list
        RecyclerView rv = orderList().findViewById(R.id.order_recycler_view);
        assertFalse(rows(rv, R.id.order_order_id_tv).contains("单据 : PH20240601001"));
    }
}
