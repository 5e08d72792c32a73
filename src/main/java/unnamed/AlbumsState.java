package unnamed;

import java.util.List;

/**
 * State of screen with album lists.
 */
public final class AlbumsState extends ScrollableState {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2L;

    public final String title;
    public final List<AlbumList> albumMonthList;

    /**
     * Leaves title and album list null, so readers must handle both.
     */
    public AlbumsState() {
        this(null, null);
    }

    /**
     * Constructor.
     *
     * @param title          title
     * @param albumMonthList album list
     */
    public AlbumsState(final String title, final List<AlbumList> albumMonthList) {
        this.title = title;
        this.albumMonthList = albumMonthList;
    }
}
