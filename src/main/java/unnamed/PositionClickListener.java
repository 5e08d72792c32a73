/*
 * Forwards a clicked row position, together with the adapter itself, to the adapter's
 * onPositionClick, so the handler knows which adapter the click came from.
 */
package unnamed;

final class PositionClickListener implements lyq<Integer> {
  private final EditModeTrackAdapter adapter;

  @Override
  public final void bK(Integer position) {
    EditModeTrackAdapter playlistAdapter = adapter;
    playlistAdapter.onPositionClick.D(position, playlistAdapter);
  }

  PositionClickListener(EditModeTrackAdapter playlistAdapter) {
    adapter = playlistAdapter;
  }
}
