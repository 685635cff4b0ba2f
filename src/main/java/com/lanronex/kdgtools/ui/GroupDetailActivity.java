/*
 * Shows the ranked sales results of one group for yesterday's date. initView reads the group's
 * name and id from the intent, titles the page and shows the date. initData sends yesterday's date
 * and the group id to GroupDetailPresenter, and getDataSuccess either shows the empty text or
 * fills the list with a new NormalRecyclerViewAdapter. getShopSuccess stores the shop list and
 * repeats the request. Each row shows its rank and rounded figures, and when a yearly task is set
 * it also shows a progress bar of yearly sales, in units of ten thousand, against that task.
 */
package com.lanronex.kdgtools.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.CustomRequestParam;
import com.lanronex.kdgtools.model.GroupDetailModel;
import com.lanronex.kdgtools.model.ManagerShopModel;
import com.lanronex.kdgtools.presenter.GroupDetailPresenter;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.MathUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.GroupDetailView;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends MvpActivity<GroupDetailPresenter> implements GroupDetailView {


    private final String TAG = "GroupDetailActivity";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.empty_tv)
    TextView empty;
    private List<ManagerShopModel.DataBean> shops;
    private String group_id;
    @BindView(R.id.back_detail)
    ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupdetail);
        // Binding must come before initView, which uses the bound title, date and list views.
        ButterKnife.bind(this);
        initView();
        initData();
        Logan.w(" 访问了页面 : " + TAG, 2);
    }

    @Override
    protected GroupDetailPresenter createPresenter() {
        return new GroupDetailPresenter(this);
    }

    private void initView() {
        Intent intent = getIntent();
        String gname = intent.getStringExtra("GROUP_NAME");
        // Kept for initData, which sends it as the group code, so initView must run first.
        group_id = intent.getStringExtra("GROUP_ID");
        title.setText(gname + "业绩");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        String yesTerday = DateUtils.getYesTerday();
        if (!TextUtils.isEmpty(yesTerday)) {
            time_tv.setText(yesTerday);
        }

    }

    private void initData() {
        String yesTerday = DateUtils.getYesTerday();
        // With no date text no request is sent, and the list stays as the layout left it.
        if (!TextUtils.isEmpty(yesTerday)) {
            CustomRequestParam requestParam = new CustomRequestParam();
            requestParam.setCurrDate(yesTerday);
            requestParam.setGroupDm(group_id);
            mvpPresenter.getGroupDetailByID(requestParam);
        }
    }


    @OnClick(R.id.back_detail)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getDataSuccess(GroupDetailModel result) {
        // Zero rows show the empty text and hide the list, and otherwise the reverse. Each success
        // builds a new adapter over the returned list rather than updating an existing one.
        if (result.getData().size() < 1) {
            empty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            List<GroupDetailModel.DataBean> groupDetailDetailModels = new ArrayList<>();
            groupDetailDetailModels = result.getData();
            mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, groupDetailDetailModels));
        }
    }

    @Override
    public void getDataFail(String error) {
        UIUtils.showToastSafe("网络连接错误....^_^.....");
    }

    @Override
    public void getShopSuccess(ManagerShopModel model) {
        // Each shop result triggers another initData request for the same date and group.
        shops = model.getData();
        initData();
    }

    /**
     * Binds GroupDetailModel rows in list order; the position gives the rank that is displayed.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

        private final LayoutInflater mLayoutInflater;
        /**
         * Rows in display order; the list may be null.
         */
        private List<GroupDetailModel.DataBean> mTitles;
        private final Context mContext;

        public NormalRecyclerViewAdapter(Context context, List<GroupDetailModel.DataBean> titles) {
            mTitles = titles;
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.group_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            GroupDetailModel.DataBean baseBean = mTitles.get(position);

            // Ranks count from 1, so position 0 shows 第1名.
            holder.sortTv.setText("第" + (position + 1) + "名 : ");
            holder.groupDetailName.setText(baseBean.getName());
            holder.duDaoName.setText("督导 :  " + baseBean.getUserName());

            holder.detailSaleCount.setText(MathUtils.getMathRound(baseBean.getSaleNumber()));
            holder.detailSaleMoney.setText(MathUtils.getMathRound(baseBean.getSaleMoney()));
            holder.detailSaleMonthMoney.setText(MathUtils.getMathRound(baseBean.getMonthSaleMoney()));
            holder.detailSaleAvgPrice.setText(MathUtils.getMathRound(baseBean.getAvgPrice()));
            holder.detailInventory.setText(MathUtils.getMathRound(baseBean.getInventory()));
            // Null, empty text and the text "null" all count as no task and take the else branch,
            // which hides the progress row.
            if (baseBean.getYearAchievementTask() != null && !TextUtils.isEmpty("" + baseBean.getYearAchievementTask()) && !"null".equals(baseBean.getYearAchievementTask())) {
                holder.yearTask.setText("年任务 : " + baseBean.getYearAchievementTask() + "万");
                holder.progress_ll.setVisibility(View.VISIBLE);
                String year_task_s = "" + baseBean.getYearAchievementTask();
                // Keeps the text before the first dot as the bar maximum; for example, 1200.0
                // gives 1200. The text must contain a dot, because otherwise indexOf returns -1
                // and substring throws.
                String max_task_s = year_task_s.substring(0, year_task_s.indexOf("."));
                int max_task_n = Integer.parseInt("" + max_task_s);
                holder.progressBar.setMax(max_task_n);
                // 年销售额换算为万元并取整
                long sale = Math.round(baseBean.getYearSaleMoney() / 10000.0);
                // Parsing the long's text as an int throws NumberFormatException above
                // Integer.MAX_VALUE.
                int s = Integer.parseInt("" + sale);
                holder.progressBar.setProgress(s);
                // The percentage text is built by MathUtils.myPercent from the same progress and
                // maximum that the bar uses.
                String myPercent = MathUtils.myPercent(s, max_task_n);
                holder.progressTV.setText(myPercent);
            } else {
                holder.yearTask.setText("年任务 : 未定");
                holder.progress_ll.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return mTitles == null ? 0 : mTitles.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sort_tv)
            TextView sortTv;
            @BindView(R.id.group_detail_name)
            TextView groupDetailName;
            @BindView(R.id.du_dao_tv)
            TextView duDaoName;
            @BindView(R.id.detail_sale_count_tv)
            TextView detailSaleCount;
            @BindView(R.id.detail_sale_money_tv)
            TextView detailSaleMoney;
            @BindView(R.id.detail_sale_month_money_tv)
            TextView detailSaleMonthMoney;
            @BindView(R.id.detail_sale_avg_price_tv)
            TextView detailSaleAvgPrice;
            @BindView(R.id.detail_inventory_tv)
            TextView detailInventory;
            @BindView(R.id.year_task_tv)
            TextView yearTask;

            @BindView(R.id.progress_bar)
            ProgressBar progressBar;

            @BindView(R.id.progress_tv)
            TextView progressTV;


            @BindView(R.id.progress_ll)
            LinearLayout progress_ll;


            NormalTextViewHolder(View view) {
                super(view);
                // Binds this holder's annotated fields to views inside the row view.
                ButterKnife.bind(this, view);
            }
        }
    }

}
