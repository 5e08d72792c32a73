package unnamed;

/**
 * Sets the album subtitle to the name of each user delivered.
 */
final class SubtitleCallback implements lyq {

    private final AlbumCoverViewHolder2 holder;

    @Override
    public final void bK(final Object o) {
        final AlbumCoverViewHolder2 holder = this.holder;
        final User user = (User) o;
        holder.albumCover.setSubtitle(user.name);
    }

    SubtitleCallback(final AlbumCoverViewHolder2 holder) {
        this.holder = holder;
    }

}
