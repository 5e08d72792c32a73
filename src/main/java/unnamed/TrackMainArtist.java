/*
 * Builds, in a static block, two String key attributes for the track_main_artist entity, track_id
 * and artist_id. They read and write trackId and artistId, which are not declared here and so come
 * from ArtistTrackLinkBase. Each key also has an accessor for this class's kvb slot, names
 * TrackEntity or ArtistEntity through faV, supplies that class's idProperty through faU, and sets
 * krv.CASCADE on faA and faW. The keys are registered in a kua descriptor with ArtistTrackLinkBase
 * as parent. Each instance's kul state then backs equals, hashCode and toString.
 */
package unnamed;

public class TrackMainArtist extends ArtistTrackLinkBase {
    public static final ktz<TrackMainArtist, String> trackIdKey;
    public static final ktz<TrackMainArtist, String> artistIdKey;
    public static final kua<TrackMainArtist> descriptor;

    /**
     * kvb slots for the two keys, touched only by the faT accessors below.
     */
    private kvb artistIdProperty;
    private kvb trackIdProperty;

    /**
     * Built from descriptor, which is already assigned once class initialization has finished and
     * an instance can be created.
     */
    public final transient kul<TrackMainArtist> state = new kul<>(this, TrackMainArtist.descriptor);

    static {
        // track_id is a key referencing the track's id, cascading on delete and update
        kti trackIdBuilder = new kti<>("track_id", String.class);
        // Casting makes get and set throw ClassCastException for anything other than a
        // TrackMainArtist.
        trackIdBuilder.faR = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackMainArtist) entity).trackId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackMainArtist) entity).trackId = (String) value;
            }
        };
        // faS carries the camel-case field name, while the builder was given the underscore name
        // track_id.
        trackIdBuilder.faS = "trackId";
        trackIdBuilder.faT = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackMainArtist) entity).trackIdProperty;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackMainArtist) entity).trackIdProperty = (kvb) value;
            }
        };
        trackIdBuilder.isKey = true;
        trackIdBuilder.faF = false;
        trackIdBuilder.faJ = false;
        trackIdBuilder.faH = false;
        trackIdBuilder.faI = false;
        trackIdBuilder.faK = false;
        // faE goes with faV and faU: a flag, the target class, and a supplier for that class's
        // idProperty.
        trackIdBuilder.faE = true;
        trackIdBuilder.faV = TrackEntity.class;
        // Artist-side and track-side ids are fetched only inside get(), so TrackEntity is not
        // initialized while this key is built.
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
                return ((TrackMainArtist) entity).artistId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackMainArtist) entity).artistId = (String) value;
            }
        };
        artistIdBuilder.faS = "artistId";
        artistIdBuilder.faT = new kuz() {
            @Override
            public final Object get(Object entity) {
                return ((TrackMainArtist) entity).artistIdProperty;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((TrackMainArtist) entity).artistIdProperty = (kvb) value;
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
        artistIdBuilder.faU = new ldd() {
            @Override
            public final Object get() {
                return ArtistEntity.idProperty;
            }
        };
        artistIdBuilder.faA = krv.CASCADE;
        artistIdBuilder.faW = krv.CASCADE;
        artistIdKey = artistIdBuilder.ajE();

        // The entity name is the underscore form, and faY records ArtistTrackLinkBase as parent.
        kub typeBuilder = new kub<>(TrackMainArtist.class, "track_main_artist");
        typeBuilder.faY = ArtistTrackLinkBase.class;
        typeBuilder.faZ = true;
        typeBuilder.fbb = false;
        typeBuilder.readOnly = false;
        typeBuilder.fba = false;
        typeBuilder.fbc = false;
        // The factory creates an instance only when get() is called, so none is made while
        // descriptor is unassigned.
        typeBuilder.fbf = new ldd() {
            @Override
            public final Object get() {
                return new TrackMainArtist();
            }
        };
        typeBuilder.fbg = new ldb() {
            @Override
            public final Object apply(Object entity) {
                return ((TrackMainArtist) entity).state;
            }
        };
        // artistIdKey is registered ahead of trackIdKey, although trackIdKey was built first.
        descriptor = typeBuilder.a((kth) artistIdKey).a((kth) trackIdKey).build();
    }

    /**
     * instanceof rejects null and other types; otherwise the two state objects decide equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrackMainArtist)) {
            return false;
        }
        TrackMainArtist other = (TrackMainArtist) obj;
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
     * The string is state's own, not built from the fields here.
     */
    @Override
    public String toString() {
        return state.toString();
    }
}
