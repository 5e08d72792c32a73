/*
 * Shows a PagingListScreen load failure with a message chosen by exception type. The swipe-refresh
 * indicator is stopped afterwards in every branch.
 */
package unnamed;

import com.uma.plus.logic.api.exceptions.UserBlockedException;
import com.uma.plus.logic.api.exceptions.UserDeactivatedException;
import com.uma.plus.logic.api.exceptions.UserHideMusicException;
import com.uma.plus.logic.api.exceptions.UserNotFoundException;
import com.uma.plus.logic.api.exceptions.UserRestrictedException;

final class LoadErrorConsumer implements lyq {
    final PagingListScreen screen;

    @Override
    public final void bK(Object throwable) {
        // Hidden music and restricted users get a message with a retry that calls loadFirstPage,
        // which loads again without first switching to the loading view.
        if (throwable instanceof UserHideMusicException) {
            screen.loadingView.showMessageWithRetry(screen.getHideMusicMessage(), new lyp() {
                @Override
                public final void WC() {
                    PagingListScreen.loadFirstPage(screen);
                }
            });
        } else {
            if (throwable instanceof UserRestrictedException) {
                screen.loadingView.showMessageWithRetry(screen.getNotFoundMessage(), new lyp() {
                    @Override
                    public final void WC() {
                        PagingListScreen.loadFirstPage(screen);
                    }
                });
            } else {
                // These three cases show a fixed error resource with no retry action.
                if ((throwable instanceof UserNotFoundException) || (throwable instanceof UserDeactivatedException) || (throwable instanceof UserBlockedException)) {
                    screen.loadingView.showErrorResource(screen.getNotFoundErrorResId());
                } else {
                    // Any other value is cast to Throwable, so this consumer must only receive
                    // throwables.
                    screen.loadingView.showError((Throwable) throwable);
                }
            }
        }
        // Outside the if chain, so it runs after every branch.
        screen.swipeRefresh.setRefreshing(false);
    }

    LoadErrorConsumer(PagingListScreen screen) {
        this.screen = screen;
    }
}
