/*
 * Describes a link entity, registered under album_featured_artist, whose two String properties
 * album_id and artist_id are both marked isKey and both refer elsewhere: album_id to
 * AlbumEntity.idField, artist_id to ArtistEntity.idProperty. The static block builds each property
 * with a kti, closes it with ajE and registers both on a kub to form descriptor. Every instance
 * creates its state from that descriptor, and equals, hashCode and toString go to state.
 */
package unnamed;

public class AlbumFeaturedArtist extends AlbumArtistRefBase {
    /**
     * Values live in the inherited albumId and artistId fields; this class declares only the two
     * kvb fields that the faT accessors use.
     */
    public static final ktz<AlbumFeaturedArtist, String> albumIdProperty;
    public static final ktz<AlbumFeaturedArtist, String> artistIdProperty;
    public static final kua<AlbumFeaturedArtist> descriptor;
    private kvb albumIdRef;
    private kvb artistIdRef;
    /* state */
    public final transient kul<AlbumFeaturedArtist> state = new kul<>(this, descriptor);

    @Override
    public boolean equals(Object obj) {
        var result = false;

        // null and objects of other types fail instanceof and give false; otherwise equality is
        // that of the two state objects.
        if (obj instanceof AlbumFeaturedArtist) {
            var other = (AlbumFeaturedArtist) obj;
            result = other.state.equals(this.state);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same state that equals compares.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return this.state.toString();
    }

    /* statics */

    static {
        kti albumIdPropertyBuilder = new kti<>("album_id", String.class);

        // get returns the inherited albumId; set casts to String, so a value of another type
        // throws ClassCastException.
        albumIdPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumFeaturedArtist) ref).albumId;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumFeaturedArtist) ref).albumId = (String) value;
            }
        };

        albumIdPropertyBuilder.faS = "albumId";
        albumIdPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumFeaturedArtist) ref).albumIdRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumFeaturedArtist) ref).albumIdRef = (kvb) value;
            }
        };

        // Both properties here set isKey, unlike ArtistEntity, where only id does.
        albumIdPropertyBuilder.isKey = true;
        albumIdPropertyBuilder.faF = false;
        albumIdPropertyBuilder.faJ = false;
        albumIdPropertyBuilder.faH = false;
        albumIdPropertyBuilder.faI = false;
        albumIdPropertyBuilder.faK = false;
        albumIdPropertyBuilder.faE = true;
        // faV and faU must name the same class: AlbumEntity with its idField here, and ArtistEntity with its
        // idProperty for artist_id.
        albumIdPropertyBuilder.faV = AlbumEntity.class;
        // The field is read only when the lambda runs, so AlbumEntity's static fields are not touched
        // during this initializer.
        albumIdPropertyBuilder.faU = () -> AlbumEntity.idField;
        albumIdPropertyBuilder.faA = krv.CASCADE;
        albumIdPropertyBuilder.faW = krv.CASCADE;

        // Closed with ajE, as every ktz property in these files is, and without the a(krq.SAVE)
        // step AlbumCache uses for its references.
        albumIdProperty = albumIdPropertyBuilder.ajE();

        /* artist_id */

        kti artistIdPropertyBuilder = new kti<>("artist_id", String.class);

        artistIdPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumFeaturedArtist) ref).artistId;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumFeaturedArtist) ref).artistId = (String) value;
            }
        };

        artistIdPropertyBuilder.faS = "artistId";
        artistIdPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((AlbumFeaturedArtist) ref).artistIdRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((AlbumFeaturedArtist) ref).artistIdRef = (kvb) value;
            }
        };

        artistIdPropertyBuilder.isKey = true;
        artistIdPropertyBuilder.faF = false;
        artistIdPropertyBuilder.faJ = false;
        artistIdPropertyBuilder.faH = false;
        artistIdPropertyBuilder.faI = false;
        artistIdPropertyBuilder.faK = false;
        artistIdPropertyBuilder.faE = true;
        artistIdPropertyBuilder.faV = ArtistEntity.class;
        // ArtistEntity.idProperty is the isKey property of ArtistEntity.
        artistIdPropertyBuilder.faU = () -> ArtistEntity.idProperty;
        artistIdPropertyBuilder.faA = krv.CASCADE;
        artistIdPropertyBuilder.faW = krv.CASCADE;

        artistIdProperty = artistIdPropertyBuilder.ajE();

        /* entity */

        kub builder = new kub<>(AlbumFeaturedArtist.class, "album_featured_artist");

        // faY names the superclass; fbf gives the constructor reference and fbg the way from an
        // instance back to its state.
        builder.faY = AlbumArtistRefBase.class;
        builder.faZ = true;
        builder.fbb = false;
        builder.readOnly = false;
        builder.fba = false;
        builder.fbc = false;
        builder.fbf = AlbumFeaturedArtist::new;
        builder.fbg = entity -> ((AlbumFeaturedArtist) entity).state;

        // Both properties are cast to kth and registered album_id first.
        descriptor = builder.a((kth) albumIdProperty).a((kth) artistIdProperty).build();
    }
}
