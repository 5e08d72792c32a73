/*
 * Keeps one subscription that feeds a loading flag, through FavoriteStateMapper, into
 * HeaderStateBinder for a playlist header block.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class PlaylistHeaderPresenter {
    private lyj subscription = Schedulers.empty();

    public final void bind(BindingContext lifecycle, PlaylistHeaderBlock block, MainActivity activity, String deeplink) {
        // The earlier binding is cancelled first, so an old block stops receiving states.
        this.dispose();
        BehaviorSubject loadingState;
        // The subject starts at false, so the block gets a BUTTON at once.
        this.subscription = lifecycle.subscribe((loadingState = BehaviorSubject.createDefault(Boolean.valueOf(false))).map(new FavoriteStateMapper(this, deeplink, lifecycle, loadingState, activity)), new HeaderStateBinder(block));
    }

    public final void dispose() {
        this.subscription.unsubscribe();
    }
}
