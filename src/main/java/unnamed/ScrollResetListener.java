/*
 * Action handed to FeedAdapter that scrolls the fragment's recycler view to its top through
 * VisibilityUtils when invoked.
 */
package unnamed;

final class ScrollResetListener implements lyp {
    private final FeedTabFragment fragment;

    @Override
    public final void WC() {
        VisibilityUtils.scrollToTop(fragment.recyclerView);
    }

    /**
     * Constructs ScrollResetListener.
     */
    ScrollResetListener(final FeedTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
