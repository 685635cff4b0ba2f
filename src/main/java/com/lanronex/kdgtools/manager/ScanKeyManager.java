package com.lanronex.kdgtools.manager;

import android.view.KeyEvent;

/**
 * 扫码枪按键解析：扫码枪按键盘输入条码，逐个字符拼接，回车时交出整条条码
 */
public class ScanKeyManager {

    private final StringBuilder mBuffer = new StringBuilder();
    private final OnScanValueListener mListener;

    public interface OnScanValueListener {
        void onScanValue(String value);
    }

    public ScanKeyManager(OnScanValueListener listener) {
        mListener = listener;
    }

    /**
     * Callers pass both the down and the up event of every key, so only downs count. The
     * character follows the event's own shift state (a scanner sends "B" as shift + b).
     */
    public void analysisKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String value = mBuffer.toString();
            mBuffer.setLength(0);
            mListener.onScanValue(value);
            return;
        }
        //shift 等按键没有字符
        int c = event.getUnicodeChar();
        if (c != 0) {
            mBuffer.append((char) c);
        }
    }
}
