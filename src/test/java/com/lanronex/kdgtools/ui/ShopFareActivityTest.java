/*
 * Robolectric tests of the shop fare-claim list (ShopFareActivity) against the stub server. The
 * helpers read the adapter's claims and their dates, pick dates, and run a query that waits for
 * its count toast. The paging tests reuse RepairActivityTest's row and scrollToEnd. One test
 * switches the stored shop name to reach a shop with more claims than a page holds. The tests
 * check paging, retry after a failed page, the reset on resume, and the state and date filters.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static com.lanronex.kdgtools.ui.RepairActivityTest.row;
import static com.lanronex.kdgtools.ui.RepairActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.base.BaseNormalAdapter;
import com.lanronex.kdgtools.model.FareCheckModel;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopFareActivityTest extends StubServerTest {

    @SuppressWarnings("unchecked")
    static List<FareCheckModel.DataBean.ListBean> claims(ShopFareActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Reads the adapter's backing data, so claims not laid out are included.
        return ((BaseNormalAdapter<?, FareCheckModel.DataBean.ListBean>) list.getAdapter()).getData();
    }

    private static List<String> claimDates(ShopFareActivity activity) {
        List<String> dates = new ArrayList<>();
        for (FareCheckModel.DataBean.ListBean claim : claims(activity)) dates.add(claim.getReimburseDate());
        return dates;
    }

    static void query(ShopFareActivity activity, String toast) {
        // Resetting first means the wait can't be met by an identical toast from an earlier query.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_query).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void pickDate(ShopFareActivity activity, int button, int year, int month, int day) {
        activity.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 4 is passed as 3, which is April.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** 南京路店's seven claims: the newest with twelve fare rows, the oldest rejected with none. */
    static ShopFareActivity openSecondShop() throws Exception {
        ShopFareActivity activity = openFromMain(R.id.ll_fare);
        // The first load is for the user's own shop, with 3 claims. Changing the stored shopName
        // makes the next query return 南京路店's 7 claims.
        waitFor(() -> "共3条运费".equals(ShadowToast.getTextOfLatestToast()));
        SharedpreferenceUtils.setString(RuntimeEnvironment.getApplication(), "shopName", "南京路店");
        query(activity, "共7条运费");
        return activity;
    }

    @Test
    public void pagesStartOverOnReturnAndAClaimWithoutRowsShowsNone() throws Exception {
        ShopFareActivity activity = openSecondShop();
        // The first page holds 5 of the 7 claims.
        assertEquals(5, claims(activity).size());
        // A next page that failed comes on the next scroll.
        withServerDown(() -> {
            scrollToEnd(activity);
            waitFor(() -> ConstantUtil.ERROR_MSG.equals(ShadowToast.getTextOfLatestToast()));
        });
        // Scrolling back to the top makes the next scroll to the end reach the page that failed.
        // It then brings all 7 claims.
        row(activity, 0);
        scrollToEnd(activity);
        waitFor(() -> claims(activity).size() == 7);
        // Back from editing a claim the list starts again at the first page.
        ShadowToast.reset();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> "共7条运费".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, claims(activity).size());

        activity.findViewById(R.id.btn_state_filter).performClick();
        // Filter item 3 leaves only the rejected claim. Its nested fare list has no children.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(3);
        query(activity, "共1条运费");
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertEquals(0, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void claimsFilterByStateAndByDates() throws Exception {
        ShopFareActivity activity = openFromMain(R.id.ll_fare);
        waitFor(() -> "共3条运费".equals(ShadowToast.getTextOfLatestToast()));
        // Claims are listed newest date first.
        assertEquals(List.of("2024-06-03", "2024-05-20", "2024-04-10"), claimDates(activity));

        activity.findViewById(R.id.btn_state_filter).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        query(activity, "共1条运费");
        assertEquals(List.of("2024-06-03"), claimDates(activity));

        activity.findViewById(R.id.btn_state_filter).performClick();
        // Item 0 clears the state filter, so the date range alone gives the two claims of April
        // and May.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        pickDate(activity, R.id.btn_start_date, 2024, 4, 1);
        pickDate(activity, R.id.btn_end_date, 2024, 5, 31);
        query(activity, "共2条运费");
        assertEquals(List.of("2024-05-20", "2024-04-10"), claimDates(activity));
    }
}
