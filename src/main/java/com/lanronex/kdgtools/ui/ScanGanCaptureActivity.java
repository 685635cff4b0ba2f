/*
 * Runs an order receiving screen that collects barcodes newest-first in list. Codes come from a
 * scanner whose key events are decoded, or are built by hand from item, colour and size. A code is
 * kept only if it, or its form with "B" before the last two characters, is in the item code
 * catalogue. Shared fields carry state between asynchronous presenter callbacks: orderMap and
 * totalph hold ordered quantities, itemCodes the catalogue, scanMap the last check's counts, and
 * isSave and isYS the save and acceptance status. The check dialog compares scan counts to
 * orderMap, then submits a difference sheet or accepts the order.
 */
package com.lanronex.kdgtools.ui;

import android.annotation.SuppressLint;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.manager.ScanKeyManager;
import com.lanronex.kdgtools.model.CheckResultBean;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.OrderCodesModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.SaveCodeModel;
import com.lanronex.kdgtools.model.ScanCodeNumber;
import com.lanronex.kdgtools.model.TempOrder;
import com.lanronex.kdgtools.model.YSCYDBean;
import com.lanronex.kdgtools.presenter.ContinuousPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.ContinuousView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results arrive through the ContinuousView callbacks below, most of which treat result
 * code 20000 as success.
 */
public class ScanGanCaptureActivity extends MvpActivity<ContinuousPresenter> implements ContinuousView {

    @BindView(R.id.continuous_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.continuous_count_tv)
    TextView continuousCountTv;

    /**
     * Scanned codes with the newest at index 0; its size is the received count. Each adapter holds
     * this same list, so deleting a row removes the code here too.
     */
    List<String> list = new ArrayList<String>();
    private final String TAG = "ScanGanCaptureActivity : ";
    private ScanKeyManager scanKeyManager;
    //为true时按键不交给扫码解析
    private boolean isInput = false;
    //扫码数据是否已保存,新增扫码后置为false
    private boolean isSave = false;
    //是否验收过
    private boolean isYS = false;
    /**
     * Time of the last accepted button click, for the 2 second click guard; starting at 0 lets the
     * first click through.
     */
    private long firstTime = 0L;
    /**
     * Item code returned by the item picker; it is the first part of a hand-built barcode and is
     * reset to "" after a code is added.
     */
    private String SPDM;
    private String itemName;
    private Button btnItem;
    private String colorId;
    private Button colorItem;
    private String sizeId;
    private Button sizeItem;
    /**
     * Filled by getInfoSuccess for the picked item; while null or empty the colour and size
     * pickers refuse to open.
     */
    private List<InfoBean.DataBean.ColorListBean> colorList;
    private List<InfoBean.DataBean.SizeListBean> sizeList;
    /**
     * Per-code scan counts, rebuilt by each checkPHD() run and read later by subCheckInfo and
     * checkPhdSuccess.
     */
    private Map<String, Integer> scanMap;
    /**
     * Code to ordered quantity, with repeated order lines summed by getOrderDetailSuccess.
     */
    Map<String, Integer> orderMap = new HashMap<>();
    /**
     * Total ordered quantity; the submit button treats 0 as order lines not loaded.
     */
    private int totalph = 0;
    /**
     * Catalogue of valid codes; null until getItemCodeSuccess succeeds, and until then every scan
     * gets a reload prompt instead of being added.
     */
    private List<String> itemCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_gan);
        ButterKnife.bind(this);
        initRecyclerView();
        // Starts the load chain: saved scans first, then order lines from getSaveCodeSuccess, then
        // the item catalogue once the order lines are in.
        initData();
        scanKeyManager = new ScanKeyManager(new ScanKeyManager.OnScanValueListener() {
            @Override
            public void onScanValue(String scanValue) {
                // Values of 6 characters or fewer are dropped silently; the length check also
                // keeps the substring indices below valid.
                if (!TextUtils.isEmpty(scanValue) && scanValue.length() > 6) {
                    // Inserts "B" before the last two characters, e.g. "12345678" becomes
                    // "123456B78"; a match on either form accepts the raw scanned value.
                    String bCode = scanValue.substring(0, scanValue.length() - 2) + "B" + scanValue.substring(scanValue.length() - 2);
                    if (itemCodes != null) {
                        if (itemCodes.contains(scanValue) || itemCodes.contains(bCode)) {
                            // New scans go to the front, mark the data unsaved and rebuild the
                            // adapter so numbering and count refresh.
                            list.add(0, scanValue);
                            isSave = false;
                            initAdapter(list);
                        } else {
                            iosDialog.setGone().setMsg("条码错误,请重试").setPositiveButton("确定",null).show();
                        }
                    } else {
                        iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Restarts the whole load chain, since the catalogue is only
                                // requested after saved scans and order lines arrive.
                                initData();
                            }
                        }).show();
                    }
                }
            }
        });
        Logan.w(TAG + " 访问了页面 ", 2);
    }

    @Override
    protected ContinuousPresenter createPresenter() {
        return new ContinuousPresenter(this);
    }

    /**
     * A fresh adapter is set on every change instead of notifying the old one; it shares the list
     * rather than holding a copy.
     */
    private void initAdapter(List<String> list) {
        mRecyclerView.setAdapter(new NormalRecyclerViewAdapter(this, list));
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        // The loading dialog stays open through the chain and is closed by getItemCodeSuccess or a
        // failure callback.
        dialog.show();
        String orderId = getIntent().getStringExtra("orderID");
        Logan.w(TAG + " 查询保存数据 " + orderId, 2);
        mvpPresenter.getSaveCode(orderId);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key other than back is handed to scanKeyManager and consumed while isInput is
        // false, so scanner keystrokes never reach the views; back still falls through to
        // onBackPressed.
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK && !isInput) {
            scanKeyManager.analysisKeyEvent(event);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @OnClick({R.id.continuous_back_btn, R.id.continuous_save_btn, R.id.continuous_clear_btn,
            R.id.continuous_add_btn, R.id.continuous_check_btn})
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example: a click at 10000 ms is accepted; one at 11500 ms is rejected and does not move
        // firstTime; one at 12001 ms is accepted.
        if ( (currentTime - firstTime) > 2000 ){
            firstTime = currentTime;
        }else{
            UIUtils.showToastSafe("点击速度太快了哦,请2秒后再试");
            return;
        }
        switch (view.getId()) {
            case R.id.continuous_back_btn:
                finish();
                break;
            case R.id.continuous_save_btn:
                // Saving needs at least one scan and is refused once the order has been accepted.
                if (list.size() > 0) {
                    if (!isYS) {
                        iosDialog.setGone().setTitle("保存扫码数据").setMsg("确认保存此单据扫码数据?").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveCodeToNet();
                            }
                        }).setNegativeButton("取消", null).show();
                    } else {
                        UIUtils.showToastSafe("单据已验收,不用保存扫码数据");
                    }
                } else {
                    UIUtils.showToastSafe("扫码数据为空");
                }
                break;
            case R.id.continuous_clear_btn:
                Logan.w(TAG + " 点击清空数据 ", 2);
                iosDialog.setGone().setTitle("清空数据").setMsg("确认清空已扫码数据?").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears only the local scans; no server call is made here.
                        list.clear();
                        continuousCountTv.setText("0");
                        initAdapter(list);
                    }
                }).setNegativeButton("取消", null).show();
                break;
            case R.id.continuous_check_btn:
                checkPHD();
                break;
            case R.id.continuous_add_btn:
                showInputItem();
                break;
        }
    }

    //手动选择商品、颜色、尺码录入条码
    private void showInputItem() {
        // Builds the manual entry dialog. Item, colour and size selections land in SPDM, colorId
        // and sizeId, and the positive button assembles and validates the barcode from them.
        LayoutInflater factory = LayoutInflater.from(getApplication());
        @SuppressLint("InflateParams")
        View myView = factory.inflate(R.layout.dialog_input_item, null);
        btnItem = myView.findViewById(R.id.item_btn);
        colorItem = myView.findViewById(R.id.color_btn);
        sizeItem = myView.findViewById(R.id.size_btn);
        Button positiveBtn = myView.findViewById(R.id.positive_btn);
        Button cancelBtn = myView.findViewById(R.id.cancel_btn);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(myView);
        // This local dialog shadows the loading dialog field, so the dismiss calls below close
        // only the manual entry dialog.
        final AlertDialog dialog = builder.create();
        dialog.show();
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScanGanCaptureActivity.this, ChoiceItemNoActivity.class);
                // Request code 0 is matched in onActivityResult, which stores the item and asks
                // the presenter for its colours and sizes.
                startActivityForResult(intent, 0);
            }
        });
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
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Size is checked first because the replace call below needs a non-null sizeId.
                if (TextUtils.isEmpty(sizeId)) {
                    UIUtils.showToastSafe("请选择商品信息");
                    return;
                }
                // Every "B" is removed from the size id, so the lookup below can try both the
                // plain and the B form.
                sizeId = sizeId.replace("B", "");
                // Example: item "A100", colour "01" and size "B38" give "A1000138". It is built
                // before the checks but used only when all of them pass.
                String barCode = SPDM + colorId + sizeId;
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
                   // With the example above, bCode is "A10001B38"; the plain barCode is what gets
                   // stored.
                   String bCode = barCode.substring(0, barCode.length() - 2) + "B" + barCode.substring(barCode.length() - 2);
                   if (itemCodes.contains(barCode) || itemCodes.contains(bCode)){
                       list.add(0, barCode);
                       isSave = false;
                       initAdapter(list);
                       // Selections are cleared so the next manual code must be chosen again.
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
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Names are built in list order, so the tapped index picks the matching colour id from items.
     */
    private void showColorDialog(final List<InfoBean.DataBean.ColorListBean> items) {
        final String[] coloritems = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            coloritems[i] = items.get(i).getColorName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择颜色")
                .setItems(coloritems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        colorItem.setText(coloritems[which]);
                        colorId = items.get(which).getColorID();
                    }
                });
        AlertDialog colorDialog = builder.create();
        colorDialog.show();

    }

    /**
     * Same index pairing as the colour picker, for sizes.
     */
    private void showSizeDialog(final List<InfoBean.DataBean.SizeListBean> sizeList) {
        final String[] sizeItems = new String[sizeList.size()];
        for (int i = 0; i < sizeList.size(); i++) {
            sizeItems[i] = sizeList.get(i).getSizeName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择尺码")
                .setItems(sizeItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sizeItem.setText(sizeItems[which]);
                        sizeId = sizeList.get(which).getSizeID();
                    }
                });
        AlertDialog sizeDialog = builder.create();
        sizeDialog.show();

    }

    /**
     * Rebuilds scanMap and compares the scans against orderMap, then shows totals and a submit
     * button. The submit path either reloads order lines, asks for scans, submits a difference
     * sheet or accepts the order.
     */
    private void checkPHD() {
        Map<String, Integer> checkedMap = new HashMap<>(); // 校验结果
        Map<String, Integer> noCheckedMap = new HashMap<>(); //记录验收后剩余数量
        scanMap = new HashMap<>();
        // Works on copies so orderMap keeps the ordered quantities for subCheckInfo.
        checkedMap.putAll(orderMap);
        noCheckedMap.putAll(orderMap);
        for (String code : list) {
            if (scanMap.containsKey(code)) {
                scanMap.put(code, scanMap.get(code) + 1);
            } else {
                scanMap.put(code, 1);
            }
            // Each scan of an ordered code uses up one unit, and the entry is removed at zero.
            // Example: order {X:2}; scans X, X, X, Y give X 1, then X removed, then X -1 and Y -1.
            if (checkedMap.containsKey(code)) {
                int number = checkedMap.get(code) - 1;
                if (number == 0) {
                    checkedMap.remove(code);
                    noCheckedMap.remove(code);
                } else {
                    checkedMap.put(code, number);
                    noCheckedMap.put(code, number);
                }
            } else {
                // A code not ordered, or already fully matched, starts at -1, and each further
                // scan lowers it by one more.
                checkedMap.put(code, -1);
                noCheckedMap.put(code, -1);
            }
        }
        LayoutInflater factory = LayoutInflater.from(getApplication());
        @SuppressLint("InflateParams")
        View myView = factory.inflate(R.layout.dialog_show_check, null);
        TextView phTv = myView.findViewById(R.id.ph_number_tv);
        TextView scanTv = myView.findViewById(R.id.scan_number_tv);
        TextView noErrorTv = myView.findViewById(R.id.empty_tv);
        TextView checkErrorTv = myView.findViewById(R.id.error_tv);
        TextView cancelBtn = myView.findViewById(R.id.cancel_btn);
        Button submitPhBtn = myView.findViewById(R.id.submit_ph_btn);

        List<CheckResultBean> resultList = new ArrayList<>();
        List<CheckResultBean> phList = new ArrayList<>();

        // One entry per remaining difference: a positive number means units still missing, a
        // negative number means extra units scanned.
        for (Map.Entry<String, Integer> entry : checkedMap.entrySet()) {
            CheckResultBean bean = new CheckResultBean();
            bean.setCode(entry.getKey());
            bean.setNumber(entry.getValue());
            resultList.add(bean);
        }
        for (Map.Entry<String, Integer> entry : noCheckedMap.entrySet()) {
            CheckResultBean pbean = new CheckResultBean();
            pbean.setCode(entry.getKey());
            pbean.setNumber(entry.getValue());
            phList.add(pbean);
        }
        // An empty difference list shows the no-difference view.
        if (resultList.size() > 0) {
            checkErrorTv.setVisibility(View.VISIBLE);
            noErrorTv.setVisibility(View.GONE);
        } else {
            checkErrorTv.setVisibility(View.GONE);
            noErrorTv.setVisibility(View.VISIBLE);
        }
        phTv.setText("配货数量 : " + totalph);
        scanTv.setText("收货数量 : " + list.size());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(myView);
        final AlertDialog sureDialog = builder.create();
        sureDialog.show();
        submitPhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // totalph of 0 means order lines never loaded. Re-requesting them also reloads the
                // catalogue when getOrderDetailSuccess succeeds.
                if (totalph == 0) {
                    iosDialog.setGone().setTitle("提交失败").setMsg("配货单下载失败,重新下载").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.show();
                            String orderId = getIntent().getStringExtra("orderID");
                            List<String> orderarray = new ArrayList<String>();
                            orderarray.add(orderId);
                            mvpPresenter.getOrderCodes(orderarray);
                            Logan.w(TAG + " 配货单下载失败 ", 2);
                        }
                    }).show();
                } else if (list.size() == 0) {
                    UIUtils.showToastSafe("请先扫码!!");
                } else {
                    // Any difference leads to a confirmed difference sheet. Otherwise the order is
                    // accepted under "nickname(shop name)" taken from preferences.
                    if (resultList.size() > 0) {
                        iosDialog.setGone().setTitle("扫码完成").setMsg("扫码完成,确认生成差异单?").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Logan.w(TAG + " 有差异,生成差异单 ", 2);
                                subCheckInfo(resultList, scanMap);
                            }
                        }).show();
                    } else {
                        iosDialog.setGone().setTitle("验收单据").setMsg("数据没有差异,验收配货单?").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String orderID = getIntent().getStringExtra("orderID");
                                String shopName = SharedpreferenceUtils.getString(ScanGanCaptureActivity.this, "shopName", "");
                                String nickName = SharedpreferenceUtils.getString(ScanGanCaptureActivity.this, "Name", "");
                                dialog.setMessage("正在验收配货单...");
                                String username = nickName + "(" + shopName + ")";
                                Logan.w(TAG + " 没有有差异,验收配货单 " + orderID, 2);
                                mvpPresenter.checkPHD(orderID, username);
                            }
                        }).show();
                    }
                    // The check dialog closes only on these two paths; on the other two branches
                    // it stays open.
                    sureDialog.dismiss();
                }
            }


        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });
    }

    /**
     * Sends the whole list under the order id; saveSuccess sets isSave when the server returns
     * 20000.
     */
    private void saveCodeToNet() {
        String orderID = getIntent().getStringExtra("orderID");
        TempOrder tempOrder = new TempOrder();
        tempOrder.setOrderId(orderID);
        Logan.w(TAG + " 保存本地数据 " + tempOrder.toString(), 2);
        tempOrder.setDetail(list);
        mvpPresenter.saveCode(tempOrder);
    }

    @Override
    public void onBackPressed() {
        String orderID = getIntent().getStringExtra("orderID");
        // Saves on exit only when there are scans, the count differs from the ordered total and
        // the data is unsaved. Example: totalph 10 with exactly 10 scans exits without saving.
        if (list.size() > 0 && totalph != list.size() && !isSave) {
            TempOrder tempOrder = new TempOrder();
            tempOrder.setOrderId(orderID);
            tempOrder.setDetail(list);
            dialog.show();
            dialog.setMessage("正在保存数据..");
            mvpPresenter.backSaveCode(tempOrder);
            Logan.w(TAG + " 点击返回键退出页面,保存数据 ", 2);
        } else {
            finish();
        }
    }

    @Override
    public void backSaveSuccess(Result result) {
        Logan.w(TAG + " 退出页面,保存数据结束 ", 2);
        final String orderID = getIntent().getStringExtra("orderID");
        // Only a successful save closes the screen. On failure the user can resend the current
        // list or exit without saving.
        if (result.getCode() == 20000) {
            isSave = true;
            UIUtils.showToastSafe("数据保存成功");
            finish();
        } else {
            iosDialog.setGone().setTitle("保存数据失败").setMsg("保存数据失败,是否重新提交数据?").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logan.w(TAG + " 保存数据失败,重新保存数据 ", 2);
                    TempOrder tempOrder = new TempOrder();
                    tempOrder.setOrderId(orderID);
                    tempOrder.setDetail(list);
                    dialog.show();
                    dialog.setMessage("正在保存数据..");
                    mvpPresenter.backSaveCode(tempOrder);
                }
            }).setNegativeButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Builds the difference sheet for the order. Each difference line carries its ordered and
     * scanned quantities, scanList carries every scanned code's count, and the sheet is sent to
     * the presenter.
     */
    private void subCheckInfo(List<CheckResultBean> detailList, Map<String, Integer> scanMap) {
        final String orderID = getIntent().getStringExtra("orderID");
        String shopID = SharedpreferenceUtils.getString(this, "shopID", "");
        String orderName = SharedpreferenceUtils.getString(this, "shopName", "");
        String nickName = SharedpreferenceUtils.getString(this, "Name", "");
        YSCYDBean ydBean = new YSCYDBean();
        ydBean.setShop(shopID);
        ydBean.setOrderID(orderID);
        ydBean.setRemark(nickName + "(" + orderName + ")" + "通过手机制作");
        List<YSCYDBean.DetailBean> ydDetailList = new ArrayList<>();
        for (CheckResultBean checkBean : detailList) {
            YSCYDBean.DetailBean detailBean = new YSCYDBean.DetailBean();
            detailBean.setBarcode(checkBean.getCode());
            // The sign is flipped, so extras become positive and shortages negative. Example:
            // ordered X:3 and scanned once gives check 2, number -2, send 3 and get 1.
            detailBean.setNumber(checkBean.getNumber() * -1);
            if (orderMap.containsKey(checkBean.getCode())) {
                // A code that was scanned but never ordered gets send 0, and one ordered but never
                // scanned gets get 0.
                detailBean.setSendNumber(orderMap.get(checkBean.getCode()));
            } else {
                detailBean.setSendNumber(0);
            }
            if (scanMap.containsKey(checkBean.getCode())) {
                detailBean.setGetNumber(scanMap.get(checkBean.getCode()));
            } else {
                detailBean.setGetNumber(0);
            }
            ydDetailList.add(detailBean);
        }
        List<CheckResultBean> scanList = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : scanMap.entrySet()) {
            CheckResultBean bean = new CheckResultBean();
            bean.setCode(entry.getKey());
            bean.setNumber(entry.getValue());
            scanList.add(bean);
        }
        ydBean.setScanList(scanList);
        ydBean.setDetail(ydDetailList);
        ydBean.setUsername(nickName + "(" + orderName + ")");
        dialog.show();
        dialog.setMessage("正在生成差异单...");
        Logan.w(TAG + " 正在生成差异单 ", 2);
        mvpPresenter.creatorYSCYD(ydBean);
    }

    @Override
    public void getDataFail(String error) {
        // Closes the loading dialog and shows a generic error; the load chain stops here with no
        // retry offered.
        dialog.dismiss();
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }

    @Override
    public void getDataSuccess(Result result) {
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("上传文件成功!!");
            SharedpreferenceUtils.setBoolean(this, "success", true);
        } else {
            UIUtils.showToastSafe("上传文件失败!!");
        }
    }

    @Override
    public void saveSuccess(Result result) {
        Logan.w(TAG + " 保存数据结束 ", 2);
        if (result.getCode() == 20000) {
            isSave = true;
            UIUtils.showToastSafe("保存数据成功!!");
        } else {
            UIUtils.showToastSafe("保存数据件失败!!");
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderCodesModel orderCodesModel) {
        Logan.w(TAG + " 获取单据明细结束 ", 2);
        // A null model is treated like a failed response and offers a retry.
        if (orderCodesModel != null && orderCodesModel.getCode() == 20000) {
            List<OrderCodesModel.DataBean> list = orderCodesModel.getData();
            // A reload brings every line again, so the sums start over.
            totalph = 0;
            orderMap.clear();
            for (OrderCodesModel.DataBean dataBean : list) {
                totalph = totalph + dataBean.getNumber();
                if (orderMap.containsKey(dataBean.getCode())) {
                    int number = orderMap.get(dataBean.getCode()) + dataBean.getNumber();
                    orderMap.put(dataBean.getCode(), number);
                } else {
                    orderMap.put(dataBean.getCode(), dataBean.getNumber());
                }
            }
            // Next link of the load chain; its callback closes the loading dialog.
            mvpPresenter.getItemCodes();
        } else {
            iosDialog.setGone().setMsg("查询单据明细失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.show();
                    String orderId = getIntent().getStringExtra("orderID");
                    List<String> orderarray = new ArrayList<String>();
                    orderarray.add(orderId);
                    mvpPresenter.getOrderCodes(orderarray);
                }
            }).show();
        }
    }

    @Override
    public void createYSCYDSuccess(Result result) {
        Logan.w(TAG + " 创建差异单结束 ", 2);
        dialog.dismiss();
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("生成差异单成功!!");
        } else {
            UIUtils.showToastSafe(result.getMessage());
        }
    }

    @Override
    public void updateSuccess(Result result) {
        Logan.w(TAG + " 验收单据成功 ", 2);
        dialog.dismiss();
        // On success this sends the same acceptance request as the no-difference path. On failure
        // the retry reopens the local check dialog.
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("验收单据成功!");
            String shopName = SharedpreferenceUtils.getString(ScanGanCaptureActivity.this, "shopName", "");
            String nickName = SharedpreferenceUtils.getString(ScanGanCaptureActivity.this, "Name", "");
            dialog.setMessage("正在验收配货单...");
            String username = nickName + "(" + shopName + ")";
            String orderID = getIntent().getStringExtra("orderID");
            mvpPresenter.checkPHD(orderID, username);
        } else {
            iosDialog.setGone().setTitle("验收单据失败").setMsg("失败原因 : " + result.getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPHD();
                }
            }).show();
        }
    }

    @Override
    public void getItemCodeSuccess(ItemCodeBean itemCodeBean) {
        dialog.dismiss();
        Logan.w(TAG + " 获取商品信息成功 ", 2);
        if (itemCodeBean.getCode() == 20000) {
            itemCodes = itemCodeBean.getData();
            // A successful load with an empty catalogue or no order lines still offers to reload
            // the catalogue. A non-20000 code only closes the dialog and leaves itemCodes
            // unchanged.
            if (orderMap.size() > 0 && itemCodes.size() > 0) {
                UIUtils.showToastSafe("加载数据成功");
            } else {
                iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                        mvpPresenter.getItemCodes();
                    }
                }).show();
            }
        }
    }

    @Override
    public void getSaveCodeSuccess(SaveCodeModel codeModel) {
        Logan.w(TAG + " 获取保存数据成功 ", 2);
        if (codeModel.getCode() == 20000) {
            if (codeModel.getData() != null) {
                // An empty stored detail restores nothing, but the chain still continues below.
                if (TextUtils.isEmpty(codeModel.getData().getDetail())) {

                } else {
                    // The stored detail is a JSON array of codes, parsed into a list.
                    Type listType = new TypeToken<List<String>>() {
                    }.getRawType();
                    final List<String> res = new Gson().fromJson(codeModel.getData().getDetail(), listType);
                    if (res.size() > 0) {
                        // The prompt cannot be cancelled and offers only restore, which appends
                        // the saved codes after any already in list.
                        iosDialog.setGone().setTitle("有保存数据").setMsg("请选择恢复或清空已扫码数据").setPositiveButton("恢复", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                list.addAll(res);
                                initAdapter(list);
                            }
                        }).setCancelable(false)
                                .show();
                    }
                }
            }
            // Order lines are requested whether or not anything was restored, so the chain always
            // proceeds after a successful load.
            String orderId = getIntent().getStringExtra("orderID");
            List<String> orderarray = new ArrayList<String>();
            orderarray.add(orderId);
            mvpPresenter.getOrderCodes(orderarray);
        } else {
            dialog.dismiss();
            iosDialog.setGone().setMsg("加载保存数据失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderId = getIntent().getStringExtra("orderID");
                    dialog.show();
                    mvpPresenter.getSaveCode(orderId);
                }
            }).show();
        }


    }

    @Override
    public void checkPhdSuccess(Result result) {
        Logan.w(TAG + " 验收配货单成功 ", 2);
        dialog.dismiss();
        if (result.getCode() == 20000) {
            // Acceptance sets isYS, which blocks further saves from the save button.
            isYS = true;
            iosDialog.setGone().setTitle("验收成功").setMsg("验收单据成功,清空扫码数据?").setPositiveButton("清空数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.clear();
                    continuousCountTv.setText("0");
                    initAdapter(list);
                    List<CheckResultBean> beanlist = new ArrayList<>();
                    // Both buttons report the scan counts from the last check through deleteSave;
                    // only this one also clears the local scans.
                    for (Map.Entry<String, Integer> entry : scanMap.entrySet()) {
                        CheckResultBean bean = new CheckResultBean();
                        bean.setCode(entry.getKey());
                        bean.setNumber(entry.getValue());
                        beanlist.add(bean);
                    }
                    String orderId = getIntent().getStringExtra("orderID");
                    ScanCodeNumber codeNumber = new ScanCodeNumber(orderId, beanlist);
                    mvpPresenter.deleteSave(codeNumber);
                }
            }).setNegativeButton("返回", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CheckResultBean> beanlist = new ArrayList<>();
                    for (Map.Entry<String, Integer> entry : scanMap.entrySet()) {
                        CheckResultBean bean = new CheckResultBean();
                        bean.setCode(entry.getKey());
                        bean.setNumber(entry.getValue());
                        beanlist.add(bean);
                    }
                    String orderId = getIntent().getStringExtra("orderID");
                    ScanCodeNumber codeNumber = new ScanCodeNumber(orderId, beanlist);
                    mvpPresenter.deleteSave(codeNumber);
                }
            }).show();
        } else {
            UIUtils.showToastSafe(result.getMessage());
        }
    }

    @Override
    public void deleteSaveSuccess(Result result) {
        Logan.w(TAG + " 删除保存数据成功 ", 2);
        UIUtils.showToastSafe(result.getMessage());
    }

    @Override
    public void getInfoSuccess(InfoBean result) {
        Logan.w(TAG + " 查询数据成功 ", 2);
        dialog.dismiss();
        colorList = result.getData().getColorList();
        sizeList = result.getData().getSizeList();
        // Both lists must be non-empty for the success message; the single & evaluates both sizes.
        boolean isData = colorList.size() > 0 & sizeList.size() > 0;
        if (isData) {
            UIUtils.showToastSafe("查询商品信息成功");
        } else {
            UIUtils.showToastSafe("查询商品信息失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 from the item picker started with request 0 carries SPMC and SPDM;
        // anything else leaves the selection unchanged.
        if (requestCode == 0 & resultCode == 3) {
            itemName = data.getStringExtra("SPMC");
            SPDM = data.getStringExtra("SPDM");
            btnItem.setText(itemName);
            dialog.show();
            dialog.setMessage("查询商品信息...");
            mvpPresenter.getInfoByNo(SPDM);
        }
    }

    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

        private final Context mContext;
        private final LayoutInflater mLayoutInflater;
        private List<String> mTitles;

        public NormalRecyclerViewAdapter(Context context, List<String> titles) {
            this.mTitles = titles;
            mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.continuous_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final NormalTextViewHolder holder, final int position) {
            // The count label is refreshed on every bind, so it follows the current list size.
            continuousCountTv.setText("" + mTitles.size());
            String barCode = mTitles.get(position);
            // Rows are numbered from the list size down, so the newest scan at position 0 gets the
            // highest number. Example: with 3 codes, row 0 reads "3 : ...".
            holder.itemCodeTv.setText((mTitles.size() - position) + " : " + barCode);
            holder.itemDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. notifyDataSetChanged rebinds
                    // every row, which refreshes both positions and numbering after the removal.
                    mTitles.remove(position);
                    continuousCountTv.setText("" + mTitles.size());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            return null == mTitles ? 0 : mTitles.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_code_tv)
            TextView itemCodeTv;
            @BindView(R.id.item_delete_img)
            CircleImageView itemDeleteImg;

            NormalTextViewHolder(View view) {
                super(view);
                // Fills itemCodeTv and itemDeleteImg from the row view through the generated
                // binding class.
                ButterKnife.bind(this, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }
}
