package com.lanronex.kdgtools.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.dianping.logan.Logan;
import com.dianping.logan.SendLogCallback;
import com.lanronex.kdgtools.utils.UIUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * APP统一异常处理类
 */
public class CrashHandlerManage
        implements Thread.UncaughtExceptionHandler {

    /**
     * Created lazily under the synchronized getInstance.
     */
    private static CrashHandlerManage INSTANCE;
    private static final String TAG = "CrashHandlerManage";
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Evaluated once, when the class loads.
     */
    public static final String LOGPATH = Environment.getExternalStorageDirectory() + "/crash";
    private Context context;  //程序的context对象
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler; //用来存储系统默认的uncaughtException处理器

    /**
     * Never cleared, so each crash overwrites the same keys.
     */
    private Map<String, String> infoMap = new HashMap<>(); //信息集合

    /*********** 私有化构造方法 *******************/
    private CrashHandlerManage() {
    }

    /***********
     * 获取实例单例类
     * @return
     */
    public static synchronized CrashHandlerManage getInstance() {
        if(INSTANCE == null){
            INSTANCE = new CrashHandlerManage();
        }
        return INSTANCE;
    }

    /**
     * 当UncaughtException发生时会转入该重写的该方法进行处理
     * @param t 线程t
     * @param e 异常
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handleException returns false only for a null exception, and then the previous handler
        // runs at once. Otherwise the crash is logged and uploaded here first, and the previous
        // handler runs after the wait, so that it can end the process.
        if (!handleException(e) && uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        } else {
            // The upload runs asynchronously. The crashing thread waits a fixed 3 s for it, and an
            // interrupt ends the wait early.
            try {
                //必须转换为字符串
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer, true);
                e.printStackTrace(printWriter);
                // Logan.w takes text, so the stack trace is written out to a string first.
                Logan.w(infoMap.toString(), 3);
                Logan.w(writer.toString(), 3);
                Logan.s(UIUtils.getContext(), new SendLogCallback() {
                    @Override
                    public void onLogSendCompleted(int statusCode, byte[] responseHeaders) {
                        Log.d(TAG, "日志上传结果, http状态码: " + statusCode + ", 详细: " + ((responseHeaders != null) ? new String(responseHeaders) : ""));
                    }
                });
                //暂停进程以便日志上传
                Thread.sleep(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(t, e);
            }
        }
    }


    /**
     * 异常初始化(必要步骤)
     * @param context 上下文
     */
    public void initCrash(Context context) {
        // Must run before any crash, because collectDeviceInfo reads this context.
        this.context = context; //context改为我们要初始化的对象
        // The earlier default is saved before it is replaced. Call this only once, or this
        // instance gets saved as its own predecessor.
        this.uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /***********
     * 自定义错误处理，这里只收集错误信息
     * @param ex 异常信息
     * @return true代表处理该异常，不再向上抛异常，
     * return false反之
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // 收集设备信息
        collectDeviceInfo(context, ex.toString());
        return true;
    }

    /**
     * 收集设备信息
     * @param context 上下文
     * @param exError 异常信息
     */
    private void collectDeviceInfo(Context context,String exError) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the text "null".
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                infoMap.put("versionName", versionName);
                infoMap.put("versionCode", versionCode);
                infoMap.put("phone_brand",Build.BRAND);
                infoMap.put("phone_version",Build.VERSION.RELEASE);
                infoMap.put("error",exError);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e("cs", "获取信息失败");
        }
        // Every static Build field is added under its own name after the fixed keys; get ignores
        // its argument for them.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            try {
                field.setAccessible(true);
                infoMap.put(field.getName(), String.valueOf(field.get("")));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
