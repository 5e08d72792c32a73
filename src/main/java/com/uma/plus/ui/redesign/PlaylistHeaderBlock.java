/*
 * Builds a playlist or album head in code: a 112 dp cover beside a weighted column of title,
 * author line and description. Under these sits a row of main button, action button and save state
 * icon. Setters fill and show each part, and resetState returns them to their empty, hidden state
 * before a rebind. Clicks are attached either through Covers.onClick or as plain listeners.
 */
package com.uma.plus.ui.redesign;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uma.plus.R;
import com.uma.plus.views.TrackStateImageView;

import unnamed.Action;
import unnamed.HasImageObject;
import unnamed.lyp;

/**
 * The head of a playlist or album: cover, title, author, description, a main button, an action
 * button and the save state icon.
 */
public class PlaylistHeaderBlock extends LinearLayout {

    private final SimpleDraweeView coverView;
    private final TextView titleView;
    private final TextView authorView;
    private final TextView descriptionView;
    private final TextView button;
    public final TextView actionButton;
    private final TrackStateImageView trackStateImageView;

    public PlaylistHeaderBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = Covers.dp(context, 16);
        setPadding(padding, padding, padding, padding);
        // Covers.cover gives square 112 dp layout params, which addView keeps.
        coverView = Covers.cover(context, 112);
        addView(coverView);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setPadding(padding, 0, 0, 0);
        titleView = Covers.text(context, 20, false);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        authorView = Covers.text(context, 14, true);
        descriptionView = Covers.text(context, 14, true);
        column.addView(titleView);
        column.addView(authorView);
        column.addView(descriptionView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        button = Covers.text(context, 14, true);
        button.setBackgroundResource(R.drawable.background_pressed);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setVisibility(GONE);
        actionButton = Covers.text(context, 14, true);
        actionButton.setPadding(padding, padding / 2, padding, padding / 2);
        actionButton.setVisibility(GONE);
        trackStateImageView = new TrackStateImageView(context, null);
        // INVISIBLE rather than GONE keeps the icon's 40 dp slot, so the button row keeps its
        // height when the icon appears.
        trackStateImageView.setVisibility(INVISIBLE);
        int iconSize = Covers.dp(context, 40);
        buttons.addView(button);
        buttons.addView(actionButton);
        buttons.addView(trackStateImageView, new LayoutParams(iconSize, iconSize));
        column.addView(buttons);
        addView(column, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Runs a click on the header's primary button. */
    public static void onPrimaryClick(Action action) {
        // A null action is ignored.
        if (action != null) {
            action.run();
        }
    }

    /** Runs a click on the header's secondary button. */
    public static void onSecondaryClick(Action action) {
        if (action != null) {
            action.run();
        }
    }

    public TrackStateImageView getTrackStateImageView() {
        return trackStateImageView;
    }

    public void setCover(HasImageObject cover) {
        Covers.bind(coverView, cover);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The title with its version after it, and a mark after both (explicit content). */
    public void setTitles(CharSequence title, CharSequence version, boolean marked) {
        // Builds the title, then a space and the version, then the mark. A null title starts empty
        // and an empty or null version adds nothing, so title "Mix" with version "Live" reads "Mix
        // Live".
        SpannableStringBuilder text = new SpannableStringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(version)) {
            text.append(' ').append(version);
        }
        if (marked) {
            text.append(" \uD83C\uDD74");
        }
        titleView.setText(text);
    }

    /** The author line; a null action leaves it unclickable. */
    public void setAuthor(String author, lyp authorClick) {
        // Passes straight to setSubtitle, so an empty author hides the line.
        setSubtitle(author, authorClick);
    }

    public void setAuthorWithClick(String author, Action authorClick) {
        setSubtitle(author, authorClick);
    }

    public void setSubtitle(CharSequence subtitle, lyp subtitleClick) {
        authorView.setText(subtitle);
        // An empty or null subtitle hides the line, and a null click also makes the line not
        // clickable.
        authorView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        Covers.onClick(authorView, subtitleClick);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
        descriptionView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
    }

    /** A text in place of the description, over several lines. */
    public void setText(String text) {
        // The description stays multi-line for later setDescription calls too, because resetState
        // does not restore a single line.
        descriptionView.setSingleLine(false);
        descriptionView.setMaxLines(3);
        setDescription(text);
    }

    public void setButtonVisible(boolean visible) {
        button.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The main button: its label, whether it shows as already done (activated), and its click. */
    public void setButton(CharSequence label, boolean activated, lyp action) {
        // Neither setButton overload changes visibility; setButtonVisible or the resource bind
        // shows the button.
        button.setText(label);
        button.setActivated(activated);
        Covers.onClick(button, action);
    }

    public void setButton(CharSequence label, boolean activated, View.OnClickListener listener) {
        button.setText(label);
        button.setActivated(activated);
        // Unlike the other overload, this one sets the listener directly instead of going through
        // Covers.onClick.
        button.setOnClickListener(listener);
    }

    public void bind(CharSequence label, boolean activated, lyp action) {
        // Same as setButton with an action, and the button's visibility is left as it is.
        setButton(label, activated, action);
    }

    public void bind(int labelRes, boolean activated, View.OnClickListener listener) {
        // This overload also makes the button visible before setting it.
        setButtonVisible(true);
        setButton(getResources().getText(labelRes), activated, listener);
    }

    /** The action button's label and click; a null action hides it. */
    public void bindAction(CharSequence label, lyp action) {
        actionButton.setText(label);
        // Visibility follows the action, not the label, so a label with a null action stays
        // hidden.
        actionButton.setVisibility(action == null ? GONE : VISIBLE);
        Covers.onClick(actionButton, action);
    }

    /** Clears what an earlier bind left, before the header is bound again. */
    public void resetState() {
        // Uses the same setters as binding, so the author line and the action button also lose
        // their clicks.
        setCover(null);
        titleView.setText(null);
        setSubtitle(null, null);
        setDescription(null);
        setButtonVisible(false);
        bindAction(null, null);
        trackStateImageView.setVisibility(INVISIBLE);
    }

    /** Lays the header out again after its parts changed. */
    public void updateLayout() {
        // Only asks for a new layout pass and changes none of the views.
        requestLayout();
    }
}
