/*
 * Wires up the Last.fm client: a Retrofit API, a local track database, a session store,
 * notifications and a single background thread. It also provides helpers for the scrobble
 * pipelines. splitBatches groups the current user's pending tracks. mapError turns JSON error
 * bodies into LastFmException. notifySessionExpired alerts the user and clears the stored session.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.uma.plus.logic.lastfm.LastFmException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public final class LastFmService {

    public static final Logger2 LOG = new Logger2("LAST_FM");

    public final LastFmDatabase localDb;
    final LastFmApi api;
    public final SessionStore store;
    private final NotificationHelper notifications;
    private final ApiConverterFactory converterFactory;
    public final Scheduler thread;

    public LastFmService(Context context, SharedPreferences preferences, HttpClientCache clientFactory) {
        this.thread = SchedulerFactory.createSingleThreadBackground("LastFmThread");
        this.localDb = new LastFmDatabase(context.getApplicationContext());
        this.store = new SessionStore(preferences);
        this.notifications = new NotificationHelper(context.getApplicationContext());
        this.converterFactory = new ApiConverterFactory();
        // The base URL can be overridden with the lastfm.api.base_url system property.
        Retrofit.Builder builder = (new Retrofit.Builder())
                .baseUrl(System.getProperty("lastfm.api.base_url", "https://ws.audioscrobbler.com/"))
                .addCallAdapterFactory(RxCallAdapterFactory.create(Schedulers.io()))
                .client(clientFactory.getClient(new HttpClientKey(false, HttpClientCache.mediumTimeoutMillis, true)))
                .addConverterFactory(this.converterFactory);
        // validateEagerly makes Retrofit check every LastFmApi method during create, so a bad
        // declaration fails in this constructor and not on first use.
        builder.validateEagerly = true;
        this.api = builder.build().create(LastFmApi.class);
    }

    /**
     * Splits tracks into batches of at most 50 that belong to the session's user, plus leftovers
     * for everything else. With a null session, every track is a leftover. Order is kept. For
     * example, 120 matching tracks give batches of 50, 50 and 20.
     */
    public static final SafePair splitBatches(List tracks, LastFmSession session) {
        // Reserves room for size/50 + 1 batches, so 120 tracks reserve 3.
        List batches = new ArrayList(tracks.size() / 50 + 1);
        List leftovers = new ArrayList(tracks.size());

        for (Object trackObj : tracks) {
            UserTrackInfo track = (UserTrackInfo) trackObj;
            if (session == null) {
                leftovers.add(track);
            } else if (track.getUsername().equals(session.username)) {
                if (batches.isEmpty()) {
                    batches.add(new ArrayList());
                }

                List currentBatch = (List) batches.get(batches.size() - 1);
                // A full batch starts a new one, so only the last batch can hold fewer than 50
                // tracks.
                if (currentBatch.size() >= 50) {
                    currentBatch = new ArrayList();
                    batches.add(currentBatch);
                }

                currentBatch.add(track);
            } else {
                leftovers.add(track);
            }
        }

        return new SafePair(batches, leftovers);
    }

    static final Boolean isSessionPresent(LastFmSession session) {
        return session != null;
    }

    /**
     * Converts only HTTP errors with a JSON content type, into a LastFmException carrying the
     * body's error code. Other errors, and bodies that fail to read, pass through unchanged. Every
     * path returns a failing Completable.
     */
    public final Completable mapError(Throwable err) {
        if (err instanceof HttpException) {
            HttpException httpErr = (HttpException) err;

            try {
                String contentType = httpErr.response().raw().header("Content-Type");
                if (contentType != null && contentType.contains("application/json")) {
                    // The error body is decoded with the same converter factory Retrofit uses for
                    // normal responses.
                    LastFmError lastFmError = (LastFmError) this.converterFactory.converterFor(LastFmError.class, null).convert(httpErr.response().errorBody());
                    return Completable.error(new LastFmException(lastFmError.error));
                }
            } catch (IOException e) {
                return Completable.error(err);
            }
        }

        return Completable.error(err);
    }

    /**
     * Posts the expired-session notification, then clears the session by setting the store to
     * null. The Completable ends when that store update ends.
     */
    public final Completable notifySessionExpired() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notifications.context, NotificationChannels.ensureChannel(notifications.context, "channel_id_last_fm")).setContentTitle(notifications.context.getString(R.string.last_fm_session_expired_title)).setContentText(notifications.context.getString(R.string.last_fm_session_expired_text)).setSmallIcon(R.drawable.ic_notification_last_fm);
        notifications.notificationManager.notify(R.id.notification_last_fm_session, builder.build());
        return Completable.fromObservable(this.store.sessions.set(null));
    }

}
