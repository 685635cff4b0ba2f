/*
 * Lets a user build a list of item codes from scans or from picks, then submit it from this shop
 * to a chosen target shop. On creation it reads shopID from preferences and asks the presenter for
 * the valid item codes. It sends every key except back into ScanKeyManager, whose callback checks
 * each scanned value against those codes and adds hits to the top of the shared list. A dialog can
 * also build a code from an item, colour and size chosen through other screens. Submitting checks
 * the target shop and asks for confirmation, then sends the shop ids, a tag and the list through
 * the presenter, whose callbacks report the outcome.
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
import com.lanronex.kdgtools.presenter.HDTCPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.MD5Util;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.HDTCView;

import java.util.ArrayList;
import java.util.List;

public class HDTCActivity extends MvpActivity<HDTCPresenter> implements HDTCView {
    private final String TAG = "HDTCActivity";
    /**
     * While false, dispatchKeyEvent hands every key except back to the scanner instead of the
     * focused view.
     */
    private boolean isInput = false;
    /**
     * Accepted codes, newest at index 0. Each new adapter gets this same list object, and it is
     * also submitted as the details, so deletions made in the adapter change what is submitted.
     */
    List<String> list = new ArrayList<>();
    @BindView(R.id.continuous_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.continuous_count_tv)
    TextView continuousCountTv;
    @BindView(R.id.btn_dr_shop)
    Button drShop;
    private ScanKeyManager scanKeyManager;
    /**
     * Target shop code returned by the shop picker. Submission is blocked while it is empty,
     * equals "000", or equals shopID.
     */
    private String ShopDm;
    private String shopID;
    private String itemName;
    private String colorId;
    private String sizeId;
    /**
     * Item code returned by the item picker. It is joined with colorId and sizeId to build a
     * hand-entered code.
     */
    private String SPDM;
    /**
     * Buttons of the most recently opened input dialog. They are reassigned on each opening so
     * that picker results update the current dialog.
     */
    private Button btnItem;
    private Button colorItem;
    private Button sizeItem;
    /**
     * Filled by getInfoSuccess for the selected item. The colour and size buttons refuse to open
     * while these lists are null or empty.
     */
    private List<InfoBean.DataBean.ColorListBean> colorList;
    private List<InfoBean.DataBean.SizeListBean> sizeList;
    /**
     * Valid codes from the presenter. This stays null until a load succeeds, and while it is null
     * every scan offers a reload instead of adding.
     */
    private List<String> itemCodes;
    /**
     * Request code for the shop picker; the item picker uses 0.
     */
    private int SHOP_NAME = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdtc);
        // With no stored shop id, a non-cancelable dialog sends the user back to login. The setup
        // below still runs in the meantime.
        shopID = SharedpreferenceUtils.getString(this, "shopID", "");
        if (TextUtils.isEmpty(shopID)) {
            iosDialog.setGone().setMsg("商店代码为空,请重新登录")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(HDTCActivity.this, LoginActivity.class));
                            finish();
                        }
                    }).setCancelable(false).show();
        }
        initRecyclerView();
        initManager();
        initData();
        Logan.w(" 访问了页面 : HDTCActivity", 2);
    }

    private void initData() {
        // The loading dialog stays up until a presenter callback dismisses it.
        dialog.show();
        Logan.w("HDTCActivity 查询所有条码开始 ", 2);
        mvpPresenter.getItemCodes();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdapter(List<String> titles) {
        // A fresh adapter is built on every change instead of notifying the old one. Its binds
        // also refresh the count text.
        mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, titles));
    }

    private void initManager() {
        scanKeyManager = new ScanKeyManager(new ScanKeyManager.OnScanValueListener() {
            @Override
            public void onScanValue(String value) {
                if (TextUtils.isEmpty(value))
                    return;
                // Values of three characters or fewer are dropped without any message.
                if (value.length() >3) {
                    // The list is also checked for the value with B inserted before its last two
                    // characters, e.g. ABCDE12 is also tried as ABCDEB12. Only the raw value is
                    // added.
                    String checkCode = value.substring(0, value.length() - 2) + "B" + value.substring(value.length() - 2);
                    if (itemCodes != null) {
                        if (itemCodes.contains(value) || itemCodes.contains(checkCode)) {
                            // No duplicate check is made, so scanning the same code twice adds it
                            // twice.
                            list.add(0, value);
                            initAdapter(list);
                        } else {
                            iosDialog.setGone().setMsg("条码错误,请重试").setPositiveButton("确定", null).show();
                        }
                    } else {
                        iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        }).show();
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the event, so scanner keystrokes never reach other views. Back
        // still goes to the normal handling.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK && !isInput) {
            scanKeyManager.analysisKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected HDTCPresenter createPresenter() {
        return new HDTCPresenter(this);
    }

    @Override
    public void getDataSuccess(Result result) {
        dialog.dismiss();
        Logan.w(" 生成横调单结束 :  ", 2);
        // 20000 is the only result code treated as success; any other code shows
        // result.getMessage() in a dialog.
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("提交退货单成功");
            Logan.w(" 生成横调单成功  ", 2);
            iosDialog.setGone().setTitle("单据生成成功").setMsg("请在ipos端确认单据")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The count is set by hand because an empty list binds no rows.
                            list.clear();
                            continuousCountTv.setText("0");
                            initAdapter(list);
                        }
                    }).setCancelable(false).show();
        } else {
            iosDialog.setGone().setTitle("单据生成失败").setMsg(result.getMessage())
                    .setPositiveButton("确定", null).setCancelable(false).show();
            Logan.w(" 生成横调单失败 :  " + result.getMessage(), 2);
        }
    }

    @Override
    public void getDataFail(String msg) {
        dialog.dismiss();
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        UIUtils.showToastSafe("网络错误:" + msg);
    }

    @Override
    public void getItemCodeSuccess(ItemCodeBean result) {
        Logan.w("HDTCActivity 查询所有条码结束 ", 2);
        dialog.dismiss();
        // A result code other than 20000 leaves itemCodes unchanged, which is null on the first
        // load, and shows nothing. An empty list offers a reload instead.
        if (result.getCode() == 20000) {
            itemCodes = result.getData();
            if (itemCodes.size() > 0) {
                UIUtils.showToastSafe("加载数据成功");
            } else {
                iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                    }
                }).show();
            }
        }
    }

    /**
     * Time of the last accepted click, shared by every button routed through onClick.
     */
    private long firstTime = 0;

    @OnClick({R.id.btn_dr_shop, R.id.continuous_finish_btn, R.id.continuous_add_btn, R.id.continuous_submit_btn, R.id.continuous_clear_btn})
    public void onClick(View view) {
        // Clicks within 2000 ms of the last accepted one are rejected and do not move firstTime.
        // For example, after a click accepted at t=0, a click at 1500 is rejected and one at 2500
        // is accepted; exactly 2000 is still rejected.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            firstTime = secondTime;
        } else {
            UIUtils.showToastSafe("点击速度太快了哦,请2秒后再试");
            return;
        }
        switch (view.getId()) {
            case R.id.continuous_finish_btn:
                iosDialog.setGone().setTitle("退出扫码").setMsg("确认退出扫码界面?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HDTCActivity.this.finish();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.continuous_clear_btn:
                iosDialog.setGone().setTitle("清空数据").setMsg("确认清空已扫码数据?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list.clear();
                                continuousCountTv.setText("0");
                                initAdapter(list);
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.continuous_add_btn:
                showInputItem();
                break;
            case R.id.continuous_submit_btn:
                // Checks run in order: a shop must be chosen and not be "000", then it must differ
                // from the user's own shopID. Only then is the confirmation shown.
                if (TextUtils.isEmpty(ShopDm) || "000".equals(ShopDm)) {
                    UIUtils.showToastSafe("请选择调入的店铺");
                } else {
                    if (ShopDm.equals(shopID)) {
                        UIUtils.showToastSafe("不能调入自己店铺,请检查店铺");
                    } else {
                        createOrder();
                    }
                }
                break;
            case R.id.btn_dr_shop://选择店铺
                Intent drIntent = new Intent(HDTCActivity.this, ChoiceHDShopActivity.class);
                startActivityForResult(drIntent, SHOP_NAME);
                break;
        }
    }

    private void createOrder() {
        String shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        // The count in the message is list.size(), the number of entries including duplicates.
        String confirmMsg = "确认生成:   " + shopName + "( " + list.size() + " 双 )   店退仓单?";
        Logan.w(" 生成横调单 :  " + confirmMsg, 2);
        iosDialog.setGone().setTitle("扫码完成").setMsg(confirmMsg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitTCD(list);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 提交单据
     */
    private void submitTCD(List<String> list) {
        String shopName = SharedpreferenceUtils.getString(this, "shopName", "");
        String Name = SharedpreferenceUtils.getString(this, "Name", "");
        String ORDERDATE = DateUtils.getToday();
        // The tag is the MD5 of today's date, the shop id and the constant 10012, concatenated in
        // that order.
        String tag = MD5Util.getMD5(ORDERDATE + shopID + "10012");
        IposThdInput thdInput = new IposThdInput();
        thdInput.setShopID(shopID);
        thdInput.setTargetShopID(ShopDm);
        thdInput.setRemark(Name + "(" + shopName + ")" + "--手机做单");
        thdInput.setTag(tag);
        Logan.w(" 横调单内容 :  " + thdInput.toString(), 2);
        thdInput.setDetails(list);
        // Dismissed by getDataSuccess or getDataFail once the presenter answers submitCodes.
        dialog.show();
        mvpPresenter.submitCodes(thdInput);
    }

    /**
     * 手动输入一个条码
     */
    private void showInputItem() {
        // Inflated with the application context and no parent, then shown inside an AlertDialog
        // built on the activity.
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_input_item, null);
        btnItem = view.findViewById(R.id.item_btn);
        colorItem = view.findViewById(R.id.color_btn);
        sizeItem = view.findViewById(R.id.size_btn);
        Button positive_btn = view.findViewById(R.id.positive_btn);
        Button cancel_btn = view.findViewById(R.id.cancel_btn);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // This local dialog hides the activity's dialog field, so the dismiss calls below close
        // only the input dialog.
        final AlertDialog dialog = builder.create();
        dialog.show();
        //选择商品
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HDTCActivity.this, ChoiceItemNoActivity.class);
                // Request code 0 brings the picked item back through onActivityResult, which sets
                // SPDM and loads its colours and sizes.
                HDTCActivity.this.startActivityForResult(intent, 0);
            }
        });
        //选择颜色
        colorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorList != null && colorList.size() > 0) {
                    showColorDialog(colorList);
                } else {
                    UIUtils.showToastSafe("请先选择商品");
                }
            }
        });
        //选择码数
        sizeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeList != null && sizeList.size() > 0) {
                    showSizeDialog(sizeList);
                } else {
                    UIUtils.showToastSafe("请先选择商品");
                }
            }
        });
        //确定
        positive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sizeId stops here first, so the later size check is only reached once a
                // size is set.
                if (TextUtils.isEmpty(sizeId)) {
                    UIUtils.showToastSafe("请选择商品信息");
                    return;
                }
                // Example: SPDM A1, colorId 02 and sizeId 38 give A10238, which is also checked as
                // A102B38, the same B insertion used for scans.
                String item = SPDM + colorId + sizeId;
                if (TextUtils.isEmpty(SPDM)) {
                    UIUtils.showToastSafe("请选择商品");
                } else if (TextUtils.isEmpty(colorId)) {
                    UIUtils.showToastSafe("请输入颜色");
                } else if (TextUtils.isEmpty(sizeId)) {
                    UIUtils.showToastSafe("请输入尺码");
                } else if (itemCodes == null) {
                    iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initData();
                        }
                    }).show();
                } else {
                    String checkItem = item.substring(0, item.length() - 2) + "B" + item.substring(item.length() - 2);
                    if (itemCodes.contains(item) || itemCodes.contains(checkItem)) {
                        list.add(0, item);
                        initAdapter(list);
                        // Clearing the three ids forces a fresh selection for the next entry.
                        // colorList and sizeList are kept, so the pickers still offer the last
                        // item's options.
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


    /**
     * Lists the colour names. The chosen index maps back to the same position in items to get the
     * id.
     */
    private void showColorDialog(final List<InfoBean.DataBean.ColorListBean> items) {
        final String[] coloritems = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            coloritems[i] = items.get(i).getColorName();
        }
        AlertDialog colorDialog =
                new AlertDialog.Builder(this).setTitle("选择颜色").setItems(coloritems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        colorItem.setText(coloritems[which]);
                        colorId = items.get(which).getColorID();
                    }
                }).create();
        colorDialog.show();
    }

    /**
     * Same as showColorDialog but for sizes. The chosen index picks the matching SizeListBean for
     * sizeId.
     */
    private void showSizeDialog(final List<InfoBean.DataBean.SizeListBean> sizeList) {
        final String[] sizeItems = new String[sizeList.size()];
        for (int i = 0; i < sizeList.size(); i++) {
            sizeItems[i] = sizeList.get(i).getSizeName();
        }
        AlertDialog sizeDialog =
                new AlertDialog.Builder(this).setTitle("选择尺码").setItems(sizeItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sizeItem.setText(sizeItems[which]);
                        sizeId = sizeList.get(which).getSizeID();
                    }
                }).create();
        sizeDialog.show();
    }

    @Override
    public void getInfoSuccess(InfoBean bean) {
        dialog.dismiss();
        colorList = bean.getData().getColorList();
        sizeList = bean.getData().getSizeList();
        // Reports success only when both lists are non-empty. Either way the lists are stored and
        // used by the pickers.
        if (colorList.size() > 0 & sizeList.size() > 0) {
            UIUtils.showToastSafe("查询商品信息成功");
        } else {
            UIUtils.showToastSafe("查询商品信息失败");
        }
    }

    /**
     * 获取搜索返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers signal a selection with result code 3; any other result code changes
        // nothing.
        if (requestCode == 0 && resultCode == 3) {
            itemName = data.getStringExtra("SPMC");
            SPDM = data.getStringExtra("SPDM");
            btnItem.setText(itemName);
            // The loading dialog stays up until a presenter callback dismisses it, getInfoSuccess
            // when the lookup succeeds.
            dialog.show();
            dialog.setMessage("查询商品信息...");
            mvpPresenter.getInfoByNo(SPDM);
        } else if (requestCode == SHOP_NAME && resultCode == 3) {
            String resultdate = data.getStringExtra("resultdate");
            ShopDm = data.getStringExtra("resultdate_DM");
            drShop.setText(resultdate);
        }
    }

    /**
     * Shows each code with its own delete button. It holds the caller's list by reference, so
     * edits made here change the activity's list.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private List<String> mTitles;
        private final Context mContext;
        private final LayoutInflater mLayoutInflater;

        public NormalRecyclerViewAdapter(Context context, List<String> titles) {
            this.mTitles = titles;
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.continuous_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, final int position) {
            // Every bind rewrites the total count text from the list size.
            continuousCountTv.setText(mTitles.size() + "");
            String itemCode = mTitles.get(position);
            // Rows are numbered from the bottom: with 3 codes, position 0 (the newest) shows 3 and
            // position 2 shows 1.
            holder.itemCodeTv.setText(mTitles.size() - position + " : " + itemCode);
            holder.itemDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the bound position, updates the count, and redraws
                    // every row so that numbers and positions are bound again.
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
     * Displays CheckResultBean rows: the code, the number with its sign flipped, and a state label
     * chosen by the sign.
     */
    public class CheckNormalRecyclerViewAdapter extends RecyclerView.Adapter<CheckNormalRecyclerViewAdapter.NormalTextViewHolder> {
        private List<CheckResultBean> mTitles;
        private final Context mContext;
        private final LayoutInflater mLayoutInflater;

        public CheckNormalRecyclerViewAdapter(Context context, List<CheckResultBean> titles) {
            this.mTitles = titles;
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.check_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, final int position) {
            CheckResultBean resultBean = mTitles.get(position);
            holder.itemCode.setText(resultBean.getCode());
            // With its sign flipped, -2 shows as 2 with the first label and 3 shows as -3 with the
            // second. Zero counts as non-negative.
            holder.numberTv.setText(resultBean.getNumber() * -1 + "");
            if (resultBean.getNumber() < 0) {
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
