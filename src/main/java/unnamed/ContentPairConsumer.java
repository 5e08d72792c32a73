/*
 * Fills the player header from a pair whose first element is an ad and whose second is a track
 * container. An ad wins over a track. With neither present, the artwork, title, subtitle and
 * lyrics button are all cleared.
 */
package unnamed;

final class ContentPairConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        final FullPlayerView fullPlayerView = owner;
        final SafePair pair = (SafePair)value;
        final AudioAdTrack ad = (AudioAdTrack) pair.first;
        final TrackContainer trackContainer = (TrackContainer) pair.second;
        // Ads only set the badge text, so the title and subtitle keep whatever they showed before.
        // Artwork loads with false, and lyrics are turned off.
        if (ad != null) {
            fullPlayerView.loadArtwork(ad, false);
            fullPlayerView.badgeView.setText(ad.title);
            fullPlayerView.updateLyricsButton(null);
            return;
        }
        else if (trackContainer != null) {
            fullPlayerView.loadArtwork(trackContainer.getTrack(), true);
            fullPlayerView.titleView.setText(UiHelper.appendColoredSuffix(trackContainer.getTrack().title, trackContainer.getTrack().subtitle, fullPlayerView.accentColor));
            fullPlayerView.subtitleView.setText(FormatUtils.artistAndAlbum(trackContainer.getTrack()));
            fullPlayerView.updateLyricsButton(trackContainer.getTrack());
            return;
        }
        // Reached only when both elements of the pair are null.
        fullPlayerView.loadArtwork(null, false);
        fullPlayerView.titleView.setText(null);
        fullPlayerView.subtitleView.setText(null);
        fullPlayerView.updateLyricsButton(null);
    }

    ContentPairConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
