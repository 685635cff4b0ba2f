/*
 * Robolectric tests for the shop issue list and its add form, built from helpers shared with the
 * reimbursement and repair tests. The add helper drives a whole form in order: item chooser,
 * colour and size dialogs, date, issue and photos, then a confirmed submit. The tests check how
 * the list orders, pages and deletes rows, and the order in which the form refuses incomplete
 * input. They also check that picked photos survive recreation and that a failed page load is
 * retried on the next scroll.
 */
package com.lanronex.kdgtools.ui;

import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.choose;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.click;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.confirm;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.pickDate;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.pickPhotos;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.toast;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.waitIdle;
import static com.lanronex.kdgtools.ui.RepairActivityTest.row;
import static com.lanronex.kdgtools.ui.RepairActivityTest.scrollToEnd;
import static com.lanronex.kdgtools.ui.RepairActivityTest.served;
import static com.lanronex.kdgtools.ui.RepairActivityTest.thumbnailsMatch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.model.ShopThIssue.DataBean.ListBean;
import com.lanronex.kdgtools.utils.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ShopPHIssueActivityTest extends StubServerTest {

    /**
     * Reads the list's bound ListBean rows from recycler_view through the reimbursement test's
     * helper.
     */
    private static List<ListBean> rows(ShopPHIssueActivity list) {
        return AddNewReimbursementActivityTest.rows(list, R.id.recycler_view);
    }

    private static List<Integer> ids(ShopPHIssueActivity list) {
        return rows(list).stream().map(ListBean::getId).collect(Collectors.toList());
    }

    /**
     * Waits for the first page to load before the caller reads any rows.
     */
    private static ShopPHIssueActivity openList() throws Exception {
        ShopPHIssueActivity list = openFromMain(R.id.shop_ph_issue);
        waitIdle(list);
        return list;
    }

    private static AddShopPHIssueActivity openAdd(ShopPHIssueActivity list) {
        click(list, R.id.btn_add_ph_issue);
        // The form is built from the intent the list started, so it gets the same extras a real
        // launch would.
        return Robolectric.buildActivity(AddShopPHIssueActivity.class, nextStarted(list)).setup().get();
    }

    private static String text(AddShopPHIssueActivity add, int id) {
        return ((TextView) add.findViewById(id)).getText().toString();
    }

    /** Chooses the first item found for the text in ChoiceItemNoActivity; the form then loads its colours and sizes. */
    private static void chooseItem(AddShopPHIssueActivity add, String search) {
        click(add, R.id.tv_item_no);
        // The started intent is kept so the chooser's result can be delivered as the answer to
        // that same request.
        Intent started = nextStarted(add);
        ChoiceItemNoActivity chooser = Robolectric.buildActivity(ChoiceItemNoActivity.class, started).setup().get();
        ((EditText) chooser.findViewById(R.id.shop_name_edt)).setText(search);
        click(chooser, R.id.search_btn);
        RecyclerView rv = chooser.findViewById(R.id.recycler_view);
        // The search answer arrives asynchronously, so the first row is clicked only once the list
        // has children.
        waitFor(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0));
        // Hands the chooser's result code and intent back to the form, as the framework would when
        // the chooser finishes.
        shadowOf(add).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        waitFor(() -> "查询商品信息成功".equals(toast()));
    }

    /**
     * which is the 0-based index of the entry in the dialog's item list.
     */
    private static void pickFromDialog(AddShopPHIssueActivity add, int id, int which) {
        click(add, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    /**
     * Fills and submits one issue, confirming that the form shows the login shop 测试店. It returns
     * the contents of the photos picked, so a caller can compare them with what the server later
     * serves.
     */
    private static List<String> add(ShopPHIssueActivity list, String search, int day, String issue, int photos) throws Exception {
        AddShopPHIssueActivity add = openAdd(list);
        assertEquals("测试店", text(add, R.id.shop_name));
        chooseItem(add, search);
        // Colour index 1 and size index 0 pick the second colour and the first size offered for
        // the chosen item.
        pickFromDialog(add, R.id.tv_item_color, 1);
        pickFromDialog(add, R.id.tv_item_size, 0);
        click(add, R.id.tv_ph_date);
        // Month 6 is June in this helper: day 18 shows up later as 2024-06-18.
        pickDate(2024, 6, day);
        click(add, R.id.tv_ph_issue);
        choose(issue);
        List<String> contents = pickPhotos(add, photos);
        click(add, R.id.submit_btn);
        assertEquals("确认提交数据?", confirm());
        // Waits for the form to finish before reading the toast, since only success closes it.
        waitFor(add::isFinishing);
        assertEquals("提交成功", toast());
        return contents;
    }

    @Test
    public void addsTwoIssuesListsThemAndDeletesOne() throws Exception {
        ShopPHIssueActivity list = openList();
        List<String> photos = add(list, "W51", 18, "色差", 2);
        add(list, "K2301", 19, "瑕疵", 1);
        // Resuming the list makes it fetch again, so it picks up the two issues just added.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        // Newest first: the issue dated the 19th sits at index 0 and the earlier one at index 1.
        waitFor(() -> "2024-06-19".equals(rows(list).get(0).getPhDate()));
        ListBean first = rows(list).get(1);
        assertEquals("女士单鞋", first.getItemName());
        assertEquals("2024-06-18", first.getPhDate());
        assertEquals("色差", first.getRemark());
        assertEquals("测试店", first.getShopName());
        assertEquals("男士商务皮鞋", rows(list).get(0).getItemName());
        ViewGroup thumbs = row(list, 1).findViewById(R.id.item_image_ll);
        assertEquals(2, thumbs.getChildCount());
        // Tapping the second thumbnail starts the viewer with POSITION 1, the tapped thumbnail's
        // 0-based index.
        click(thumbs.getChildAt(1));
        Intent show = nextStarted(list);
        assertEquals(1, show.getIntExtra("POSITION", -1));
        // Compared as sets, so only which photos are served matters, not their order.
        assertEquals(new java.util.HashSet<>(photos), new java.util.HashSet<>(served(show)));

        click(row(list, 1).findViewById(R.id.issue_delete));
        assertEquals("确认删除数据?", confirm());
        waitFor(() -> "删除成功".equals(toast()));
        // The row leaves the list before any reload. The reload after resume shows that the server
        // has dropped it too.
        assertFalse(ids(list).contains(first.getId()));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitIdle(list);
        assertFalse(ids(list).contains(first.getId()));
        assertEquals("男士商务皮鞋", rows(list).get(0).getItemName());
    }

    /**
     * Checks run in a fixed order: item, colour, size, issue, photos. Each missing field stops the
     * submit with its own toast.
     */
    @Test
    public void formChecksInOrderAndTheServerWantsTheDate() throws Exception {
        AddShopPHIssueActivity add = openAdd(openList());
        click(add, R.id.submit_btn);
        assertEquals("请选择货号", toast());
        click(add, R.id.tv_item_color);
        // Colour cannot be picked before an item, because the colours come with the item.
        assertEquals("请先选择商品", toast());
        chooseItem(add, "K2302");
        // After choosing, the item field shows the item's name rather than the code searched for.
        assertEquals("男士休闲鞋", text(add, R.id.tv_item_no));
        click(add, R.id.submit_btn);
        assertEquals("请选择颜色", toast());
        pickFromDialog(add, R.id.tv_item_color, 1);
        assertEquals("白色", text(add, R.id.tv_item_color));
        click(add, R.id.submit_btn);
        assertEquals("请选择尺码", toast());
        pickFromDialog(add, R.id.tv_item_size, 2);
        assertEquals("41", text(add, R.id.tv_item_size));
        click(add, R.id.submit_btn);
        assertEquals("请选择问题", toast());
        click(add, R.id.tv_ph_issue);
        choose("大小码");
        click(add, R.id.submit_btn);
        assertEquals("请选择图片", toast());
        pickPhotos(add, 1);
        // The form sends an unpicked date as it is; the server refuses it and the form stays.
        click(add, R.id.submit_btn);
        confirm();
        // The server's refusal arrives as a toast. The form stays open, so the same data can be
        // sent again once a date is picked.
        waitFor(() -> "请选择配货日期".equals(toast()));
        assertFalse(add.isFinishing());
        click(add, R.id.tv_ph_date);
        pickDate(2024, 6, 21);
        click(add, R.id.submit_btn);
        confirm();
        waitFor(add::isFinishing);
    }

    @Test
    public void picturesSurviveRecreationAndAFailedNextPageComesOnTheNextScroll() throws Exception {
        ShopPHIssueActivity list = openList();
        click(list, R.id.btn_add_ph_issue);
        ActivityController<AddShopPHIssueActivity> form = Robolectric.buildActivity(AddShopPHIssueActivity.class, nextStarted(list)).setup();
        pickPhotos(form.get(), 2);
        // Recreation must keep the picked photos: the adapter holds 3 items, the 2 pictures plus
        // one more entry.
        form.recreate();
        assertEquals(3, ((RecyclerView) form.get().findViewById(R.id.recycler)).getAdapter().getItemCount());

        List<Integer> first = ids(list);
        // While the server is down, the next-page request fails with ConstantUtil.ERROR_MSG and
        // the rows already shown stay.
        withServerDown(() -> {
            scrollToEnd(list);
            waitFor(() -> ConstantUtil.ERROR_MSG.equals(toast()));
        });
        row(list, 0);
        // Scrolling to the end again asks for the same page. The first five IDs are unchanged and
        // new rows follow them.
        scrollToEnd(list);
        waitFor(() -> rows(list).size() > 5);
        assertEquals(first, ids(list).subList(0, 5));
    }

    @Test
    public void listsTheShopsIssuesByPagesAndDeletesRowsOneAfterAnother() throws Exception {
        ShopPHIssueActivity list = openList();
        // The first page holds 5 rows. A second scroll past the last page gets the no-more-data
        // toast instead of rows.
        assertEquals(5, rows(list).size());
        scrollToEnd(list);
        waitFor(() -> rows(list).size() > 5);
        scrollToEnd(list);
        assertEquals("没有更多数据", toast());
        assertTrue(rows(list).stream().allMatch(r -> "测试店".equals(r.getShopName())));
        thumbnailsMatch(list, rows(list).stream().map(ListBean::getPics).collect(Collectors.toList()));

        List<Integer> before = ids(list);
        for (int i = 0; i < 2; i++) {
            click(row(list, 0).findViewById(R.id.issue_delete));
            confirm();
            // Deleting always takes the current top row. With n rows at the start the list must
            // shrink to n-1, then n-2.
            int left = before.size() - 1 - i;
            waitFor(() -> rows(list).size() == left);
        }
        // The two deleted rows were the first two, so the rest keep their order.
        assertEquals(before.subList(2, before.size()), ids(list));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitIdle(list);
        assertFalse(ids(list).contains(before.get(0)) || ids(list).contains(before.get(1)));
    }
}
