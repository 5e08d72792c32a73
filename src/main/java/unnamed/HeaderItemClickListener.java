package unnamed;

/**
 * Opens the tapped playlist. Every model in this list must be a PlaylistInfo.
 */
final class HeaderItemClickListener implements BaseListAdapter.Listener {

  private final HeaderBlockViewHolder header;

  HeaderItemClickListener(HeaderBlockViewHolder header) {
    this.header = header;
  }

  @Override
  public final void onItemClick(Object model) {
    final HeaderBlockViewHolder header = this.header;
    final PlaylistInfo playlist = (PlaylistInfo) model;
    new PlaylistNavigator(header.activityRef).openPlaylistItem(playlist, null);
  }

}
