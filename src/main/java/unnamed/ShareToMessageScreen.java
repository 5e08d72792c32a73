package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

/**
 * Picks the friend to send the shared item to: a click opens the message editor for that friend,
 * with the target the state's share factory makes.
 */
public class ShareToMessageScreen extends SubscriptionsListFragment {

    public ShareToMessageScreen(ScreenHost.ScreenFactory screenFactory, Bundle args) {
        super(screenFactory, args);
    }

    @Override
    protected void onItemClicked(ProfileItem item) {
        activity.activityHolder.open(CommentEditorScreen.class,
                getState().shareStateFactory.create(item.profile));
    }
}
