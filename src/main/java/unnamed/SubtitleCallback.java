/*
 * Receives a User and writes the user's name as the subtitle of the horizontal album holder's
 * cover.
 */
package unnamed;

final class SubtitleCallback implements lyq {

    private final AlbumCoverHorizontalViewHolder holder;

    @Override
    public final void bK(final Object o) {
        final User user = (User) o;
        holder.albumCover.setSubtitle(user.name);
    }

    SubtitleCallback(final AlbumCoverHorizontalViewHolder holder) {
        this.holder = holder;
    }

}
