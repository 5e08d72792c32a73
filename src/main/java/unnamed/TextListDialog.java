/*
 * Shows a cancelable dialog, titled from name, that lists one row per string. show rebuilds the
 * content each time, creates the lu dialog, then binds the title and the close button. The dialog
 * field is shared with TextListDismissListener and TextListCloseAction. Both of them call
 * notifyDismissed, which asks the activity's dialog manager to dismiss the SUBSCRIPTION_DONE
 * dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;

import java.util.List;

public final class TextListDialog implements PopupHandle {
    private final MainActivity activity;
    private final String name;
    private final List<String> textListParam;
    private final int paddingHorizontal;
    private final int paddingVertical;
    lu dialog;

    public TextListDialog(MainActivity activity, String name, List<String> textListParam) {
        this.activity = activity;
        this.name = name;
        this.textListParam = textListParam;
        // Both paddings are resolved once per object and reused on every show.
        paddingHorizontal = activity.getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        paddingVertical = activity.getResources().getDimensionPixelOffset(R.dimen.playlist_cover_size);
    }

    @Override
    public final void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_text_list, null);

        LinearLayout content = (LinearLayout) view.findViewById(R.id.dialog_content);
        // Cleared first so that only the rows added below end up in the content area.
        content.removeAllViews();

        // A null or empty list leaves the content area empty, but the dialog is still built with
        // its title.
        if (textListParam != null && !textListParam.isEmpty()) {
            LinearLayout scrollContent = new LinearLayout(activity);
            scrollContent.setOrientation(LinearLayout.VERTICAL);
            scrollContent.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

            for (String text : textListParam) {
                // Each row is inflated with scrollContent as its parent, and only its item_text
                // view receives the string.
                TextView view1 = (TextView) ViewUtils2.inflate(R.layout.item_text_list_row, scrollContent)
                        .findViewById(R.id.item_text);
                view1.setText(text);
            }

            content.addView(scrollContent);
        }

        dialog = new lu.a(activity)
                .H(true)
                .aw(view)
                .a(new TextListDismissListener(this))
                .fu();

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(String.format(activity.getString(R.string.text_list_title), name));

        View closeButton = view.findViewById(R.id.close);
        ViewUtils2.setOnClick(closeButton, new TextListCloseAction(this));
    }

    final void notifyDismissed() {
        activity.dialogManager.dismissDialog(DialogType.SUBSCRIPTION_DONE);
    }

    @Override
    public final void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
