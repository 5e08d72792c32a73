/*
 * Opens the clicked playlist through a PlaylistNavigator built on the header's activity reference,
 * passing null as the second argument.
 */
package unnamed;

final class HeaderItemClickListener implements lyq<PlaylistInfo> {

  private final HeaderBlockViewHolder header;

  HeaderItemClickListener(HeaderBlockViewHolder header) {
    this.header = header;
  }

  @Override
  public final void bK(PlaylistInfo playlist) {
    new PlaylistNavigator(header.activityRef).openPlaylistItem(playlist, null);
  }

}
