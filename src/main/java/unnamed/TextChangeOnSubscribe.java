/*
 * On each subscription, attaches a new watcher that forwards edits to the emitter, and emits the
 * current text at once because emitCurrent is always true.
 */
package unnamed;

import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

final class TextChangeOnSubscribe implements lyq<lxz<CharSequence>> {
    private final AtomicReference<TextWatcher> watcherRef;
    private final TextView textView;
    private final boolean emitCurrent = true;

    TextChangeOnSubscribe(AtomicReference<TextWatcher> _watcherRef, TextView _textView) {
        watcherRef = _watcherRef;
        textView = _textView;
    }

    @Override
    public final void bK(lxz<CharSequence> emitter) {
        final TextChangeObservables.EmitterTextWatcher watcher = new TextChangeObservables.EmitterTextWatcher(emitter);
        // The watcher is stored before it is attached, overwriting any earlier watcher, so the
        // clear action removes the most recent one.
        watcherRef.set(watcher);
        textView.addTextChangedListener(watcher);
        if (emitCurrent) emitter.cP(textView.getText());
    }
}
