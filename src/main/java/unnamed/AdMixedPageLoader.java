package unnamed;

import android.content.Context;

import com.my.target.nativeads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import lombok.val;

/**
 * Posts loader that fills a page's AD entries with native ads fetched for that same page.
 */
public final class AdMixedPageLoader extends PostsLoadTaskBase<Object> {

    final Context context;
    private boolean refreshing;

    public AdMixedPageLoader(ValueHolder<String> refChangeable, FeedRepository dataSource, Context context) {
        super(refChangeable, dataSource);
        this.context = context;
    }

    @Override
    public final lyb<PageResult<FeedOrAd, String>> b(LoadResult<String> valueHolder) {
        return lyf.g(repository.execute(buildRequest(valueHolder))
                .D(new AdPrefetchFunction(this))
                .G(result -> {
                    final SafePair pair = (SafePair) result;
                    final ReferencedPosts posts = (ReferencedPosts) pair.first;
                    final List ads = (List) pair.second;
                    List<FeedOrAd> promoBlocks = new ArrayList<>(posts.items.size());
                    int i = 0;
                    for (Feed feed: posts.items) {
                        // Each AD entry takes the next ad in order, and AD entries left over once
                        // the ads run out are dropped. For example, posts [P, AD, P, AD] with one
                        // ad become [P, ad, P].
                        if (feed.getFeedType().id == Feed.FeedType.AD.id) {
                            if (i < ads.size()) {
                                final NativeAd ad = (NativeAd) ads.get(i);
                                promoBlocks.add(new FeedOrAd(null, ad));
                                i++;
                            }
                            continue;
                        }

                        promoBlocks.add(FeedOrAd.of(feed));
                    }

                    // A response without a reference keeps the one already held in refChangeable.
                    String reference = posts.reference != null ? posts.reference : refChangeable.get();

                    // The flag is false for a null or empty reference.
                    return new PageResult<>(promoBlocks,
                            reference,
                            reference != null && !reference.isEmpty());
                })
                .m(page -> {
                    if (isFirstPage(valueHolder)) {
                        refreshing = false;
                    }
                    onPageLoaded((PageResult<FeedOrAd, String>) page);
                }));
    }

    @Override
    protected final Object createRequest(LoadResult<String> value) {
        return buildRequest(value);
    }

    private FeedRequest buildRequest(LoadResult<String> page) {
        return new FeedRequest(resolveReference(page), page.reference);
    }

    /**
     * The next first page is loaded from the network, not read back from the cache.
     */
    public final void prepareRefresh() {
        refreshing = true;
    }

    /**
     * Whether the page is read back from the cache: only the first page of a feed already loaded
     * (a reference is held), and not while an asked-for refresh is still pending.
     */
    private boolean resolveReference(LoadResult<String> page) {
        return isFirstPage(page) && !refreshing && refChangeable.get() != null;
    }
}
