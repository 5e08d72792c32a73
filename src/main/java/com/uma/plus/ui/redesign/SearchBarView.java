package com.uma.plus.ui.redesign;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uma.plus.R;

import java.util.List;

import unnamed.Action;
import unnamed.Consumer;

/**
 * The search field with its back and action buttons, and the suggestions under it. The search
 * screen drives its {@link Mode}: DEFAULT (empty, voice button), INPUT (typing, suggestions) and
 * COMPLETE (the query shown over its results).
 */
public class SearchBarView extends LinearLayout {

    public enum Mode {
        DEFAULT,
        INPUT,
        COMPLETE
    }

    /** Holds the consumer a submitted query goes to. */
    public static final class SubmitHolder {
        public Consumer submitConsumer;
    }

    public Mode mode;
    public final EditText queryInput;
    public final ImageView backButton;
    public final ImageView actionButton;
    /** The field's start padding in INPUT and COMPLETE mode, beside the back button. */
    public final int inputModePadding;
    /** The field's start padding in DEFAULT mode, with no back button. */
    public final int defaultModePadding;
    /** The watcher the screen attaches in INPUT mode. */
    public TextWatcher textWatcher;
    private final LinearLayout suggestionsView;
    private Consumer<String> suggestionClickListener;

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = Covers.dp(context, 48);
        defaultModePadding = Covers.dp(context, 16);
        inputModePadding = size;
        FrameLayout bar = new FrameLayout(context);
        queryInput = new AppCompatEditText(context);
        queryInput.setSingleLine(true);
        queryInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryInput.setHint(R.string.navigation_search);
        queryInput.setPadding(defaultModePadding, 0, size, 0);
        bar.addView(queryInput, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        backButton = new ImageView(context);
        backButton.setImageResource(R.drawable.ic_arrow_back_light);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setVisibility(GONE);
        bar.addView(backButton, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        actionButton = new ImageView(context);
        actionButton.setImageResource(R.drawable.ic_close_toolbar);
        actionButton.setScaleType(ImageView.ScaleType.CENTER);
        bar.addView(actionButton, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        suggestionsView = new LinearLayout(context);
        suggestionsView.setOrientation(VERTICAL);
        addView(suggestionsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The field's editor action submits its text when the action is a search or an enter key. */
    public static boolean handleEditorAction(Consumer submitConsumer, TextView textView, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            submitConsumer.accept(textView.getText());
            return true;
        }
        return false;
    }

    /** Runs the action when the field gains focus. */
    public static void handleFocusGain(Action onFocusGain, boolean hasFocus) {
        if (hasFocus) {
            onFocusGain.run();
        }
    }

    /** Runs the action when the field loses focus. */
    public static void handleFocusLoss(Action onFocusLoss, boolean hasFocus) {
        if (!hasFocus) {
            onFocusLoss.run();
        }
    }

    public Mode getMode() {
        return mode;
    }

    /** Lists the suggestions under the field; an empty list hides them. */
    public void setSuggestionList(List<String> suggestions) {
        suggestionsView.removeAllViews();
        int padding = Covers.dp(getContext(), 16);
        for (final String suggestion : suggestions) {
            TextView view = Covers.text(getContext(), 16, true);
            view.setText(suggestion);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setOnClickListener(v -> {
                if (suggestionClickListener != null) {
                    suggestionClickListener.accept(suggestion);
                }
            });
            suggestionsView.addView(view);
        }
        suggestionsView.setVisibility(suggestions.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnSuggestionClickListener(Consumer<String> listener) {
        suggestionClickListener = listener;
    }
}
