/*
 * Builds a list screen of genre banners taken from the feed. The constructor inflates the list
 * layout, wires its retry button to refresh and starts the first load. refresh streams feed lists,
 * cached and then loaded, through collectGenres. The loading view switches between loading, empty,
 * content and error, and the adapter receives each non-empty genre list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.R;
import com.uma.plus.views.LoadingContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the genres of the main feed's genre blocks; tapping one opens GenreFragment for it.
 */
public class GenresFragment extends StatefulScreen<GenresState> {
    final LoadingContentView loadingView;
    private final GradientItemAdapter adapter;

    public GenresFragment(final ScreenHost.ScreenFactory factory, final Bundle savedState) {
        super(factory, savedState);
        this.loadingView = (LoadingContentView) ViewUtils2.inflate(R.layout.layout_commons_list, getContainer());
        this.loadingView.setOnRefreshClickListener(() -> refresh());
        final RecyclerView listView = (RecyclerView) loadingView.findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        this.adapter = new GradientItemAdapter(banner -> getPresenter().open(GenreFragment.class, new GenreState(banner)));
        listView.setAdapter(adapter);
        // Runs last so the adapter is already attached when the first result arrives.
        refresh();
    }

    /**
     * The cached feed is shown first, then replaced by the loaded one, as on the main screen.
     */
    private void refresh() {
        loadingView.showLoading();
        // With no cached feed, only the network load is used. Otherwise the cached list is copied
        // and emitted before the loaded feeds.
        subscribe(getComponent().dataComponent.cacheStore.localStorage.loadFeed()
                        .y(NullGetter.INSTANCE)
                        .w(output -> output != null ? new ArrayList<>(output) : null)
                        .A(cached -> cached == null ? loadFeeds() : loadFeeds().t(lyb.empty()).dh(cached))
                        .w(GenresFragment::collectGenres),
                genres -> {
                    // No GENRES blocks, or none with genres, gives an empty list and so the blank
                    // empty state.
                    if (genres.isEmpty()) {
                        loadingView.showEmpty("", 0, null);
                    } else {
                        adapter.submitList(genres);
                        loadingView.showContent();
                    }
                },
                loadingView::showError);
    }

    private lyb<List<Feed>> loadFeeds() {
        return getComponent().dataComponent.cacheStore.loadFeeds();
    }

    /**
     * The genres of every GENRES block, in feed order.
     */
    static List<GradientBanner> collectGenres(final List<Feed> feeds) {
        final List<GradientBanner> genres = new ArrayList<>();
        for (final Feed feed : feeds) {
            // Blocks whose genres are null are skipped rather than failing the whole list.
            if (feed.getFeedType() == Feed.FeedType.GENRES && feed.genres != null) {
                genres.addAll(feed.genres);
            }
        }
        return genres;
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.genres_title);
    }

    @Override
    public final String getTag() {
        return ScreenType.GENRES_NEW.toString();
    }
}
