/*
 * Edit text subclass that adds only the XML-inflation constructor and no behaviour of its own.
 */
package com.lanronex.kdgtools.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框（跳转行号对话框用）
 */
public class TIMMentionEditText extends AppCompatEditText {

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
