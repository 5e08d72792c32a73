/*
 * Reads the metadata, track and source from a resolved-track value and passes them to the owner's
 * playback controller, with a true final flag.
 */
package unnamed;

final class ApplyEffectConsumer implements Consumer {
    private final FullPlayerView owner;

    @Override
    public final void accept(Object value) {
        owner.playbackController.updateState(((FullPlayerView.ResolvedTrack)value).metadata, ((FullPlayerView.ResolvedTrack)value).track, ((FullPlayerView.ResolvedTrack)value).source, true);
    }

    ApplyEffectConsumer(FullPlayerView owner) {
        this.owner = owner;
    }
}
