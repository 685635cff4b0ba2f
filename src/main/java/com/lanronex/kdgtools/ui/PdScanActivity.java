/*
 * Runs a stock-count scanning screen that accepts codes from three sources: hardware scanner key
 * events, a typed-entry dialog, or a code composed from a chosen item, colour and size. A code is
 * accepted only if it, or its variant with B inserted before the last two characters, is in the
 * code catalog. Accepted codes are prepended to one shared list, which the list adapter displays
 * and edits in place. At start the presenter loads the catalog and any server-saved list;
 * submitting sends the list as a named file, and backing out saves an unfinished list to the
 * server first.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.widget.CircleImageView;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.manager.ScanKeyManager;
import com.lanronex.kdgtools.model.CheckResultBean;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.OrderListModel;
import com.lanronex.kdgtools.model.PdSaveCodeModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.ScanFileContentModel;
import com.lanronex.kdgtools.model.TempPDOrder;
import com.lanronex.kdgtools.presenter.PDScanPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.DateUtils;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.PDScanView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own PDScanView: createPresenter hands itself to PDScanPresenter, and network
 * results come back through the overridden callbacks below.
 */
public class PdScanActivity extends MvpActivity<PDScanPresenter> implements PDScanView {

    private final String TAG = "PdScanActivity : ";
    @BindView(R.id.continuous_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.continuous_count_tv)
    TextView continuousCountTv;

    /**
     * Holds the text field of the most recently opened typed-entry dialog; that dialog's positive
     * button reads from here.
     */
    private EditText editInputItem;

    /**
     * Turns raw key events from dispatchKeyEvent into complete scan values, which it delivers to
     * the listener set up in initManager.
     */
    private ScanKeyManager scanKeyManager;

    /**
     * Code catalog from getItemCodeSuccess; it stays null until a load with code 20000, and every
     * entry path checks it before matching.
     */
    private List<String> itemCodes;
    //输入界面//
    private Button btnItem, colorItem, sizeItem;
    private String itemName;
    /**
     * Item code returned by the item picker; with colorId and sizeId it forms a composed code, and
     * all three are reset to empty after such a code is accepted.
     */
    private String SPDM;
    private List<InfoBean.DataBean.ColorListBean> colorList;
    private List<InfoBean.DataBean.SizeListBean> sizeList;
    private String colorId, sizeId;
    private String shopID;
    /**
     * When true, dispatchKeyEvent passes keys to normal handling instead of the scan decoder.
     */
    private boolean isInput = false;

    /**
     * Set after an upload with code 20000, so that onBackPressed stops saving the list to the
     * server.
     */
    private boolean isUpload = false;

    /**
     * Accepted codes, newest first. The same list object is handed to each adapter and is
     * submitted, saved and restored into, so an edit made anywhere shows everywhere.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pd_scan);

        // shopID is read before initData because the saved-list query, and the later save and
        // delete calls, are keyed by it.
        shopID = SharedpreferenceUtils.getString(this, "shopID", "");
        initRecyclerView();
        initManager();
        initData();

        Logan.w(TAG + " 访问了页面 ", 2);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Starts both startup queries under the shared progress dialog. The reload prompts call it
     * again, which also reruns the saved-list query.
     */
    private void initData() {
        dialog.show();
        dialog.setMessage("加载数据....");
        Logan.w(TAG + " 查询所有条码开始 ", 2);
        mvpPresenter.getItemCodes();
        Logan.w(TAG + " 查询保存数据开始 ", 2);
        mvpPresenter.getSaveCode(shopID);//查询保存数据
    }

    /**
     * Routes the five bottom buttons; clear, finish and submit act only from the positive button
     * of a confirmation dialog.
     */
    @OnClick({R.id.continuous_add_btn, R.id.continuous_clear_btn, R.id.continuous_finish_btn, R.id.continuous_submit_btn, R.id.continuous_input_item_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continuous_add_btn:
                showInputItem();
                break;
            case R.id.continuous_clear_btn:
                iosDialog.setGone().setTitle("清空数据")
                        .setMsg("确认清空已扫码数据?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The counter is set to zero directly because onBindViewHolder is
                                // what updates it, and an empty list binds no rows.
                                list.clear();
                                continuousCountTv.setText("0");
                                initAdapter(list);
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.continuous_finish_btn:
                iosDialog.setGone().setTitle("退出扫码")
                        .setMsg("确认退出扫码界面?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.continuous_input_item_btn:
                showScanInput();
                break;
            case R.id.continuous_submit_btn:
                iosDialog.setGone().setTitle("提交数据")
                        .setMsg("扫码完成,提交数据至服务器?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //提交数据到服务器
                                String shopName = SharedpreferenceUtils.getString(PdScanActivity.this, "shopName", "");
                                String userName = SharedpreferenceUtils.getString(PdScanActivity.this, "Name", "");
                                String today = DateUtils.getToday();
                                // The upload file name is today's date string followed by the shop
                                // name, and the code list is the live list, not a copy.
                                ScanFileContentModel dataModel = new ScanFileContentModel();
                                dataModel.setFileName(today + shopName);
                                dataModel.setCodeList(list);
                                dataModel.setCreatorName(userName);
                                Logan.w(TAG + " 提交盘点数据 ", 2);
                                mvpPresenter.submitCodes(dataModel);
                            }
                        }).setNegativeButton("取消", null).show();
                break;
        }
    }


    /**
     * Every change to list is shown by building a fresh adapter rather than sending change
     * notifications, so the whole list is rebound and the counter is refreshed whenever a row
     * binds.
     */
    private void initAdapter(List<String> list) {
        NormalRecyclerViewAdapter adapter = new NormalRecyclerViewAdapter(this, list);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Outside manual input, every key except back goes to the scan decoder and is consumed, so
     * scanner keystrokes do not reach views; back still reaches onBackPressed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || isInput) {
            return super.dispatchKeyEvent(event);
        } else {
            scanKeyManager.analysisKeyEvent(event);
            return true;
        }
    }

    private void initManager() {
        scanKeyManager = new ScanKeyManager(new ScanKeyManager.OnScanValueListener() {
            @Override
            public void onScanValue(String value) {
                if (TextUtils.isEmpty(value))
                    return;
                // Values of three characters or fewer are ignored, which also keeps the
                // two-character suffix split below in range.
                if (value.length() <= 3) {
                    return;
                }

                String pDcode;
                // Builds the alternate catalog form by inserting B before the last two characters:
                // ABC1234 becomes ABC12B34 (the first five characters, then B, then the last two).
                pDcode = value.substring(0, value.length() - 2) + "B" + value.substring(value.length() - 2);
                if (itemCodes != null) {
                    if (itemCodes != null) {
                        // A match on either form adds the value as scanned, not its B variant.
                        if (itemCodes.contains(value) || itemCodes.contains(pDcode)) {
                            // Index 0 puts the newest scan at the top of the list.
                            list.add(0, value);
                            initAdapter(list);
                        } else {
                            iosDialog.setGone().setMsg("条码错误,请重试").setPositiveButton("确定", null).show();
                        }
                    } else {
                        initData();
                    }
                } else {
                    // With no catalog loaded the scan is dropped, and the user is prompted to
                    // reload.
                    iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initData();
                        }
                    }).show();
                }
            }
        });
    }

    @Override
    protected PDScanPresenter createPresenter() {
        return new PDScanPresenter(this);
    }


    /**
     * Shows the shared code list as numbered rows with a delete button. The adapter works directly
     * on the list passed in, so a deletion changes the activity's list.
     */
    public class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private List<String> mTitles;
        private final Context mContext;
        private final LayoutInflater mLayoutInflater;

        public NormalRecyclerViewAdapter(Context context, List<String> titles) {
            this.mTitles = titles;
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.continuous_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, final int position) {
            // The header counter is refreshed on each bind, so after a deletion it follows the
            // list once the rows rebind.
            continuousCountTv.setText("" + mTitles.size());
            final String item = mTitles.get(position);

            // Numbers count up from the oldest scan: with three codes, position 0 (the newest)
            // reads 3 and the last row reads 1.
            holder.itemCodeTv.setText((mTitles.size() - position) + " : " + item);
            holder.itemDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the code from the same list that the activity submits and saves.
                    mTitles.remove(position);
                    continuousCountTv.setText("" + mTitles.size());
                    notifyDataSetChanged();//刷新列表，position会根据条目的移除而发生改变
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

            /**
             * ButterKnife.bind fills itemCodeTv and itemDeleteImg from the row view before
             * onBindViewHolder uses them.
             */
            NormalTextViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }

    /**
     * Opens the compose dialog, with an item picker, colour and size lists, and a positive button
     * that builds and checks the code. The button fields are kept on the activity so that
     * onActivityResult and the choice dialogs can update their labels.
     */
    private void showInputItem() {
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_input_item, null);
        btnItem = view.findViewById(R.id.item_btn);
        colorItem = view.findViewById(R.id.color_btn);
        sizeItem = view.findViewById(R.id.size_btn);
        Button positiveBtn = view.findViewById(R.id.positive_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // This local dialog shadows the inherited progress dialog, so the dismiss calls inside
        // this method close the compose dialog.
        final AlertDialog dialog = builder.create();
        dialog.show();
        btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(new Intent(PdScanActivity.this, ChoiceItemNoActivity.class), 0);
            }
        });
        colorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colour and size lists are only filled by getInfoSuccess, after an item has been
                // chosen.
                if (colorList != null && colorList.size() > 0)
                    showColorDialog(colorList);
                else
                    UIUtils.showToastSafe("请先选择商品");
            }
        });
        sizeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeList != null && sizeList.size() > 0)
                    showSizeDialog(sizeList);
                else
                    UIUtils.showToastSafe("请先选择商品");
            }
        });
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //生成条码
                if (TextUtils.isEmpty(sizeId)) {
                    UIUtils.showToastSafe("请选择商品信息");
                    return;
                }

                // Joins the item code, colour id and size id: A100, 01 and 32 give A1000132, whose
                // B form is A10001B32.
                String tv = SPDM + colorId + sizeId;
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
                    String pDcode = tv.substring(0, tv.length() - 2) + "B" + tv.substring(tv.length() - 2);
                    if (itemCodes.contains(tv) || itemCodes.contains(pDcode)) {
                        list.add(0, tv);
                        initAdapter(list);
                        // Clearing the three parts forces fresh picks before the next composed
                        // code is accepted; the button labels keep their old text.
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
     * Typed-entry dialog: the trimmed text is matched like a scan, but with no minimum length,
     * hence the length guard below.
     */
    private void showScanInput() {
        View view = LayoutInflater.from(getApplication()).inflate(R.layout.dialog_scan_input_item, null);
        editInputItem = view.findViewById(R.id.item_scan_input);
        Button positiveBtn = view.findViewById(R.id.positive_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tv = editInputItem.getText().toString().trim();
                if (!TextUtils.isEmpty(tv)) {
                    // codes shorter than two characters have no suffix to mark with "B"
                    String pDcode = tv.length() >= 2
                            ? tv.substring(0, tv.length() - 2) + "B" + tv.substring(tv.length() - 2)
                            : tv;
                    if (itemCodes == null) {
                        iosDialog.setGone().setMsg("加载商品目录失败,重新加载...").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        }).show();
                    } else if (itemCodes.contains(tv) || itemCodes.contains(pDcode)) {
                        // Adds the typed text, not its B variant.
                        list.add(0, tv);
                        initAdapter(list);
                        dialog.dismiss();
                    } else {
                        UIUtils.showToastSafe("输入条码错误,请检测");
                    }
                } else {
                    UIUtils.showToastSafe("扫码条码为空");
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
     * Lists colour names in the order of items, so the clicked index maps back to the same entry's
     * ColorID.
     */
    private void showColorDialog(final List<InfoBean.DataBean.ColorListBean> items) {
        String[] coloritems = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            coloritems[i] = items.get(i).getColorName();
        }
        AlertDialog colorDialog = new AlertDialog.Builder(this)
                .setTitle("选择颜色")
                .setItems(coloritems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        colorItem.setText(coloritems[which]);
                        colorId = items.get(which).getColorID();
                    }
                })
                .create();
        colorDialog.show();
    }

    /**
     * Uses the same index mapping as showColorDialog, this time for sizes.
     */
    private void showSizeDialog(final List<InfoBean.DataBean.SizeListBean> sizeList) {
        String[] sizeItems = new String[sizeList.size()];
        for (int i = 0; i < sizeList.size(); i++) {
            sizeItems[i] = sizeList.get(i).getSizeName();
        }
        AlertDialog sizeDialog = new AlertDialog.Builder(this)
                .setTitle("选择尺码")
                .setItems(sizeItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sizeItem.setText(sizeItems[which]);
                        sizeId = sizeList.get(which).getSizeID();
                    }
                })
                .create();
        sizeDialog.show();
    }

    /**
     * Only code 20000 counts as done: its button empties the list and the view. Any other code
     * shows the server message and keeps the list. Neither dialog can be cancelled, so the user
     * must press its button.
     */
    @Override
    public void getDataSuccess(final OrderListModel model) {
        Logan.w(TAG + " 生成单据成功 ", 2);
        dialog.dismiss();
        if (model.getCode() == 20000) {
            iosDialog.setGone().setTitle("单据生成成功")
                    .setMsg("请在ipos端确认单据")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            list.clear();
                            continuousCountTv.setText("0");
                            initAdapter(list);
                        }
                    }).setCancelable(false).show();
        } else {
            iosDialog.setGone().setTitle("单据生成失败").setMsg(model.getMessage()).setPositiveButton("确定", null).setCancelable(false).show();
        }
    }

    @Override
    public void uploadDataSuccess(Result result) {
        Logan.w(TAG + " 上传数据成功 ", 2);
        dialog.dismiss();
        if (result.getCode() == 20000) {
            // Other codes leave the flag as it was, so a failed upload still lets onBackPressed
            // save the list.
            isUpload = true;
            UIUtils.showToastSafe("上传文件成功!!");
        } else {
            UIUtils.showToastSafe("上传文件失败!!");
        }
    }

    @Override
    public void getDataFail(String error) {
        dialog.dismiss();
        Logan.w(ConstantUtil.LoganNetError(TAG, error), 2);
        UIUtils.showToastSafe("网络错误:" + error);
    }

    /**
     * Stores the catalog only for code 20000; any other code leaves itemCodes unchanged, so the
     * entry paths keep prompting for a reload while it is null.
     */
    @Override
    public void getItemCodeSuccess(ItemCodeBean detailBean) {
        dialog.dismiss();
        Logan.w(TAG + " 查询所有条码结束 ", 2);
        if (detailBean.getCode() == 20000) {
            itemCodes = detailBean.getData();
            // An empty catalog is still stored, but it would reject every code, so a reload is
            // offered.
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
     * Stores the chosen item's colour and size lists for the compose dialog; the toast reports
     * success only when both lists are non-empty.
     */
    @Override
    public void getInfoSuccess(InfoBean detailBean) {
        Logan.w(TAG + " 查询所有条码结束 ", 2);
        dialog.dismiss();
        colorList = detailBean.getData().getColorList();
        sizeList = detailBean.getData().getSizeList();
        if ((colorList.size() > 0)&(sizeList.size() > 0)) {
            UIUtils.showToastSafe("查询商品信息成功");
        } else {
            UIUtils.showToastSafe("查询商品信息失败");
        }
    }

    /**
     * Reply to a save of the list. Code 20000 closes the screen, and 20001 only shows a toast and
     * stays. Any other code offers to resend the same shop id, list and user name, or to quit
     * without saving.
     */
    @Override
    public void saveSuccess(Result result) {
        Logan.w(TAG + " 保存数据成功 ", 2);
        String name = SharedpreferenceUtils.getString(this, "Name", "");
        if (result.getCode() == 20000) {
            UIUtils.showToastSafe("数据保存成功");
            finish();
        } else if (result.getCode() == 20001) {
            UIUtils.showToastSafe("数据已保存");
        } else {
            iosDialog.setGone()
                    .setTitle("保存数据失败")
                    .setMsg("保存数据失败,是否重新提交数据?")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TempPDOrder dataModel = new TempPDOrder();
                            dataModel.setId(shopID);
                            dataModel.setDetail(list);
                            dataModel.setSaveName(name);
                            // Reopens the shared progress dialog while the resend runs.
                            dialog.show();
                            dialog.setMessage("正在保存数据..");
                            mvpPresenter.SavePdCode(dataModel);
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
     * Handles the saved-list query from initData. Nothing is shown unless the code is 20000 and
     * the detail JSON is non-empty and holds at least one entry.
     */
    @Override
    public void getSaveCodeSuccess(PdSaveCodeModel model) {
        Logan.w(TAG + " 查询保存数据结束 ", 2);
        if (model.getData() != null) {
            if ((model.getCode() == 20000) && (!TextUtils.isEmpty(model.getData().getDetail()))) {
                // getRawType yields a plain List, so Gson builds an untyped list from the JSON
                // array, and its elements are added to list without a type check.
                List res = (List) new Gson().fromJson(model.getData().getDetail(), new TypeToken<List<String>>() {
                }.getRawType());
                if (res.size() > 0) {
                    // The prompt cannot be dismissed without a choice, and both choices delete the
                    // server copy through deleteSave.
                    iosDialog.setGone()
                            .setTitle("有保存数据")
                            .setMsg("请选择恢复或清空已扫码数据")
                            .setPositiveButton("恢复", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Restoring appends to any codes already scanned rather than
                                    // replacing them.
                                    list.addAll(res);
                                    initAdapter(list);

                                    dialog.show();
                                    dialog.setMessage("删除网络数据");
                                    mvpPresenter.deleteSave(shopID);
                                }
                            }).setNegativeButton("清除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.show();
                            dialog.setMessage("删除网络数据");
                            mvpPresenter.deleteSave(shopID);
                        }
                    }).setCancelable(false).show();
                }
            }
        }
    }

    @Override
    public void deleteSaveSuccess(Result result) {
        Logan.w(TAG + " 删除保存数据结束 ", 2);
        dialog.dismiss();
        UIUtils.showToastSafe(result.getMessage());
    }

    /**
     * Takes the item picked in ChoiceItemNoActivity; only request 0 with result code 3 is handled.
     * A non-empty name updates the compose dialog's item button and asks the presenter for that
     * item's info, which getInfoSuccess stores.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 3) {
                itemName = data.getStringExtra("SPMC");
                SPDM = data.getStringExtra("SPDM");
                if (!TextUtils.isEmpty(itemName)) {
                    btnItem.setText(itemName);
                    dialog.show();
                    dialog.setMessage("查询商品信息...");
                    mvpPresenter.getInfoByNo(SPDM);
                }
            }
        }
    }

    /**
     * Lists check results: each row shows the code, the number with its sign flipped, and a state
     * label chosen by that sign.
     */
    public class CheckNormalRecyclerViewAdapter extends RecyclerView.Adapter<CheckNormalRecyclerViewAdapter.NormalTextViewHolder> {
        private List<CheckResultBean> mTitles;
        private final Context mContext;
        private final LayoutInflater mLayoutInflater;

        public CheckNormalRecyclerViewAdapter(Context context, List<CheckResultBean> titles) {
            this.mTitles = titles;
            this.mContext = context;
            mLayoutInflater = LayoutInflater.from(mContext);
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.check_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, final int position) {
            CheckResultBean bean = mTitles.get(position);
            holder.itemCode.setText(bean.getCode());
            // The sign picks the label and is inverted for display: -2 shows as 2 with the first
            // label, 3 shows as -3 with the second, and 0 falls into the second.
            holder.numberTv.setText("" + bean.getNumber().intValue() * (-1));
            if (bean.getNumber().intValue() < 0) {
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

            NormalTextViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }

    /**
     * With codes present and no upload yet, back saves the list to the server under the shop id
     * and user name and keeps the screen open; saveSuccess then decides whether to close.
     * Otherwise the screen closes at once.
     */
    @Override
    public void onBackPressed() {
        String userName = SharedpreferenceUtils.getString(this, "Name", "");
        if ((list.size() > 0) && !isUpload) {
            TempPDOrder dataModel = new TempPDOrder();
            dataModel.setId(shopID);
            dataModel.setDetail(list);
            dataModel.setSaveName(userName);
            dialog.show();
            dialog.setMessage("正在保存数据..");
            mvpPresenter.SavePdCode(dataModel);
        } else {
            finish();
        }
    }
}
