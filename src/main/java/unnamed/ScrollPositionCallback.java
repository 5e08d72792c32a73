/*
 * Stores each value it receives, cast to Integer, as the month state's compilationsScrollPosition;
 * CompilationsViewHolder uses it.
 */
package unnamed;

final class ScrollPositionCallback implements lyq {

    private final PlaylistsMonthState state;

    @Override
    public final void bK(final Object o) {
        this.state.compilationsScrollPosition = (Integer) o;
    }

    ScrollPositionCallback(final PlaylistsMonthState state) {
        this.state = state;
    }

}
