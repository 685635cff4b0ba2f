/*
 * Lets the user search shops by name and pick one to return to the calling activity. Tapping the
 * search button checks the trimmed query and the stored shop id, then asks the presenter for
 * matching shops. The presenter answers through getDataSuccess, which shows either the names list
 * or the empty text, or through getDataFail. Tapping a row puts the shop name and store code in a
 * result intent with code 3 and finishes.
 */
package com.lanronex.kdgtools.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.ShopNameModel;
import com.lanronex.kdgtools.presenter.ChoiceShopPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ChoiceShopView;

import java.util.List;

/**
 * 选择店铺  输入框搜索店铺再选择
 */

public class ChoiceHDShopActivity extends MvpActivity<ChoiceShopPresenter> implements ChoiceShopView{

    @BindView(R.id.back_shop)
    ImageView backShop;
    @BindView(R.id.shop_name_edt)
    EditText shopNameEdt;
    @BindView(R.id.search_btn)
    Button searchBtn;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.shopname_empty_tv)
    TextView empty;



    /**
     * Used in page logs and in the network-error log message.
     */
    private final String TAG = "ChoiceHDShopActivity";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choiceshop);
        // Binding must follow setContentView so the views exist; initRecyclerView depends on
        // mRecyclerView being filled here.
        ButterKnife.bind(this);
        //初始化列表
        initRecyclerView();
        Logan.w(" 访问了页面 : " + TAG, 2);
    }





    @Override
    protected ChoiceShopPresenter createPresenter() {
        return new ChoiceShopPresenter(this);
    }

    @OnClick({R.id.back_shop, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_shop:
                finish();
                Logan.w(" 退出页面 : " + TAG, 2);
                break;
            case R.id.search_btn:
                //获取editText的值
                String shopname = shopNameEdt.getText().toString().trim();
                String shopID = SharedpreferenceUtils.getString(this, "shopID".trim(),"");
                // The query is checked before the shop id; either being empty stops with a toast
                // and sends no request.
                if (TextUtils.isEmpty(shopname)) {
                    UIUtils.showToastSafe("请输入要搜索店名");
                    return;
                }
                if (TextUtils.isEmpty(shopID)) {
                    UIUtils.showToastSafe("登录店铺为空,请选择店铺");
                    return;
                }
                Logan.w(TAG+" "+"查询店铺名称 : "+shopID+"-"+shopname,2);
                mvpPresenter.getSameShop(shopID,shopname);//即将访问网络
                break;

        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void getDataSuccess(ShopNameModel result) {
        Logan.w(TAG+" "+"查询店铺名称结束  ",2);
        // Zero matches hide the list and show the empty text.
        if (result.getData().size() < 1) {//如果是空的 显示一个暂无数据
            empty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            List<ShopNameModel.DataBean> mTitles = result.getData();
            // Each search builds a new adapter, replacing the previous results.
            mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, mTitles));
        }
    }

    @Override
    public void getDataFail(String error_msg) {
        // On failure the previous results stay on screen, and only a log entry and a fixed toast
        // are added.
        Logan.w(ConstantUtil.LoganNetError(TAG,error_msg), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }


    /**
     * Declared as an inner class, so row clicks can call the enclosing activity's setResult and
     * finish.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private final Context mContext;
        List<ShopNameModel.DataBean> TList;
        private final LayoutInflater mLayoutInflater;

        // 构造函数
        public NormalRecyclerViewAdapter(Context context, List<ShopNameModel.DataBean> data) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
            //要把传递过来的参数赋值给全局
            this.TList = data;
        }

        @Override
        public NormalRecyclerViewAdapter.NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 载入布局
            View view = mLayoutInflater.inflate(R.layout.shop_item_text, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NormalRecyclerViewAdapter.NormalTextViewHolder holder, int position) {

            //绑定数据
            ShopNameModel.DataBean m = TList.get(position);
            holder.mTextView.setText(m.getName());

        }

        @Override
        public int getItemCount() {


            // A null list yields zero rows.
            return TList == null ? 0 : TList.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.name_text)
            TextView mTextView;

            NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // 为条目设置点击事件
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        // The caller gets the shop name under resultdate and the store code under
                        // resultdate_DM, and must compare the result code against 3.
                        Intent intent=new Intent();
                        //向上一个activity返回数据
                        intent.putExtra("resultdate",TList.get(getPosition()).getName());//门店名称返回
                        intent.putExtra("resultdate_DM",TList.get(getPosition()).getStoreDm());//门店代码
                        setResult(3, intent);
                        // Finishing delivers the result to the caller's onActivityResult.
                        finish();//结束当前Activity



                    }
                });
            }
        }



    }
}
