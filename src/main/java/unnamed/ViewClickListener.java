/*
 * Click listener that passes the clicked view to the lyq handler's bK. Instances are made only
 * through create.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    private final lyq handler;

    private ViewClickListener(lyq handler) {
        this.handler = handler;
    }

    public static View.OnClickListener create(lyq handler) {
        return new ViewClickListener(handler);
    }

    @Override
    public void onClick(View v) {
        handler.bK(v);
    }
}
