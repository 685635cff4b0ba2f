/*
 * Runs the login screen. On creation it binds the views, registers a receiver for update
 * broadcasts, picks a permission list by SDK level and requests any that are missing, starts an
 * update check, and restores the remembered phone number. When a phone number and a stored
 * password hash are both remembered, it offers fingerprint login, which reuses that saved pair.
 * Manual login checks the phone format and password, stores the MD5 hash, and passes a User to the
 * presenter. Results come back through the LoginView callbacks, and a success code caches the
 * account fields in shared preferences and opens MainActivity.
 */
package com.lanronex.kdgtools.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.MvpActivity;
import com.lanronex.kdgtools.model.LoginModel;
import com.lanronex.kdgtools.model.User;
import com.lanronex.kdgtools.presenter.LoginPresenter;
import com.lanronex.kdgtools.update.AppUtils;
import com.lanronex.kdgtools.update.UpdateActivity;
import com.lanronex.kdgtools.update.UpdateChecker;
import com.lanronex.kdgtools.update.UpdateModel;
import com.lanronex.kdgtools.utils.CacheActivityUtil;
import com.lanronex.kdgtools.utils.ConstantUtil;
import com.lanronex.kdgtools.utils.MD5Util;
import com.lanronex.kdgtools.utils.SharedpreferenceUtils;
import com.lanronex.kdgtools.utils.UIUtils;
import com.lanronex.kdgtools.view.LoginView;

import java.util.regex.Pattern;

/**
 * Acts as the LoginView that the LoginPresenter built in createPresenter reports to, and
 * mvpPresenter, used in Login, is inherited from MvpActivity.
 */
public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {

    /**
     * These fields are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in onCreate,
     * so they are null before that call.
     */
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.version_tv)
    TextView version;


    /**
     * Kept so onDestroy can cancel a fingerprint prompt still in progress; it stays null when
     * initFinger never ran or the sensor check failed.
     */
    private CancellationSignal mCancellationSignal;

    //记录的用户名
    private String remember_userName;


    /**
     * Permission list used below Android 13 (TIRAMISU); onCreate copies one of the two lists into
     * NEEDED_PERMISSIONS.
     */
    private static final String[] NEEDED_PERMISSIONS1 = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.USE_BIOMETRIC,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Permission list for Android 13 and later, which adds the media read permissions.
     */
    private static final String[] NEEDED_PERMISSIONS2 = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.USE_BIOMETRIC,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Static, so the choice made in onCreate is shared by every instance; it is empty until
     * onCreate assigns it, and checkPermissions treats an empty array as all granted.
     */
    private static String[] NEEDED_PERMISSIONS = {};         // 权限数组

    /**
     * Request code sent with requestPermissions so the system's permission result can be matched
     * to this request.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001; // 权限请求码



    private final String TAG = "LoginActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_INFO");
        // Registered before the update check below; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to it, and onDestroy unregisters it.
        ContextCompat.registerReceiver(this, messageReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Must come after setContentView so the bound views exist, and before initView and
        // initData, which write to them.
        ButterKnife.bind(this);
        initView();
        // The list must be chosen before requestPhonePermissions reads NEEDED_PERMISSIONS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NEEDED_PERMISSIONS = NEEDED_PERMISSIONS2;
        }else{
            NEEDED_PERMISSIONS = NEEDED_PERMISSIONS1;
        }
        // 申请权限
        requestPhonePermissions();

        // 检查更新
        UpdateChecker.checkForDialog(LoginActivity.this);


        CacheActivityUtil.addActivity(LoginActivity.this);

        initData();
    }



    /**
     * Fingerprint login is offered only when both a remembered phone number and a stored password
     * hash exist, because a fingerprint success logs in with exactly those two saved values.
     */
    private void initData() {
        remember_userName = SharedpreferenceUtils.getString(this,"USERNAME","");
        if (!TextUtils.isEmpty(remember_userName)){
            edtUsername.setText(remember_userName);
        }
        String password = SharedpreferenceUtils.getString(this,"Password","");
        if (!TextUtils.isEmpty(remember_userName) && !TextUtils.isEmpty(password)){
            //指纹登录
            initFinger();
        }


    }


    /**
     * Requests the whole list as soon as a single permission is missing.
     */
    private void requestPhonePermissions() {
        if(!checkPermissions(NEEDED_PERMISSIONS)){
            ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
        }
    }

    /**
     * Sets the label only when AppUtils returns a non-empty version name; otherwise the layout's
     * own text stays.
     */
    private void initView() {
        String versionName = AppUtils.getVersionName(this);
        if (!TextUtils.isEmpty(versionName)){
            version.setText("当前版本:"+versionName);
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override

    public void getDataSuccess(LoginModel loginModel) {
            // Code 20000 caches the response fields and replaces this screen with MainActivity,
            // 20007 shows the server message and runs the update check again, and any other code
            // only shows the message.
            if (loginModel.getCode() == 20000) {

                Logan.w("LoginActivity 登录成功",2);

                //记住用户名
                SharedpreferenceUtils.setString(this, "USERNAME", loginModel.getData().getPhone());
                //记住密码
                SharedpreferenceUtils.setString(this, "Password", loginModel.getData().getPassword());
                //设置shopID 没有选择shop该字段为空
                if (!TextUtils.isEmpty(loginModel.getData().getShopID())) {
                    // shopID and shopName are written only when the response has a shop id, so any
                    // values from an earlier login are left in place otherwise.
                    SharedpreferenceUtils.setString(this, "shopID", loginModel.getData().getShopID());
                    SharedpreferenceUtils.setString(this, "shopName", loginModel.getData().getShop());
                }
                //设置名称
                SharedpreferenceUtils.setString(this, "Name", loginModel.getData().getName());
                //设置账号类型
                SharedpreferenceUtils.setString(this, "Type", loginModel.getData().getType());
                //设置token
                SharedpreferenceUtils.setString(this, "token", loginModel.getData().getToken());
                UIUtils.showToastSafe("登录成功!");
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the login screen, so Back from MainActivity does not return
                // here.
                finish();
            } else if (loginModel.getCode() == 20007) {
                UIUtils.showToastSafe(loginModel.getMessage());
                //版本升级
                UpdateChecker.checkForDialog(LoginActivity.this);
            } else {
                UIUtils.showToastSafe(loginModel.getMessage());
            }
    }

    @Override
    public void getDataFail(String error) {
        // The error text is not shown; the user sees the fixed message from ConstantUtil.
        Logan.w("LoginActivity 请求网络失败",2);
        UIUtils.showToastSafe(ConstantUtil.ERROR_MSG);
    }

    /**
     * Time of the last accepted click, shared by both buttons; starting at 0 lets the first click
     * through.
     */
    private long firstTime = 0;

    @OnClick({R.id.register_tv, R.id.login_btn})
    public void onClick(View view) {
        long secondTime = System.currentTimeMillis();
        // A click at 10,000 ms after one accepted at 9,000 ms gives 1,000, which is not over
        // 2,000, so it is rejected and firstTime stays 9,000; a click at 11,001 ms is accepted.
        if (secondTime - firstTime > 2000) {
            firstTime = secondTime;
            switch (view.getId()) {
                case R.id.register_tv:
                    // The stored display name is used only for the log entry.
                    String name = SharedpreferenceUtils.getString(this,"Name","");
                    if (!TextUtils.isEmpty(name)){
                        Logan.w(name+" 点击注册",2);
                    }
                    startActivity(new Intent(UIUtils.getContext(), RegisterActivity.class));
                    break;
                case R.id.login_btn:
                    // Accepts 1 plus an allowed second and third digit from the listed groups,
                    // such as any 13x, 15x except 154, or 17x except 174, then exactly eight
                    // digits; 13812345678 matches, while 12812345678 fails at the second digit.
                    Pattern pattern = Pattern.compile("^((16[0-9])|(13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17([0-3]|[5-9]))|(19[0-9])|(18[0-9]))\\d{8}$");
                    String username = edtUsername.getText().toString().trim();
                    String password = edtPassword.getText().toString().trim();
                    Logan.w(" 点击登录 : " +username,2);
                    boolean isMatch = pattern.matcher(username).matches();
                    // The checks run in order, so an empty number reports emptiness rather than a
                    // format error, and the password is checked only once the number is valid.
                    if (TextUtils.isEmpty(username)) {
                        UIUtils.showToastSafe("手机号不能为空");
                    } else if (!isMatch) {
                        UIUtils.showToastSafe("手机号格式不正确");
                    } else if (TextUtils.isEmpty(password)) {
                        UIUtils.showToastSafe("密码不能为空");
                    } else {
                        UIUtils.hideInputKey(this, view);

                        // The hash is stored before the request is sent, so it is present whatever
                        // the result; on success getDataSuccess replaces it with the password
                        // field of the response.
                        SharedpreferenceUtils.setString(this, "Password", MD5Util.getMD5(password));
                        Login(username, MD5Util.getMD5(password));
                    }
                    break;
                default:
                    break;
            }
        }else {
            UIUtils.showToastSafe("操作速度过快,请2秒后再试");
        }
    }


    /**
     * Wraps the phone number and an already hashed password into a User for the presenter; manual
     * and fingerprint login both go through here.
     */
    private void Login(String phone, String password) {
        User mUser = new User();
        mUser.setPhone(phone);
        mUser.setPassword(password);
        mvpPresenter.login(mUser);
    }

    // 检查权限
    protected boolean checkPermissions(String[] neededPermissions) {
        // A null or empty list counts as fully granted.
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            // &= goes on checking every entry instead of stopping at the first denied one; the
            // result is true only if all of them are granted.
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    /**
     * Runs only when a fingerprint sensor exists and has enrolled fingers; the prompt is built and
     * shown only on Android 9 (P) and later, so older devices stay on password login without a
     * message.
     */
    public void initFinger(){
        FingerprintManager fingerPrintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerPrintManager != null && fingerPrintManager.isHardwareDetected() && fingerPrintManager.hasEnrolledFingerprints()) {
            BiometricPrompt biometricPrompt = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                biometricPrompt = new BiometricPrompt.Builder(this)
                        .setTitle("指纹验证")
                        .setDescription("指纹验证登录")
                        .setNegativeButton("密码登录", getMainExecutor(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build();
            }
            // Created before authenticate so that onDestroy has a handle for cancelling an open
            // prompt.
            mCancellationSignal = new CancellationSignal();
            mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    // 指纹校验被取消时回调
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Assigned to the field here and then passed to authenticate below.
                mAuthenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // 指纹匹配错误回调
                        UIUtils.showToastSafe("指纹验证错误,返回密码登陆");
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        super.onAuthenticationHelp(helpCode, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // Logs in with the remembered phone number and the stored hash, without
                        // reading the text fields.
                        String password = SharedpreferenceUtils.getString(LoginActivity.this,"Password","");
                        Login(remember_userName,password);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        // 指纹匹配失败回调
                    }
                };
            }
            // 指纹验证调起
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // biometricPrompt is non-null here because it was built under the same version
                // check.
                biometricPrompt.authenticate(mCancellationSignal, getMainExecutor(), mAuthenticationCallback);
            }
        }
    }

    /**
     * Parses the result extra of UPDATE_INFO as UpdateModel JSON and opens UpdateActivity with the
     * download url and release notes only when the server's version code is higher than the
     * installed one; 12 against 11 opens it, 11 against 11 does not.
     */
    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("UPDATE_INFO".equals(intent.getAction())){
                final String result = intent.getStringExtra("result");
                UpdateModel model = new Gson().fromJson(result, UpdateModel.class);
                UpdateModel.DataBean data = model.getData();
                int code = AppUtils.getVersionCode(context);
                //判断是否需要更新
                int versionCode = data.getVersionCode();


                if (versionCode > code){
                    //跳转到升级界面
                    Intent  intent_update = new Intent(LoginActivity.this,UpdateActivity.class);
                    intent_update.putExtra("url",data.getAppurl());
                    intent_update.putExtra("message",data.getVersionInfo());
                    startActivity(intent_update);
                }
            }

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        unregisterReceiver(messageReceiver);
        // 关闭未完成的指纹验证
        if (mCancellationSignal != null) {
            // Stops any fingerprint prompt that is still open when the screen is destroyed.
            mCancellationSignal.cancel();
        }
    }

    /**
     * Assigned only in initFinger, and only on Android 9 and later.
     */
    private BiometricPrompt.AuthenticationCallback mAuthenticationCallback;
}
