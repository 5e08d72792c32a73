/*
 * Paged wall screen for the signed-in user's own music. fetchPosts follows the same flow as the
 * friend wall but builds a MyWallLoader that needs only the shared reference holder. The
 * constructor keeps the adapter's profile user id in step with the data store.
 */
package unnamed;

import android.os.Bundle;

import com.uma.plus.activities.MainActivity;

public final class MyMusicWallFragment extends PagingListScreen<WallState> {

    @Override
    protected final lyb<SafePair<PageResult<FeedOrAd, String>, PostsLoadTaskBase<?>>> fetchPosts(String ref,
                                                                                                    boolean isInitialLoad) {
        // A null ref switches the loading view to content and returns an empty Observable, so no
        // request is made.
        if (ref == null) {
            loadingView.showContent();
            return Observable.empty();
        }
        Repository repository = getCoreComponent().getClient(ref).getComponent(MusicCacheRepository.class);
        MyWallDataSource paginationDataSource = new MyWallDataSource((MusicCacheRepository) repository,
                getCoreComponent().getCacheStore());

        ValueHolder<String> refChangeable = getState().refChangeable;
        MyWallLoader loader = new MyWallLoader(refChangeable, paginationDataSource);
        if (!isInitialLoad) {
            loader.resetReference();
        }
        // Each page is paired with this loader; non-initial loads reset its reference before b()
        // starts the request.
        return loader.b(new LoadResult<>(null, 0)).map((Function2) new MyWallResultMapper<>(loader));
    }

    @Override
    public final String getTag() {
        return ScreenType.MY_MUSIC_WALL.toString();
    }

    public MyMusicWallFragment(ScreenHost.ScreenFactory screenFactory, Bundle bundle) {
        super(screenFactory, bundle);
        // The source tag is read once, at construction, from the current user info.
        adapter.setSourceTag(activity.userInfo.getUserIdWithPrefix());
        adapter.setScreenAnalyticData(new ScreenAnalyticData(ScreenType.MY_MUSIC_WALL, EventName.my_music_wall));
        // Every user id the data store emits replaces the adapter's profile user id, so later
        // changes are picked up.
        subscribe(getCoreComponent().getDataStore().observeUserId(), new Consumer() {
            @Override
            public final void accept(Object value) {
                adapter.setProfileUserId((String) value);
            }
        });
    }
}
