/*
 * Deferred callback that, when WC runs, opens the stored path through its DeepLinkType's open
 * method on the given activity; DeepLinkAction schedules it after a 1 ms delay.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class DeepLinkHandlerAction implements lyp {

    private final MainActivity activity;
    private final DeepLinkType handler;
    private final String path;

    DeepLinkHandlerAction(final MainActivity activity, final DeepLinkType handler, final String path) {
        this.activity = activity;
        this.handler = handler;
        this.path = path;
    }

    @Override
    public final void WC() {
        handler.open(activity, path);
    }

}
