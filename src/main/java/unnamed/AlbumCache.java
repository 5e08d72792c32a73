/*
 * Builds, in the static block, five property objects with kti builders and registers them on a kub
 * builder under the name album_cache to form descriptor. Each instance then wraps itself and that
 * descriptor in the kul held by state. equals, hashCode, toString and both setters work through
 * state rather than through fields. The session, album and position values sit in the inherited
 * header, source and timestamp fields, which only the accessor objects built here read and write.
 */
package unnamed;

/**
 * Links a SessionCache to an AlbumEntity with a position. Every field is read and written through
 * state, which is built from the descriptor assembled below.
 */
public class AlbumCache extends TimestampedEntityBase {
    /**
     * Carries the same name, session_id, as sessionProperty, but is built with no faR or faT
     * accessor objects, so it keeps no value or kvb field of its own on this class.
     */
    public static final kty<String> sessionIdProperty;
    public static final ktx<AlbumCache, SessionCache> sessionProperty;
    public static final kty<String> albumIdProperty;
    public static final ktx<AlbumCache, AlbumEntity> albumProperty;
    /**
     * Declared ktv over Long and closed with ajF, the same pairing ArtistEntity uses for its int
     * gradients.
     */
    public static final ktv<AlbumCache, Long> positionProperty;
    public static final kua<AlbumCache> descriptor;
    /**
     * Each kvb field is read and written only by one property's faT accessor: sessionRef by
     * sessionProperty, albumRef by albumProperty and positionRef by positionProperty.
     */
    private kvb sessionRef;
    private kvb albumRef;
    private kvb positionRef;

    /**
     * Reads the static descriptor as each instance is constructed, so it relies on the static
     * block below having assigned it first; being transient, Java serialization leaves it out.
     */
    public final transient kul<AlbumCache> state = new kul<>(this, descriptor);

    public final void setSession(SessionCache session) {
        // Hands the value to state.a together with sessionProperty, not sessionIdProperty; this
        // class declares no matching getter.
        this.state.a(sessionProperty, session);
    }

    public final void setAlbum(AlbumEntity album) {
        this.state.a(albumProperty, album);
    }

    @Override
    public boolean equals(Object obj) {
        var result = false;

        // null and objects of other types fail instanceof and give false; a subclass instance
        // passes and is compared by its state, so two AlbumCache objects are equal exactly when
        // their kul objects are.
        if (obj instanceof AlbumCache) {
            var other = (AlbumCache) obj;
            result = other.state.equals(this.state);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same state object that equals compares, so the two stay paired.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return this.state.toString();
    }

    /* statics */

    static {
        // This id property gets only the reference settings: faE true, faV and faU naming
        // SessionCache and its uuidKey, and CASCADE for both faA and faW.
        kti sessionIdPropertyBuilder = new kti<>("session_id", String.class);

        sessionIdPropertyBuilder.faF = false;
        sessionIdPropertyBuilder.faJ = false;
        sessionIdPropertyBuilder.faH = false;
        sessionIdPropertyBuilder.faI = false;
        sessionIdPropertyBuilder.faK = false;
        sessionIdPropertyBuilder.faE = true;
        sessionIdPropertyBuilder.faV = SessionCache.class;
        // The lambda postpones reading SessionCache.uuidKey until faU is invoked, so
        // SessionCache's static fields are not read while this class initializes.
        sessionIdPropertyBuilder.faU = () -> SessionCache.uuidKey;
        sessionIdPropertyBuilder.faA = krv.CASCADE;
        sessionIdPropertyBuilder.faW = krv.CASCADE;

        // a(krq.SAVE) comes before the closing ajD here and for all four reference properties, but
        // the position property skips it.
        sessionIdProperty = sessionIdPropertyBuilder.a(krq.SAVE).ajD();

        kti sessionPropertyBuilder = new kti<>("session_id", SessionCache.class);

        // The value accessor keeps the session in the inherited header field; set casts to
        // SessionCache, so any other type throws ClassCastException while null is stored as is.
        sessionPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumCache) ref).header;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumCache) ref).header = (SessionCache) value;
            }
        };

        sessionPropertyBuilder.faS = "session";
        sessionPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumCache) ref).sessionRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumCache) ref).sessionRef = (kvb) value;
            }
        };

        // These flags, targets and CASCADE settings repeat the values given to
        // sessionIdPropertyBuilder above.
        sessionPropertyBuilder.faF = false;
        sessionPropertyBuilder.faJ = false;
        sessionPropertyBuilder.faH = false;
        sessionPropertyBuilder.faI = false;
        sessionPropertyBuilder.faK = false;
        sessionPropertyBuilder.faE = true;
        sessionPropertyBuilder.faV = SessionCache.class;
        sessionPropertyBuilder.faU = () -> SessionCache.uuidKey;
        sessionPropertyBuilder.faA = krv.CASCADE;
        sessionPropertyBuilder.faW = krv.CASCADE;

        // a(krq.SAVE) returns the builder that then takes fas; only the two object-typed
        // properties get ktl.ONE_TO_ONE, the id properties do not.
        kti sessionCascadeBuilder = sessionPropertyBuilder.a(krq.SAVE);
        sessionCascadeBuilder.fas = ktl.ONE_TO_ONE;

        sessionProperty = sessionCascadeBuilder.ajD();

        /* album */

        kti albumIdPropertyBuilder = new kti<>("album_id", String.class);

        albumIdPropertyBuilder.faF = false;
        albumIdPropertyBuilder.faJ = false;
        albumIdPropertyBuilder.faH = false;
        albumIdPropertyBuilder.faI = false;
        albumIdPropertyBuilder.faK = false;
        albumIdPropertyBuilder.faE = true;
        albumIdPropertyBuilder.faV = AlbumEntity.class;
        albumIdPropertyBuilder.faU = () -> AlbumEntity.idField;
        albumIdPropertyBuilder.faA = krv.CASCADE;
        albumIdPropertyBuilder.faW = krv.CASCADE;

        albumIdProperty = albumIdPropertyBuilder.a(krq.SAVE).ajD();

        // Follows the session pair: albumIdProperty above has no accessors, while this
        // AlbumEntity-typed property under the same album_id name keeps its value in the inherited
        // source field.
        kti albumPropertyBuilder = new kti<>("album_id", AlbumEntity.class);

        albumPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumCache) ref).source;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumCache) ref).source = (AlbumEntity) value;
            }
        };

        albumPropertyBuilder.faS = "album";
        albumPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumCache) ref).albumRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumCache) ref).albumRef = (kvb) value;
            }
        };

        albumPropertyBuilder.faF = false;
        albumPropertyBuilder.faJ = false;
        albumPropertyBuilder.faH = false;
        albumPropertyBuilder.faI = false;
        albumPropertyBuilder.faK = false;
        albumPropertyBuilder.faE = true;
        albumPropertyBuilder.faV = AlbumEntity.class;
        albumPropertyBuilder.faU = () -> AlbumEntity.idField;
        albumPropertyBuilder.faA = krv.CASCADE;
        albumPropertyBuilder.faW = krv.CASCADE;

        kti albumCascadeBuilder = albumPropertyBuilder.a(krq.SAVE);
        albumCascadeBuilder.fas = ktl.ONE_TO_ONE;

        albumProperty = albumCascadeBuilder.ajD();

        /* position */

        kti positionPropertyBuilder = new kti<>("position", long.class);

        // A kur accessor offering getLong and setLong on the primitive alongside boxed get and
        // set, all on the inherited timestamp field; set unboxes (Long) value, so null throws
        // NullPointerException and another type throws ClassCastException.
        positionPropertyBuilder.faR = new kur() {
            @Override
            public final void setLong(Object ref, long value) {
                ((AlbumCache) ref).timestamp = value;
            }

            @Override
            public final long getLong(Object ref) {
                return ((AlbumCache) ref).timestamp;
            }

            @Override
            public final Object get(Object ref) {
                return ((AlbumCache) ref).timestamp;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumCache) ref).timestamp = (Long) value;
            }
        };

        positionPropertyBuilder.faS = "position";
        positionPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumCache) ref).positionRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumCache) ref).positionRef = (kvb) value;
            }
        };

        // position is the only property in this class with isKey, faF and faJ set to true, and it
        // goes straight to ajF.
        positionPropertyBuilder.isKey = true;
        positionPropertyBuilder.faF = true;
        positionPropertyBuilder.faJ = true;
        positionPropertyBuilder.faH = false;
        positionPropertyBuilder.faI = false;
        positionPropertyBuilder.faK = false;

        positionProperty = positionPropertyBuilder.ajF();

        /* cache */

        kub cacheBuilder = new kub<>(AlbumCache.class, "album_cache");

        // fbf is given AlbumCache::new and fbg a function from an entity to its state; the cast in
        // fbg throws ClassCastException for anything that is not an AlbumCache.
        cacheBuilder.faY = TimestampedEntityBase.class;
        cacheBuilder.faZ = true;
        cacheBuilder.fbb = false;
        cacheBuilder.readOnly = false;
        cacheBuilder.fba = false;
        cacheBuilder.fbc = false;
        cacheBuilder.fbf = AlbumCache::new;
        cacheBuilder.fbg = entity -> ((AlbumCache) entity).state;

        // The ktx and ktv properties are cast to kth before a, while the two kty id properties go
        // in uncast; both session_id properties and both album_id properties are registered.
        descriptor = cacheBuilder.a((kth) positionProperty).a((kth) albumProperty).a((kth) sessionProperty)
                .a(albumIdProperty).a(sessionIdProperty).build();
    }
}
