/*
 * Lists reimbursement reports for the current user or shop, one page at a time, filtered by start
 * and end dates picked from two buttons. onCreate chooses the name used as the filter. onResume
 * and the query button restart at page 1 with isQuery set, and scrolling to the bottom advances
 * the page with isLoadMore set. All three paths go through initData to the presenter, which
 * answers through getDataSuccess or getDataFail; those two flags decide whether the list is
 * replaced or appended to and whether the page number is taken back. A delete keeps the clicked
 * position in tempPosition so that deleteSuccess can remove that row once the presenter replies.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dianping.logan.Logan;
import com.lanronex.kdgtools.adapter.ReimburseReportAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityNewreimbursementBinding;
import com.lanronex.kdgtools.listener.OnItemClickListener;
import com.lanronex.kdgtools.listener.OnScrollListener;
import com.lanronex.kdgtools.model.ReimburseReport;
import com.lanronex.kdgtools.model.ReimburseReportFilter;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.presenter.NewReimbursementListPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.NewReimbursementListView;
import com.lanronex.kdgtools.widget.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:报销单
 */
public class NewReimbursementActivity extends MvpActivity<NewReimbursementListPresenter> implements NewReimbursementListView {

    private final String TAG = "NewReimbursementActivity : ";
    private LoadMoreWrapper wrapper;
    ActivityNewreimbursementBinding binding;

    /**
     * 数据适配器
     */
    private ReimburseReportAdapter adapter;
    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 每页数量
     */
    private int pageSize = 5;
    /**
     * 是否是最后一页
     */
    private boolean hasNextPage = false;
    /**
     * 筛选过滤器
     */
    private ReimburseReportFilter filter = new ReimburseReportFilter();
    /**
     * 名称
     */
    private String name;
    /**
     * True when the next successful response must replace the adapter's list instead of appending
     * to it. onResume and the query button set it, and only a code 20000 response clears it.
     */
    private boolean isQuery = false;
    /**
     * 是否在加载下一页：请求失败时退回页码，下次滑到底重新加载这一页
     */
    private boolean isLoadMore = false;
    /**
     * 临时变量
     */
    private ReimburseReport.DataBean.ListBean tempItem;
    /**
     * Set on every item click, even when the delete is refused. deleteSuccess removes the row at
     * this index, so it must still point at the deleted item when the presenter replies.
     */
    private int tempPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewreimbursementBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initView();
        // A missing preference gives an empty string, so name is never left unset after onCreate.
        String user = SharedpreferenceUtils.getString(this, "Name", "");
        String shop = SharedpreferenceUtils.getString(this, "shopName", "");
        String type = SharedpreferenceUtils.getString(this, "Type", "");
        // When Type is "5" or "3", both the list filter and the delete ownership check use the
        // user's own name. Any other Type uses the shop name.
        if ("5".equals(type) || "3".equals(type)) {
            name = user;
        } else {
            name = shop;
        }
        Logan.w(name + " 访问了页面 : " + TAG, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this page, for example from the add screen, reloads the data and
        // replaces the list rather than appending to it, starting again at page 1.
        page = 1;
        isQuery = true;
        initData();
    }

    private void initView() {
        initRecyclerView();
        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Logan.w(TAG + " 退出页面  ", 2);
            }
        });
        binding.btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap and opens at the current date. The chosen date
                // becomes the button's text, and initData later reads that text back as the
                // filter.
                TimePickerView pvTime = new TimePickerBuilder(NewReimbursementActivity.this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        binding.btnStartDate.setText(time);
                    }

                }).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        binding.btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pvTime = new TimePickerBuilder(NewReimbursementActivity.this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = getTime(date);
                        binding.btnEndDate.setText(time);
                    }

                }).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Starting at page 1 with isQuery set makes the results replace the list instead of being
        // added below the rows already loaded.
        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isQuery = true;
                initData();
            }
        });
        binding.btnAddReimburse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logan.w(TAG + " 点击进入新增页面  ", 2);
                // No result is awaited here; onResume reloads page 1 when this screen comes back
                // into view.
                startActivity(new Intent(NewReimbursementActivity.this, AddNewReimbursementActivity.class));
            }
        });
    }

    /**
     * Gives a four-digit year, two-digit month and two-digit day joined by hyphens, which is the
     * text initData sends as the date filter.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initRecyclerView() {
        adapter = new ReimburseReportAdapter(this);
        // The wrapper only carries the load-more state, which onLoadMore and getDataSuccess set.
        wrapper = new LoadMoreWrapper(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                // Another page is requested only while the server reports one more.
                if (hasNextPage) {
                    wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING);
                    // The page advances before the request goes out. getDataFail, or a response
                    // with any code other than 20000, takes it back while isLoadMore is set.
                    page++;
                    isLoadMore = true;
                    initData();
                } else {
                    UIUtils.showToastSafe("没有更多数据");
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<ReimburseReport.DataBean.ListBean>() {
            @Override
            public void itemClicked(View view, ReimburseReport.DataBean.ListBean item, int position) {
                tempPosition = position;
                Logan.w(TAG + " 点击条目删除报销  ", 2);
                // Deletion needs two checks in order: the report's submitter must equal the name
                // chosen in onCreate, and the report must then report isCanDelete.
                if (!name.equals(item.getReport().getReimburseSubmitName())) {
                    UIUtils.showToastSafe("您没有权限删除该单据");
                } else {
                    if (!item.getReport().isCanDelete()) {
                        UIUtils.showToastSafe("该单据已审核,不能删除");
                    } else {
                        iosDialog.setGone()
                                .setMsg("确认删除单据?")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The loading dialog opened here is dismissed in
                                        // deleteSuccess.
                                        dialog.show();
                                        String id = item.getReport().getId();
                                        Logan.w(TAG + " 点击删除报销开始 : " + id, 2);
                                        mvpPresenter.deleteReimburseReport(id);
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                }
            }
        });
    }

    /**
     * Builds the filter from the two button texts. An empty text or the placeholder text means no
     * bound and is sent as an empty string. State is always sent empty. The request uses the
     * current page and pageSize, which is 5.
     */
    private void initData() {
        String StartDate = binding.btnStartDate.getText().toString().trim();
        String EndDate = binding.btnEndDate.getText().toString().trim();
        filter.setState("");

        if (TextUtils.isEmpty(StartDate) || "开始日期".equals(StartDate)) {
            filter.setStartDate("");
        } else {
            filter.setStartDate(StartDate);
        }
        if (TextUtils.isEmpty(EndDate) || "结束日期".equals(EndDate)) {
            filter.setEndDate("");
        } else {
            filter.setEndDate(EndDate);
        }
        filter.setName(name);
        dialog.show();
        Logan.w(TAG + " 查询报销数据开始 : " + filter.toString(), 2);
        mvpPresenter.getReimbursement(filter, page, pageSize);
    }

    @Override
    protected NewReimbursementListPresenter createPresenter() {
        return new NewReimbursementListPresenter(this);
    }

    @Override
    public void getDataSuccess(ReimburseReport result) {
        Logan.w(TAG + " 查询报销数据结束  ", 2);
        wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING_COMPLETE);
        //取消对话框
        dialog.dismiss();
        // Only code 20000 counts as success. Any other code leaves the list, hasNextPage and
        // isQuery unchanged, and takes a next page's number back.
        if (result.getCode() == 20000) {
            // This value gates onLoadMore, so a missing next page stops further page requests.
            hasNextPage = result.getData().isHasNextPage();
            List<ReimburseReport.DataBean.ListBean> list = result.getData().getList();
            // For example, a query returns 5 rows for page 1 and resetData replaces the list.
            // Scrolling then requests page 2 with isQuery false, and addData appends its rows
            // below the first 5.
            if (isQuery) {
                adapter.resetData(list);
            } else {
                adapter.addData(list);
            }
            isQuery = false;
        } else if (isLoadMore) {
            page--;
        }
        // Cleared on every response, so a later query does not take back a page number.
        isLoadMore = false;
    }

    @Override
    public void getDataFail(String errorMsg) {
        Logan.w(ConstantUtil.LoganNetError(TAG, errorMsg), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
        //取消对话框
        dialog.dismiss();
        // Only a load-more failure takes the page back. A failed query keeps page 1 and leaves
        // isQuery set, so the next success still replaces the list.
        if (isLoadMore) {
            page--;
            isLoadMore = false;
        }
    }

    @Override
    public void deleteSuccess(Result result) {
        Logan.w(TAG + " 删除报销数据结束  ", 2);
        dialog.dismiss();
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("删除成功");
            // Only code 20000 removes the row at tempPosition. Any other code leaves the list
            // unchanged.
            adapter.deleteItem(tempPosition);
        } else {
            UIUtils.showToastSafe("删除失败");
        }
    }
}
