/*
 * A numeric edit field capped at four characters, whose text colour switches between its original
 * colour and an error colour.
 */
package com.uma.plus.views.megafon;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.uma.plus.R;

/**
 * Field for the operator's confirmation code: digits only, drawn in the error colour after a wrong
 * code.
 */
public class MegafonCodeInputView extends AppCompatEditText {

    private static final int MAX_CODE_LENGTH = 4;

    private final int normalColor;

    public MegafonCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts off typed or pasted input beyond four characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CODE_LENGTH)});
        // Captured after the superclass has applied the XML attributes, so setShowAsError(false)
        // restores the colour the layout set.
        normalColor = getCurrentTextColor();
    }

    public void setShowAsError(boolean error) {
        setTextColor(error ? ContextCompat.getColor(getContext(), R.color.megafon_code_error_timer) : normalColor);
    }
}
