package com.uma.plus.viewcontrollers.settings;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.uma.plus.R;
import com.uma.plus.ui.redesign.SettingsBlockView;

import unnamed.Action;

/**
 * The equalizer settings group: a header that opens it, then the choice of the system equalizer,
 * the app's own or none, and a button to the app equalizer's settings.
 */
public class RedesignEqualizerView extends LinearLayout {

    /** Runs the action when its button becomes checked. */
    public static final class CheckedAction implements CompoundButton.OnCheckedChangeListener {
        private final Action action;

        public CheckedAction(Action action) {
            this.action = action;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            if (checked) {
                action.run();
            }
        }
    }

    public final SettingsBlockView headerView;
    public final RadioButton systemButton;
    public final RadioButton applicationButton;
    public final RadioButton disabledButton;
    public final TextView settingsButton;
    private final RadioGroup optionsView;
    private boolean expanded;

    public RedesignEqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerView = new SettingsBlockView(context, null);
        headerView.setTitle(getResources().getText(R.string.equalizer));
        headerView.setButtonVisibility(VISIBLE);
        headerView.setOnClickListener(v -> setExpandState(!expanded));
        addView(headerView);
        optionsView = new RadioGroup(context);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        optionsView.setPadding(padding, 0, padding, 0);
        systemButton = option(R.string.equalizer_mode_system);
        applicationButton = option(R.string.equalizer_mode_application);
        disabledButton = option(R.string.equalizer_mode_disabled);
        settingsButton = new TextView(context);
        settingsButton.setText(R.string.equalizer_settings);
        settingsButton.setPadding(padding, padding / 2, padding, padding / 2);
        optionsView.addView(settingsButton);
        addView(optionsView);
        setExpandState(false);
    }

    private RadioButton option(int labelRes) {
        RadioButton button = new AppCompatRadioButton(getContext());
        button.setText(labelRes);
        optionsView.addView(button);
        return button;
    }

    /** Opens or closes the group; the header's arrow turns with it. */
    public void setExpandState(boolean expanded) {
        this.expanded = expanded;
        optionsView.setVisibility(expanded ? VISIBLE : GONE);
        headerView.setButtonRotation(expanded ? 180f : 0f);
    }

    /** Detaches the buttons' listeners, so checks set from code run no action. */
    public void removeListeners() {
        systemButton.setOnCheckedChangeListener(null);
        applicationButton.setOnCheckedChangeListener(null);
        disabledButton.setOnCheckedChangeListener(null);
    }

    /** The settings button is usable only while an equalizer is on. */
    public void updateViews() {
        settingsButton.setEnabled(!disabledButton.isChecked());
        settingsButton.setAlpha(disabledButton.isChecked() ? 0.5f : 1f);
    }
}
