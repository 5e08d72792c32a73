/*
 * Removes from the text view the watcher currently held in the shared reference, which
 * TextChangeOnSubscribe fills on subscribe; while the reference is still null nothing is removed.
 */
package unnamed;

import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

final class ClearTextWatcherAction implements lyp {
    private final AtomicReference<TextWatcher> watcherRef;
    private final TextView textView;

    @Override
    public final void WC() {
        TextWatcher watcher = watcherRef.get();
        if (watcher != null) textView.removeTextChangedListener(watcher);
    }

    ClearTextWatcherAction(AtomicReference<TextWatcher> _watcherRef, TextView _textView) {
        watcherRef = _watcherRef;
        textView = _textView;
    }
}
