/*
 * Builds and shows a text-input dialog for naming a new playlist when invoked. It fills an
 * InputDialogConfig from the fragment's state and the given hint, with onNewPlaylistNameEntered as
 * its callback. It then inflates dialog_input, binds config values to the header, hint, field and
 * buttons, and attaches listeners that each receive the config together with the edit text and/or
 * the dialog.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.uma.plus.ui.redesign.HeaderBlockView;

final class PlaylistNameDialog implements lyp {
    private final AddToPlaylistFragment fragment;
    private final String hint;

    @Override
    public final void WC() {
        AddToPlaylistFragment captured = fragment;
        String dialogHint = hint;

        // The field is prefilled from newPlaylistName in the fragment's state.
        InputDialogConfig config = new InputDialogConfig(
                captured.activity,
                captured.appState.getState().newPlaylistName,
                dialogHint,
                R.string.create_playlist_title,
                R.string.create_playlist,
                captured::onNewPlaylistNameEntered);

        View content = LayoutInflater.from(config.inputMethod).inflate(R.layout.dialog_input, null);
        HeaderBlockView header = (HeaderBlockView) content.findViewById(R.id.dialog_header);
        TextView hintView = (TextView) content.findViewById(R.id.hint_text);
        EditText editText = (EditText) content.findViewById(R.id.dialog_edit_text);
        TextInputLayout inputLayout = (TextInputLayout) content.findViewById(R.id.dialog_edit_text_wrapper);

        header.setHeader(config.positiveLabelRes);
        inputLayout.setError(config.hint);

        // Two views are optional, this hint text and the second button below; each is shown only
        // when its config value is non-null and is otherwise set GONE so it takes no space.
        if (config.minLength != null) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(config.minLength.intValue());
        } else {
            hintView.setVisibility(View.GONE);
        }

        editText.setText(config.text);
        // Puts the cursor at the end of the prefilled text, e.g. after all 7 characters of a
        // 7-character name.
        editText.setSelection(editText.getText().length());

        lu dialog = new lu.a(config.inputMethod)
                .a(new InputDialogDismissListener(config))
                .aw(content)
                .ft();

        TextView positive = (TextView) content.findViewById(R.id.positive_button);
        TextView negative = (TextView) content.findViewById(R.id.negative_button);

        positive.setText(config.negativeLabelRes);
        positive.setOnClickListener(new PositiveClickListener(config, editText, dialog));

        if (config.maxLength != null) {
            negative.setVisibility(View.VISIBLE);
            negative.setText(config.maxLength.intValue());
            negative.setOnClickListener(new NegativeClickListener(config, editText, dialog));
        } else {
            negative.setVisibility(View.GONE);
        }

        // The keyboard request is posted to the edit text's queue rather than run now, so it runs
        // after show has returned.
        dialog.show();
        editText.post(new ShowKeyboardRunnable(config, editText));
        editText.setOnEditorActionListener(new ImeDoneListener(config, dialog));
    }

    PlaylistNameDialog(AddToPlaylistFragment fragment, String hint) {
        this.fragment = fragment;
        this.hint = hint;
    }
}
