package com.uma.plus.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text row with the compound drawables and typeface its layout gives it.
 */
public class DrawableTypefacedTextView extends AppCompatTextView {

    public DrawableTypefacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
