/*
 * Adapts PlaylistEditFragment.nextPage to the function interface, so it can be chained after each
 * page load of the given PagedLoadingList.
 */
package unnamed;

final class NextPageSupplier implements lyx {

    private final PagedLoadingList pageLoader;

    NextPageSupplier(PagedLoadingList pageLoader) {
        this.pageLoader = pageLoader;
    }

    @Override
    public final Object bJ(Object o) {
        return PlaylistEditFragment.nextPage(pageLoader);
    }
}
