/*
 * Opens the last.fm database at version 1, whose schema holds only scrobbled tracks, on its own
 * worker thread, and wraps a cached store for reactive use with logging turned on. afterInsert
 * logs a stored row and passes it on. getLastFmTrack deletes the rows of one track id and reports
 * completion, with errors composed through logErrors.
 */
package unnamed;

import android.content.Context;

public final class LastFmDatabase extends BaseDatabase {

    private static final DatabaseModel SCHEMA = new DatabaseModelBuilder("last_fm_db")
            .addType(ScrobbledTrack.descriptor)
            .build();
    private final StoreConfiguration dataStore;
    public final ReactiveStore<UserTrackInfo> store;

    public LastFmDatabase(Context context) {
        super(context, SCHEMA, 1, "LastFmDatabaseThread");
        StoreConfigurationBuilder builder = new StoreConfigurationBuilder(this, SCHEMA);
        builder.cache = new CacheBuilder(SCHEMA).build();
        this.dataStore = builder.build();
        this.store = ReactiveStores.wrap(new kyy<>(this.dataStore));
        this.loggingEnabled = true;
    }

    /**
     * The step after a row is stored: the stored row is logged and handed on.
     */
    public final <T> lyb<T> afterInsert(final T row) {
        Logger.log("last.fm: stored " + row);
        return lyb.df(row);
    }

    public final Completable getLastFmTrack(final long trackId) {
        return Completable.fromSingle(
                Single.fromCallable((ScalarResult) this.store
                        .delete(UserTrackInfo.class)
                        .where(ScrobbledTrack.idColumn.eq(trackId))
                        .get()))
                .compose((Completable.Transformer) this::logErrors);
    }
}
