/*
 * Robolectric tests for the shop-location screen. Location permissions are granted before each
 * test. Each test then feeds the screen through the host: hostAddress sets what reverse geocoding
 * answers and hostFix delivers a network fix. A test waits for the address field to change, then
 * checks what submission leaves in ShopInfoRoutes.LOCALS. The third test shows that the map
 * centre, which is what gets submitted, follows only the first fix. Later fixes take effect only
 * when btn_local is pressed.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

import stubserver.ShopInfoRoutes;

@RunWith(RobolectricTestRunner.class)
public class ShopLocalActivityTest extends StubServerTest {

    /**
     * Runs before every test, so the screen's location request is already allowed when it opens.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The host's geocoder (the one the map's GeoCoder hands on to) answers this address. */
    private static void hostAddress(ShopLocalActivity activity, String line) {
        // A single address line at index 0 is all the screen reads back as the address text.
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        // Reaches through the activity's private geoCoder field to the framework Geocoder it
        // holds. setFromLocation then makes every reverse lookup answer with this one address.
        Object geoCoder = ReflectionHelpers.getField(activity, "geoCoder");
        shadowOf((Geocoder) ReflectionHelpers.getField(geoCoder, "geocoder")).setFromLocation(List.of(address));
    }

    /** The host reports a fix; fixes closer than the scan span apart are dropped, so each gets its own time. */
    private static void hostFix(ShopLocalActivity activity, double lat, double lng, int second) {
        // Both clocks come from the same second count, e.g. second 10 gives 10000 ms and
        // 10000000000 ns. Two fixes at 10 and 20 are therefore 10 s apart on both clocks.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(second * 1000L);
        fix.setElapsedRealtimeNanos(second * 1_000_000_000L);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling runs the location callbacks posted to the main looper before the caller goes on.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The address field is an EditText, so its text is read as the user would see it.
     */
    private static String address(ShopLocalActivity activity) {
        return ((EditText) activity.findViewById(R.id.address_tv)).getText().toString();
    }

    @Test
    public void deviceLocationIsShownAddressedAndSubmitted() throws Exception {
        ShopLocalActivity activity = openFromMain(R.id.shop_local);
        hostAddress(activity, "上海市黄浦区南京东路100号");
        hostFix(activity, 31.2354, 121.4846, 10);
        waitFor(() -> "上海市黄浦区南京东路100号".equals(address(activity)));

        // local_info_btn opens a confirm dialog. Its positive button sends the current centre and
        // address.
        activity.findViewById(R.id.local_info_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> "提交数据成功".equals(ShadowToast.getTextOfLatestToast()));
        // The submitted record is kept under the shop code XY16, with the shop name that goes with
        // it.
        JsonObject stored = ShopInfoRoutes.LOCALS.get("XY16");
        assertEquals("测试店", stored.get("shopName").getAsString());
        assertEquals(31.2354, stored.get("latitude").getAsDouble(), 1e-9);
        assertEquals(121.4846, stored.get("longitude").getAsDouble(), 1e-9);
        assertEquals("上海市黄浦区南京东路100号", stored.get("address").getAsString());
    }

    @Test
    public void withoutAStoredShopNoSubmissionIsOffered() throws Exception {
        ShopLocalActivity activity = openFromMain(R.id.shop_local);
        // Clearing the stored shop ID makes the button refuse at once with a toast. It shows no
        // dialog, which getLatestDialog returning null confirms.
        SharedpreferenceUtils.setString(activity, "shopID", "");
        activity.findViewById(R.id.local_info_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("店铺数据为空,", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mapFollowsOnlyTheFirstFixUntilLocalButtonRecentres() throws Exception {
        ShopLocalActivity activity = openFromMain(R.id.shop_local);
        hostAddress(activity, "北京市东城区王府井大街1号");
        hostFix(activity, 39.9110, 116.4100, 10);
        waitFor(() -> "北京市东城区王府井大街1号".equals(address(activity)));

        // a later fix only moves what btn_local returns to, not the map centre that is submitted
        hostAddress(activity, "北京市朝阳区建国路2号");
        // This fix comes 10 seconds after the first, so it is not dropped as too close. It still
        // leaves the latitude field, the submitted centre, at 39.9110.
        hostFix(activity, 39.9080, 116.4600, 20);
        assertEquals(39.9110, (Double) ReflectionHelpers.getField(activity, "latitude"), 1e-9);
        // Only this button moves the centre to the newest fix and looks up its address again.
        activity.findViewById(R.id.btn_local).performClick();
        waitFor(() -> "北京市朝阳区建国路2号".equals(address(activity)));
        assertEquals(39.9080, (Double) ReflectionHelpers.getField(activity, "latitude"), 1e-9);
    }
}
