/*
 * Shows a list of orders fetched for the shop id stored in shared preferences. Each onResume shows
 * the dialog and asks the presenter for the list. The presenter answers through getDataSuccess or
 * getDataFail, and both dismiss the dialog. On success an empty result swaps the RecyclerView for
 * the empty-text view; otherwise a fresh NormalRecyclerViewAdapter is set over the returned rows.
 * Tapping a row opens ScanGanCaptureActivity with that row's order id and creation date, and the
 * back view finishes the activity.
 */
package com.lanronex.kdgtools.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.OrderListModel;
import com.lanronex.kdgtools.presenter.CheckPhPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.StringUtil;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.CheckPhView;

import java.util.List;

/**
 * 店铺未验收配货单列表页面
 */

public class CheckPhActivity extends MvpActivity<CheckPhPresenter> implements CheckPhView {

    /**
     * Used both in page log lines and in the network-error log built by
     * ConstantUtil.LoganNetError.
     */
    private final String TAG = "CheckPhActivity";

    @BindView(R.id.order_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView empty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_ph);
        // The layout manager is set once here, while the adapter is replaced on every successful
        // load.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Logan.w(" 访问了页面 : " + TAG, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list every time the page comes back
        // to the foreground, for example after returning from ScanGanCaptureActivity.
        initData();
    }

    //查询数据
    private void initData() {

        // With no stored value the default empty string is passed on to the presenter unchanged,
        // since this method does no check.
        String shopId = SharedpreferenceUtils.getString(this, "shopID".trim(), "");
        Logan.w(" 查询店铺未验收配货单开始 : " + shopId, 2);
        // Shown before the request; getDataSuccess and getDataFail each dismiss it, so every
        // request is paired with exactly one dismiss.
        dialog.show();
        mvpPresenter.getOrderList(shopId);//即将访问网络

    }

    @Override
    public void getDataSuccess(OrderListModel result) {
        Logan.w(" 查询店铺未验收配货单结束 : ", 2);
        dialog.dismiss();
        // A list of size 0 shows the empty text and hides the list, so a stale list from an
        // earlier load is not left visible.
        if (result.getData().size() < 1) {//如果是空的 显示一个暂无数据
            empty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            List<OrderListModel.DataBean> mTitles = result.getData();
            Logan.w(" 查询店到 : " + mTitles.size() + " 张配货单", 2);
            // A new adapter is created per load and keeps a reference to the returned list rather
            // than a copy made here.
            mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, mTitles));
        }
    }

    @Override
    public void getDataFail(String error_msg) {
        // On failure only the log, dialog and toast change, so whichever list or empty view was
        // shown before stays as it was.
        Logan.w(ConstantUtil.LoganNetError(TAG, error_msg), 2);
        dialog.dismiss();
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }

    @OnClick(R.id.back_shop)
    public void onViewClicked(View view) {
        // Only back_shop is routed here, so the switch has one case.
        switch (view.getId()) {
            case R.id.back_shop:
                finish();
                Logan.w(" 退出页面 : " + TAG, 2);
                break;
        }
    }

    @Override
    protected CheckPhPresenter createPresenter() {
        // The presenter gets this activity as its CheckPhView, which is how its results reach
        // getDataSuccess and getDataFail.
        return new CheckPhPresenter(this);
    }


    /**
     * Declared as an inner (non-static) class, so the holder's click handler can call the
     * enclosing activity's startActivity.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private final Context mContext;
        private List<OrderListModel.DataBean> mTitles;
        private final LayoutInflater mLayoutInflater;

        // 构造函数
        public NormalRecyclerViewAdapter(Context context, List<OrderListModel.DataBean> titles) {
            this.mTitles = titles;
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public NormalRecyclerViewAdapter.NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 载入布局
            View view = mLayoutInflater.inflate(R.layout.order_list_item, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NormalRecyclerViewAdapter.NormalTextViewHolder holder, int position) {

            //绑定数据
            OrderListModel.DataBean m = mTitles.get(position);
            // Label, separator and the date shortened by StringUtil.subStringDate are joined into
            // one string.
            holder.orderDateTv.setText("日期" + "  :  " + StringUtil.subStringDate(m.getCreateDate()));
            holder.orderNumberTv.setText(UIUtils.subString(m.getNumber()));
            holder.orderID.setText("单据" + " : " + m.getOrderID());

        }

        @Override
        public int getItemCount() {
            // A null list is treated as zero rows instead of failing.
            return mTitles == null ? 0 : mTitles.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.order_date_tv)
            TextView orderDateTv;
            @BindView(R.id.order_number_tv)
            TextView orderNumberTv;
            @BindView(R.id.order_order_id_tv)
            TextView orderID;
            @BindView(R.id.cv_item)
            CardView cvItem;


            /**
             * Views are bound and one click listener is set per holder. The listener reads
             * getPosition() at click time, so a recycled holder opens the row it currently shows.
             */
            NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logan.w(" 点击条目进入 ScanGanCaptureActivity " + mTitles.get(getPosition()).getCreateDate() + "-" + mTitles.get(getPosition()).getOrderID(), 2);
                        //点击条目进入 扫描配货的页面
                        Intent intent = new Intent(UIUtils.getContext(), ScanGanCaptureActivity.class);
                        // The target activity has to read these extras under the names orderID and
                        // orderDate.
                        intent.putExtra("orderID", mTitles.get(getPosition()).getOrderID());
                        intent.putExtra("orderDate", mTitles.get(getPosition()).getCreateDate());
                        startActivity(intent);
                    }
                });
            }
        }


    }
}
