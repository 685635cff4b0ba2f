/*
 * Shows a paged list of items for the shop stored under "shopID", loading 20 per page through
 * ZTItemPresenter. initData builds the request filter from the current page field. While
 * hasNextPage is true, scrolling to the end raises page and calls initData again. A successful
 * response is appended to ZTItemReportAdapter, and a failed one undoes the page raise.
 */
package com.lanronex.kdgtools.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.adapter.ZTItemReportAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityZtItemBinding;
import com.lanronex.kdgtools.listener.OnScrollListener;
import com.lanronex.kdgtools.model.RecommandItemFilter;
import com.lanronex.kdgtools.model.ZTItemResult;
import com.lanronex.kdgtools.presenter.ZTItemPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ZTItemView;
import com.lanronex.kdgtools.widget.LoadMoreWrapper;

import java.util.List;

public class ZTItemActivity extends MvpActivity<ZTItemPresenter> implements ZTItemView {


    ActivityZtItemBinding binding;
    private final String TAG = "ZTItemActivity : ";
    /**
     * One-based page number sent as currentPage; onLoadMore moves it forward and the two response
     * handlers move it back.
     */
    private int page = 1;
    private int pageSize = 20;
    private ZTItemReportAdapter adapter;
    private LoadMoreWrapper wrapper;
    /**
     * Taken from the last successful response. It is false until one arrives, so a load-more
     * before the first page answers only shows the toast.
     */
    private boolean hasNextPage = false;
    /**
     * When true, the next successful page replaces the adapter's list instead of being appended;
     * it is reset after each successful response.
     */
    private boolean isQuery = false;
    private int tempPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZtItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initRecyclerView();
        initData();
        Logan.w(TAG + " 访问了页面 ", 2);
    }

    private void initData() {
        dialog.show();
        // A missing "shopID" preference gives an empty string, which is still sent as the shop
        // name.
        String shopID = SharedpreferenceUtils.getString(this, "shopID", "");
        RecommandItemFilter filter = new RecommandItemFilter();
        filter.setPageSize(pageSize);
        filter.setCurrentPage(page);
        filter.setSource("mobile");
        filter.setShopName(shopID);
        dialog.show();
        Logan.w(TAG + " 查询主推货号 ", 2);
        mvpPresenter.getZTItem(filter);
    }


    private void initRecyclerView() {
        adapter = new ZTItemReportAdapter();
        wrapper = new LoadMoreWrapper(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING);
                    // page is raised before the request, and only a successful response changes
                    // the list. Otherwise it goes back, so the next load-more asks for it again.
                    page++;
                    initData();
                } else {
                    UIUtils.showToastSafe("没有更多数据");
                }
            }
        });
    }

    private void initView() {
        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected ZTItemPresenter createPresenter() {
        return new ZTItemPresenter(this);
    }

    @Override
    public void getDataSuccess(ZTItemResult result) {
        Log.e("cs", "sss=" + result);
        Logan.w(TAG + " 查询主推货号结束 ", 2);
        // The load state is set to complete and the dialog closed on every response, whatever its
        // code.
        wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING_COMPLETE);
        dialog.dismiss();
        // Only code 20000 updates paging and the list. Any other code closes the dialog and takes
        // back a raised page number.
        if (result.getCode() == 20000) {
            hasNextPage = result.getData().isHasNextPage();
            List<ZTItemResult.DataBean.ListBean> mList = result.getData().getList();
            if (isQuery) {
                adapter.resetData(mList);
            } else {
                adapter.addData(mList);
            }
            isQuery = false;
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void getDataFail(String msg) {
        // On failure the error is logged to Logan and a generic message is shown. The list stays as
        // it was, and a raised page number goes back.
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        if (page > 1) {
            page--;
        }
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
        dialog.dismiss();
    }
}
