package com.uma.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.uma.plus.R;
import unnamed.lyp;

/**
 * Holds a screen's content (the children the layout puts in it) and switches between that content,
 * a loading indicator and a message with an optional button.
 */
public class LoadingContentView extends FrameLayout {

    /** The message block: a text and, once inflated from {@link #buttonStub}, a button. */
    public final LinearLayout emptyView;
    /** Inflates the message button on first use; null once inflated. */
    public ViewStub buttonStub;
    /** The message button, id empty_content_button; null until the stub is inflated. */
    public TextView emptyButton;

    private final TextView messageView;
    private final ProgressBar progressView;
    private final List<View> contentViews = new ArrayList<>();
    private lyp refreshAction;

    public LoadingContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_medium);
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        emptyView.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonStub = new ViewStub(context, R.layout.loading_content_button);
        emptyView.addView(buttonStub, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyView.setVisibility(GONE);
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        addView(progressView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Views added after inflation (holders that fill the view in code) count as content too.
        if (child != emptyView && child != progressView && !contentViews.contains(child) && isInflated()) {
            contentViews.add(child);
        }
    }

    private boolean isInflated() {
        return emptyView.getParent() == this;
    }

    /** The action the retry button of an error runs. */
    public void setOnRefreshClickListener(lyp action) {
        refreshAction = action;
    }

    /** Pushes the loading indicator and the message up by the given padding. */
    /** Colors the message text, e.g. to match a colored screen behind it. */
    public void setTextColor(int color) {
        messageView.setTextColor(color);
    }

    public void setContainerPaddingBottom(int paddingBottom) {
        emptyView.setPadding(emptyView.getPaddingLeft(), emptyView.getPaddingTop(), emptyView.getPaddingRight(),
                paddingBottom);
        ((LayoutParams) progressView.getLayoutParams()).bottomMargin = paddingBottom;
        progressView.requestLayout();
    }

    public void showContent() {
        show(true, false, false);
    }

    /** Hides the content and shows the loading indicator. */
    public void showLoading() {
        show(false, true, false);
    }

    public void showProgress() {
        showLoading();
    }

    /** Shows the loading indicator over the content, which stays visible. */
    public void showLoadingIndicator() {
        show(true, true, false);
    }

    /** Ends loading: the content shows again. */
    public void hideLoading() {
        showContent();
    }

    /** Shows the error's message (a network error or a generic one) with a retry button. */
    public void showError(Throwable error) {
        showMessageWithRetry(getResources().getString(
                error instanceof IOException ? R.string.error_network : R.string.error_default), refreshAction);
    }

    public void showError() {
        showError(null);
    }

    public void showErrorResource(int messageRes) {
        showMessageWithRetry(getResources().getString(messageRes), refreshAction);
    }

    public void showMessageWithRetry(CharSequence message, lyp retryAction) {
        showText(message, R.string.action_retry, retryAction);
    }

    /** Shows a message and, when buttonRes is not 0, a button running the action. */
    public void showMessage(int messageRes, int buttonRes, lyp action) {
        showText(getResources().getString(messageRes), buttonRes, action);
    }

    public void showMessage(int messageRes) {
        showMessage(messageRes, 0, null);
    }

    public void showStatus(int messageRes, int buttonRes, lyp action) {
        showMessage(messageRes, buttonRes, action);
    }

    public void showPlaceholder(int messageRes, int buttonRes, lyp action) {
        showMessage(messageRes, buttonRes, action);
    }

    public void showRefreshablePlaceholder(int messageRes, lyp action) {
        showMessage(messageRes, R.string.action_retry, action);
    }

    public void showEmpty(CharSequence message, int buttonRes, lyp action) {
        showText(message, buttonRes, action);
    }

    public void showEmpty(CharSequence message) {
        showText(message, 0, null);
    }

    public void showEmpty(int messageRes, lyp retryAction) {
        showMessage(messageRes, R.string.action_retry, retryAction);
    }

    public void showEmptyContent(int messageRes, int buttonRes, lyp action) {
        showMessage(messageRes, buttonRes, action);
    }

    public void showEmptyMessage(int messageRes, lyp retryAction) {
        showMessage(messageRes, R.string.action_retry, retryAction);
    }

    public void showEmptyState(CharSequence message, lyp retryAction) {
        showText(message, R.string.action_retry, retryAction);
    }

    private void showText(CharSequence message, int buttonRes, final lyp action) {
        messageView.setText(message);
        if (buttonRes != 0) {
            if (buttonStub != null) {
                buttonStub.inflate();
                buttonStub = null;
                emptyButton = (TextView) emptyView.findViewById(R.id.empty_content_button);
            }
            emptyButton.setText(buttonRes);
            emptyButton.setOnClickListener(action == null ? null : v -> action.WC());
            emptyButton.setVisibility(VISIBLE);
        } else if (emptyButton != null) {
            emptyButton.setVisibility(GONE);
        }
        show(false, false, true);
    }

    private void show(boolean content, boolean loading, boolean message) {
        for (View view : contentViews) {
            view.setVisibility(content ? VISIBLE : GONE);
        }
        progressView.setVisibility(loading ? VISIBLE : GONE);
        emptyView.setVisibility(message ? VISIBLE : GONE);
    }
}
