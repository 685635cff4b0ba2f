/*
 * Builds a shop return order (店退) from scanned or hand-picked barcodes. On start it asks the
 * presenter for the full barcode catalog, and scans or manual entries are only accepted if they
 * match that catalog. Hardware scanner keys reach ScanKeyManager through dispatchKeyEvent, and
 * accepted codes are put at the front of list. Manual entry chains ChoiceItemNoActivity, then
 * getInfoByNo, then the color and size pickers. Submitting wraps list into an IposThdInput for
 * submitCodes, and getDataSuccess clears it after the order is created. Every adapter is built on
 * that same list, so row deletions change what gets submitted.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianping.logan.Logan;
import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.manager.ScanKeyManager;
import com.lanronex.kdgtools.model.CheckResultBean;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.IposThdInput;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.presenter.ShopThPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.MD5Util;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ShopThView;

import java.util.ArrayList;
import java.util.List;

/***
 * 店退
 */
public class ShopThActivity extends MvpActivity<ShopThPresenter> implements ShopThView {


    private final String TAG = "ShopThActivity : ";
    /**
     * Set by the remark dialog. When empty, submitTCD uses the default remark without a suffix.
     */
    private String orderRemark;
    @BindView(R.id.continuous_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.continuous_remark_btn)
    Button remark;
    @BindView(R.id.continuous_count_tv)
    TextView continuousCountTv;
    private EditText edtRemark;


    private ScanKeyManager scanKeyManager;
    /**
     * While false, dispatchKeyEvent sends every non-back key to the scanner decoder instead of the
     * normal view handling.
     */
    private boolean isInput = false;
    /**
     * Scanned codes, newest at index 0. The same instance is given to every
     * NormalRecyclerViewAdapter, so deletions made in a row change this list directly.
     */
    List<String> list = new ArrayList<>();

    private String shopID;
    private Button btnItem;
    private String itemName;
    private String colorId;
    private String sizeId;


    /**
     * Null until getItemCodeSuccess gets code 20000. While null, scans and manual adds are refused
     * with a reload prompt.
     */
    private List<String> itemCodes;
    /**
     * Product code returned by ChoiceItemNoActivity. Together with colorId and sizeId it is joined
     * into a manual barcode, and all three are reset to "" after a successful add.
     */
    private String SPDM;
    private Button colorItem;
    private Button sizeItem;
    private List<InfoBean.DataBean.ColorListBean> colorList;
    private List<InfoBean.DataBean.SizeListBean> sizeList;
    /**
     * Time in ms of the last accepted button click. Starting at 0 lets the first click pass the
     * 2-second guard.
     */
    private long firstTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_th);


        shopID = SharedpreferenceUtils.getString(this, "shopID", "");
        //如果SHOPID为空,让重新登录
        if (TextUtils.isEmpty(shopID)) {
            iosDialog.setGone().setMsg("商店代码为空,请重新登录")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ShopThActivity.this, LoginActivity.class));
                            finish();
                        }
                    }).setCancelable(false)
                    .show();
        }

        initRecyclerView();
        initManager();
        initData();
        Logan.w(TAG + " 访问了页面 ", 2);
    }

    private void initData() {
        // The progress dialog is dismissed again in getItemCodeSuccess or getDataFail.
        dialog.show();
        Logan.w(TAG + " 查询所有条码开始 ", 2);
        mvpPresenter.getItemCodes();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdapter(List<String> list) {
        mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, list));
    }


    private void initManager() {
        Logan.w(TAG + " 初始化扫码枪 ", 2);


        scanKeyManager = new ScanKeyManager(new ScanKeyManager.OnScanValueListener() {
            @Override
            public void onScanValue(String value) {
                //获取扫描结果成功
                if (!TextUtils.isEmpty(value)) {
                    //正确的条码格式
                    if (value.length() > 3) {
                        // Adds a variant with "B" inserted before the last two characters, e.g.
                        // "ABC12345" becomes "ABC123B45". The length > 3 check above ensures that
                        // both substrings exist.
                        String Bcode = value.substring(0, value.length() - 2) + "B" + value.substring(value.length() - 2);

                        //匹配本地商品数据库

                        if (itemCodes != null) {
                            if (itemCodes.contains(value) || itemCodes.contains(Bcode)) {
                                // The raw scanned value is stored even when only the B variant
                                // matched the catalog.
                                list.add(0, value);
                                // A fresh adapter is created on the same list. The count label is
                                // updated when its rows bind.
                                initAdapter(list);
                            } else {
                                Logan.w(TAG + " 条码错误 : " + value, 2);
                                iosDialog.setGone().setMsg("条码错误,请重试")
                                        .setPositiveButton("确定", null).show();
                            }

                        } else {
                            //如果所有条码没有查询成功
                            iosDialog.setGone().setMsg("加载商品目录失败,重新加载...")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            initData();
                                        }
                                    }).show();

                        }
                    }

                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every non-back key is consumed while isInput is false, so the back key is the only one
        // that reaches normal handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            if (!isInput) {
                scanKeyManager.analysisKeyEvent(event);
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected ShopThPresenter createPresenter() {
        return new ShopThPresenter(this);
    }

    @Override
    public void getDataSuccess(Result result) {
        Logan.w(TAG + " 提交退货单成功 ", 2);
        dialog.dismiss();
        // Only code 20000 counts as a generated document.
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("提交退货单成功");

            iosDialog.setGone().setTitle("单据生成成功").setMsg("请在ipos端确认单据")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is cleared only after the user confirms the success dialog,
                            // which cannot be cancelled.
                            list.clear();
                            continuousCountTv.setText(0 + "");
                            initAdapter(list);
                        }
                    }).setCancelable(false).show();
        } else {
            iosDialog.setGone().setTitle("单据生成失败").setMsg(result.getMessage()).setPositiveButton("确定", null).setCancelable(false)
                    .show();
        }

    }

    @Override
    public void getDataFail(String msg) {
        dialog.dismiss();
        // Any failed presenter request ends here, so the progress dialog shown before it is always
        // dismissed.
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        UIUtils.showToastSafe("网络错误:" + msg);

    }

    @Override
    public void getItemCodeSuccess(ItemCodeBean itemCodeBean) {
        Logan.w(TAG + " 查询所有条码成功 ", 2);
        dialog.dismiss();

        // For any code other than 20000, itemCodes is left as it was and nothing is shown to the
        // user.
        if (itemCodeBean.getCode() == 20000) {
            // An empty but non-null catalog is still stored. After that, every scan fails the
            // contains check and shows "条码错误".
            itemCodes = itemCodeBean.getData();
            //加载商品条码目录
            if (itemCodes.size() > 0) {
                UIUtils.showToastSafe("加载数据成功");
            } else {
                //如果所有条码没有查询成功
                iosDialog.setGone().setMsg("加载商品目录失败,重新加载...")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        }).show();

            }

        }
    }


    @OnClick({R.id.continuous_clear_btn, R.id.continuous_finish_btn, R.id.continuous_add_btn, R.id.continuous_remark_btn, R.id.continuous_submit_btn})
    public void onClick(View view) {
        long time = System.currentTimeMillis();
        // Example: clicks at 10 000 ms and 11 500 ms. The second click is only 1 500 ms later, so
        // it is rejected and firstTime stays 10 000, and the next click must come after 12 000 ms.
        if (time - firstTime > 2000) {
            firstTime = time;
        } else {
            UIUtils.showToastSafe("点击速度太快了哦,请2秒后再试");
            return;
        }

        switch (view.getId()) {
            case R.id.continuous_clear_btn:
                iosDialog.setGone().setTitle("清空数据").setMsg("确认清空已扫码数据?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.clear();
                        continuousCountTv.setText(0 + "");
                        initAdapter(list);
                    }
                }).setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.continuous_finish_btn:
                iosDialog.setGone().setTitle("退出扫码").setMsg("确认退出扫码界面?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        Logan.w(TAG + " 退出页面 ", 2);
                    }
                }).setNegativeButton("取消", null)
                        .show();

                break;
            case R.id.continuous_remark_btn:

                showInputRemark();
                break;
            case R.id.continuous_add_btn:
                showInputItem();
                break;
            case R.id.continuous_submit_btn:

                createOrder();
                break;
        }
    }

    private void showInputRemark() {
        // Each call inflates a new dialog and replaces edtRemark, so the field always points to
        // the remark box that is currently open.
        View viewdialog = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_input_remark, null);
        edtRemark = viewdialog.findViewById(R.id.edt_remark);
        Button positive_btn = viewdialog.findViewById(R.id.positive_btn);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewdialog);
        final AlertDialog dialog = builder.create();
        dialog.show();
        positive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text replaces any earlier remark and is shown on the remark button.
                // Saving an empty box brings back the default remark when the order is submitted.
                orderRemark = edtRemark.getText().toString().trim();
                remark.setText(orderRemark);
                dialog.dismiss();
            }
        });


    }

    private void createOrder() {

        // list.size() is shown as the number of pairs (双) in the confirmation, so the count shown
        // matches the list as it is at that moment.
        String msg = "确认生成:   " + SharedpreferenceUtils.getString(ShopThActivity.this, "shopName", "") + "( " + list.size() + " 双 )  " + " 店退仓单?";


        iosDialog.setGone().setTitle("扫码完成").setMsg(msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //提交数据
                        submitTCD(list);
                    }
                }).setNegativeButton("取消", null)
                .show();
    }


    private void submitTCD(List<String> list) {

        String shopName = SharedpreferenceUtils.getString(ShopThActivity.this, "shopName", "");
        String userName = SharedpreferenceUtils.getString(ShopThActivity.this, "Name", "");
        // The tag is the MD5 of today's date string, shopID and a fixed string joined together,
        // and it is recomputed on every submission.
        String tag = MD5Util.getMD5(DateUtils.getToday() + shopID + "YOUR_IPOS_KEY_ID");
        IposThdInput dhd = new IposThdInput();
        dhd.setShopID(shopID);
        // Remark format is user(shop)--手机做单, plus ---remark when the user entered one.
        if (TextUtils.isEmpty(orderRemark)) {
            //用户(店名)--手机做单
            dhd.setRemark(userName + "(" + shopName + ")--手机做单");
        } else {
            //用户(店名)--手机做单--备注
            dhd.setRemark(userName + "(" + shopName + ")--手机做单---" + orderRemark);
        }

        // The live list is passed in, not a copy.
        dhd.setDetails(list);
        dhd.setTag(tag);
        Logan.w(TAG + " 提交退仓单开始 ", 2);
        // Dismissed in getDataSuccess or getDataFail.
        dialog.show();
        mvpPresenter.submitCodes(dhd);
    }

    private void showInputItem() {
        View viewdialog = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_input_item, null);
         // These buttons are kept in fields so that onActivityResult and the picker dialogs can
         // change their labels after this method returns.
         btnItem = viewdialog.findViewById(R.id.item_btn);
         colorItem = viewdialog.findViewById(R.id.color_btn);
         sizeItem = viewdialog.findViewById(R.id.size_btn);
        Button positive_btn = viewdialog.findViewById(R.id.positive_btn);
        Button cancel_btn = viewdialog.findViewById(R.id.cancel_btn);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(viewdialog);
        final AlertDialog dialog = builder.create();
        dialog.show();

        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择商品界面
                Intent intent = new Intent(ShopThActivity.this, ChoiceItemNoActivity.class);

                // Request code 0 is what onActivityResult checks for, together with result code 3.
                startActivityForResult(intent, 0);
            }
        });

        colorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择颜色界面
                if (colorList != null && colorList.size() > 0) {
                    showColorDialog(colorList);
                } else {
                    UIUtils.showToastSafe("请先选择商品");
                }

            }
        });

        sizeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择尺码界面
                if (sizeList != null && sizeList.size() > 0) {
                    showSizeDialog(sizeList);
                } else {
                    UIUtils.showToastSafe("请先选择商品");
                }

            }
        });

        positive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sizeId)) {
                    UIUtils.showToastSafe("请选择商品信息");
                    return;
                }
                 // Example: SPDM "A100", colorId "01", sizeId "38" give "A1000138". Because each
                 // of the three parts must be non-empty before the else branch, the code is at
                 // least 3 characters long there.
                 String code = SPDM + colorId + sizeId;
                 if (TextUtils.isEmpty(SPDM)) {
                    UIUtils.showToastSafe("请选择商品");
                } else if (TextUtils.isEmpty(colorId)) {
                    UIUtils.showToastSafe("请输入颜色");
                } else if (TextUtils.isEmpty(sizeId)) {
                    UIUtils.showToastSafe("请输入尺码");
                } else if (itemCodes == null) {
                    iosDialog.setGone().setMsg("加载商品目录失败,重新加载...")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            }).show();
                } else {
                     // Same "B" insertion as for scans, so "A1000138" becomes "A10001B38". The
                     // length guaranteed above keeps substring(code.length() - 2) in range.
                     String Bcode = code.substring(0, code.length() - 2) + "B" + code.substring(code.length() - 2);

                     if (itemCodes.contains(code) || itemCodes.contains(Bcode)) {
                         list.add(0, code);
                         initAdapter(list);
                        // The chosen product, color and size are reset, so the next add needs new
                        // choices. colorList, sizeList and the button labels are kept.
                        SPDM = "";
                        colorId = "";
                        sizeId = "";
                        dialog.dismiss();
                    } else {
                        UIUtils.showToastSafe("输入条码错误,请检测");
                    }


                }

            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });


    }

    private void showColorDialog(final List<InfoBean.DataBean.ColorListBean> items) {
        // The names array is parallel to items, so the index the user picks maps straight back to
        // the matching ColorID.
        final String[] coloritems = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            coloritems[i] = items.get(i).getColorName();
        }
        AlertDialog colorDialog = new AlertDialog.Builder(this)
                .setTitle("选择颜色")
                .setItems(coloritems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        colorItem.setText(coloritems[which]);
                        colorId = items.get(which).getColorID();
                    }
                })

                .create();
        colorDialog.show();
    }

    private void showSizeDialog(final List<InfoBean.DataBean.SizeListBean> sizeList) {
        // Same parallel-array scheme as the color picker, so index which selects the SizeID.
        final String[] sizeItems = new String[sizeList.size()];
        for (int i = 0; i < sizeList.size(); i++) {
            sizeItems[i] = sizeList.get(i).getSizeName();
        }
        AlertDialog sizeDialog = new AlertDialog.Builder(this)
                .setTitle("选择尺码")
                .setItems(sizeItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sizeItem.setText(sizeItems[which]);
                        sizeId = sizeList.get(which).getSizeID();
                    }
                })

                .create();
        sizeDialog.show();
    }

    /**
     * 返回查询商品信息
     *
     * @param infoBean
     */

    @Override
    public void getInfoSuccess(InfoBean infoBean) {
        Logan.w(TAG + " 提交退仓单开始 ", 2);
        dialog.dismiss();
        // Both lists are replaced on every product query. & evaluates both size checks, and
        // success is reported only when both lists are non-empty.
        colorList = infoBean.getData().getColorList();
        sizeList = infoBean.getData().getSizeList();
        if (colorList.size() > 0 & sizeList.size() > 0) {
            UIUtils.showToastSafe("查询商品信息成功");
        } else {
            UIUtils.showToastSafe("查询商品信息失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // & is not short-circuit, so both values are compared. Extras are only read when the
        // request is 0 and the result is 3.
        if (requestCode == 0 & resultCode == 3) {

            itemName = data.getStringExtra("SPMC");
            SPDM = data.getStringExtra("SPDM");

            if (!TextUtils.isEmpty(itemName)) {
                btnItem.setText(itemName);
                // This progress dialog is dismissed in getInfoSuccess or getDataFail.
                dialog.show();
                dialog.setMessage("查询商品信息...");
                //查询商品信息接口
                mvpPresenter.getInfoByNo(SPDM);

            }

        }
    }

    /**
     * Shows the activity's code list without copying it: row deletions change list directly and
     * also update continuousCountTv.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

        private final Context mContext;
        private final LayoutInflater mLayoutInflater;
        private List<String> mTitles;

        public NormalRecyclerViewAdapter(Context context, List<String> datas) {
            mTitles = datas;
            mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.continuous_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, final int position) {
            // The count label is refreshed every time a row binds, which keeps it in step after
            // initAdapter.
            continuousCountTv.setText(mTitles.size() + "");
            String code = mTitles.get(position);
            // Rows are numbered from the end because new codes go to the front. With 3 codes,
            // position 0 shows "3 : code" and position 2 shows "1 : code".
            holder.itemCodeTv.setText(mTitles.size() - position + " : " + code);
            holder.itemDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry from the shared list, then rebinds every row and refreshes
                    // the count.
                    mTitles.remove(position);
                    continuousCountTv.setText(mTitles.size() + "");
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public int getItemCount() {
            return mTitles == null ? 0 : mTitles.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_code_tv)
            TextView itemCodeTv;
            @BindView(R.id.item_delete_img)
            CircleImageView itemDeleteImg;

            NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    /**
     * Displays CheckResultBean rows as code, quantity and a mismatch state.
     */
    public class CheckNormalRecyclerViewAdapter extends RecyclerView.Adapter<CheckNormalRecyclerViewAdapter.NormalTextViewHolder> {

        private final Context mContext;
        private final LayoutInflater mLayoutInflater;
        private List<CheckResultBean> mTitles;

        public CheckNormalRecyclerViewAdapter(Context mContext, List<CheckResultBean> mTitles) {
            this.mTitles = mTitles;
            this.mContext = mContext;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.check_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            CheckResultBean bean = mTitles.get(position);
            holder.itemCode.setText(bean.getCode());
            // The stored number is shown with its sign flipped. Example: -2 displays as "2" with
            // 有实物无单, and 3 displays as "-3" with 有单无实物.
            holder.numberTv.setText((bean.getNumber() * -1) + "");

            // Only negative values mean 有实物无单. Zero counts as 有单无实物.
            if (bean.getNumber() < 0) {
                holder.state.setText("有实物无单");
            } else {
                holder.state.setText("有单无实物");
            }


        }

        @Override
        public int getItemCount() {
            return mTitles == null ? 0 : mTitles.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.result_item_code_tv)
            TextView itemCode;
            @BindView(R.id.result_item_number_tv)
            TextView numberTv;
            @BindView(R.id.result_item_state_tv)
            TextView state;

            NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }
}
