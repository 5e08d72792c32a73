/*
 * Screen arguments listing playlists grouped by month. They also hold a compilations scroll
 * position that starts at 0 and a private compilations flag that is set to true at construction.
 */
package unnamed;

import java.util.List;

public final class PlaylistsMonthState extends ScreenArgs {

    private static final long serialVersionUID = 4L;

    public final List<PlaylistList> playlistMonthList;
    private boolean compilationsFromMainPage;
    public int compilationsScrollPosition;

    public PlaylistsMonthState(final List<PlaylistList> playlistMonthList) {
        this.playlistMonthList = playlistMonthList;
        compilationsFromMainPage = true;
    }

}
