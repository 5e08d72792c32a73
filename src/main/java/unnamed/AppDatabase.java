/*
 * Builds the per-user entity store at schema version 14 and exposes it through database for
 * queries. The schema is the fixed set of entity types chained in buildConfig. The base class owns
 * a worker looper named AppDatabaseThread.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import io.requery.cache.WeakEntityCache;
import io.requery.meta.EntityModel;

public class AppDatabase extends BaseDatabase {
    private final kyy<Object> rawDatabase;
    public final kyf<Object> database;

    public AppDatabase(Context context, String username) {
        super(context, buildConfig(username), 14, "AppDatabaseThread");
        loggingEnabled = false;
        // The mode is set here, before the builder below creates the store.
        eZX = lag.DROP_CREATE;
        // buildConfig runs a second time, so the builder gets a freshly built model for the same
        // name.
        kyt builder = new kyt(this, buildConfig(username));
        // The weak cache lets cached entities be collected once nothing else references them.
        builder.cache = new WeakEntityCache();
        kys supportDatabase = builder.alw();
        rawDatabase = new kyy<>(supportDatabase);
        database = kye.h(rawDatabase);
    }

    /**
     * The string given to kto is app_db_ plus name, e.g. app_db_42 for name 42; 24 entity types
     * are chained through c(...) before ajX() completes the model.
     */
    private static EntityModel buildConfig(String name) {
        return new kto("app_db_" + name).c(AlbumEntity.TYPE).c(AlbumFeaturedArtist.descriptor).c(AlbumMainArtist.descriptor).c(ArtistEntity.descriptor).c(PlaylistEntity.MODEL).c(Profile.TYPE).c(ActionButtonEntity.tableInfo).c(TrackEntity.tableInfo).c(TrackMainArtist.descriptor).c(TrackFeaturedArtist.descriptor).c(FeedEntity.descriptor).c(FeedPlaylist.entityType).c(FeedTrack.MODEL).c(Promo.promoDescriptor).c(PromoAlbum.TYPE).c(PromoPlaylist.TYPE).c(FeedPromo.entityType).c(PromoTrack.TYPE).c(SessionCache.entityType).c(FeedCache.entityType).c(ProfileCache.TYPE).c(ArtistCache.entityType).c(PlaylistCache.TYPE).c(AlbumCache.descriptor).ajX();
    }

    @Override
    public void onUpgrade(SQLiteDatabase rawDatabase, int oldVersion, int newVersion) {
        // Schemas older than version 14 are recreated.
        if (oldVersion < 14) {
            eZX = lag.DROP_CREATE;
        }
        super.onUpgrade(rawDatabase, oldVersion, newVersion);
    }
}
