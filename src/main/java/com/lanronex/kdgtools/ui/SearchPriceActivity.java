/*
 * Looks up item prices for the shop whose id is stored in shared preferences. The search button
 * reads the typed item code and asks SearchPricePresenter for prices, with the spinner showing. A
 * successful reply either shows the rows in a new NormalRecyclerViewAdapter or, when there are
 * none, hides the list and shows the empty text. The @BindView fields and the onClick routing are
 * filled by SearchPriceActivity_ViewBinding, and the row holders bind their own text views the
 * same way.
 */
package com.lanronex.kdgtools.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.ItemPriceModel;
import com.lanronex.kdgtools.presenter.SearchPricePresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.SearchPriceView;

import java.util.List;

public class SearchPriceActivity extends MvpActivity<SearchPricePresenter> implements SearchPriceView {
    @BindView(R.id.edt_item)
    EditText itemEdt;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView empty;
    private final String TAG = "SearchPriceActivity : ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout manager is set once here; each successful search later attaches a new
        // adapter.
        setContentView(R.layout.activity_price);
        initRecyclerView();
        Logan.w(TAG + " 访问了页面 ", 2);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected SearchPricePresenter createPresenter() {
        return new SearchPricePresenter(this);
    }

    @OnClick({R.id.back_shop, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // The code is trimmed, so input of only spaces counts as empty and sends no
                // request.
                String barCode = itemEdt.getText().toString().trim();
                // Default "" is sent unchanged when no shop id is stored.
                String shopId = SharedpreferenceUtils.getString(this, "shopID", "");
                if (TextUtils.isEmpty(barCode)) {
                    UIUtils.showToastSafe("请输入商品代码");
                } else {
                    dialog.show();
                    Logan.w(TAG + " 查询价格开始 : " + shopId + "-" + barCode, 2);
                    mvpPresenter.getItemPrice(shopId, barCode);
                }
                break;
            case R.id.back_shop:
                finish();
                Logan.w(TAG + " 退出页面 ", 2);
                break;
        }
    }

    @Override
    public void getDataSuccess(ItemPriceModel itemPriceModel) {
        Log.e("cs", "success=" + itemPriceModel);
        Logan.w(TAG + " 查询价格结束 ", 2);
        dialog.dismiss();
        List<ItemPriceModel.DataBean> list = itemPriceModel.getData();
        // A null list and an empty list are treated the same: hide the list, show the empty text.
        if (list == null || list.size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter per search replaces the previous results completely instead of merging
            // them.
            mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, list));
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataFail(String error) {
        // Views are left untouched, so results from an earlier search stay on screen after a
        // failure.
        dialog.dismiss();
        Logan.w(ConstantUtil.LoganNetError(TAG, error), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }

    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        /**
         * Holds the list it was given; a null list yields zero rows through getItemCount.
         */
        private List<ItemPriceModel.DataBean> mTitles;
        private final LayoutInflater mLayoutInflater;
        private final Context mContext;

        public NormalRecyclerViewAdapter(Context context, List<ItemPriceModel.DataBean> titles) {
            this.mTitles = titles;
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }


        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.price_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            ItemPriceModel.DataBean dataBean = mTitles.get(position);
            holder.spmcTv.setText("商品名称 : " + dataBean.getSpdm() );
            holder.bzsjTv.setText("标准售价 : " + dataBean.getJe());
            // Visibility is set in both branches because holders are recycled; a row without a
            // discount would otherwise keep a visible discount line from a previous row.
            if (dataBean.getZkj() == null) {
                holder.zkjTv.setVisibility(View.GONE);
            } else {
                holder.zkjTv.setVisibility(View.VISIBLE);
                holder.zkjTv.setText("折  扣  价 : " + dataBean.getZkj());
            }
        }

        @Override
        public int getItemCount() {
            return mTitles == null ? 0 : mTitles.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.spmc_tv)
            TextView spmcTv;
            @BindView(R.id.bzsj_tv)
            TextView bzsjTv;
            @BindView(R.id.zkj_tv)
            TextView zkjTv;

            NormalTextViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
