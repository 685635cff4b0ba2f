package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemStockActivityTest extends StubServerTest {

    /** Opens the item chooser and searches for the typed text. */
    private static Dialog searchItem(ItemStockActivity screen, String text) {
        screen.findViewById(R.id.tv_item_no).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_item_id)).setText(text);
        dialog.findViewById(R.id.tv_search_item).performClick();
        return dialog;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Stock rows after a search: shop, colour and the number per size column. */
    private static RecyclerView stock(ItemStockActivity screen, int rows) {
        screen.findViewById(R.id.btn_search).performClick();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows);
        return list;
    }

    /** Chooses K2301 and lists its stock in the shops of the user's channel, by colour and size. */
    @Test
    public void listsAnItemsStockAcrossShops() throws Exception {
        ItemStockActivity screen = openFromMain(R.id.ll_item_stock);
        Dialog dialog = searchItem(screen, "k23");
        RecyclerView items = dialog.findViewById(R.id.recycler_view);
        waitFor(() -> items.getChildCount() == 2);
        assertEquals("K2302", text(items.getChildAt(1), R.id.name_text));
        items.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("K2301", text(screen.getWindow().getDecorView(), R.id.tv_item_no));

        RecyclerView list = stock(screen, 3);
        // sizes 39 to 42, each with a separator after it
        assertEquals(8, ((LinearLayout) screen.findViewById(R.id.size_name_ll)).getChildCount());
        String[][] rows = {{"测试店", "黑色", "2", "1", "", "3"}, {"测试店", "棕色", "", "1", "", ""}, {"测试二店", "黑色", "", "", "2", ""}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.tv_item_shop));
            assertEquals(rows[i][1], text(row, R.id.color_name_tv));
            LinearLayout sizes = row.findViewById(R.id.size_num_ll);
            for (int s = 0; s < 4; s++) {
                assertEquals(rows[i][2 + s], ((TextView) sizes.getChildAt(2 * s)).getText().toString());
            }
        }

        // the shop chip narrows the search to the user's own shop
        screen.findViewById(R.id.tv_shop).performClick();
        assertEquals("测试店", text(screen.getWindow().getDecorView(), R.id.tv_shop));
        stock(screen, 2);
    }

    /** No item chosen, nothing typed, and a text that matches no item number are each refused. */
    @Test
    public void refusesMissingItems() throws Exception {
        ItemStockActivity screen = openFromMain(R.id.ll_item_stock);
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals("请选择货号", ShadowToast.getTextOfLatestToast());
        searchItem(screen, " ");
        assertEquals("请输入货号", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        searchItem(screen, "ZZ");
        waitFor(() -> "没有找到该货号".equals(ShadowToast.getTextOfLatestToast()));
    }
}
