package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The track player of PlayerService: plays the current track's url through the player stand-in
 * while the playback controller wants to play.
 */
public final class AudioSessionEvent extends BasePlayer<TrackUrlResponse, MediaSource> {

    /**
     * Cleared while a streamed track's data is being written to the cache, so readers wait.
     */
    public static final ReadyLatch readyLatch = new ReadyLatch();

    private final PlaybackController controller;
    private final HttpClientCache clientCache;

    public AudioSessionEvent(final Context context, final PlaybackController controller, final HttpClientCache clientCache) {
        super(context);
        this.controller = controller;
        this.clientCache = clientCache;
    }

    @Override
    protected MediaPlayer createPlayer() {
        return atq.a(new ato(context), new bce(), new atm(new bcq()));
    }

    @Override
    protected Observable<MediaSource> resolveUri(final TrackUrlResponse response) {
        // A failed url lookup has no uri: nothing is played, the error stays with the response.
        if (response.uri == null) {
            return Observable.empty();
        }
        // A saved track plays from its file, decrypted with the key it was saved with (the tariff's).
        if (PlaybackController.DOWNLOADED_URI.equals(response.uri)) {
            return controller.favoriteStatesService.tariffState.first().flatMap(access -> controller.trackFileController.trackStore.trackRepository
                    .getFileSingleFor(response.getTrack().getTrackKey()).toObservable().map(location -> (MediaSource) new MediaSource() {
                        @Override
                        public Uri getUri() {
                            return Uri.fromFile(location.file);
                        }

                        @Override
                        public String getCacheKey() {
                            return null;
                        }

                        @Override
                        public bco getDataSpec() {
                            return new DecryptingDataSource(access.tariff.secureKey.getBytes());
                        }
                    }));
        }
        return Observable.just(new AudioMediaSource(clientCache, response.uri));
    }

    /**
     * The track plays while the listener wants it, unless the background-listening limit is reached
     * or an ad plays (PlaybackController.isPlaybackAllowed).
     */
    @Override
    protected Observable<Boolean> observePlaying() {
        return Observable.combineLatest(controller.isPlayingSubject, controller.isPlaybackAllowed(), (playing, free) -> playing && free);
    }

    /**
     * Seeks to the position (ms) once the loaded track is prepared.
     */
    public final Observable<Integer> positionAt(final int position) {
        return observeSeekPosition(position);
    }
}
