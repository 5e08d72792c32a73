package com.uma.plus.ui.redesign;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import unnamed.Consumer;

/**
 * The search bar's watcher in INPUT mode: the action button turns into a clear button while there
 * is text, and each change goes to the listener.
 */
public class SearchBarTextWatcher implements TextWatcher {

    private final SearchBarView searchBar;
    private final Consumer<CharSequence> textChangedListener;

    public SearchBarTextWatcher(SearchBarView searchBar, Consumer<CharSequence> textChangedListener) {
        this.searchBar = searchBar;
        this.textChangedListener = textChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        searchBar.actionButton.setActivated(!TextUtils.isEmpty(s));
        textChangedListener.accept(s);
    }
}
