package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

/**
 * Block which shows a list of user profiles
 */
public final class ArtistProfileBlock implements BlockView {

    @NonNull
    final MainActivity activity;
    @NonNull
    final SubscriptionChangeUseCase followAction;
    /**
     * The same list is given to the adapter. FollowToggleAction replaces entries in it by index
     * and notifies the adapter.
     */
    @NonNull
    final ListenableItemList items = new ListenableItemList();
    @NonNull
    final HeaderBlockView header;
    @NonNull
    final ImageSectionAdapter adapter;
    @NonNull
    final RecyclerView list;

    /**
     * Constructs new block
     * @param parentView - parent layout
     * @param bindingContext - context of bindings
     * @param activity - activity, to start actions upon
     */
    public ArtistProfileBlock(@NonNull final View parentView, @NonNull final BindingContext bindingContext,
                              @NonNull final MainActivity activity) {
        this.activity = activity;
        // Sends the subscription requests made by ArtistProfileFollowListener.
        this.followAction = new SubscriptionChangeUseCase(activity);
        header = parentView.findViewById(R.id.artist_profile_header);
        adapter = new ImageSectionAdapter();
        adapter.setFollowListener(new ProfileClickListener(activity));
        adapter.setUnfollowListener(new ArtistProfileFollowListener(this, bindingContext));
        adapter.setItemList(items);
        list = parentView.findViewById(R.id.artist_profile_list);
        list.setAdapter(adapter);
        // Unlike the other artist blocks, nested scrolling stays enabled here.
        list.setNestedScrollingEnabled(true);
    }

    @Override
    public final void setTitle(@NonNull final String title) {
        header.setHeader(title);
    }

}
