/*
 * Covers adding an item by hand from the scan screen. The input dialog's item button starts the
 * chooser, and a search there filters items from the server. A tapped row returns its code and
 * name, and the scan screen then loads colours and sizes and builds a scan code from the choices.
 * The chooser is built from the exact intent the scan screen started, and its result is fed back
 * with that same intent, as the platform would do.
 */
package com.lanronex.kdgtools.ui;

import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.clickButton;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.openRow;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.orderList;
import static com.lanronex.kdgtools.ui.ScanGanCaptureActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChoiceItemNoActivityTest extends StubServerTest {

    private static void search(ChoiceItemNoActivity chooser, String text) {
        ((EditText) chooser.findViewById(R.id.shop_name_edt)).setText(text);
        // The looper is not idled here; callers poll with waitFor until the search result shows.
        chooser.findViewById(R.id.search_btn).performClick();
    }

    @Test
    public void itemIsAddedByHandThroughTheItemChooser() throws Exception {
        ScanGanCaptureActivity scan = openRow(orderList(), "PH20240605004");
        clickButton(scan, R.id.continuous_add_btn);
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.item_btn).performClick();
        Intent started = shadowOf(scan).getNextStartedActivity();
        ChoiceItemNoActivity chooser = Robolectric.buildActivity(ChoiceItemNoActivity.class, started).setup().get();
        RecyclerView rv = chooser.findViewById(R.id.recycler_view);

        search(chooser, "ZZ9");
        // A search that matches nothing shows the empty text.
        waitFor(() -> chooser.findViewById(R.id.shopname_empty_tv).getVisibility() == View.VISIBLE);
        // Lower case still finds the two matching items.
        search(chooser, "w51");
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("女士单鞋", "女士短靴"), rows(rv, R.id.name_text));
        rv.getChildAt(0).performClick();
        // The chooser returns result code 3 with the item's code and name as extras.
        assertEquals(3, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("W5101", result.getStringExtra("SPDM"));
        assertEquals("女士单鞋", result.getStringExtra("SPMC"));

        // the caller loads the item's colours and sizes and builds the code from the choices
        shadowOf(scan).receiveResult(started, 3, result);
        waitFor(() -> "查询商品信息成功".equals(ShadowToast.getTextOfLatestToast()));
        input.findViewById(R.id.color_btn).performClick();
        // Takes the first colour and the second size.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        input.findViewById(R.id.size_btn).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        input.findViewById(R.id.positive_btn).performClick();
        // Confirming adds the built code to the scan list and closes the dialog.
        assertEquals(Collections.singletonList("W51010136"), scan.list);
        assertTrue(!input.isShowing());
    }
}
