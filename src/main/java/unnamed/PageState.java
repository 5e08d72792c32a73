/*
 * Profile state with no profile that tracks the selected page; a null page becomes 0.
 */
package unnamed;

public final class PageState extends ProfileState {

    public int currentlySelectedPage;

    public PageState(final Integer page) {
        super(null);
        currentlySelectedPage = page == null ? 0 : page;
    }

}
