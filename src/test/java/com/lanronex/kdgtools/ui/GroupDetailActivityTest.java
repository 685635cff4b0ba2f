/*
 * Checks the screen that ranks the shops of the user's group by yesterday's results, opened from
 * the main screen, and the empty state for a group the server does not know. Rows are read by
 * child index, which works only because every row is laid out. Each row shows its rank, sales and
 * average price, and where a year task is set, a progress bar and percentage.
 */
package com.lanronex.kdgtools.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // all three shops on screen
public class GroupDetailActivityTest extends StubServerTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Yesterday's results of the user's shop group, best sales first, with the year-task progress where a task is set. */
    @Test
    public void ranksTheGroupsShopsForYesterday() throws Exception {
        GroupDetailActivity screen = openFromMain(R.id.ll_other);
        assertEquals("测试店业绩", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        // The date shown is compared with DateUtils' own yesterday, so the test does not depend on
        // the day it runs.
        assertEquals(DateUtils.getYesTerday(), ((TextView) screen.findViewById(R.id.time_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Rows arrive after the server replies, so the count is polled.
        waitFor(() -> list.getChildCount() == 3);
        String[] names = {"测试二店", "测试店", "南京路店"};
        for (int i = 0; i < 3; i++) {
            assertEquals("第" + (i + 1) + "名 : ", text(list.getChildAt(i), R.id.sort_tv));
            assertEquals(names[i], text(list.getChildAt(i), R.id.group_detail_name));
        }
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("4725", text(first, R.id.detail_sale_money_tv));
        assertEquals("315", text(first, R.id.detail_sale_avg_price_tv));
        // A shop without a year task shows it as not set and hides the progress row.
        assertEquals("年任务 : 未定", text(first, R.id.year_task_tv));
        assertEquals(View.GONE, first.findViewById(R.id.progress_ll).getVisibility());
        assertEquals("年任务 : 120.0万", text(second, R.id.year_task_tv));
        assertEquals(46, ((ProgressBar) second.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("38.33%", text(second, R.id.progress_tv));
    }

    /** A group the server does not know gives no shops: the empty text shows. */
    @Test
    public void unknownGroupShowsEmpty() {
        // Built directly with an unknown group id rather than through the main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("GROUP_NAME", "无").putExtra("GROUP_ID", "ZZ99");
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // The empty text appears only after the server's reply, so it is polled for.
        waitFor(() -> screen.findViewById(R.id.empty_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
