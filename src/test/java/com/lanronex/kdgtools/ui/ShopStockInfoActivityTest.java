/*
 * Robolectric tests for the stock query screen and the PDF flow it starts. The filter helper
 * toggles checkboxes in a popup whose ticks persist between openings. The query helper submits and
 * lays the result list out tall enough to read every row. The PDF path runs from the stock
 * screen's dialog through DownloadActivity to PDFReaderActivity. The reader's saved page, kept in
 * shared preferences under the file path, ties the reopen checks together. A storage size is
 * registered before each test so downloads are not stopped for lack of space.
 */
package com.lanronex.kdgtools.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.StubServerTest;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.FileUtils;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopStockInfoActivityTest extends StubServerTest {

    @Before
    public void freeSpace() {
        // Aria checks the free space before a download; the host reports none unless told.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
    }

    private static void click(View view) {
        view.performClick();
        // Every click idles the main looper, so dialogs and popups it opens are shown before the
        // next step.
        shadowOf(getMainLooper()).idle();
    }

    private static void dialogButton(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private static ShopStockInfoActivity open() throws Exception {
        ShopStockInfoActivity a = openFromMain(R.id.shop_stock_info_ll);
        // items is filled once the category list has loaded. Until then the filter popup has
        // nothing to offer.
        waitFor(() -> a.items != null);
        return a;
    }

    /** Ticks the named choices in the filter popup (a ticked one is unticked), then confirms. */
    private static void filter(ShopStockInfoActivity a, String... choices) {
        click(a.chooseCategory);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured and laid out at a phone-sized 1080x1920 before its views
        // are searched and clicked.
        pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pop.layout(0, 0, 1080, 1920);
        for (String choice : choices) {
            ArrayList<View> found = new ArrayList<>();
            pop.findViewsWithText(found, choice, View.FIND_VIEWS_WITH_TEXT);
            // Only CheckBox matches are clicked, so a label that merely shares the text is never
            // toggled.
            for (View v : found) if (v instanceof CheckBox) click(v);
        }
        click(pop.findViewById(R.id.tv_confirm));
    }

    /** Queries the stock and returns the item codes listed, best sellers first. */
    private static List<String> query(ShopStockInfoActivity a) {
        click(a.findViewById(R.id.submit_btn));
        // imgjump becoming visible marks that a result has been shown.
        waitFor(() -> a.imgjump.getVisibility() == View.VISIBLE);
        RecyclerView list = a.mRecyclerView;
        // A 20000-pixel height lets every result row be laid out as a child, so getChildCount
        // covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            items.add(((TextView) list.getChildAt(i).findViewById(R.id.item_no)).getText().toString());
        }
        return items;
    }

    @Test
    public void filtersGiveDifferentListsAndItemPhotoOpens() throws Exception {
        ShopStockInfoActivity a = open();
        assertEquals("男鞋", a.items[0]);

        // 男鞋 ticked alone lists the M items, best seller first.
        filter(a, "男鞋");
        assertEquals(List.of("M1001", "M1002", "M1003"), query(a));
        View row = a.mRecyclerView.getChildAt(0);
        assertEquals("男鞋", ((TextView) row.findViewById(R.id.tv_cate)).getText().toString());
        assertEquals("2024-03-02", ((TextView) row.findViewById(R.id.date_tv)).getText().toString());
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.color_recycler_view)).getAdapter().getItemCount());

        // Ticks persist between openings, so naming 男鞋 again unticks it while 女鞋 is ticked: only W
        // items remain.
        filter(a, "男鞋", "女鞋");
        assertEquals(List.of("W2001", "W2002", "W2003"), query(a));

        click(a.mRecyclerView.getChildAt(0).findViewById(R.id.shop_imge));
        Intent photo = nextStarted(a);
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The photo URL ends in the image name built for W2001.
        assertTrue(photo.getStringExtra("PHOTOURL").endsWith("卡迪高W2001.jpg"));
        PhotoActivity p = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        // Tapping the full-size photo closes the viewer.
        click(p.findViewById(R.id.photo_view));
        assertTrue(p.isFinishing());

        // The jump dialog takes a 1-based row number.
        click(a.imgjump);
        android.app.Dialog jump = ShadowDialog.getLatestDialog();
        ((TextView) jump.findViewById(R.id.input_edit_text)).setText("3");
        click(jump.findViewById(R.id.btn_jump));
        assertTrue(!jump.isShowing());
        // A list only 100 pixels high shows just a few rows, so a jump must actually scroll it.
        a.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        a.mRecyclerView.layout(0, 0, 1080, 100);
        LinearLayoutManager rows = (LinearLayoutManager) a.mRecyclerView.getLayoutManager();
        // Row number 3 is position 2, so after the jump the last visible position is 2 and the
        // first is past 0.
        assertTrue(rows.findFirstVisibleItemPosition() > 0 && rows.findLastVisibleItemPosition() == 2);
        // 1 is the first row
        click(a.imgjump);
        jump = ShadowDialog.getLatestDialog();
        ((TextView) jump.findViewById(R.id.input_edit_text)).setText("1");
        click(jump.findViewById(R.id.btn_jump));
        // Laid out again so the scroll to row 1 takes effect before the positions are read.
        a.mRecyclerView.layout(0, 0, 1080, 100);
        assertEquals(0, rows.findFirstVisibleItemPosition());
    }

    @Test
    public void seasonRulesAndEmptyPdfRefused() throws Exception {
        ShopStockInfoActivity a = open();
        // 全部 ticked alone returns all 8 items.
        filter(a, "全部");
        List<String> all = query(a);
        assertEquals(8, all.size());
        // Toggling both unticks 全部 and ticks 当季, which must give a non-empty proper subset of all
        // items.
        filter(a, "全部", "当季");
        List<String> current = query(a);
        assertTrue(current.size() > 0 && current.size() < all.size() && all.containsAll(current));

        // Both seasons at once are refused before anything is sent.
        filter(a, "全部");
        click(a.findViewById(R.id.submit_btn));
        assertEquals("季节只能选择其中一项", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.imgjump.getVisibility());

        // No socks in stock: the server makes no PDF and says why.
        filter(a, "全部", "当季", "袜");
        click(a.download_pdf);
        waitFor(() -> "没有符合条件的库存".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps 下载文件 on the stock screen's dialog, waits for DownloadActivity to finish the file and taps 打开文件, which closes it; returns the reader's intent. */
    private static Intent downloadAndOpen(Activity stock, String name) {
        dialogButton(R.id.btn_pos);
        // The download screen is started with the file name the stock screen expects.
        Intent download = nextStarted(stock);
        assertEquals(name, download.getStringExtra("FILENAME"));
        ActivityController<DownloadActivity> d = Robolectric.buildActivity(DownloadActivity.class, download).setup();
        // The download is done when the dialog says 文件下载完成 and the handle button reads 完成.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && "文件下载完成".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString()));
        assertEquals("完成", ((TextView) d.get().findViewById(R.id.handle_bt)).getText().toString());
        dialogButton(R.id.btn_pos);
        assertTrue(d.get().isFinishing());
        // The download screen is taken through its teardown before the reader intent it started is
        // read back.
        d.pause().stop().destroy();
        return nextStarted(d.get());
    }

    /** The page count PDFReaderActivity logs when its file has loaded. */
    private static boolean pagesLogged(int pages) {
        // The reader logs the page count under the tag cs once its file has loaded.
        return ShadowLog.getLogsForTag("cs").stream().anyMatch(l -> l.msg.equals("nbPages=" + pages));
    }

    /** Closes the reader and returns the page it saved for the file. */
    private static String closedAtPage(ActivityController<PDFReaderActivity> reader, String path) {
        // Tearing the reader down makes it save its page. The saved value is read back using the
        // file path as the key, with an empty string if nothing was saved.
        reader.pause().stop().destroy();
        return SharedpreferenceUtils.getString(reader.get(), path, "");
    }

    @Test
    public void stockPdfIsMadeDownloadedReadAndReopensAtLastPage() throws Exception {
        ShopStockInfoActivity a = open();
        click(a.download_pdf);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos) != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The file name is today's date, the shop name and the category 全部.
        String name = DateUtils.getToday() + "测试店-全部.pdf";
        Intent read = downloadAndOpen(a, name);
        String path = FileUtils.getAppPath() + name;
        assertEquals(path, read.getStringExtra("FILENAME"));
        // Read as ISO-8859-1 so each byte maps to one character, making the PDF header check
        // byte-exact.
        assertTrue(new String(Files.readAllBytes(new File(path).toPath()), "ISO-8859-1").startsWith("%PDF-1.4"));

        // Eight items at four a page; the reader keeps the page shown last.
        ActivityController<PDFReaderActivity> r = Robolectric.buildActivity(PDFReaderActivity.class, read).setup();
        assertTrue(pagesLogged(2));
        // Page 1 of 2, 0-based, is the second page; that index is what is stored.
        r.get().onPageChanged(1, 2);
        assertEquals("1", closedAtPage(r, path));

        // The record is listed on the download list.
        Activity list = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        RecyclerView records = list.findViewById(R.id.recycler_view);
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 4000);
        assertEquals(name, ((TextView) records.getChildAt(0).findViewById(R.id.file_name)).getText().toString());

        // The file is there now: open it again, at the last page.
        click(a.download_pdf);
        // When the file already exists, the stock screen offers to open it instead of making it
        // again.
        assertEquals("检测到已存在库存文件", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        dialogButton(R.id.btn_pos);
        assertEquals("1", closedAtPage(Robolectric.buildActivity(PDFReaderActivity.class, nextStarted(a)).setup(), path));

        // Making it again downloads the new file, which opens at the first page.
        click(a.download_pdf);
        // The negative button makes the PDF again and resets the saved page to 0 at once, before
        // the new file is ready.
        dialogButton(R.id.btn_neg);
        assertEquals("0", SharedpreferenceUtils.getString(a, path, ""));
        waitFor(() -> "生成pdf文件成功,点击下载".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString()));
        assertEquals("0", closedAtPage(Robolectric.buildActivity(PDFReaderActivity.class, downloadAndOpen(a, name)).setup(), path));
    }

    @Test
    public void missingFileFailsAndCanBeRetried() {
        // A file name the server does not have, so the download must fail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class).putExtra("FILENAME", "none.pdf");
        DownloadActivity d = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download leaves no stored download record for its URL.
        assertNull(Aria.download(d).getFirstDownloadEntity("http://files.example:8068/pdf/stock/none.pdf"));
        TextView button = d.findViewById(R.id.handle_bt);
        assertEquals("开始", button.getText().toString());
        // The toast is cleared so the wait below sees the retry's own failure, not the first one.
        ShadowToast.reset();
        click(button);
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void demoDownloadsTheShopPdfOverALongerOneAndOpensIt() throws Exception {
        SharedpreferenceUtils.setString(RuntimeEnvironment.getApplication(), "shopName", "测试店");
        // a longer file of the same name from earlier today
        File earlier = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DateUtils.getToday() + "测试店.pdf");
        earlier.getParentFile().mkdirs();
        // 100000 zero bytes. A download written over it without truncating would leave zeros at
        // the end instead of the PDF trailer.
        Files.write(earlier.toPath(), new byte[100000]);
        PDFDemo demo = Robolectric.buildActivity(PDFDemo.class).setup().get();
        click(demo.findViewById(R.id.pdf_btn));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        byte[] file = Files.readAllBytes(earlier.toPath());
        // The file must end in the PDF trailer, so the new download replaced all of the earlier
        // content.
        assertEquals("%%EOF\n", new String(file, file.length - 6, 6));
        dialogButton(R.id.btn_pos);
        Robolectric.buildActivity(PDFReaderActivity.class, nextStarted(demo)).setup();
        // The demo's file opens in the reader with two pages.
        assertTrue(pagesLogged(2));
    }
}
