package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.R;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of profiles under a title (the artist page's groups, opened from their block's header): a
 * tap opens the profile; the follow button follows or unfollows it, FollowToggleCallback then
 * redraws the row and ErrorDisplayCallback shows a failure.
 */
public class GroupsFragment extends StatefulScreen<GroupsListState> {

    final List<ProfileItem> items;
    final ImageSectionAdapter adapter = new ImageSectionAdapter();

    public GroupsFragment(final ScreenHost.ScreenFactory screenFactory, final Bundle args) {
        super(screenFactory, args);
        final LoadingContentView contentView = (LoadingContentView) ViewUtils2.inflateInto(R.layout.list, getContainer());
        final SubscriptionChangeUseCase followAction = new SubscriptionChangeUseCase(activity);
        items = new ArrayList<>(getState().items);
        adapter.setFollowListener(new ProfileClickListener(activity));
        adapter.setUnfollowListener(item -> subscribe(followAction.prepareUseCase(new SubscriptionChangeRequest(item.profile)),
                new FollowToggleCallback(this, item, item.profile), new ErrorDisplayCallback(this)));
        adapter.setItemList(items);
        ((RecyclerView) contentView.findViewById(R.id.recycler_view)).setAdapter(adapter);
        contentView.showContent();
    }

    @Override
    protected final CharSequence getTitle() {
        return getState().title;
    }
}
