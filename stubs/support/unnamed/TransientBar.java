// Stands in for the support library's BaseTransientBottomBar (android.support.design.widget.BaseTransientBottomBar)
// under the readable name TransientBar, with the members its package reads: view (the bar's layout), duration and
// managerCallback, through which SnackbarQueue shows and dismisses the bar; the bar reports back to SnackbarQueue
// when it is shown and gone.
package unnamed;

import android.support.design.snackbar.ContentViewCallback;
import android.support.design.widget.BaseTransientBottomBar;
import android.view.View;
import android.view.ViewGroup;

public abstract class TransientBar<B extends TransientBar<B>> extends BaseTransientBottomBar<B> {
    final ViewGroup view;
    int duration;
    final SnackbarQueue.Callback managerCallback = new SnackbarQueue.Callback() {
        @Override
        public void show() {
            TransientBar.this.show();
        }

        @Override
        public void dismiss(final int event) {
            dispatchDismiss(event);
        }
    };

    protected TransientBar(final ViewGroup parent, final View content, final ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        view = (ViewGroup) getView();
        duration = getDuration();
        addCallback(new BaseCallback<B>() {
            @Override
            public void onShown(final B bar) {
                SnackbarQueue.getInstance().onShown(managerCallback);
            }

            @Override
            public void onDismissed(final B bar, final int event) {
                SnackbarQueue.getInstance().onDismissed(managerCallback);
            }
        });
    }

    @Override
    public B setDuration(final int duration) {
        this.duration = duration;
        return super.setDuration(duration);
    }
}
