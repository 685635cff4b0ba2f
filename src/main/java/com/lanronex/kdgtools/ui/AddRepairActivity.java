/*
 * Lets a user report a shop repair. On creation it asks the presenter for the list of repair
 * types, and the success callback turns that list into a popup that sets the type button's text.
 * Photo picking goes through a storage-permission check and a multi-image picker, whose result
 * replaces the stored path list and the thumbnail row. Submit validates the form and the stored
 * shop details, converts the text fields and image files into multipart request bodies, and hands
 * them to the presenter after a confirmation dialog. The shared progress dialog is shown before
 * each presenter call and dismissed in its callbacks.
 */
package com.lanronex.kdgtools.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityAddRepairBinding;
import com.lanronex.kdgtools.model.RepairTypeModel;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.ShopInfoModel;
import com.lanronex.kdgtools.presenter.AddRepairPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.AddRepairView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddRepairActivity extends MvpActivity<AddRepairPresenter> implements AddRepairView {
    private final String TAG = "AddRepairActivity";

    ActivityAddRepairBinding binding;

    /**
     * Paths of the photos from the latest pick; null until a pick returns data, and a null value
     * blocks submission.
     */
    private ArrayList<String> mStreetPath;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    /**
     * Request code for the picker, matched again in onActivityResult.
     */
    private int STREET = 101;
    private LayoutInflater mInflater;
    private ListPopupWindow listPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddRepairBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mInflater = LayoutInflater.from(this);
        initView();
        initData();
        Logan.w(" 访问了页面 : "+TAG,2);
    }

    /**获取维修类型*/
    private void initData(){
        // The progress dialog stays up until getDataSuccess or getDataFail dismisses it.
        dialog.show();
        Logan.w(" 获取维修类型开始 : ",2);
        mvpPresenter.getRepairType();
    }

    private void initView() {
        // listPopupWindow is assigned only in getDataSuccess, so until the repair types have
        // loaded the button does nothing.
        binding.btnRepairType.setOnClickListener( view -> {
            Logan.w(" 点击选择维修类型 : ",2);
            if (listPopupWindow != null) {
                listPopupWindow.setAnchorView(binding.btnRepairType);
                listPopupWindow.show();
            }
        });

        binding.btnRepairPhoto.setOnClickListener( view -> {
            Logan.w(" 点击选择图片 : ",2);
            pickImage(STREET);
        });

        binding.btnRepairSubmit.setOnClickListener( view -> {
            Logan.w(" 提交店铺维修数据开始 : ",2);
            // The type is read from the button's label, which the popup's item handler in initType
            // overwrites with the chosen entry.
            String name = binding.edtRepairName.getText().toString().trim();
            String des = binding.edtRepairDes.getText().toString().trim();
            String type = binding.btnRepairType.getText().toString().trim();

            // Shop and user details come from preferences with an empty default. Only shopName is
            // checked below, so phone and userName may be sent empty.
            String shopName = SharedpreferenceUtils.getString(this, "shopName", "");
            String phone = SharedpreferenceUtils.getString(this, "USERNAME", "");
            String userName = SharedpreferenceUtils.getString(this, "Name", "");

            // Checks run in order and stop at the first failure, so only one toast appears per
            // tap. The type check rejects the button's placeholder label as well as an empty one.
            if (TextUtils.isEmpty(name)){ UIUtils.showToastSafe("请输入维修名称"); return;}
            if ("请选择维修产品".equals(type)|| TextUtils.isEmpty(type)){ UIUtils.showToastSafe("请选择维修产品"); return;}
            if (TextUtils.isEmpty(shopName)){ UIUtils.showToastSafe("请选择店铺"); return;}
            if (TextUtils.isEmpty(des)){ UIUtils.showToastSafe("请输入问题描述"); return;}
            // Only a null list is stopped here; a pick that returned an empty list passes and
            // produces an empty file map.
            if (mStreetPath == null || "null".equals(mStreetPath)){ UIUtils.showToastSafe("请上传问题图片"); return;}

            // All values and request bodies are captured when submit is tapped, so edits made
            // while the confirmation dialog is open are not sent.
            Map<String, RequestBody> partMap = getParams(mStreetPath, "file");
            /**转换请求体*/
            RequestBody requestName = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            RequestBody requestDes = RequestBody.create(MediaType.parse("multipart/form-data"), des);
            RequestBody requestType = RequestBody.create(MediaType.parse("multipart/form-data"), type);
            RequestBody requestShopName = RequestBody.create(MediaType.parse("multipart/form-data"), shopName);
            RequestBody requestphone = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
            RequestBody requestuserName = RequestBody.create(MediaType.parse("multipart/form-data"), userName);
            /**请求*/
            iosDialog.setGone().setMsg("确认提交数据?").setPositiveButton("确定", view1 -> {
                // Runs only on the positive button; cancelling leaves the form as it was and makes
                // no request.
                dialog.show();
                mvpPresenter.submitRepair(partMap,requestName,requestType,requestDes,requestShopName,requestphone,requestuserName);
            }).setNegativeButton("取消", null).show();
        });

        /**返回键*/
        binding.backShop.setOnClickListener(view -> {
            Logan.w(" 退出页面 : AddRepairActivity",2);
            finish();
        });
    }

    /**转换 文件集合 为 请求体 集合*/
    private Map<String, RequestBody> getParams(ArrayList<String> mStreetPath, String name) {
        // Each entry's key embeds a filename. For example, path dir/a.jpg with name "file" gives
        // the key file"; filename="a.jpg, so when the key is placed inside a quoted form-data name
        // the part also carries the file name. Keys depend only on the file name, so two picked
        // files with the same name in different folders leave only the later one in the map.
        Map<String, RequestBody> params = new HashMap<>();
        for (String s : mStreetPath) {
            File file = new File(s);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put(name + "\"; filename=\"" + file.getName(), requestBody);
        }
        return params;
    }

    private void pickImage(int requestCode) {
        // READ_EXTERNAL_STORAGE is only checked from API 16. When it is not granted, this call
        // only requests it and the picker does not open. Otherwise the picker opens with a camera
        // entry and a limit of 30 images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale), REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // 开启自带的相册
            MultiImageSelector.create(this)
                    .showCamera(true)
                    .count(30)
                    .start(this, requestCode);
        }
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the system says a rationale should be shown, the request waits for the user to
        // accept the explanation dialog; cancelling it leaves the permission unrequested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(AddRepairActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**选择图片完成的回调*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not inspected. A null data intent, as on a cancelled pick, leaves the
        // earlier paths and thumbnails in place.
        if (STREET == requestCode) {
            mStreetPath = setImage(data, binding.repairStreetLl, mStreetPath);
        }
    }

    private ArrayList<String> setImage(Intent data, LinearLayout line, ArrayList<String> mPath) {
        if (data != null) {
            // A new pick replaces the previous path list and its thumbnails as a whole.
            mPath = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            line.removeAllViews();
            // Plist mirrors the paths as ListBean items and is shared by every thumbnail's click
            // listener, so the viewer always receives the whole set.
            List<ShopInfoModel.DataBean.ListBean> Plist = new ArrayList<>();
            for (int i = 0; i < mPath.size(); i++) {
                // Copied into a final local so each listener opens the viewer at its own
                // thumbnail's index; for example, the third thumbnail sends POSITION 2.
                final int position = i;
                ShopInfoModel.DataBean.ListBean bean = new ShopInfoModel.DataBean.ListBean();
                bean.setImageurl(mPath.get(position));
                Plist.add(bean);
                View itemView = mInflater.inflate(R.layout.image_item, line, false);
                ImageView imageView = itemView.findViewById(R.id.id_index_gallery_item_image);
                // Local files are loaded without disk caching; the placeholder shows while loading
                // and the error image shows if the file cannot be loaded.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.loading)
                        .error(R.mipmap.error)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this)
                        .load(mPath.get(position))
                        .apply(options)
                        .into(imageView);
                line.addView(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UIUtils.getContext(), PhotoShowActivity.class);
                        intent.putExtra("PHOTOURL", (Serializable) Plist);
                        intent.putExtra("POSITION",position);
                        startActivity(intent);
                    }
                });
            }
        }
        return mPath;
    }

    @Override
    protected AddRepairPresenter createPresenter() {
        return new AddRepairPresenter(this);
    }

    @Override
    public void getDataSuccess(RepairTypeModel bean) {
        Logan.w(" 获取维修类型结束 : ",2);
        dialog.dismiss();
        // The popup is rebuilt from the returned strings and replaces any earlier one stored in
        // the field.
        listPopupWindow = initType(bean.getData());
    }

    @Override
    public void getDataFail(String errorMsg) {
        // Only logs and hides the progress dialog; no toast is shown, and the type popup stays
        // unset, so the type button keeps doing nothing.
        Logan.w(ConstantUtil.LoganNetError(TAG,errorMsg),2);
        dialog.dismiss();
    }

    /***分类 的 点击选择popupWindow*/
    private ListPopupWindow initType(final List<String> list) {
        // The adapter and the click handler share the same list, so the clicked position maps
        // directly to the string placed on the button.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.sample_list_item, list);
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = list.get(position);
                binding.btnRepairType.setText(item);
                // The local variable shadows the field, but it is the same object getDataSuccess
                // stores, so this closes the visible popup.
                listPopupWindow.dismiss();
            }
        });
        return listPopupWindow;
    }

    @Override
    public void submitSuccess(Result bean) {
        Logan.w(" 提交店铺维修数据结束 : ",2);
        dialog.dismiss();
        UIUtils.showToastSafe(bean.getMessage());
        // Only result code 20000 closes the screen. Any other code shows the result's message and
        // keeps the form filled for another try.
        if (bean.getCode() == 20000){
            finish();
        }
    }
}
