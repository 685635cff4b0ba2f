/*
 * Extends BaseView with eight callbacks that hand an implementer an InfoBean, an OrderListModel,
 * an ItemCodeBean, a PdSaveCodeModel or a failure message. Saving, deleting a save and uploading
 * all deliver the same Result type, so only the method invoked separates them.
 */
package com.lanronex.kdgtools.view;

import com.lanronex.kdgtools.base.BaseView;
import com.lanronex.kdgtools.model.InfoBean;
import com.lanronex.kdgtools.model.ItemCodeBean;
import com.lanronex.kdgtools.model.OrderListModel;
import com.lanronex.kdgtools.model.PdSaveCodeModel;
import com.lanronex.kdgtools.model.Result;

public interface PDScanView extends BaseView {
    void getInfoSuccess(InfoBean model);
    void getDataSuccess(OrderListModel model);
    void getItemCodeSuccess(ItemCodeBean itemCodeBean);
    void getSaveCodeSuccess(PdSaveCodeModel model);
    void getDataFail(String msg);

    void saveSuccess(Result result);

    void deleteSaveSuccess(Result result);

    void uploadDataSuccess(Result result);
}
