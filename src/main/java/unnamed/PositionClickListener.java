package unnamed;

/**
 * Passes a clicked position to onPositionClick, along with the adapter itself.
 */
final class PositionClickListener implements lyq<Integer> {
  private final PlaylistAdapter2 adapter;

  @Override
  public final void bK(Integer position) {
    PlaylistAdapter2 playlistAdapter = adapter;
    playlistAdapter.onPositionClick.D(position, playlistAdapter);
  }

  PositionClickListener(PlaylistAdapter2 playlistAdapter) {
    adapter = playlistAdapter;
  }
}
