/*
 * Shows a paged list of shop PH issues for the shop name stored in preferences, five rows per
 * request, and lets the user delete a row or open the add screen. Each resume starts a fresh query
 * at page one, and its rows replace the adapter's list. Scrolling to the end asks for the next
 * page while the last successful response said one exists, and those rows are appended. The
 * presenter answers through getDataSuccess, getDataFail or deleteSuccess, and the page, isQuery
 * and isLoadMore fields carry state from each request to its callback.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanronex.kdgtools.adapter.ShopPHIssueAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityShopPhIssueBinding;
import com.lanronex.kdgtools.listener.OnScrollListener;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.ShopPhIssueFilter;
import com.lanronex.kdgtools.model.ShopThIssue;
import com.lanronex.kdgtools.presenter.ShopPHIssuePresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ShopPHIssueView;
import com.lanronex.kdgtools.widget.LoadMoreWrapper;

import java.util.List;

public class ShopPHIssueActivity extends MvpActivity<ShopPHIssuePresenter> implements ShopPHIssueView {

    /**
     * page holds the number sent with the latest request; pageSize stays at 5.
     */
    private int page = 1, pageSize = 5;
    /**
     * hasNextPage comes from the last code-20000 response and gates onLoadMore; isQuery marks that
     * the pending response should replace rather than append rows.
     */
    private boolean hasNextPage = false, isQuery = false;
    /**
     * 是否在加载下一页：请求失败时退回页码，下次滑到底重新加载这一页
     */
    private boolean isLoadMore = false;
    private ShopPHIssueAdapter adapter;
    private LoadMoreWrapper wrapper;
    /**
     * Adapter position of the row awaiting deletion, read later in deleteSuccess.
     */
    private int tempPosition;

    ActivityShopPhIssueBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityShopPhIssueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming, including returning from the add screen, reloads the list from scratch.
        isQuery = true;
        // a fresh query starts again from the first page
        page = 1;
        initData();
    }

    private void initView() {
        initRecyclerView();
        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnAddPhIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShopPHIssueActivity.this, AddShopPHIssueActivity.class));
            }
        });
    }

    private void initRecyclerView() {
        //创建并设置Adapter
        adapter = new ShopPHIssueAdapter(this);
        wrapper = new LoadMoreWrapper(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    // The load state goes to LOADING before the request and to LOADING_COMPLETE
                    // when a data response arrives, whatever its code.
                    wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING);
                    // For example, with page 1 shown and hasNextPage true, page becomes 2; if that
                    // request fails, the callbacks set it back to 1, so the next scroll asks for
                    // page 2 again.
                    page++;
                    isLoadMore = true;
                    initData();
                } else {
                    UIUtils.showToastSafe("没有更多数据");
                }
            }
        });
    }

    /**
     * 删除
     */
    public void deleteItem(final ShopThIssue.DataBean.ListBean item, int tempPosition) {
        // Kept in a field because the delete result arrives later in deleteSuccess, not in this
        // listener.
        this.tempPosition = tempPosition;
        iosDialog.setGone().setMsg("确认删除数据?")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                        mvpPresenter.deleteItem(item.getId());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void initData() {
        // Read on every request, so a shop name stored in preferences later applies from the next
        // load.
        String shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        ShopPhIssueFilter filter = new ShopPhIssueFilter();
        filter.setPage(page);
        filter.setPageSize(pageSize);
        filter.setShopName(shopName);

        // The progress dialog shown here is dismissed in getDataSuccess or getDataFail.
        dialog.show();
        mvpPresenter.getShopPhIssue(filter);
    }


    @Override
    protected ShopPHIssuePresenter createPresenter() {
        return new ShopPHIssuePresenter(this);
    }

    @Override
    public void getDataSuccess(ShopThIssue thIssue) {
        dialog.dismiss();
        wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING_COMPLETE);
        dialog.dismiss();
        // Only code 20000 touches the list; other codes leave rows and paging flags as they were,
        // and take a next page's number back.
        if (thIssue.getCode() == 20000) {
            hasNextPage = thIssue.getData().isHasNextPage();
            List<ShopThIssue.DataBean.ListBean> list = thIssue.getData().getList();
            // isQuery is true only for the request started in onResume, so that page's rows
            // replace the list and later pages are appended.
            if (isQuery) {
                adapter.resetData(list);
            } else {
                adapter.addData(list);
            }
            // Because isQuery is cleared only here, a failed fresh query still makes the next
            // successful response replace the list.
            isQuery = false;
        } else if (isLoadMore) {
            page--;
        }
        isLoadMore = false;
    }

    @Override
    public void deleteSuccess(Result result) {
        dialog.dismiss();
        UIUtils.showToastSafe(result.getMessage());
        // The row is removed only on code 20000, but the server message is toasted either way.
        if (result.getCode() == 20000) {
            adapter.deleteItem(tempPosition);
        }
    }

    @Override
    public void getDataFail(String message) {
        dialog.dismiss();
        // Only a next-page failure rolls the page back; a failed fresh query keeps page at 1.
        if (isLoadMore) {
            page--;
            isLoadMore = false;
        }
        // Shows the fixed ConstantUtil message, not the message passed in.
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }
}
