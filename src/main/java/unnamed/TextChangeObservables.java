/*
 * Builds a stream of a text view's text. Subscribing installs an EmitterTextWatcher, and the
 * ClearTextWatcherAction passed to n removes it again through the same AtomicReference.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

public final class TextChangeObservables {
    /**
     * Emits only from afterTextChanged, passing the live Editable itself rather than a String
     * copy; the other two callbacks do nothing.
     */
    static final class EmitterTextWatcher implements TextWatcher {
        private final lxz<CharSequence> emitter;

        public EmitterTextWatcher(lxz<CharSequence> emitter) {
            this.emitter = emitter;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            emitter.cP(s);
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public static lyb<CharSequence> textChanges(TextView view) {
        // shared so the unsubscribe action removes the watcher installed on subscribe
        AtomicReference<TextWatcher> watcherRef = new AtomicReference<>(null);
        // Each call makes its own reference, so streams from separate calls never remove each
        // other's watchers.
        return lyb.a(
                new TextChangeOnSubscribe(watcherRef, view),
                lxz.a.LATEST)
                .n(new ClearTextWatcherAction(watcherRef, view))
                .f(lym.auR());
    }
}
