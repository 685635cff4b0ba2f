package com.lanronex.kdgtools.model;

import java.util.List;

/**
 * 盘点提交内容: file name (date + shop name), scanned codes and who made it.
 */
public class ScanFileContentModel {
    /**
     * fileName : 2018-06-14葵涌店
     * codeList : ["6901028957574"]
     * creatorName : 张三
     */

    private String fileName;
    private List<String> codeList;
    private String creatorName;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }
}
