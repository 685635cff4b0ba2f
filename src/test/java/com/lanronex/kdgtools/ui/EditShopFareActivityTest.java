/*
 * Tests the screen that edits the fare rows of one claim chosen in the shop fare list. Rows are
 * edited by typing into the laid-out row views. Each submit reports through a toast, so the toast
 * record is reset first to make the latest toast belong to that submit. One test checks that
 * scrolling recycles views without mixing row data. The other checks date and type validation, a
 * confirmed save of two changed rows, and that a new query returns the stored values.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.adapter.EditShopFareAdapter;
import com.lanronex.kdgtools.model.FareCheckModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditShopFareActivityTest extends StubServerTest {

    private static void edit(EditShopFareActivity activity, int row, int field, String text) {
        RecyclerView rows = activity.findViewById(R.id.fare_recyclerView);
        ((EditText) rows.getChildAt(row).findViewById(field)).setText(text);
    }

    private static void submit(EditShopFareActivity activity) {
        // Clears earlier toasts, so a submit that shows none is not mistaken for one that did.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rowsScrolledAwayAndBackKeepTheirOwnValues() throws Exception {
        ShopFareActivity fares = ShopFareActivityTest.openSecondShop();
        ((RecyclerView) fares.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        EditShopFareActivity activity = Robolectric.buildActivity(EditShopFareActivity.class, nextStarted(fares)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.fare_recyclerView);
        // Scrolling to the last of twelve rows and back rebinds recycled views, and the data must
        // still hold twelve distinct dates afterwards.
        rows.scrollToPosition(11);
        shadowOf(getMainLooper()).idle();
        rows.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        List<String> dates = new ArrayList<>();
        for (FareCheckModel.DataBean.ListBean.DetailListBean row : ((EditShopFareAdapter) rows.getAdapter()).getData()) dates.add(row.getFareDate());
        assertEquals(12, new HashSet<>(dates).size());
    }

    @Test
    public void twoRowsAreEditedAfterBadValuesAreRefused() throws Exception {
        ShopFareActivity fares = openFromMain(R.id.ll_fare);
        // Waits for the list's load toast, which gives its claim count.
        waitFor(() -> "共3条运费".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView claims = fares.findViewById(R.id.recycler_view);
        claims.getChildAt(0).performClick();
        Intent toEdit = nextStarted(fares);
        EditShopFareActivity activity = Robolectric.buildActivity(EditShopFareActivity.class, toEdit).setup().get();
        // The first claim has two fare rows, both laid out.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.fare_recyclerView)).getChildCount());

        // A date without zero padding is refused.
        edit(activity, 0, R.id.tv_fare_date, "2024-6-1");
        submit(activity);
        assertEquals("修改后日期格式有误", ShadowToast.getTextOfLatestToast());
        edit(activity, 0, R.id.tv_fare_date, "2024-06-01");
        // A fare type outside the accepted ones is refused.
        edit(activity, 1, R.id.tv_fare_fee_type, "运费");
        submit(activity);
        assertEquals("修改后运费类型错误,请修正后提交", ShadowToast.getTextOfLatestToast());

        edit(activity, 0, R.id.tv_pieces, "7");
        edit(activity, 1, R.id.tv_fare_fee_type, "到货运费");
        edit(activity, 1, R.id.tv_fare_date, "2024-06-04");
        submit(activity);
        // Confirms the save prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> "已修改2条运费".equals(ShadowToast.getTextOfLatestToast()));

        // the list asks the server again and shows the stored rows
        ShopFareActivityTest.query(fares, "共3条运费");
        FareCheckModel.DataBean.ListBean claim = ShopFareActivityTest.claims(fares).get(0);
        // The edited pieces, and the second row's new date and type, come back from the server.
        assertEquals(7, claim.getDetailList().get(0).getPieces());
        assertEquals("2024-06-04", claim.getDetailList().get(1).getFareDate());
        assertEquals("到货运费", claim.getDetailList().get(1).getFareType());
    }
}
