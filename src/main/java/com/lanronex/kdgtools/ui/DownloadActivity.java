/*
 * Downloads one file through the Aria library, shows its progress in a ProgressLayout and, once it
 * is complete, offers to open it in PDFReaderActivity. onCreate registers the activity with Aria,
 * looks up the stored entity for the FILENAME extra to learn the URL and save path, then creates
 * the task. Aria then calls the public on* methods, and each one reacts only when the task key
 * equals mUrl. The layout's buttons stop, resume, cancel or recreate the task through mTaskId,
 * which startD and onTaskCancel keep current, and onDestroy unregisters the activity.
 */
package com.lanronex.kdgtools.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.base.BaseActivity;
import com.lanronex.kdgtools.download.HttpDownloadModule;
import com.lanronex.kdgtools.utils.FileUtils;
import com.lanronex.kdgtools.widget.ProgressLayout;

public class DownloadActivity extends BaseActivity {
    private String TAG = "DownloadActivity";
    private String mFilePath;

    private String mUrl;
    private ProgressLayout pl;
    /**
     * Id of the Aria task for this file; -1 means there is no task, and onTaskCancel restores that
     * value.
     */
    private long mTaskId = -1;

    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // File name passed in by the caller; it keys the record lookup in initData and builds the
        // path opened in openFile.
        fileName = getIntent().getStringExtra("FILENAME");
        //注册Aria
        Aria.download(this).register();
        initView();
        initData();
        //创建与开始下载
        startD();
    }

    private void initData() {

        // Entity for fileName; its id, URL and path seed the fields below, and these must be set
        // before startD, which reads mUrl and mFilePath.
        DownloadEntity entity = HttpDownloadModule.getHttpDownloadInfo(this, fileName);
        mTaskId = entity.getId();
        // 已下载完成的地址(重新生成的文件)先删除旧的下载记录,否则 Aria 按旧记录当作已完成,删除旧文件后报下载失败
        if (entity.isComplete()) {
            Aria.download(this).load(mTaskId).removeRecord();
        }
        mUrl = entity.getUrl();
        mFilePath = entity.getFilePath();
        // Shows the stored state before any event arrives.
        pl.setInfo(entity);
    }

    private void initView() {
        pl = findViewById(R.id.pl);
        findViewById(R.id.back_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pl.setBtListener(
                new ProgressLayout.OnProgressLayoutBtListener() {
                    @Override
                    public void create(View view, AbsEntity entity) {
                        // The create button builds a new task from the same URL and path and
                        // replaces mTaskId with its id.
                        startD();
                    }

                    @Override
                    public void stop(View view, AbsEntity entity) {
                        Aria.download(this)
                                .load(mTaskId)
                                .stop();
                    }

                    @Override
                    public void resume(View view, AbsEntity entity) {
                        Aria.download(this)
                                .load(mTaskId)
                                .resume();
                    }

                    @Override
                    public void cancel(View view, AbsEntity entity) {
                        Aria.download(this)
                                .load(mTaskId)
                                .cancel(false);
                    }
                });
    }

    private void startD() {
        // create() returns the new task id, which is kept in mTaskId so the stop, resume, cancel
        // and fail handlers can address this task.
        mTaskId = Aria.download(this).load(mUrl)     //读取下载地址
                .setFilePath(mFilePath, true) //设置文件保存的完整路径
                .ignoreCheckPermissions()   //忽略权限检查
                .create();   //启动下载
    }
    /**
     * 任务等待中
     *
     * @param task 当前的下载任务
     * */
    public void onWait(DownloadTask task) {
        // Events for every registered task arrive here; only the task whose key equals mUrl
        // updates this screen.
        if (task.getKey().equals(mUrl)) {
            Log.e(TAG, "wait ==> " + task.getDownloadEntity().getFileName());
            pl.setInfo(task.getEntity());
        }
    }

    /**
     * 预处理完成
     *
     * @param task 当前的下载任务
     * */
    public void onPre(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            pl.setInfo(task.getEntity());
        }
    }

    public void openFile(){
        // Shown from onTaskComplete. Opening builds the path from FileUtils.getAppPath() plus
        // fileName, passes it as the FILENAME extra and closes this screen; cancelling leaves the
        // screen open.
        iosDialog.setGone()
                .setMsg("文件下载完成")
                .setPositiveButton("打开文件", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newFilePath = FileUtils.getAppPath() + fileName;
                        Intent intent = new Intent(DownloadActivity.this, PDFReaderActivity.class);
                        intent.putExtra("FILENAME", newFilePath);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("取消", null)
                .show();
    }

    /**
     * 任务开始
     *
     * @param task 当前的下载任务
     * */
    public void onTaskStart(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            pl.setInfo(task.getEntity());
            ALog.d(TAG, "isComplete = "+task.isComplete()+", state = "+task.getState());
        }
    }

    /**
     * 下载中
     *
     * @param task 当前的下载任务
     * */
    public void onTaskRunning(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            pl.setInfo(task.getEntity());
        }
    }

    /**
     * 任务恢复，恢复下载，将会触发此函数
     *
     * @param task 下载任务
     */
    public void onTaskResume(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            ALog.d(TAG, "resume");
            pl.setInfo(task.getEntity());
        }
    }

    /**
     * 停止任务，任务停止，将会触发此函数
     *
     * @param task 下载任务
     */
    public void onTaskStop(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            ALog.d(TAG, "stop");
            pl.setInfo(task.getEntity());
        }
    }

    /**
     * 取消任务，任务取消，将会触发此函数
     *
     * @param task 下载任务
     */
    public void onTaskCancel(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            // Returns to the no-task value; a new task id appears only when startD runs again.
            mTaskId = -1;
            Log.d(TAG, "cancel");
            pl.setInfo(task.getEntity());
        }
    }

    /**
     * 下载失败回调
     *
     * @param task 下载任务
     * @param e 失败异常
     */
    public void onTaskFail(DownloadTask task, Exception e) {
        // The toast appears for every failure, including those of other tasks and a null task; the
        // record removal and layout update below run only for this file's task.
        Toast.makeText(this, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        if(task != null && task.getKey().equals(mUrl)) {
            //移除任务
            Aria.download(this)
                    .load(mTaskId)
                    .removeRecord();
            pl.setInfo(task.getEntity());
        }
    }

    /**
     * 任务完成,下载完成以后，将会触发此函数
     *
     * @param task 下载任务
     */
    public void onTaskComplete(DownloadTask task) {
        if (task.getKey().equals(mUrl)) {
            pl.setInfo(task.getEntity());
            // Forces the bar to full before the dialog appears.
            pl.setProgress(100);
            openFile();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so Aria stops delivering events to this
        // activity once it is destroyed.
        Aria.download(this).unRegister();
    }
}
