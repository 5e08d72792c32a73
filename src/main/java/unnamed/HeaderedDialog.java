/*
 * Shows a dialog with an optional header, optional body text and up to two buttons, then records
 * an analytics event if one was given. show inflates the layout and hands it to bindContent.
 * bindContent builds the lu dialog and fills the header and text, then bindButtons wires each
 * button to a DismissingAction over that dialog. The dialog field is shared with
 * HeaderedDialogDismissListener, whose onDismiss runs dismissAction and clears the field. As a
 * result the field is null before show and again after the listener has run.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.uma.plus.ui.redesign.HeaderBlockView;

public class HeaderedDialog implements PopupHandle {
    final Activity activity;
    final String header;
    private final String text;
    private final String positiveText;
    private final String negativeText;
    /**
     * These are read when bindContent runs, not when a button is clicked, so a later change does
     * not reach buttons that are already bound.
     */
    lyp positiveAction;
    lyp negativeAction;
    final lyp dismissAction;
    lu dialog;
    private final AnalyticsEvent analyticsEvent;

    public HeaderedDialog(Activity activity, String header, String text,
                          String positiveText, String negativeText, lyp positiveAction,
                          lyp negativeAction, lyp dismissAction, AnalyticsEvent analyticsEvent) {
        this.activity = activity;
        this.text = text;
        this.positiveText = positiveText;
        this.negativeText = negativeText;

        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        this.dismissAction = dismissAction;
        this.header = header;
        this.analyticsEvent = analyticsEvent;
    }

    @Override
    public void show() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_headered, null);
        bindContent(dialogView);

        if (analyticsEvent != null) {
            Analytics.getInstance().trackEvent(analyticsEvent);
        }
    }

    @Override
    public final void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    protected void bindContent(View dialogView) {
        // cancelable unless both buttons that are shown have an action
        boolean cancellable = positiveAction == null
                || positiveText == null
                || negativeText != null && negativeAction == null;
        // Example: positive text "OK" with an action and a null negative text gives false, so the
        // dialog cannot be cancelled. Adding negative text "Cancel" without an action makes it
        // true.
        dialog = new lu.a(activity)
                .H(cancellable).a(new HeaderedDialogDismissListener(this))
                .aw(dialogView).fu();
        HeaderBlockView header = (HeaderBlockView) dialogView.findViewById(R.id.header);
        TextView textView = (TextView) dialogView.findViewById(R.id.text);

        // With a header, the text gets no top padding; without one, the text gets padding_medium
        // on top in its place.
        if (!TextUtils.isEmpty(this.header)) {
            header.setHeader(this.header);
            header.setVisibility(View.VISIBLE);
            textView.setPadding(0, 0, 0, 0);
        } else {
            header.setVisibility(View.GONE);
            int padding = activity.getResources().getDimensionPixelOffset(R.dimen.padding_medium);
            textView.setPadding(0, padding, 0, 0);
        }

        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        // This must come after the dialog is created above, because each button's DismissingAction
        // captures the dialog field as it is at this point.
        bindButtons(dialogView);
    }

    protected final void bindButtons(View dialogView) {
        TextView positiveButton = (TextView) dialogView.findViewById(R.id.positive_button);
        bindButton(dialog, positiveButton, positiveText, positiveAction);

        TextView negativeButton = (TextView) dialogView.findViewById(R.id.negative_button);
        bindButton(dialog, negativeButton, negativeText, negativeAction);
    }

    private static void bindButton(lu dialog, TextView button, String text, lyp action) {
        // Only null hides the button; an empty string still shows it. A null action is allowed,
        // since DismissingAction then just closes the dialog.
        if (text != null) {
            button.setText(text);
            ViewUtils2.setOnClick(button, new DismissingAction(action, dialog));
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
