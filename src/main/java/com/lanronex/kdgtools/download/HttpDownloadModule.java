/*
 * Looks up the download record for one file name among Aria's saved tasks, or builds a new record
 * when none exists. The URL and the local path both append the file name to a fixed prefix. When a
 * record already exists, its path and URL are also written to the app config. Each call overwrites
 * the shared static field that holds the latest result.
 */
package com.lanronex.kdgtools.download;

import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.lanronex.kdgtools.utils.AppUtil;
import com.lanronex.kdgtools.utils.FileUtils;

import java.util.List;

public class HttpDownloadModule {

    //HTTP下载路径 key
    private static final String HTTP_PATH_KEY = "HTTP_PATH_KEY";

    /**
     * Config key for the URL of an existing record; it is written together with HTTP_PATH_KEY.
     */
    private static final String HTTP_URL_KEY   = "HTTP_URL_KEY";

    /**
     * Holds the latest record from getHttpDownloadInfo and is replaced on every call.
     */
    private static DownloadEntity singDownloadInfo;

    /**
     * 获取单个文件下载信息，无下载记录时新建一个
     */
    public static DownloadEntity getHttpDownloadInfo(Context context,String fileName) {
        String url = "http://files.example:8068/pdf/stock/" + fileName;
        String filePath = FileUtils.getAppPath() +fileName;

        // Aria returns null when no task has exactly this URL, so a new entity is filled in from
        // the name.
        singDownloadInfo = Aria.download(context).getFirstDownloadEntity(url);
        if (singDownloadInfo == null){
            singDownloadInfo = new DownloadEntity();
            singDownloadInfo.setUrl(url);
            singDownloadInfo.setFilePath(filePath);
            singDownloadInfo.setFileName(fileName);
        }else{
            // Only an existing record updates the config; a newly built one leaves the stored
            // values as they were.
            AppUtil.setConfigValue(context,HTTP_PATH_KEY,singDownloadInfo.getFilePath());
            AppUtil.setConfigValue(context,HTTP_URL_KEY,singDownloadInfo.getUrl());
        }
        return singDownloadInfo;
    }

    /**
     * 获取所有下载数据
     */
    public static List<DownloadEntity> getAllDownloadInfo(Context context) {
        return Aria.download(context).getTaskList();
    }

}
