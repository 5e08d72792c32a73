/*
 * Filter state extended with a start and end pair, which setRange stores together.
 */
package unnamed;

public class PlaylistRangeState extends FilterState {

    private static final long serialVersionUID = 3L;

    private int start;
    private int end;

    public final void setRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

}
