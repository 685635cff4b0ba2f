/*
 * Shows a shop's stock list with season and category filters, and can build a PDF of the same
 * selection. On creation the activity binds its views, builds the filter popup from two fixed
 * groups, sets up the list and asks the presenter for attributes. The presenter answers through
 * getSxSuccess, getDataSuccess, createSuccess or getDataFail. Confirming the popup stores the
 * chosen season and cate lists in fields, which the list query, the PDF file name and the PDF
 * request all read later. The inner adapter draws each returned stock row, loads its image and
 * fills a nested color list.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.adapter.StockColorAdapter;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SPSX;
import com.lanronex.kdgtools.model.ShopStockFilter;
import com.lanronex.kdgtools.model.ShopStockInforModel;
import com.lanronex.kdgtools.popupwindow.bean.FiltrateBean;
import com.lanronex.kdgtools.popupwindow.view.ScreenPopWindow;
import com.lanronex.kdgtools.presenter.ShopStockInfoPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.FileUtils;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.StringUtil;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ShopStockInfoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 店铺库存详情页,可以筛选产品属性
 */

public class ShopStockInfoActivity extends MvpActivity<ShopStockInfoPresenter> implements ShopStockInfoView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.choose_category_btn)
    ImageView chooseCategory;
    @BindView(R.id.img_jump)
    ImageView imgjump;

    private final String TAG = "ShopStockInfoActivity : ";
    @BindView(R.id.download_pdf)
    Button download_pdf;

    private LinearLayoutManager linearLayoutManager;
    private List<FiltrateBean> dictList = new ArrayList<>();
    /**
     * Filled from the attribute response in getSxSuccess with one entry per attribute. All three
     * arrays share the same index.
     */
    boolean[] booleans = null;
    String[] items = null;
    String[] zoneCodes = null;
    /**
     * Current season selection from the popup, empty until the user confirms. The submit and PDF
     * paths accept at most one entry.
     */
    List<String> season = new ArrayList<>();
    /**
     * Current category selection from the popup, passed unchanged as the filter's categories. An
     * empty list means none was chosen.
     */
    List<String> cate = new ArrayList<>();

    private ScreenPopWindow screenPopWindow;

    @BindView(R.id.back_detail)
    ImageView backDetail;
    @BindView(R.id.shop_stock_tv)
    TextView shopStockTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_stock_info);
        // Binding must come first, because initRecyclerView and the click handlers use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        // Runs last, so the attribute request starts only after the popup and the list exist.
        initData();
        Logan.w(TAG + " 访问了页面 " ,2);
    }

    private void initView() {
        // Builds the two filter groups. The type ids season and cate are the keys that onClick
        // later reads from the popup's confirm map.
        FiltrateBean filtrateBean = new FiltrateBean();
        filtrateBean.setTypeName("季节");
        filtrateBean.setTypeID("season");
        List<FiltrateBean.Children> children = new ArrayList<>();
        children.add(new FiltrateBean.Children(1, "当季", false));
        children.add(new FiltrateBean.Children(2, "全部", false));
        filtrateBean.setChildren(children);
        dictList.add(filtrateBean);

        FiltrateBean filtrateBean2 = new FiltrateBean();
        filtrateBean2.setTypeName("品类");
        filtrateBean2.setTypeID("cate");
        List<FiltrateBean.Children> children2 = new ArrayList<>();
        children2.add(new FiltrateBean.Children(801, "男鞋", false));
        children2.add(new FiltrateBean.Children(802, "女鞋", false));
        children2.add(new FiltrateBean.Children(803, "童鞋", false));
        children2.add(new FiltrateBean.Children(804, "包", false));
        children2.add(new FiltrateBean.Children(805, "袜", false));
        filtrateBean2.setChildren(children2);
        dictList.add(filtrateBean2);

        screenPopWindow = new ScreenPopWindow(this, dictList);
        int confirmTextSize = 18;
        screenPopWindow.setSingle(false)
                .setChecked("#F7B52C")
                .setStrokeColor(R.color.select_color)
                .setConfirm("确定", confirmTextSize, getResources().getColor(R.color.white), getResources().getColor(R.color.select_color))
                .build();
    }

    private void initData() {
        // The dialog stays up until a presenter callback dismisses it.
        dialog.show();
        Logan.w(TAG + " 获取属性开始 " ,2);
        mvpPresenter.getSx();
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected ShopStockInfoPresenter createPresenter() {
        return new ShopStockInfoPresenter(this);
    }

    @OnClick({R.id.submit_btn, R.id.choose_category_btn,R.id.back_detail,R.id.img_jump,R.id.download_pdf})
    public void onClick(View view){
        // Read on every click, though only the submit branch uses it. If no shop was saved, the
        // empty default is passed on as the shop.
        String shopId = SharedpreferenceUtils.getString(this, "shopID", "");
        switch (view.getId()){
            case R.id.back_detail:
                finish();
                Logan.w(TAG + " 离开页面 " ,2);
                break;
            case R.id.img_jump:
                jumpTo();
                break;
            case R.id.choose_category_btn:
                screenPopWindow.showAsDropDown(chooseCategory);
                // The listener is attached each time the popup opens. A group missing from the
                // confirm map keeps its earlier selection rather than being cleared.
                screenPopWindow.setOnConfirmClickListener(new ScreenPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(Map<String, List<String>> map) {
                        if (map.get("season") != null) {
                            season = map.get("season");
                        }
                        if (map.get("cate") != null) {
                            cate = map.get("cate");
                        }
                    }
                });
                break;
            case R.id.download_pdf:
                // More than one season entry stops the PDF path here. createPdf checks again, but
                // only for exactly two.
                if (season != null && season.size() > 1) {
                    UIUtils.showToastSafe("季节只能选择其中一项");
                    return;
                }

                downloadOrOpen();
                break;
            case R.id.submit_btn:
                //检查是否选了季节,只能能选择一个.
                if (season != null && season.size() > 1) {
                    UIUtils.showToastSafe("季节只能选择其中一项");
                    return;
                }
                 // With no season chosen, the filter's season stays unset. With one, the filter
                 // carries that single entry.
                 ShopStockFilter shopStockFilter = new ShopStockFilter();
                 shopStockFilter.setShop(shopId);
                 shopStockFilter.setCategories(cate);
                 if (season.size() == 1) shopStockFilter.setSeason(season.get(0));

                // The jump button is hidden while a new list loads. getDataSuccess shows it again
                // only when data arrives.
                imgjump.setVisibility(View.GONE);
                dialog.show();
                Logan.w(TAG + " 查询库存信息开始 " ,2);
                mvpPresenter.getStockInfo(shopStockFilter);
                break;
        }
    }

    /**
     * Asks for a 1-based row number and scrolls there. An input of 5 scrolls to position 4, while
     * 1, 0 or a negative number all go to position 0, matching the number each row shows. Empty
     * input leaves the dialog open.
     */
    private void jumpTo() {
        View dialogView = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_jump_to,null);
        EditText edtPosition = dialogView.findViewById(R.id.input_edit_text);
        Button button = dialogView.findViewById(R.id.btn_jump);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String position = edtPosition.getText().toString().trim();
                if (!TextUtils.isEmpty(position)) {
                    int p = Integer.parseInt(position);
                    p = p > 1 ? p-1 : 0;
                    mRecyclerView.scrollToPosition(p);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the PDF name from today's date, the saved shop name and the filter, then either
     * reuses an existing file or regenerates it. The suffix is the first season entry, or 全部 if
     * none, followed by a dash and all category entries joined with no separator. Season [S] with
     * categories [A, B] gives S-AB, and nothing chosen gives 全部.
     */
    private void downloadOrOpen() {
        String last = "全部";
        if (season.size() > 0) last = season.get(0);
        if (cate.size() > 0) {
            last += "-";
            for (String s : cate) {
                last += s;
            }
        }
        String fileName = DateUtils.getToday() + SharedpreferenceUtils.getString(this,"shopName","")
                + "-" + last + ".pdf";
        
        // An unchanged date part, shop name and selection give the same path, which is how an
        // earlier file is found.
        final String DOWNLOAD_PATH = FileUtils.getAppPath()+ fileName;
        File file = new File(DOWNLOAD_PATH);
        if (file.exists()) {
            iosDialog.setGone().setTitle("提示").setMsg("检测到已存在库存文件").setPositiveButton("打开已有文件", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                                    Intent intent = new Intent(ShopStockInfoActivity.this,PDFReaderActivity.class);
                                    intent.putExtra("FILENAME", DOWNLOAD_PATH);
                                    startActivity(intent);
                }
            }).setNegativeButton("重新下载文件", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                                    // Stores 0 in preferences using the file path itself as the
                                    // key, before regenerating.
                                    SharedpreferenceUtils.setString(ShopStockInfoActivity.this,DOWNLOAD_PATH,"0");
                                    createPdf();
                }
            }).show();
        }else {
            createPdf();
        }
    }

    /**
     * Asks the presenter to generate a PDF for the current filter, and the reply arrives in
     * createSuccess. Unlike the list query, this filter also carries the shop name.
     */
    public void createPdf() {
        String shopId = SharedpreferenceUtils.getString(this, "shopID", "");
        String shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        // Without a saved shop, nothing is requested.
        if (TextUtils.isEmpty(shopId)) {
            UIUtils.showToastSafe("请先选择店铺");
            return;
        }
        dialog.setMessage("生成PDF文件.....");
        dialog.show();
        ShopStockFilter shopStockFilter = new ShopStockFilter();
        shopStockFilter.setShop(shopId);
        shopStockFilter.setShopName(shopName);
        shopStockFilter.setCategories(cate);

        //检查是否选了季节,只能能选择一个.
        if (season != null && season.size() == 2) {
            UIUtils.showToastSafe("季节只能选择其中一项");
            return;
        }
        if (season.size() == 1) shopStockFilter.setSeason(season.get(0));
        mvpPresenter.createPdf(shopStockFilter);
    }


    @Override
    public void getSxSuccess(SPSX spsx) {
        Logan.w(TAG + " 查询属性结束 " ,2);
        dialog.dismiss();
        // Only code 20000 counts as success. Any other code offers a retry that calls initData
        // again, which shows the dialog and repeats the request.
        if (spsx.getCode() == 20000) {
            List<SPSX.DataBean> data = spsx.getData();
            // The arrays are sized to the data, so an empty list gives empty arrays. Index i pairs
            // entry i's Sxmc and Sxdm with an unchecked flag.
            booleans = new boolean[data.size()];
            items = new String[data.size()];
            zoneCodes = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                booleans[i] = false;
                items[i] = data.get(i).getSxmc();
                zoneCodes[i] = data.get(i).getSxdm();
            }
        } else {
            iosDialog.setGone().setMsg("加载数据失败,请重新加载...")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                            initData();
                        }
                    }).show();
        }
    }

    @Override
    public void getDataSuccess(ShopStockInforModel shopStockInforModel) {
        Logan.w(TAG + " 查询店铺库存结束 " ,2);
        dialog.dismiss();
        // A null data list leaves the previous adapter and the hidden jump button as they were. An
        // empty list still installs an adapter with no rows.
        if (shopStockInforModel.getData() != null) {
            List<ShopStockInforModel.DataBean> dataBeans = shopStockInforModel.getData();
            // A new adapter for each result replaces the whole previous list.
            NormalRecyclerViewAdapter adapter = new NormalRecyclerViewAdapter(this, dataBeans);
            mRecyclerView.setAdapter(adapter);
            imgjump.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createSuccess(Result result) {
        dialog.dismiss();
        // On success the returned data is turned into a string and passed to the download screen
        // as the file name.
        if (result.getCode() == 20000) {
            download(result.getData().toString());
        } else {
            UIUtils.showToastSafe(result.getMessage());
        }
    }

    private void download(String name) {
        // The dialog is not cancelable, so the user must choose download or cancel.
        iosDialog.setGone().setCancelable(false).setTitle("生成文件成功").setMsg("生成pdf文件成功,点击下载")
                .setPositiveButton("下载文件", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopStockInfoActivity.this,DownloadActivity.class);
                intent.putExtra("FILENAME", name);
                startActivity(intent);
            }
        }).setNegativeButton("取消", null).show();
    }

    @Override
    public void getDataFail(String errMsg) {
        dialog.dismiss();
        // The raw error goes only to the log, and the user sees the fixed message.
        Logan.w(ConstantUtil.LoganNetError(TAG,errMsg) ,2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }



    /**
     * Draws one row per returned stock item, each with its image, figures and a nested color list.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        private final LayoutInflater mLayoutInflater;

        private final Context mContext;
        /**
         * The list is held by reference, not copied. getItemCount treats a null list as empty.
         */
        private List<ShopStockInforModel.DataBean> mTitles;

        public NormalRecyclerViewAdapter(Context context, List<ShopStockInforModel.DataBean> datas) {
            this.mTitles = datas;
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.kc_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            ShopStockInforModel.DataBean dataBean = mTitles.get(position);
            holder.itemNo.setText(dataBean.getItemName());
            holder.saleNumTv.setText(UIUtils.subString(dataBean.getTotalSaleNum() + ""));

            holder.price.setText(StringUtil.subString(dataBean.getPrice()));
            holder.tvCate.setText(dataBean.getDalei2());
            // Shows the position plus one, so the first row reads 第 1页. jumpTo uses the same
            // 1-based numbering.
            holder.rankTv.setText("第 " + (position + 1) + "页");
            String imgUrl = "";
            //按品牌拼接图片地址
            if (dataBean.getPinpai().equals("冠亚")) {
                imgUrl = "http://images.example:8068/冠亚\\" + dataBean.getPinpai() + dataBean.getItemName() + ".jpg";
            } else {
                imgUrl = "http://images.example:8068/卡迪高\\" + dataBean.getPinpai() + dataBean.getItemName() + ".jpg";
            }
            // Disk caching is off, so images are not kept on disk between loads. The placeholder
            // shows while loading and the error image shows on failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.error)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(ShopStockInfoActivity.this).load(imgUrl).apply(options).into(holder.shopImage);



            // Keeps the first ten characters of the date string, which must be at least that long.
            holder.date_tv.setText(dataBean.getFdate().substring(0,10));
            // A copy is needed because imgUrl is reassigned above, and the click listener can
            // capture only effectively final locals.
            String finalImgUrl = imgUrl;
            holder.shopImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ShopStockInfoActivity.this,PhotoActivity.class);
                    intent.putExtra("PHOTOURL", finalImgUrl);
                    startActivity(intent);
                }
            });

            // The nested list is rebuilt on every bind, so a recycled row never keeps the colors
            // of its previous item.
            initListView(dataBean.getColorList(), holder);
        }

        private void initListView(List<ShopStockInforModel.DataBean.ColorListBean> colorListBeans, NormalTextViewHolder holder) {
            //初始化颜色列表
            initColorView(colorListBeans, holder);
        }

        /**
         * 颜色列表
         */
        private void initColorView(List<ShopStockInforModel.DataBean.ColorListBean> colorListBeans, NormalTextViewHolder holder) {
            // A new layout manager and adapter are created each time instead of reusing the ones
            // already on the recycled view.
            holder.mColorRecyclerView.setLayoutManager(new LinearLayoutManager(ShopStockInfoActivity.this));
            StockColorAdapter productListAdapter = new StockColorAdapter();
            holder.mColorRecyclerView.setAdapter(productListAdapter);
            productListAdapter.resetData(colorListBeans);
        }

        @Override
        public int getItemCount() {
            return mTitles == null ? 0 : mTitles.size();
        }

        /**
         * Holds one row's views. The generated binding fills these fields when the constructor
         * binds this holder to its row.
         */
        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_no)
            TextView itemNo;
            @BindView(R.id.sale_num_tv)
            TextView saleNumTv;
            @BindView(R.id.shop_imge)
            ImageView shopImage;
            @BindView(R.id.rank_tv)
            TextView rankTv;
            @BindView(R.id.sale_price)
            TextView price;
            @BindView(R.id.date_tv)
            TextView date_tv;
            @BindView(R.id.tv_cate)
            TextView tvCate;
            @BindView(R.id.color_recycler_view)
            RecyclerView mColorRecyclerView;

            NormalTextViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
