/*
 * Action that scrolls the feed fragment's recycler view to the top through VisibilityUtils,
 * reading the view when it runs.
 */
package unnamed;

final class ScrollToTopAction implements Action {

    private final FeedFragment fragment;

    @Override
    public final void run() {
        VisibilityUtils.scrollToTop(this.fragment.recyclerView);
    }

    ScrollToTopAction(FeedFragment fragment) {
        this.fragment = fragment;
    }
}
