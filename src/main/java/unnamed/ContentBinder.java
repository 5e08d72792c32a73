/*
 * Fills the mini player's artwork, title and artist from a SafePair of (ad, track container). An
 * ad takes priority and collapses the artist line. With neither an ad nor a track, all three views
 * are cleared but the artist line stays shown.
 */
package unnamed;

final class ContentBinder implements lyq {
    private final MiniPlayerHolder holder;

    @Override public final void bK(Object value) {
        MiniPlayerHolder mphthis = holder;
        SafePair pair = (SafePair) value;
        AudioAdTrack ad = (AudioAdTrack) pair.first;
        TrackContainer items = (TrackContainer) pair.second;
        if (ad != null) {
            ImageBinder.bind(mphthis.artworkView, ad);
            mphthis.titleView.setText(ad.title);
            mphthis.setArtistVisible(false);
            mphthis.artistView.setText(null);
        } else if (items != null) {
            ImageBinder.bind(mphthis.artworkView, items.getTrack());
            mphthis.titleView.setText(items.getTrack().title);
            // The title set just above is replaced by the result of UiHelper.appendColoredSuffix,
            // given the track title, its subtitle and highlightColor.
            mphthis.titleView.setText(UiHelper.appendColoredSuffix(items.getTrack().title, items.getTrack().subtitle, mphthis.highlightColor));
            mphthis.setArtistVisible(true);
            mphthis.artistView.setText(items.getTrack().artistTitle);
        } else {
            ImageBinder.bind(mphthis.artworkView, null);
            mphthis.titleView.setText(null);
            mphthis.setArtistVisible(true);
            mphthis.artistView.setText(null);
        }
    }

    ContentBinder(MiniPlayerHolder holder) {
        this.holder = holder;
    }
}
