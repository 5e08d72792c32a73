// Stands in for the support library's SnackbarManager (android.support.design.widget, package-private) under the
// readable name SnackbarQueue: the one current bar and the one waiting after it, each shown for its duration
// (LENGTH_SHORT -1 = 1.5 s, LENGTH_LONG 0 = 2.75 s, LENGTH_INDEFINITE -2 = until dismissed, else milliseconds).
// A bar reports onShown/onDismissed; a dismissed current bar makes way for the next.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class SnackbarQueue {
    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    /** BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT */
    private static final int DISMISS_EVENT_TIMEOUT = 2;

    private static SnackbarQueue instance;

    static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    final Object lock = new Object();
    final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == MSG_TIMEOUT) {
            handleTimeout((Record) message.obj);
            return true;
        }
        return false;
    });
    Record current;
    Record next;

    private SnackbarQueue() {
    }

    boolean isCurrent(final Callback callback) {
        return current != null && current.isSnackbar(callback);
    }

    boolean isNext(final Callback callback) {
        return next != null && next.isSnackbar(callback);
    }

    /** The current bar is on screen: its timeout starts. */
    void onShown(final Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    /** A bar is gone: the waiting one, if any, is shown. */
    void onDismissed(final Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                if (next != null) {
                    showNext();
                }
            }
        }
    }

    void scheduleTimeout(final Record record) {
        if (record.duration == -2) {
            return;
        }
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == -1) {
            durationMs = SHORT_DURATION_MS;
        }
        mHandler.removeCallbacksAndMessages(record);
        mHandler.sendMessageDelayed(Message.obtain(mHandler, MSG_TIMEOUT, record), durationMs);
    }

    /** Asks the record's bar to go with this dismiss event; false when the bar no longer exists. */
    boolean cancelRecord(final Record record, final int event) {
        final Callback callback = record.callback.get();
        if (callback != null) {
            mHandler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    /** The waiting record becomes the current one and its bar is shown. */
    void showNext() {
        if (next != null) {
            current = next;
            next = null;
            final Callback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                current = null;
            }
        }
    }

    private void handleTimeout(final Record record) {
        synchronized (lock) {
            if (current == record || next == record) {
                cancelRecord(record, DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    interface Callback {
        void show();

        void dismiss(int event);
    }

    static final class Record {
        final WeakReference<Callback> callback;
        int duration;

        Record(final int duration, final Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean isSnackbar(final Callback callback) {
            return callback != null && this.callback.get() == callback;
        }
    }
}
