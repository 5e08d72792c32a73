/*
 * Mirrors AlbumFeaturedArtist line for line, differing only in its superclass,
 * AlbumArtistLinkBase, and the name album_main_artist given to kub. It builds two String
 * properties, album_id and artist_id, both isKey and both pointing through faV and faU at
 * AlbumEntity.idField and ArtistEntity.idProperty. It registers them on a kub to form descriptor,
 * from which each instance's state is made; equals, hashCode and toString defer to that state.
 */
package unnamed;

public class AlbumMainArtist extends AlbumArtistLinkBase {
    /**
     * Values sit in the inherited albumId and artistId fields; the private kvb fields below serve
     * only the faT accessors.
     */
    public static final ktz<AlbumMainArtist, String> albumIdProperty;
    public static final ktz<AlbumMainArtist, String> artistIdProperty;
    public static final kua<AlbumMainArtist> descriptor;
    private kvb albumIdRef;
    private kvb artistIdRef;
    /* state */
    public final transient kul<AlbumMainArtist> state = new kul<>(this, descriptor);

    @Override
    public boolean equals(Object obj) {
        var result = false;

        // null and non-AlbumMainArtist objects fail instanceof and give false; two AlbumMainArtist
        // objects are equal when their states are.
        if (obj instanceof AlbumMainArtist) {
            var other = (AlbumMainArtist) obj;
            result = other.state.equals(this.state);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same state as equals, so equal objects hash alike.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return this.state.toString();
    }

    /* statics */

    static {
        kti albumIdPropertyBuilder = new kti<>("album_id", String.class);

        // set casts to String, so a value of another type throws ClassCastException; null is
        // stored as is.
        albumIdPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumMainArtist) ref).albumId;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumMainArtist) ref).albumId = (String) value;
            }
        };

        albumIdPropertyBuilder.faS = "albumId";
        albumIdPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumMainArtist) ref).albumIdRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumMainArtist) ref).albumIdRef = (kvb) value;
            }
        };

        // Like artist_id below, this property is isKey, so this class has two key properties.
        albumIdPropertyBuilder.isKey = true;
        albumIdPropertyBuilder.faF = false;
        albumIdPropertyBuilder.faJ = false;
        albumIdPropertyBuilder.faH = false;
        albumIdPropertyBuilder.faI = false;
        albumIdPropertyBuilder.faK = false;
        albumIdPropertyBuilder.faE = true;
        albumIdPropertyBuilder.faV = AlbumEntity.class;
        // The lambda defers the read of AlbumEntity.idField until it is called.
        albumIdPropertyBuilder.faU = () -> AlbumEntity.idField;
        albumIdPropertyBuilder.faA = krv.CASCADE;
        albumIdPropertyBuilder.faW = krv.CASCADE;

        // ajE closes the builder, with no a(krq.SAVE) step, matching the ktz type of
        // albumIdProperty.
        albumIdProperty = albumIdPropertyBuilder.ajE();

        /* artist_id */

        kti artistIdPropertyBuilder = new kti<>("artist_id", String.class);

        artistIdPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumMainArtist) ref).artistId;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumMainArtist) ref).artistId = (String) value;
            }
        };

        artistIdPropertyBuilder.faS = "artistId";
        artistIdPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumMainArtist) ref).artistIdRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumMainArtist) ref).artistIdRef = (kvb) value;
            }
        };

        // The flags match album_id's, so the two keys are configured alike apart from their target
        // class.
        artistIdPropertyBuilder.isKey = true;
        artistIdPropertyBuilder.faF = false;
        artistIdPropertyBuilder.faJ = false;
        artistIdPropertyBuilder.faH = false;
        artistIdPropertyBuilder.faI = false;
        artistIdPropertyBuilder.faK = false;
        artistIdPropertyBuilder.faE = true;
        artistIdPropertyBuilder.faV = ArtistEntity.class;
        // The target is ArtistEntity.idProperty, the only isKey property of ArtistEntity.
        artistIdPropertyBuilder.faU = () -> ArtistEntity.idProperty;
        artistIdPropertyBuilder.faA = krv.CASCADE;
        artistIdPropertyBuilder.faW = krv.CASCADE;

        artistIdProperty = artistIdPropertyBuilder.ajE();

        /* entity */

        kub builder = new kub<>(AlbumMainArtist.class, "album_main_artist");

        // faY names AlbumArtistLinkBase, the superclass; the remaining settings match
        // AlbumFeaturedArtist's.
        builder.faY = AlbumArtistLinkBase.class;
        builder.faZ = true;
        builder.fbb = false;
        builder.readOnly = false;
        builder.fba = false;
        builder.fbc = false;
        builder.fbf = AlbumMainArtist::new;
        builder.fbg = entity -> ((AlbumMainArtist) entity).state;

        // album_id is registered before artist_id, each cast to kth.
        descriptor = builder.a((kth) albumIdProperty).a((kth) artistIdProperty).build();
    }
}
