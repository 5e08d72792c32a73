/*
 * Receives the first page of post search results paired with its load task. A non-empty page saves
 * its reference into the screen state and shows a LoadingMoreList built from the task and the
 * page. An empty page shows the empty view with a retry action.
 */
package unnamed;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

final class PostsLoadedConsumer implements Consumer<SafePair> {

    private final PostSearchResultsFragment fragment;

    @Override
    public void accept(SafePair postsTotalCountPageResult) {
        final PageResult pageResult = (PageResult) postsTotalCountPageResult.first;

        // Only a non-empty page updates the reference, so an empty result leaves the previous
        // reference in the state.
        if (!pageResult.items.isEmpty()) {
            fragment.stateHolder.getState().refChangeable.set((String) pageResult.getReference());

            final LoadingMoreList list = new LoadingMoreList<>((MoreItemsLoader) postsTotalCountPageResult.second,
                    (lvf) postsTotalCountPageResult.first);
            fragment.adapter.setItems(list);
            fragment.loadingView.showContent();
        } else {
            fragment.loadingView.showEmpty(R.string.no_content, new RetryLoadAction(fragment));
        }
    }

    PostsLoadedConsumer(PostSearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}
