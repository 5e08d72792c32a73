/*
 * Paged wall screen for a user or group. Each fetchPosts call builds a fresh data source from the
 * client for the given ref and a FriendWallLoader from the WallState fields, then pairs every page
 * result with that loader. The group flag in the state picks the error texts, hints and analytics
 * event name.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

import java.util.UUID;

public final class FriendWallFragment extends PagingListScreen<FriendWallArgs> {

    @Override
    protected final lyb<SafePair<PageResult<FeedOrAd, String>, PostsLoadTaskBase<?>>> fetchPosts(String ref,
                                                                                                    boolean isInitialLoad) {
        // A null ref issues no request: the loading view switches to content and an empty
        // Observable completes at once.
        if (ref == null) {
            loadingView.showContent();
            return Observable.empty();
        }
        Repository repository = getCoreComponent().getClient(ref).getComponent(MusicCacheRepository.class);
        FriendWallDataSource paginationDataSource =
                new FriendWallDataSource((MusicCacheRepository) repository, getCoreComponent().getCacheStore());

        String userId = getState().userId;
        UUID cacheUuid = getState().cacheUuid;
        ValueHolder<String> refChangeable = getState().refChangeable;
        FriendWallLoader loader = new FriendWallLoader(userId, cacheUuid, refChangeable, paginationDataSource);
        // The reset happens before b() is called, so on a non-initial load the first request
        // already sees the reset reference.
        if (!isInitialLoad) {
            loader.resetReference();
        }
        // Loading starts from a LoadResult built with a null reference and 0, and each emitted
        // page is mapped to a SafePair with this loader.
        return loader.b(new LoadResult<>(null, 0)).map((Function2) new FriendWallResultMapper<>(loader));
    }

    @Override
    protected final int getNotFoundErrorResId() {
        return getState().group ? R.string.group_not_found : R.string.user_not_found;
    }

    @Override
    protected final CharSequence getHideMusicMessage() {
        return getState().group ?
                getString(activity.userInfo.getUserType().getGroupMusicEmptyWallHint()) :
                getString(R.string.user_music_hidden);
    }

    @Override
    protected final CharSequence getNotFoundMessage() {
        return getState().group ?
                getString(activity.userInfo.getUserType().getGroupHidePostsHint()) :
                getString(R.string.wall_not_found_message);
    }

    @Override
    public final String getTag() {
        return ScreenType.FRIEND_WALL.toString();
    }

    public FriendWallFragment(ScreenHost.ScreenFactory screenFactory, Bundle bundle) {
        super(screenFactory, bundle);
        // Both cases share the FRIEND_WALL screen type and differ only in the event name,
        // group_wall or user_wall.
        ScreenAnalyticData screenAnalyticData = getState().group ?
                new ScreenAnalyticData(ScreenType.FRIEND_WALL, EventName.group_wall) :
                new ScreenAnalyticData(ScreenType.FRIEND_WALL, EventName.user_wall);
        adapter.setScreenAnalyticData(screenAnalyticData);
        adapter.setProfileUserId(getState().userId);
    }
}
