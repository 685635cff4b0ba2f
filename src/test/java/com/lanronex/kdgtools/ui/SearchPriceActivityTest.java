/*
 * Robolectric tests of the price lookup screen (SearchPriceActivity), opened from the main screen
 * and answered by the stub server. The search helper types a code, taps search and idles the
 * looper. The tests then read the result rows, the toast, or the empty-text view.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchPriceActivityTest extends StubServerTest {

    private static void search(SearchPriceActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.edt_item)).setText(code);
        screen.findViewById(R.id.search_btn).performClick();
        // Idling runs the click's posted work, so a refusal toast is already present.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Two price rows of one item at the user's shop; the row without a discount price hides that line. */
    @Test
    public void listsTheItemsPricesAtTheShop() throws Exception {
        SearchPriceActivity screen = openFromMain(R.id.rl_price);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        search(screen, "K2301");
        // The wait needs both an adapter and two laid-out rows before any text is read.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("商品名称 : K2301", text(first, R.id.spmc_tv));
        assertEquals("标准售价 : 399.0", text(first, R.id.bzsj_tv));
        assertEquals("折  扣  价 : 299.0", text(first, R.id.zkj_tv));
        assertEquals(View.GONE, second.findViewById(R.id.zkj_tv).getVisibility());
    }

    /** An empty code is refused before any request; a code the shop has no price for shows the empty text. */
    @Test
    public void emptyCodeAndUnknownItem() throws Exception {
        SearchPriceActivity screen = openFromMain(R.id.rl_price);
        search(screen, "  ");
        assertEquals("请输入商品代码", ShadowToast.getTextOfLatestToast());
        // This code has no price at the shop. The empty text replaces the list rather than showing
        // an empty list.
        search(screen, "Z9999");
        waitFor(() -> screen.findViewById(R.id.empty_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
