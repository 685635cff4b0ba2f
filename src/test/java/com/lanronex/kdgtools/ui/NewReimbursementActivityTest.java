/*
 * Tests the reimbursement report list against the stub server. The list shows the user's own
 * reports in pages of five, newest first, and loads more when scrolled to the end. Returning to
 * the screen starts over at the first page, and a date query narrows the list. A page that fails
 * to load is fetched on the next scroll, and only deletable reports can be deleted. Opening,
 * clicking, confirming and toast helpers come from AddNewReimbursementActivityTest.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.click;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.confirm;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.openList;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.pickDate;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.toast;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.waitIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.model.ReimburseReport.DataBean.ListBean;
import com.lanronex.kdgtools.utils.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NewReimbursementActivityTest extends StubServerTest {

    static <T> List<T> rows(NewReimbursementActivity list) {
        // The caller chooses the row type; ids reads the rows as ListBean.
        return AddNewReimbursementActivityTest.rows(list, R.id.recycler_view);
    }

    /** The row view at an adapter position, scrolled into view. */
    static View row(NewReimbursementActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the list is scrolled there and the main looper idled before the holder is looked up.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the last row and lets the scroll settle, as a finger fling would. */
    private static void scrollToEnd(NewReimbursementActivity list) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // A smooth scroll runs as an animation on the main looper; advancing 300 ms lets it reach
        // the last row, which is what brings in the next page.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static List<String> ids(NewReimbursementActivity list) {
        return NewReimbursementActivityTest.<ListBean>rows(list).stream().map(r -> r.getReport().getId()).collect(Collectors.toList());
    }

    @Test
    public void listsOwnReportsNewestFirstAndPages() throws Exception {
        NewReimbursementActivity list = openList();
        List<ListBean> page1 = rows(list);
        // The first page holds five reports, all submitted by the user's own shop.
        assertEquals(5, page1.size());
        assertTrue(page1.stream().allMatch(r -> "测试店".equals(r.getReport().getReimburseSubmitName())));
        scrollToEnd(list);
        waitFor(() -> rows(list).size() > 5);
        List<String> ids = ids(list);
        // Ids must fall strictly by numeric value across both pages, and the whole list is printed
        // if one does not.
        for (int i = 1; i < ids.size(); i++) assertTrue(ids + "", Integer.parseInt(ids.get(i - 1)) > Integer.parseInt(ids.get(i)));
        scrollToEnd(list);
        // A second scroll to the end finds no further page.
        assertEquals("没有更多数据", toast());
        // A rejected report shows who sent it back; an approved one its steps.
        int rejected = ids(list).indexOf("1003");
        View row = row(list, rejected);
        assertTrue(((TextView) row.findViewById(R.id.tv_reback_reason)).getText().toString().contains("金额有误"));
        assertEquals(View.GONE, row.findViewById(R.id.item_process_ll).getVisibility());
        // The approved report 1004 shows two process steps.
        assertEquals(2, ((ViewGroup) row(list, ids(list).indexOf("1004")).findViewById(R.id.item_process_ll)).getChildCount());

        // Coming back to the screen starts over at the first page.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> rows(list).size() == 5);

        click(list, R.id.btn_start_date);
        pickDate(2024, 5, 20);
        click(list, R.id.btn_end_date);
        pickDate(2024, 5, 22);
        click(list, R.id.btn_query);
        // The date query leaves only reports 1005 and 1004, still newest first.
        waitFor(() -> ids(list).equals(List.of("1005", "1004")));
    }

    @Test
    public void aFailedNextPageIsLoadedOnTheNextScroll() throws Exception {
        NewReimbursementActivity list = openList();
        List<String> first = ids(list);
        withServerDown(() -> {
            scrollToEnd(list);
            waitFor(() -> ConstantUtil.ERROR_MSG.equals(toast()));
        });
        // A page that failed to load leaves the rows already shown unchanged.
        assertEquals(first, ids(list));
        // Scrolling back to the top lets the next scrollToEnd be a fresh scroll that reaches the
        // end again.
        row(list, 0);
        scrollToEnd(list);
        waitFor(() -> rows(list).size() > 5);
        // The retried page is appended after the first five, which stay in place.
        assertEquals(first, ids(list).subList(0, 5));
    }

    @Test
    public void deletesOnlyOwnPendingReport() throws Exception {
        NewReimbursementActivity list = openList();
        List<ListBean> rows = rows(list);
        int audited = ids(list).indexOf("1005");
        click(row(list, audited));
        // A report that has already been audited is refused at once with a toast.
        assertEquals("该单据已审核,不能删除", toast());

        int pending = 0;
        while (!rows.get(pending).getReport().isCanDelete()) pending++;
        String id = rows.get(pending).getReport().getId();
        click(row(list, pending));
        assertEquals("确认删除单据?", confirm());
        waitFor(() -> "删除成功".equals(toast()));
        assertTrue(!ids(list).contains(id));
        // The server has dropped it too.
        click(list, R.id.btn_query);
        waitIdle(list);
        assertTrue(!ids(list).contains(id));
    }
}
