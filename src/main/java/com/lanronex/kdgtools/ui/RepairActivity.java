/*
 * Shows a paged list of repair records fetched through RepairPresenter, filtered by an optional
 * date range picked on two buttons plus the user name and shop name stored in shared preferences.
 * A fresh query (onResume or the query button) resets to page 1 and sets isQuery so the reply
 * replaces the rows. Scrolling to the end raises page and sets isLoadMore so the reply is
 * appended, or the page is rolled back if it fails. Tapping a row the stored user submitted offers
 * deletion for state 0 or a rating dialog for state 2. tempPosition and tempItem remember that row
 * for the delete and update callbacks. Each request shows the shared dialog spinner and each
 * callback dismisses it.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.adapter.RepairRecordAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityRepairBinding;
import com.lanronex.kdgtools.listener.OnItemClickListener;
import com.lanronex.kdgtools.listener.OnScrollListener;
import com.lanronex.kdgtools.model.ReimburseReportFilter;
import com.lanronex.kdgtools.model.RepairModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.presenter.RepairPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.RepairView;
import com.lanronex.kdgtools.widget.LoadMoreWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RepairActivity extends MvpActivity<RepairPresenter> implements RepairView {
    private final String TAG = "RepairActivity : ";
    /**
     * 1-based page sent with every request: reset to 1 for a fresh query, raised by one for
     * load-more, lowered again when a load-more reply fails.
     */
    private int page = 1;
    /**
     * Rows per request, passed unchanged to getRepair.
     */
    private int pageSize = 5;
    /**
     * Copied from the last successful reply; onLoadMore checks it so no request goes past the last
     * page.
     */
    private boolean hasNextPage = false;
    /**
     * One instance reused for every list request; initData rewrites each field it sets before
     * every call, so values from an earlier query do not carry over.
     */
    private ReimburseReportFilter filter = new ReimburseReportFilter();
    /**
     * When true, the next successful reply replaces the adapter's rows instead of appending;
     * cleared only on success, so a failed query still replaces on retry.
     */
    private boolean isQuery = false;
    /**
     * 是否在加载下一页：请求失败时退回页码，下次滑到底重新加载这一页
     */
    private boolean isLoadMore = false;
    /**
     * Read once in initView with default ""; sent as a filter and compared with each row's
     * submitter to decide whether the row may be acted on.
     */
    private String name;
    private RepairRecordAdapter adapter;
    /**
     * Row last tapped; deleteSuccess and updateSuccess read these, so a second tap before the
     * reply arrives changes which row they update.
     */
    private int tempPosition;
    private RepairModel.DataBean.ListBean tempItem;
    /**
     * Only its load state is driven here: LOADING when a next page is requested, LOADING_COMPLETE
     * on every successful reply.
     */
    private LoadMoreWrapper wrapper;

    ActivityRepairBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which attaches listeners to its views.
        binding = ActivityRepairBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        Logan.w(TAG + " 访问了页面 ", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the user returns, for example from AddRepairActivity. Setting isQuery makes
        // the reply replace the rows instead of duplicating them, starting again at page 1.
        page = 1;
        isQuery = true;
        initData();
    }

    private void initView() {
        name = SharedpreferenceUtils.getString(RepairActivity.this, "Name", "");
        initRecyclerView();
        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at today's date; the chosen date goes into the button text
                // through getTime, and initData later reads that text as the filter. Picking a
                // date sends no request; the user must press query.
                TimePickerView pvTime = new TimePickerBuilder(RepairActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String currentTime = getTime(date);
                        binding.btnStartDate.setText(currentTime);
                    }
                })
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        binding.btnEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerView pvTime = new TimePickerBuilder(RepairActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String currentTime = getTime(date);
                        binding.btnEndDate.setText(currentTime);
                    }
                })
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Same reset as onResume: back to page 1 with isQuery set, so the current rows are
        // replaced rather than extended.
        binding.btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                isQuery = true;
                initData();
            }
        });
        binding.btnAddReimburse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is awaited; the list refreshes through onResume when the user comes
                // back.
                startActivity(new Intent(RepairActivity.this, AddRepairActivity.class));
            }
        });
        binding.backShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new RepairRecordAdapter(this);
        wrapper = new LoadMoreWrapper(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Example: on page 2 with hasNextPage true, page becomes 3 and isLoadMore is set; if that
        // request fails, getDataFail puts page back to 2 so the next scroll asks for page 3 again.
        binding.recyclerView.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING);
                    page += 1;
                    isLoadMore = true;
                    initData();
                } else {
                    UIUtils.showToastSafe("没有更多数据");
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<RepairModel.DataBean.ListBean>() {
            @Override
            public void itemClicked(View view, RepairModel.DataBean.ListBean item, int position) {
                tempPosition = position;
                tempItem = item;
                // Only rows whose submitter equals the stored name can be deleted or rated; a null
                // submitter makes equals false and shows the no-permission toast.
                if (!name.equals(item.getSubmitName())) {
                    UIUtils.showToastSafe("您没有权限删除该单据");
                } else {
                    // State 0 leads to a confirmed delete and state 2 to the rating dialog; a tap
                    // on a row in any other state does nothing.
                    if (item.getState() == 0) {
                        iosDialog.setGone().setMsg("确认删除单据?")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The spinner stays up until deleteSuccess or getDataFail
                                        // dismisses it; the row is removed only after the server
                                        // reply.
                                        dialog.show();
                                        mvpPresenter.deleteRepair(item.getId());
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    } else if (item.getState() == 2) {
                        alertScoreDialog(item);
                    }
                }

            }
        });
    }

    /**
     * Builds the rating dialog from layout_score. The comment box appears only while the rating is
     * below 3, so 2.5 shows it and 3.0 hides it. Text typed while it was visible is still sent
     * after it is hidden.
     */
    private void alertScoreDialog(RepairModel.DataBean.ListBean item) {
        View v = View.inflate(this, R.layout.layout_score, null);
        RatingBar ratingBar = v.findViewById(R.id.ratingbar);
        LinearLayout msgLL = v.findViewById(R.id.ll_msg);
        EditText msgEdit = v.findViewById(R.id.edt_msg);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 3) {
                    msgLL.setVisibility(View.VISIBLE);
                } else {
                    msgLL.setVisibility(View.GONE);
                }
            }
        });
        new AlertDialog.Builder(this)
                .setTitle("服务评分")
                .setView(v)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String desc = msgEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(desc)) {
                            desc = "";
                        }
                        float rating = ratingBar.getRating();
                        dialog.show();
                        // A separate filter, so the list filter's dates, name and shop are not
                        // overwritten by the rating fields.
                        ReimburseReportFilter filter = new ReimburseReportFilter();
                        filter.setId(item.getId());
                        // The float becomes text through string concatenation, so a rating of 4 is
                        // sent as "4.0".
                        filter.setScore("" + rating);
                        filter.setDesc(desc);
                        mvpPresenter.finishRepair(filter);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void initData() {
        String startDate = binding.btnStartDate.getText().toString().trim();
        String endDate = binding.btnEndDate.getText().toString().trim();
        String shopName = SharedpreferenceUtils.getString(RepairActivity.this, "shopName", "");
        // State is always sent blank and source always "1"; only dates, name and shop vary between
        // requests.
        filter.setState("");
        filter.setSource("1");
        // A date is used only when the button text is non-empty and differs from its fixed label;
        // otherwise an empty string is sent for that bound.
        if (!TextUtils.isEmpty(startDate) && !"开始日期".equals(startDate)) {
            filter.setStartDate(startDate);
        } else {
            filter.setStartDate("");
        }
        if (!TextUtils.isEmpty(endDate) && !"结束日期".equals(endDate)) {
            filter.setEndDate(endDate);
        } else {
            filter.setEndDate("");
        }
        filter.setName(name);
        filter.setShop(shopName);
        dialog.show();
        Logan.w(TAG + " 请求维修数据 :" + filter.toString(), 2);
        mvpPresenter.getRepair(filter, page, pageSize);
    }

    /**
     * Formats as four-digit year, month and day joined by hyphens. A new formatter is made on each
     * call rather than a shared one.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected RepairPresenter createPresenter() {
        return new RepairPresenter(this);
    }

    @Override
    public void getDataSuccess(RepairModel repairModel) {
        Logan.w(TAG + " 请求维修数据结束", 2);
        // Runs for every reply, including codes other than 20000, so the loading footer never
        // stays stuck.
        wrapper.setLoadStateNotify(LoadMoreWrapper.LOADING_COMPLETE);
        dialog.dismiss();
        // Only code 20000 touches the list. Other codes just close the spinner, with no toast, and
        // take a next page's number back.
        if (repairModel.getCode() == 20000) {
            hasNextPage = repairModel.getData().isHasNextPage();
            List<RepairModel.DataBean.ListBean> list = repairModel.getData().getList();
            // After a fresh query isQuery is true and the rows are replaced; a load-more leaves it
            // false and the new page is appended.
            if (isQuery) {
                adapter.resetData(list);
            } else {
                adapter.addData(list);
            }
            isQuery = false;
        } else if (isLoadMore) {
            page -= 1;
        }
        // Cleared on both branches, so a later non-20000 reply for a fresh query cannot roll back
        // the page.
        isLoadMore = false;
    }

    @Override
    public void getDataFail(String error) {
        Logan.w(ConstantUtil.LoganNetError(TAG, error), 2);
        // Shows the fixed ERROR_MSG text rather than the error string, which goes only to the
        // Logan log.
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
        dialog.dismiss();
        if (isLoadMore) {
            page -= 1;
            isLoadMore = false;
        }
    }

    @Override
    public void deleteSuccess(Result repair) {
        Logan.w(TAG + " 删除维修数据结束", 2);
        dialog.dismiss();
        // The server message is shown whatever the code; the row at tempPosition is removed only
        // on 20000.
        UIUtils.showToastSafe(repair.getMessage());
        if (repair.getCode() == 20000) {
            adapter.deleteItem(tempPosition);
        }
    }

    @Override
    public void updateSuccess(Result repair) {
        Logan.w(TAG + " 更新维修数据结束", 2);
        dialog.dismiss();
        if (repair.getCode() == 20000) {
            UIUtils.showToastSafe("修改成功");
            // Setting state 3 locally means a later tap on this row matches neither 0 nor 2, so
            // neither dialog opens again.
            tempItem.setState(3);
            adapter.updateItem(tempPosition, tempItem);
        } else {
            UIUtils.showToastSafe(repair.getMessage());
        }
    }
}
