/*
 * Collects phone number, password (entered twice), name, shop and account type, and checks them in
 * a fixed order. When every check passes, it sends a User with an MD5-hashed password to the
 * presenter. The shop name and shopID come back from ChoiceShopActivity in onActivityResult. The
 * type value comes from a list dialog that maps the chosen name to a value by index. A result code
 * of 20000 closes the screen.
 */
package com.lanronex.kdgtools.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dianping.logan.Logan;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.databinding.ActivityRegisterBinding;
import com.lanronex.kdgtools.model.Result;
import com.lanronex.kdgtools.model.User;
import com.lanronex.kdgtools.model.UserNameMoodel;
import com.lanronex.kdgtools.presenter.RegisterPresenter;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.MD5Util;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.RegisterView;

import java.util.regex.Pattern;

/**
 * 注册账号：手机号、密码、姓名、店铺和账号类型
 */
public class RegisterActivity extends MvpActivity<RegisterPresenter> implements RegisterView {
    /**
     * Request code that onActivityResult uses to recognise the shop picker's reply.
     */
    private static final int SHOP_REQUEST_CODE = 0;
    private final String TAG = "RegisterActivity";
    private ActivityRegisterBinding binding;
    /**
     * Stays empty until a shop is picked. register does not check it, so an empty shopID can be
     * sent.
     */
    private String shopID = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backDetail.setOnClickListener(v -> finish());
        //选择店铺
        binding.shopLl.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ChoiceShopActivity.class), SHOP_REQUEST_CODE));
        //选择账号类型
        binding.tvUserType.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(R.array.user_type_names, (d, which) -> {
                    // The value and the label are taken by the same index, so user_type_values and
                    // user_type_names must have the same length and order.
                    type = getResources().getStringArray(R.array.user_type_values)[which];
                    binding.tvUserType.setText(getResources().getStringArray(R.array.user_type_names)[which]);
                }).show());
        binding.registerBtn.setOnClickListener(v -> register());
        Logan.w(" 访问了页面 : " + TAG, 2);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    private void register() {
        String phone = binding.edtUsername.getText().toString().trim();
        String password = binding.edtPassword.getText().toString().trim();
        String rePassword = binding.edtRePassword.getText().toString().trim();
        String name = binding.edtName.getText().toString().trim();
        // Needs exactly 11 digits: a three-digit prefix from the listed groups, then 8 more
        // digits. For example, 13812345678 matches, while 14612345678 fails because only 145 and
        // 147 are allowed after 14.
        Pattern pattern = Pattern.compile("^((16[0-9])|(13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17([0-3]|[5-9]))|(19[0-9])|(18[0-9]))\\d{8}$");
        // Only the first failed check shows a toast, and nothing is sent until all of them pass.
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToastSafe("手机号不能为空");
        } else if (!pattern.matcher(phone).matches()) {
            UIUtils.showToastSafe("手机号格式不正确");
        } else if (TextUtils.isEmpty(password)) {
            UIUtils.showToastSafe("密码不能为空");
        } else if (!password.equals(rePassword)) {
            UIUtils.showToastSafe("两次输入的密码不一致");
        } else if (TextUtils.isEmpty(name)) {
            UIUtils.showToastSafe("姓名不能为空");
        } else if (TextUtils.isEmpty(type)) {
            UIUtils.showToastSafe("请选择账号类型");
        } else {
            User user = new User();
            user.setPhone(phone);
            // Only the MD5 hash of the password goes into the User, never the typed text.
            user.setPassword(MD5Util.getMD5(password));
            user.setName(name);
            // The shop name is taken from the edit text untrimmed. It may be empty if no shop was
            // chosen.
            user.setShop(binding.edtShop.getText().toString());
            user.setShopID(shopID);
            user.setType(type);
            Logan.w(TAG + " 注册 : " + phone, 2);
            showLoading();
            mvpPresenter.register(user);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply counts only with result code 3 and non-null data. Backing out of the picker
        // keeps the earlier choice.
        if (requestCode == SHOP_REQUEST_CODE && resultCode == 3 && data != null) {
            binding.edtShop.setText(data.getStringExtra("resultdate"));
            shopID = data.getStringExtra("resultdate_DM");
        }
    }

    @Override
    public void getDataSuccess(Result result) {
        UIUtils.showToastSafe(result.getMessage());
        if (result.getCode() == 20000) {
            finish();
        }
    }

    @Override
    public void getCheckDataSuccess(UserNameMoodel userNameMoodel) {
    }

    @Override
    public void getDataFail(String msg) {
        Logan.w(ConstantUtil.LoganNetError(TAG, msg), 2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }
}
