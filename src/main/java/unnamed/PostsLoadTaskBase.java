package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a feed of posts through a use case that answers ReferencedPosts. The reference of the
 * last loaded page is kept in the screen state's ValueHolder, so a screen built again goes on
 * from it; an empty reference means there are no more pages.
 */
public abstract class PostsLoadTaskBase<TRequest> implements MoreItemsLoader<FeedOrAd, String, PageResult<FeedOrAd, String>> {

    protected final ValueHolder<String> refChangeable;
    protected final ResultUseCase repository;

    protected PostsLoadTaskBase(final ValueHolder<String> refChangeable, final ResultUseCase repository) {
        this.refChangeable = refChangeable;
        this.repository = repository;
    }

    /**
     * The use case's parameters for the page the request asks for.
     */
    protected abstract TRequest createRequest(LoadResult<String> request);

    /**
     * The count of posts loaded before the requested page.
     */
    protected final int getOffset(final LoadResult<String> request) {
        return request.position;
    }

    protected final boolean isFirstPage(final LoadResult<String> request) {
        return request.position == 0;
    }

    /**
     * The next load starts again from the first page.
     */
    public final void resetReference() {
        refChangeable.set(null);
    }

    protected final void onPageLoaded(final PageResult<FeedOrAd, String> page) {
        refChangeable.set((String) page.getReference());
    }

    @Override
    public Observable<PageResult<FeedOrAd, String>> b(final LoadResult<String> request) {
        return repository.execute(createRequest(request)).akV().w(loaded -> {
            final ReferencedPosts posts = (ReferencedPosts) loaded;
            final List<FeedOrAd> items = new ArrayList<>();
            if (posts.items != null) {
                for (final Feed feed : posts.items) {
                    items.add(FeedOrAd.of(feed));
                }
            }
            // A response without a reference keeps the one already held.
            final String reference = posts.reference != null ? posts.reference : refChangeable.get();
            final PageResult<FeedOrAd, String> page = new PageResult<>(items, reference, reference != null && !reference.isEmpty());
            onPageLoaded(page);
            return page;
        });
    }
}
