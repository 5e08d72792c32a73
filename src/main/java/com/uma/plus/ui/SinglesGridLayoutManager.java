package com.uma.plus.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Lays singles out in columns of three rows that scroll sideways.
 */
public class SinglesGridLayoutManager extends GridLayoutManager {

    private static final int ROWS = 3;

    public SinglesGridLayoutManager(Context context) {
        super(context, ROWS, HORIZONTAL, false);
    }
}
