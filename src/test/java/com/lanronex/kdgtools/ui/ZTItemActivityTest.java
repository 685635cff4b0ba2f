package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZTItemActivityTest extends StubServerTest {

    /** Scrolls to the end of the list and lets the scroll come to rest there. */
    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollBy(0, 100000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** 20 promoted items, the next 2 on scrolling to the end, then no more pages. */
    @Test
    public void loadsTheNextPageAtTheEnd() throws Exception {
        ZTItemActivity screen = openFromMain(R.id.ll_item_zt);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("K2301A", ((TextView) list.getChildAt(0).findViewById(R.id.item_no)).getText().toString());
        // a failed load-more is asked for again
        withServerDown(() -> {
            scrollToEnd(list);
            waitFor(() -> ConstantUtil.ERROR_MSG.equals(ShadowToast.getTextOfLatestToast()));
        });
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        ShadowToast.reset();
        scrollToEnd(list);
        waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, list.getAdapter().getItemCount());
    }
}
