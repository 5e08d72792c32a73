/*
 * Builds, in a static block, two String key attributes for the track_featured_artist entity,
 * track_id and artist_id. Each key gets accessors for an inherited field and for one of this
 * class's kvb slots. Through faV and faU, each key is tied to TrackEntity or ArtistEntity and that
 * class's idProperty, with krv.CASCADE set on faA and faW. Both keys go into a kua descriptor with
 * ArtistTrackRefBase as parent. Every instance holds a kul made from itself and that descriptor,
 * and equals, hashCode and toString go through it.
 */
package unnamed;

/**
 * Entity whose two key attributes point at TrackEntity and ArtistEntity ids; the trackId and artistId fields
 * are inherited from ArtistTrackRefBase.
 */
public class TrackFeaturedArtist extends ArtistTrackRefBase {
    public static final ktz<TrackFeaturedArtist, String> trackIdKey;
    public static final ktz<TrackFeaturedArtist, String> artistIdKey;
    public static final kua<TrackFeaturedArtist> descriptor;

    /**
     * One kvb slot per key, read and written only through the faT accessors.
     */
    private kvb artistIdProperty;
    private kvb trackIdProperty;

    /**
     * Relies on descriptor being assigned, which class initialization ensures before any
     * constructor runs.
     */
    public final transient kul<TrackFeaturedArtist> state = new kul<>(this, TrackFeaturedArtist.descriptor);

    static {
        // track_id is a key referencing the track's id, cascading on delete and update
        kti trackIdBuilder = new kti<>("track_id", String.class);
        // The entity argument must be a TrackFeaturedArtist, or the cast in get and set throws
        // ClassCastException.
        trackIdBuilder.faR = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackFeaturedArtist) entity).trackId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackFeaturedArtist) entity).trackId = (String) value;
            }
        };
        // faS holds the camel-case field name, while the builder itself was given the underscore
        // name track_id.
        trackIdBuilder.faS = "trackId";
        trackIdBuilder.faT = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackFeaturedArtist) entity).trackIdProperty;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackFeaturedArtist) entity).trackIdProperty = (kvb) value;
            }
        };
        trackIdBuilder.isKey = true;
        trackIdBuilder.faF = false;
        trackIdBuilder.faJ = false;
        trackIdBuilder.faH = false;
        trackIdBuilder.faI = false;
        trackIdBuilder.faK = false;
        // faE, faV and faU are set together: a flag, the target class, and a supplier of that
        // class's idProperty.
        trackIdBuilder.faE = true;
        trackIdBuilder.faV = TrackEntity.class;
        // TrackEntity.idProperty is read only when get() is called, so building this key does not start
        // TrackEntity's static initialization.
        trackIdBuilder.faU = new ldd() {
            @Override
            public final Object get() {
                return TrackEntity.idProperty;
            }
        };
        trackIdBuilder.faA = krv.CASCADE;
        trackIdBuilder.faW = krv.CASCADE;
        trackIdKey = trackIdBuilder.ajE();

        // artist_id is a key referencing the artist's id, cascading on delete and update
        kti artistIdBuilder = new kti<>("artist_id", String.class);
        artistIdBuilder.faR = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackFeaturedArtist) entity).artistId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackFeaturedArtist) entity).artistId = (String) value;
            }
        };
        artistIdBuilder.faS = "artistId";
        artistIdBuilder.faT = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackFeaturedArtist) entity).artistIdProperty;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackFeaturedArtist) entity).artistIdProperty = (kvb) value;
            }
        };
        artistIdBuilder.isKey = true;
        artistIdBuilder.faF = false;
        artistIdBuilder.faJ = false;
        artistIdBuilder.faH = false;
        artistIdBuilder.faI = false;
        artistIdBuilder.faK = false;
        artistIdBuilder.faE = true;
        artistIdBuilder.faV = ArtistEntity.class;
        // ArtistEntity.idProperty is likewise read only inside get(), so building this key does
        // not initialize ArtistEntity either.
        artistIdBuilder.faU = new ldd() {
            @Override
            public final Object get() {
                return ArtistEntity.idProperty;
            }
        };
        artistIdBuilder.faA = krv.CASCADE;
        artistIdBuilder.faW = krv.CASCADE;
        artistIdKey = artistIdBuilder.ajE();

        // Here the entity name uses underscores and differs from the class name.
        kub typeBuilder = new kub<>(TrackFeaturedArtist.class, "track_featured_artist");
        typeBuilder.faY = ArtistTrackRefBase.class;
        typeBuilder.faZ = true;
        typeBuilder.fbb = false;
        typeBuilder.readOnly = false;
        typeBuilder.fba = false;
        typeBuilder.fbc = false;
        // The factory runs only when get() is called, so no instance is made while descriptor is
        // still null.
        typeBuilder.fbf = new ldd() {
            @Override
            public final Object get() {
                return new TrackFeaturedArtist();
            }
        };
        typeBuilder.fbg = new ldb() {
            @Override
            public final Object apply(Object entity) {
                return ((TrackFeaturedArtist) entity).state;
            }
        };
        // artistIdKey is registered before trackIdKey, the reverse of the order they were built
        // in.
        descriptor = typeBuilder.a((kth) artistIdKey).a((kth) trackIdKey).build();
    }

    /**
     * instanceof turns away null and other types; two instances are equal exactly when their state
     * objects are.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrackFeaturedArtist)) {
            return false;
        }
        TrackFeaturedArtist other = (TrackFeaturedArtist) obj;
        return other.state.equals(state);
    }

    /**
     * Hashes the same state object equals compares, so both stay tied to it.
     */
    @Override
    public int hashCode() {
        return state.hashCode();
    }

    /**
     * Output is whatever state produces; the fields are not printed directly.
     */
    @Override
    public String toString() {
        return state.toString();
    }
}
