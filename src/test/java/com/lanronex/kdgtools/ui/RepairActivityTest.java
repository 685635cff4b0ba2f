/*
 * Robolectric tests of the repair-request list (RepairActivity) and its add form
 * (AddRepairActivity), run against the stub server that StubServerTest provides. The static
 * helpers read the list's rows and ids, scroll it, check thumbnails and fetch photo bytes, and
 * ShopFareActivityTest imports two of them. The private helpers drive the screens: one opens the
 * list from the main screen, one picks photos through MultiImageSelectorActivity, and one fills
 * and submits the add form. Each test opens a screen, then adds, deletes, filters, pages or rates,
 * and checks rows, toasts and dialogs. Dialogs, toasts, clicks and dates go through
 * AddNewReimbursementActivityTest's helpers.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.choose;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.click;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.confirm;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.pickDate;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.toast;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.waitIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.model.RepairModel.DataBean.ListBean;
import com.lanronex.kdgtools.model.ShopInfoModel;
import com.lanronex.kdgtools.utils.ConstantUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

@RunWith(RobolectricTestRunner.class)
public class RepairActivityTest extends StubServerTest {

    /**
     * Runs before each test, so storage-read permission is already granted when a screen or the
     * photo picker starts.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static List<ListBean> rows(Activity list) {
        // Reads the adapter data of the list's R.id.recycler_view as repair ListBeans, in the
        // order shown.
        return AddNewReimbursementActivityTest.rows(list, R.id.recycler_view);
    }

    static List<String> ids(Activity list) {
        // Record ids in row order. Tests find a row's adapter position with indexOf on this list,
        // for example indexOf("4").
        return rows(list).stream().map(ListBean::getId).collect(Collectors.toList());
    }

    /** The row view at an adapter position, scrolled into view. */
    static View row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Scrolling and then idling the main looper lays out the target row. Without this,
        // findViewHolderForAdapterPosition returns null for an off-screen row, and reading
        // itemView throws.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the last row and lets the scroll settle, as a finger fling would. */
    static void scrollToEnd(Activity list) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Reaching the last row is what loads the next page: the tests see the row count grow
        // after this call. The 300 ms of looper time lets the smooth scroll finish.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Every row on screen shows as many thumbnails as its record has photos. */
    static void thumbnailsMatch(Activity list, List<String> pics) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Only laid-out children are checked. getChildAdapterPosition maps each child to its
        // record's photo string.
        for (int i = 0; i < rv.getChildCount(); i++) {
            String p = pics.get(rv.getChildAdapterPosition(rv.getChildAt(i)));
            // Photos are comma-separated, so "a.jpg,b.jpg" gives 2. Null and "" give 0, and ""
            // needs its own check because "".split(",") has length 1.
            int n = p == null || p.isEmpty() ? 0 : p.split(",").length;
            assertEquals(n, ((ViewGroup) rv.getChildAt(i).findViewById(R.id.item_image_ll)).getChildCount());
        }
    }

    /** What the stub serves at each photo URL a thumbnail opens the viewer with. */
    static List<String> served(Intent show) throws Exception {
        List<String> out = new ArrayList<>();
        // The PHOTOURL extra holds ShopInfoModel ListBeans. Each image URL is fetched and its body
        // read as a string, so it can be compared with the file contents that pick wrote.
        for (ShopInfoModel.DataBean.ListBean url : (List<ShopInfoModel.DataBean.ListBean>) show.getSerializableExtra("PHOTOURL")) {
            try (InputStream in = new URL(url.getImageurl()).openStream()) {
                out.add(new String(in.readAllBytes()));
            }
        }
        return out;
    }

    private static RepairActivity openList() throws Exception {
        // waitIdle lets the first page load before any test reads rows.
        RepairActivity list = openFromMain(R.id.ll_repair);
        waitIdle(list);
        return list;
    }

    /** Picks images through MultiImageSelector, whose activity hands the choice to the system picker. */
    private static List<String> pick(Activity add, int images) throws Exception {
        // The photo button starts MultiImageSelectorActivity. That intent is built into a real
        // activity here, so its own request to the system picker can be answered.
        click(add, R.id.btn_repair_photo);
        Intent toPicker = nextStarted(add);
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker).setup().get();
        ClipData clip = null;
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            File file = File.createTempFile("repair", ".jpg");
            // Each file holds its index and System.nanoTime(), so contents stay distinct across
            // calls and tests. The returned list is what served() should later read back.
            contents.add("repair photo " + i + " " + System.nanoTime());
            Files.write(file.toPath(), contents.get(i).getBytes());
            // The first file creates the ClipData and later files are added as items, so one
            // result carries every chosen image.
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(file));
            else clip.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        // First hop: the system picker's result goes to MultiImageSelectorActivity. Second hop:
        // whatever that activity set as its result goes back to the add form under the original
        // request.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        shadowOf(add).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return contents;
    }

    /**
     * Drives one submission from the list. It opens the add form, enters a name, type and
     * description, picks photos, checks the thumbnail strip, submits, confirms, and waits for the
     * form to finish and show the success toast. photos must be at least 1, because the last
     * thumbnail is tapped.
     */
    private static List<String> add(RepairActivity list, String name, String type, int photos) throws Exception {
        click(list, R.id.btn_add_reimburse);
        AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, nextStarted(list)).setup().get();
        waitIdle(add);
        ((EditText) add.findViewById(R.id.edt_repair_name)).setText(name);
        click(add, R.id.btn_repair_type);
        choose(type);
        ((EditText) add.findViewById(R.id.edt_repair_des)).setText(name + "，请尽快处理");
        List<String> contents = pick(add, photos);
        ViewGroup thumbs = add.findViewById(R.id.repair_street_ll);
        assertEquals(photos, thumbs.getChildCount());
        // Tapping the last thumbnail opens PhotoShowActivity at that index: with 2 photos,
        // POSITION is 1.
        click(thumbs.getChildAt(photos - 1));
        Intent show = nextStarted(add);
        assertEquals(PhotoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(photos - 1, show.getIntExtra("POSITION", -1));
        click(add, R.id.btn_repair_submit);
        assertEquals("确认提交数据?", confirm());
        // The success toast is read only after the form is finishing, so it belongs to this
        // submit.
        waitFor(add::isFinishing);
        assertEquals("报修成功", toast());
        return contents;
    }

    @Test
    public void addsTwoRequestsWithPhotosListsThemAndDeletesOne() throws Exception {
        RepairActivity list = openList();
        List<String> first = add(list, "灯管闪烁", "灯具", 2);
        add(list, "试衣镜松动", "货架", 1);
        // Back on the list, which reloads on resume: the new requests come first, pending, with their photos.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> "试衣镜松动".equals(rows(list).get(0).getRepairName()));
        ListBean lamp = rows(list).get(1);
        assertEquals("灯管闪烁", lamp.getRepairName());
        assertEquals("张三", lamp.getSubmitName());
        assertEquals("测试店", lamp.getRepairShop());
        assertEquals(0, lamp.getState());
        ViewGroup thumbs = row(list, 1).findViewById(R.id.item_image_ll);
        assertEquals(2, thumbs.getChildCount());
        click(thumbs.getChildAt(0));
        // Compared as sets, so the order in which the viewer receives the photos is not checked.
        assertEquals(new HashSet<>(first), new HashSet<>(served(nextStarted(list))));

        // Tapping one's own pending row asks to delete it. Querying again afterwards checks that
        // the server dropped it too, not only the adapter.
        click(row(list, 1));
        assertEquals("确认删除单据?", confirm());
        waitFor(() -> "删除成功".equals(toast()));
        assertFalse(ids(list).contains(lamp.getId()));
        click(list, R.id.btn_query);
        waitIdle(list);
        assertFalse(ids(list).contains(lamp.getId()));
        assertEquals("试衣镜松动", rows(list).get(0).getRepairName());
    }

    @Test
    public void listsTheShopsRequestsByPagesAndDates() throws Exception {
        RepairActivity list = openList();
        // The first page holds 5 rows. A second scroll to the end, once the next page is in, gets
        // the no-more-data toast.
        assertEquals(5, rows(list).size());
        scrollToEnd(list);
        waitFor(() -> rows(list).size() > 5);
        scrollToEnd(list);
        assertEquals("没有更多数据", toast());
        assertTrue(rows(list).stream().allMatch(r -> "测试店".equals(r.getRepairShop())));
        // Every laid-out row is checked against its own record's photo count.
        thumbnailsMatch(list, rows(list).stream().map(ListBean::getPics).collect(Collectors.toList()));
        // Taken on by a repairer, not repaired yet: the repairer shows, the repair date doesn't.
        View taken = row(list, ids(list).indexOf("4"));
        assertEquals("王师傅", ((TextView) taken.findViewById(R.id.tv_repair_username)).getText().toString());
        assertEquals(View.VISIBLE, taken.findViewById(R.id.ll_repair_username).getVisibility());
        assertEquals(View.GONE, taken.findViewById(R.id.ll_repair_date).getVisibility());
        // Another employee's request can't be touched.
        click(row(list, ids(list).indexOf("5")));
        assertEquals("您没有权限删除该单据", toast());
        // Coming back to the screen starts over at the first page.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> rows(list).size() == 5);

        click(list, R.id.btn_start_date);
        pickDate(2024, 5, 1);
        click(list, R.id.btn_end_date);
        pickDate(2024, 5, 31);
        click(list, R.id.btn_query);
        // A date range of May 2024 returns ids 3, 2 and 1 in exactly that order.
        waitFor(() -> ids(list).equals(List.of("3", "2", "1")));
    }

    @Test
    public void failedRequestsSkipNoPageAndTheTypeButtonWaitsForTypes() throws Exception {
        RepairActivity list = openList();
        List<String> first = ids(list);
        // While the server is down, both the next-page load and the repair-type load fail.
        withServerDown(() -> {
            scrollToEnd(list);
            waitFor(() -> ConstantUtil.ERROR_MSG.equals(toast()));
            // The repair types could not load: tapping the type button does nothing.
            click(list, R.id.btn_add_reimburse);
            AddRepairActivity add = Robolectric.buildActivity(AddRepairActivity.class, nextStarted(list)).setup().get();
            waitIdle(add);
            click(add, R.id.btn_repair_type);
            // The type button keeps its placeholder text because no chooser opened.
            assertEquals("请选择维修产品", ((TextView) add.findViewById(R.id.btn_repair_type)).getText().toString());
        });
        // Scrolling back to the top makes the next scrollToEnd a fresh scroll. The first five ids
        // must then be unchanged and new rows appended, so the failed page was retried, not
        // skipped.
        row(list, 0);
        scrollToEnd(list);
        waitFor(() -> rows(list).size() > 5);
        assertEquals(first, ids(list).subList(0, 5));
    }

    @Test
    public void ratesARepairedJobAskingWhyWhenLow() throws Exception {
        RepairActivity list = openList();
        click(list, R.id.btn_start_date);
        // A start date of 20 May brings record 3 into the list. Its state 2 is the one that opens
        // the rating dialog.
        pickDate(2024, 5, 20);
        click(list, R.id.btn_query);
        waitFor(() -> ids(list).contains("3"));
        int repaired = ids(list).indexOf("3");
        assertEquals(2, rows(list).get(repaired).getState());

        click(row(list, repaired));
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        RatingBar bar = score.findViewById(R.id.ratingbar);
        View msg = score.findViewById(R.id.ll_msg);
        // The reason panel follows the rating: a rating of 2 shows it and 3.5 hides it.
        assertEquals(View.GONE, msg.getVisibility());
        bar.setRating(2);
        assertEquals(View.VISIBLE, msg.getVisibility());
        bar.setRating(3.5f);
        assertEquals(View.GONE, msg.getVisibility());
        // A low score without a reason is refused and the job stays repaired.
        bar.setRating(1.5f);
        click(score.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "评分低于3分请填写原因".equals(toast()));
        assertEquals(2, rows(list).get(repaired).getState());

        click(row(list, repaired));
        score = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) score.findViewById(R.id.ratingbar)).setRating(1.5f);
        ((EditText) score.findViewById(R.id.edt_msg)).setText("修完第二天又不制冷");
        click(score.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "修改成功".equals(toast()));
        // With a reason given, the low score is accepted and the state moves from 2 to 3.
        assertEquals(3, rows(list).get(repaired).getState());
        // Finished: a tap opens nothing, and the server keeps it finished.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        click(row(list, repaired));
        // assertSame shows the tap created no new dialog. A fresh query then confirms that state 3
        // came from the server.
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        click(list, R.id.btn_query);
        waitIdle(list);
        assertEquals(3, rows(list).get(ids(list).indexOf("3")).getState());
    }

    @Test
    public void repairCallChecksTheFormAndANewPickReplacesThePhotos() throws Exception {
        // This main-screen entry opens the add form directly, without the list.
        AddRepairActivity add = openFromMain(R.id.repaire_call);
        waitIdle(add);
        // Each submit stops at the first empty field, in this order: name, type, description,
        // photos. Each gives its own toast.
        click(add, R.id.btn_repair_submit);
        assertEquals("请输入维修名称", toast());
        ((EditText) add.findViewById(R.id.edt_repair_name)).setText("空调异响");
        click(add, R.id.btn_repair_submit);
        assertEquals("请选择维修产品", toast());
        click(add, R.id.btn_repair_type);
        choose("空调");
        click(add, R.id.btn_repair_submit);
        assertEquals("请输入问题描述", toast());
        ((EditText) add.findViewById(R.id.edt_repair_des)).setText("室外机响");
        click(add, R.id.btn_repair_submit);
        assertEquals("请上传问题图片", toast());
        pick(add, 3);
        pick(add, 1);
        // Picking 3 photos and then 1 leaves one thumbnail, so a new pick replaces the strip
        // rather than adding to it. The form never submits, so it is not finishing.
        assertEquals(1, ((ViewGroup) add.findViewById(R.id.repair_street_ll)).getChildCount());
        assertFalse(add.isFinishing());
    }
}
