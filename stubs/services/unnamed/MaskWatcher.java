// Stands in for the input-mask library's text watcher: keeps the watched text formatted to the mask as digits are typed.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class MaskWatcher implements TextWatcher {
    private final MaskRegistry mask;
    private boolean formatting;
    public TextView textView;
    public boolean initialized;
    public Callback callback;

    public MaskWatcher(MaskRegistry mask) {
        this.mask = mask;
    }

    public void refreshMask() {
        initialized = true;
        if (textView != null) {
            CharSequence text = textView.getText();
            String formatted = mask.format(text);
            if (!formatted.contentEquals(text)) {
                textView.setText(formatted);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting || !initialized) {
            return;
        }
        String formatted = mask.format(editable);
        if (!formatted.contentEquals(editable)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
        if (callback != null) {
            callback.onTextFormatted(this, formatted);
        }
    }

    public interface Callback {
        void onTextFormatted(MaskWatcher watcher, String text);
    }
}
