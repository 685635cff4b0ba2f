/*
 * Robolectric tests for the shop details form. They cover measurements typed into fields, eight
 * photo groups picked through MultiImageSelector, and a shop chosen from a list. The pick helper
 * answers the selector's own system picker request, then hands the selector's result back to the
 * form. Submitted details land in ShopInfoRoutes.INFOS, keyed by shop code. Other tests check the
 * order of the form's refusals, going back from the shop list, and an interrupted storage
 * permission request.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.ShopInfoRoutes;

@RunWith(RobolectricTestRunner.class)
public class SubmitShopInfoActivityTest extends StubServerTest {
    /**
     * One button per photo group. The full test picks for all eight in this order, and the first,
     * the street photo, gets two images.
     */
    private static final int[] PHOTO_BUTTONS = {R.id.shop_info_street_btn, R.id.shop_info_mt_btn, R.id.shop_info_syt_btn,
            R.id.shop_info_zd_btn, R.id.shop_info_window_btn, R.id.shop_info_zt_btn, R.id.shop_info_kf_btn, R.id.shop_info_hg_btn};

    @Before
    public void grantStorage() {
        // Storage reads are granted before each test. The interruption test denies them again
        // itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks images through MultiImageSelector: its activity hands the choice to the system picker, answered here. */
    private static void pick(Activity activity, int button, int images) throws Exception {
        click(activity, button);
        Intent toPicker = nextStarted(activity);
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker).setup().get();
        ClipData clip = null;
        for (int i = 0; i < images; i++) {
            File file = File.createTempFile("shop", ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            // The first file starts the ClipData and each further file is added as another item,
            // so the selector sees a multi-pick.
            if (clip == null) clip = ClipData.newRawUri("", Uri.fromFile(file));
            else clip.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        // Answers the selector's request to the system picker with RESULT_OK and the clip, as the
        // picker would.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);
        // Then the selector's own result is delivered to the form as the answer to its original
        // request.
        shadowOf(activity).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void submit(SubmitShopInfoActivity form, String toast) {
        // Resetting first lets the wait see this submit's toast even when it repeats the last one.
        ShadowToast.reset();
        click(form, R.id.shop_info_submit_btn);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailsWithChosenShopAndPhotosAreStoredThenUpdated() throws Exception {
        SubmitShopInfoActivity form = openFromMain(R.id.shop_info_rl);
        type(form, R.id.dt_area_long_edt, "12");
        type(form, R.id.dt_area_long_width, "8");
        type(form, R.id.zd_area_long_edt, "3");
        type(form, R.id.zd_area_width_edt, "2");
        type(form, R.id.shop_info_hg_number_edt, "6");
        type(form, R.id.shop_info_window_width_edt, "4.5");
        type(form, R.id.shop_info_zck_height_edt, "3");
        type(form, R.id.shop_info_zck_rl_edt, "500");
        for (int i = 0; i < PHOTO_BUTTONS.length; i++) pick(form, PHOTO_BUTTONS[i], i == 0 ? 2 : 1);
        assertEquals(2, ((LinearLayout) form.findViewById(R.id.shop_info_street_ll)).getChildCount());

        // the login shop the form shows, found by its name
        submit(form, "店铺信息提交成功");
        // Length and width are sent joined as length x width: 12 and 8 give 12x8.
        assertEquals("12x8", ShopInfoRoutes.INFOS.get("XY16").get("ZTArea"));
        // Choosing another shop moves the next submit to code XY17.
        chooseShop(form, R.id.shop_choice_shop_btn, "测试", "测试二店");
        assertEquals("测试二店", ((Button) form.findViewById(R.id.shop_choice_shop_btn)).getText().toString());
        submit(form, "店铺信息提交成功");
        Map<String, Object> stored = ShopInfoRoutes.INFOS.get("XY17");
        assertEquals("12x8", stored.get("ZTArea"));
        assertEquals("3x2", stored.get("ZDArea"));
        // All eight photo groups are stored, and the street group holds both of its images.
        assertEquals(8, ((Map<?, ?>) stored.get("photos")).size());
        assertEquals(2, ((List<?>) ((Map<?, ?>) stored.get("photos")).get("streetPhoto")).size());

        // Sending again for the same shop replaces the stored area: 15 and 8 give 15x8.
        type(form, R.id.dt_area_long_edt, "15");
        submit(form, "店铺信息提交成功");
        assertEquals("15x8", ShopInfoRoutes.INFOS.get("XY17").get("ZTArea"));
    }

    @Test
    public void goingBackFromTheShopListKeepsTheShop() throws Exception {
        SubmitShopInfoActivity form = openFromMain(R.id.shop_info_rl);
        // Passing nulls goes back from the shop list without choosing, and the form keeps the
        // login shop.
        chooseShop(form, R.id.shop_choice_shop_btn, null, null);
        assertEquals("测试店", ((Button) form.findViewById(R.id.shop_choice_shop_btn)).getText().toString());
        chooseShop(form, R.id.shop_choice_shop_btn, "测试", "测试店");
        assertEquals("测试店", ((Button) form.findViewById(R.id.shop_choice_shop_btn)).getText().toString());
    }

    @Test
    public void anInterruptedStorageRequestKeepsTheForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SubmitShopInfoActivity form = openFromMain(R.id.shop_info_rl);
        click(form, R.id.shop_info_street_btn);
        // The click asks for storage permission with the form's own request code instead of
        // opening the picker.
        assertEquals(SubmitShopInfoActivity.REQUEST_STORAGE_READ_ACCESS_PERMISSION, shadowOf(form).getLastRequestedPermission().requestCode);
        // an interrupted request answers with empty arrays
        form.onRequestPermissionsResult(SubmitShopInfoActivity.REQUEST_STORAGE_READ_ACCESS_PERMISSION, new String[0], new int[0]);
        // No street photos are added after empty arrays, and the form stays as it was.
        assertEquals(0, ((LinearLayout) form.findViewById(R.id.shop_info_street_ll)).getChildCount());
    }

    @Test
    public void formChecksRefuseBeforeSending() throws Exception {
        SubmitShopInfoActivity form = openFromMain(R.id.shop_info_rl);
        // An empty form is refused at the first field, the 殿堂 length.
        click(form, R.id.shop_info_submit_btn);
        assertEquals("请输入殿堂长度", ShadowToast.getTextOfLatestToast());
        type(form, R.id.dt_area_long_edt, "12");
        type(form, R.id.dt_area_long_width, "8");
        type(form, R.id.zd_area_long_edt, "3");
        // The 中岛 length is set but its width is not, so that width is the next refusal.
        click(form, R.id.shop_info_submit_btn);
        assertEquals("请输入中岛宽度", ShadowToast.getTextOfLatestToast());
        type(form, R.id.zd_area_width_edt, "2");
        type(form, R.id.shop_info_hg_number_edt, "6");
        type(form, R.id.shop_info_window_width_edt, "4");
        type(form, R.id.shop_info_zck_height_edt, "3");
        type(form, R.id.shop_info_zck_rl_edt, "500");
        pick(form, R.id.shop_info_street_btn, 1);
        // All fields are filled and only the street photo is picked, so the next photo group is
        // reported as incomplete.
        click(form, R.id.shop_info_submit_btn);
        assertEquals("门头图片选择不完整", ShadowToast.getTextOfLatestToast());
    }
}
