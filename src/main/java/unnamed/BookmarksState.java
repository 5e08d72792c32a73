package unnamed;

/**
 * State of the bookmarks screen; it needs no arguments.
 */
public final class BookmarksState extends ScreenArgs {

    private static final long serialVersionUID = 1L;

}
