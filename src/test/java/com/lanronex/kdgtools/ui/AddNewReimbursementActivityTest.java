/*
 * Drives the reimbursement form end to end under Robolectric against the stub server. The list
 * screen opens the add form, the helpers fill it through the app's real views and dialogs, and the
 * list is reloaded to check what the server stored. Every click helper idles the main looper
 * afterwards, so posted work and dialogs settle before the next assertion. The dialog and popup
 * helpers act on the most recently shown one, so each must be called right after the tap that
 * opens it. Photo picks skip the gallery: the helper calls the picker library's result listener
 * with cache files, each holding unique text, so images served back can be matched to them.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.base.BaseNormalAdapter;
import com.lanronex.kdgtools.model.ReimburseReport.DataBean.ListBean;
import com.lanronex.kdgtools.model.ShopInfoModel;
import com.lanronex.kdgtools.update.UpdateActivity;
import com.lanronex.kdgtools.utils.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class AddNewReimbursementActivityTest extends StubServerTest {

    /**
     * Performs the tap, then runs everything queued on the main looper, so handlers and dialogs
     * started by the click have run before the caller asserts.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Picks an entry of the popup list just opened. */
    static void choose(String text) {
        // Uses the latest popup the application shadow recorded. A null text matches the first
        // entry.
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        for (int i = 0; i < popup.getListView().getAdapter().getCount(); i++) {
            if (text == null || text.equals(popup.getListView().getAdapter().getItem(i))) {
                popup.performItemClick(i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // An entry that is not offered fails the test instead of letting it go on with nothing
        // picked.
        throw new AssertionError("no entry " + text);
    }

    /** Sets the date picker just opened (month from 1) and confirms it. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so June passed as 6 is set as 5.
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** Confirms the app's own message dialog and returns its message. */
    static String confirm() {
        // Reads the message before tapping the positive button, because the tap may dismiss the
        // dialog and start further work.
        Dialog d = ShadowDialog.getLatestDialog();
        String msg = ((TextView) d.findViewById(R.id.txt_msg)).getText().toString();
        click(d.findViewById(R.id.btn_pos));
        return msg;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a, int recyclerId) {
        // Returns the adapter's backing list, so rows are checked as data rather than as laid-out
        // views. The cast assumes the RecyclerView holds a BaseNormalAdapter.
        return ((BaseNormalAdapter<?, T>) ((RecyclerView) a.findViewById(recyclerId)).getAdapter()).getData();
    }

    static void waitIdle(BaseActivity a) {
        // Polls until the activity's loading dialog is hidden, which is how these tests tell that
        // a request has finished.
        waitFor(() -> !a.dialog.isShowing());
    }

    static NewReimbursementActivity openList() throws Exception {
        NewReimbursementActivity list = openFromMain(R.id.ll_reimburse);
        waitIdle(list);
        return list;
    }

    private static AddNewReimbursementActivity openAdd(NewReimbursementActivity list) {
        click(list, R.id.btn_add_reimburse);
        // The form is built from the intent the list started, so it gets whatever extras the list
        // put there.
        AddNewReimbursementActivity add = Robolectric.buildActivity(AddNewReimbursementActivity.class, nextStarted(list)).setup().get();
        waitIdle(add);
        return add;
    }

    private static void addDetail(String type, String money) {
        // A null type skips the fee type popup and keeps whatever type the dialog already holds.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (type != null) {
            click(d.findViewById(R.id.btn_detail_fee_type));
            choose(type);
        }
        ((EditText) d.findViewById(R.id.edt_fee)).setText(money);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void addFare(boolean date, String pieces, String type, String fee) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (date) {
            click(d.findViewById(R.id.btn_fare_date));
            // Passing null to choose takes the first date offered.
            choose(null);
        }
        ((EditText) d.findViewById(R.id.edt_pieces)).setText(pieces);
        if (type != null) {
            click(d.findViewById(R.id.btn_fare_type));
            choose(type);
        }
        ((EditText) d.findViewById(R.id.edt_fare_fee)).setText(fee);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Fills the form up to a shop fee of the given daily report date. */
    private static void shopFee(AddNewReimbursementActivity add, String name, int day) {
        ((EditText) add.findViewById(R.id.reimbursement_name_edt)).setText(name);
        click(add, R.id.btn_reimbursement_fee_type);
        choose("店铺费用");
        click(add, R.id.btn_reimbursement_date);
        pickDate(2024, 6, day);
        waitIdle(add);
    }

    /** Taps the grid's add cell (the app opens PictureSelector) and hands back the picks as the library does. */
    static List<String> pickPhotos(Activity a, int count) throws Exception {
        // Zeroes the picker library's last-click time and moves the clock on a second, so its
        // double-click guard does not swallow this tap.
        Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        RecyclerView grid = a.findViewById(R.id.recycler);
        // The last grid cell is the add cell; photo cells come before it.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent gallery = nextStarted(a);
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.getComponent().getClassName());
        // The form opens the picker allowing up to 60 picks.
        assertEquals(60, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(a.getCacheDir(), "pick" + i + ".jpg");
            // Each file holds distinct text that includes nanoTime, so images fetched back from
            // the server can be matched to the picks by content.
            names.add("photo " + i + " " + System.nanoTime());
            Files.write(f.toPath(), names.get(i).getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // Hands the picks to the callback the form registered with the picker, as the library does
        // when the user confirms.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        shadowOf(getMainLooper()).idle();
        return names;
    }

    /** Adds one shop fee: its daily report's total split into rent and delivery fare, a fare row and two photos. */
    private static List<String> addReport(NewReimbursementActivity list, String name, int day, String total, String rent, String fare) throws Exception {
        AddNewReimbursementActivity add = openAdd(list);
        // The user name field is already filled when the form opens.
        assertEquals("张三", ((EditText) add.findViewById(R.id.reimbursement_user_name_edt)).getText().toString());
        shopFee(add, name, day);
        // Picking the date makes the form look up that day's shop report and toast its total, for
        // example 350.0 for 1 June.
        assertEquals("日报合计费用 " + total, toast());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_fee_type).getVisibility());
        click(add, R.id.btn_reimbursement_type);
        addDetail("房租", rent);
        click(add, R.id.btn_reimbursement_type);
        addDetail("到货运费", fare);
        assertEquals(2, rows(add, R.id.recyclerView).size());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_fare).getVisibility());
        click(add, R.id.btn_add_fare);
        // The fare row's fee equals the delivery-fare detail, which submit checks. 5 is the piece
        // count.
        addFare(true, "5", "到货运费", fare);
        assertEquals(1, rows(add, R.id.fare_recyclerView).size());
        List<String> photos = pickPhotos(add, 2);
        // Two photos plus the add cell make three grid items.
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.recycler)).getAdapter().getItemCount());

        click(add, R.id.reimbursement_submit_btn);
        assertEquals("确认提交数据?", confirm());
        // The form closes itself once the server accepts the report.
        waitFor(add::isFinishing);
        assertEquals("数据提交成功!", toast());
        return photos;
    }

    @Test
    public void addsShopFeesWithDetailsFareAndPhotosThenListsThem() throws Exception {
        NewReimbursementActivity list = openList();
        // The totals split as 300 + 50 = 350.0 and 100 + 20.5 = 120.5.
        List<String> photos = addReport(list, "六月费用", 1, "350.0", "300", "50");
        addReport(list, "六月水电", 2, "120.5", "100", "20.5");

        // Back on the list, which reloads on resume: the new reports come first with their totals and photos.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        // Polls until the report added second heads the reloaded list, which shows that the reload
        // has finished.
        waitFor(() -> "六月水电".equals(NewReimbursementActivityTest.<ListBean>rows(list).get(0).getReport().getReimburseName()));
        assertEquals("六月费用", NewReimbursementActivityTest.<ListBean>rows(list).get(1).getReport().getReimburseName());
        assertEquals(2, NewReimbursementActivityTest.<ListBean>rows(list).get(1).getReport().getDetails().size());
        assertEquals("120.5", ((TextView) NewReimbursementActivityTest.row(list, 0).findViewById(R.id.reimbursement_money_tv)).getText().toString());
        View row = NewReimbursementActivityTest.row(list, 1);
        assertEquals("350.0", ((TextView) row.findViewById(R.id.reimbursement_money_tv)).getText().toString());
        ViewGroup thumbs = row.findViewById(R.id.item_image_ll);
        assertEquals(2, thumbs.getChildCount());
        // Tapping the second thumbnail opens the photo viewer at index 1 with the report's photo
        // URLs.
        click(thumbs.getChildAt(1));
        Intent show = nextStarted(list);
        assertEquals(1, show.getIntExtra("POSITION", -1));
        List<ShopInfoModel.DataBean.ListBean> urls = (List<ShopInfoModel.DataBean.ListBean>) show.getSerializableExtra("PHOTOURL");
        Set<String> served = new HashSet<>();
        for (ShopInfoModel.DataBean.ListBean url : urls) {
            // Fetches each URL and compares the bodies, as a set, with the texts written into the
            // picked files, so their order does not matter.
            try (InputStream in = new URL(url.getImageurl()).openStream()) {
                served.add(new String(in.readAllBytes()));
            }
        }
        assertEquals(new HashSet<>(photos), served);
        // The viewer pages through both photos, starting at the tapped one, and its close button
        // finishes it.
        PhotoShowActivity photo = Robolectric.buildActivity(PhotoShowActivity.class, show).setup().get();
        ViewPager pager = photo.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        click(photo, R.id.image_close);
        assertTrue(photo.isFinishing());
    }

    private static String submit(AddNewReimbursementActivity add) {
        click(add, R.id.reimbursement_submit_btn);
        // Returns the latest toast, which is where each refused check reports.
        return toast();
    }

    @Test
    public void submitChecksTheFormInOrder() throws Exception {
        AddNewReimbursementActivity add = openAdd(openList());
        EditText user = add.findViewById(R.id.reimbursement_user_name_edt);
        // Clearing the prefilled name makes the first check fail. Each later step fixes one field
        // and expects the next message.
        user.setText("");
        assertEquals("请输入姓名", submit(add));
        user.setText("张三");
        assertEquals("请输入报销项目名称", submit(add));
        ((EditText) add.findViewById(R.id.reimbursement_name_edt)).setText("六月费用");
        assertEquals("请选择费用类型", submit(add));
        click(add, R.id.btn_reimbursement_fee_type);
        choose("店铺费用");
        assertEquals("请选择对应的日报日期", submit(add));
        // A date without a daily report leaves no report id: the server says so, submit asks for the report.
        click(add, R.id.btn_reimbursement_date);
        pickDate(2024, 6, 3);
        waitIdle(add);
        assertEquals("该日期没有店铺日报,请先提交日报", toast());
        click(add, R.id.reimbursement_submit_btn);
        assertEquals("请先提交店铺日报", confirm());
        click(add, R.id.btn_reimbursement_date);
        pickDate(2024, 6, 1);
        waitIdle(add);
        assertEquals("请添加费用明细", submit(add));
        click(add, R.id.btn_reimbursement_type);
        addDetail("房租", "100");
        // A detail of 100 against the report's 350 fails. Adding 250 makes them equal, so the next
        // check is the missing fare row.
        assertEquals("费用明细合计与日报费用合计不符,请检查", submit(add));
        click(add, R.id.btn_reimbursement_type);
        addDetail("到货运费", "250");
        assertEquals("请填写运费明细", submit(add));
        click(add, R.id.btn_add_fare);
        addFare(true, "3", "到货运费", "200");
        // A fare row of 200 does not match the delivery-fare detail of 250.
        assertEquals("运费明细费用和报销运费不一致", submit(add));
        // No submit reached the server, so the form stays open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void shopFeeAmountsAddUpToTheCentAndTheReportFollowsTheDate() throws Exception {
        NewReimbursementActivity list = openList();
        AddNewReimbursementActivity add = openAdd(list);
        // A second date without a daily report leaves no report of the first date to send.
        shopFee(add, "六月费用", 1);
        click(add, R.id.btn_reimbursement_date);
        pickDate(2024, 6, 3);
        waitIdle(add);
        click(add, R.id.reimbursement_submit_btn);
        assertEquals("请先提交店铺日报", confirm());
        // 100.1 + 200.2 + 49.7 is the report's 350 to the cent, though not in doubles.
        click(add, R.id.btn_reimbursement_date);
        pickDate(2024, 6, 1);
        waitIdle(add);
        for (String[] detail : new String[][]{{"房租", "100.1"}, {"水电费", "200.2"}, {"办公用品", "49.7"}}) {
            click(add, R.id.btn_reimbursement_type);
            addDetail(detail[0], detail[1]);
        }
        click(add, R.id.reimbursement_submit_btn);
        assertEquals("确认提交数据?", confirm());
        waitFor(add::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor(() -> "六月费用".equals(NewReimbursementActivityTest.<ListBean>rows(list).get(0).getReport().getReimburseName()));
        // The list shows the report's total of 350.0.
        assertEquals("350.0", ((TextView) NewReimbursementActivityTest.row(list, 0).findViewById(R.id.reimbursement_money_tv)).getText().toString());

        // Fare rows of 0.1 and 0.2 make the delivery fare of 0.3.
        add = openAdd(list);
        shopFee(add, "六月水电", 2);
        // Day 2's report total of 120.5 is 120.2 in rent plus 0.3 in delivery fare.
        click(add, R.id.btn_reimbursement_type);
        addDetail("房租", "120.2");
        click(add, R.id.btn_reimbursement_type);
        addDetail("到货运费", "0.3");
        click(add, R.id.btn_add_fare);
        addFare(true, "1", "到货运费", "0.1");
        click(add, R.id.btn_add_fare);
        addFare(true, "2", "到货运费", "0.2");
        click(add, R.id.reimbursement_submit_btn);
        assertEquals("确认提交数据?", confirm());
        waitFor(add::isFinishing);
    }

    @Test
    public void detailFareAndPhotoEditsCheckTheirFields() throws Exception {
        NewReimbursementActivity list = openList();
        // Blanked before the form opens; the last step relies on this to reach the shop check.
        UIUtils.getContext().getSharedPreferences("config", 0).edit().putString("shopName", "").commit();
        AddNewReimbursementActivity add = openAdd(list);
        ((EditText) add.findViewById(R.id.reimbursement_name_edt)).setText("六月费用");
        click(add, R.id.btn_reimbursement_fee_type);
        choose("店铺费用");
        click(add, R.id.btn_reimbursement_type);
        // The detail is refused first without a type, then without an amount. The third try adds a
        // row of 80 with the type chosen before.
        addDetail(null, "");
        assertEquals("请选择费用明细", toast());
        addDetail("到货运费", "");
        assertEquals("请输入金额", toast());
        addDetail(null, "80");
        click(add, R.id.btn_reimbursement_type);
        // A second detail of an existing type is refused, leaving one row.
        addDetail("到货运费", "5");
        assertEquals("费用已添加过", toast());
        assertEquals(1, rows(add, R.id.recyclerView).size());

        click(add, R.id.btn_add_fare);
        // Each refused fare try fixes one more field: date, then pieces, type and fee. The last
        // try adds the row with the type chosen earlier.
        addFare(false, "", null, "");
        assertEquals("请选择单据日期", toast());
        addFare(true, "", null, "");
        assertEquals("请输入件数", toast());
        addFare(false, "2", null, "");
        assertEquals("请选择运费类型", toast());
        addFare(false, "2", "返货运费", "");
        assertEquals("请输入运费", toast());
        addFare(false, "2", null, "80");
        assertEquals(1, rows(add, R.id.fare_recyclerView).size());
        // Each row's delete button removes that row from the adapter data.
        click(((RecyclerView) add.findViewById(R.id.fare_recyclerView)).getChildAt(0).findViewById(R.id.item_delete));
        assertEquals(0, rows(add, R.id.fare_recyclerView).size());
        click(((RecyclerView) add.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.item_delete));
        assertEquals(0, rows(add, R.id.recyclerView).size());

        // Deleting a picture in PictureSelector's preview drops it from the grid.
        pickPhotos(add, 2);
        RecyclerView grid = add.findViewById(R.id.recycler);
        // Moves the clock on so the picker's double-click guard accepts this second tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(grid.getChildAt(0));
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", nextStarted(add).getComponent().getClassName());
        // Calls the form's preview delete callback for the first photo, as the library would,
        // leaving one photo and the add cell.
        SelectorProviders.getInstance().getSelectorConfig().onExternalPreviewEventListener.onPreviewDelete(0);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, grid.getChildCount());

        // Without a shop from the login nothing can be submitted.
        assertEquals("店铺为空,请重新登录", submit(add));
    }

    @Test
    public void serverRefusingTheAppVersionRunsTheUpdateCheck() throws Exception {
        AddNewReimbursementActivity add = openAdd(openList());
        shopFee(add, "六月水电", 2);
        click(add, R.id.btn_reimbursement_type);
        addDetail("水电费", "120.5");
        // This property makes the stub server refuse the submit as coming from an app that is too
        // old. The finally block clears it so other tests are not affected.
        System.setProperty("stub.reimburseMinAppVersion", "51");
        try {
            click(add, R.id.reimbursement_submit_btn);
            confirm();
            waitIdle(add);
        } finally {
            System.clearProperty("stub.reimburseMinAppVersion");
        }
        // The server offers a newer version than the app's: its update screen opens.
        AccountRoutes.version.addProperty("versionCode", 223);
        try {
            assertEquals("app软件过低,请先更新软件", confirm());
            // A one-element array lets the lambda record the message.
            String[] message = new String[1];
            waitFor(() -> {
                // Checks the started intents until the update screen appears, skipping any other.
                Intent next = nextStarted(add);
                if (next != null && UpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
                    message[0] = next.getStringExtra("message");
                }
                return message[0] != null;
            });
            // The update screen gets the server's version notes as its message.
            assertEquals(AccountRoutes.version.get("versionInfo").getAsString(), message[0]);
        } finally {
            // Restores the version code so later tests see the usual server version.
            AccountRoutes.version.addProperty("versionCode", 222);
        }
        // The refused submit leaves the form open.
        assertFalse(add.isFinishing());
    }
}
