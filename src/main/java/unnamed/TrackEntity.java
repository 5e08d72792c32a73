/*
 * Describes a track record as data that the kul, kti and kub types work on, instead of relying on
 * reflection. The static block builds one descriptor for each of 23 values. Each descriptor gets a
 * faR accessor that reads and writes the inherited value field, and a faT accessor for the
 * matching kvb field declared here. All 23 descriptors are then passed to a kub builder, whose
 * build() result becomes tableInfo. Every instance wraps itself in entityData, made from
 * tableInfo. getId, the two setters, equals, hashCode and toString all go through entityData, so
 * the static block has to finish before any instance exists.
 */
package unnamed;

import java.util.List;

/**
 * The id, title, state and other value fields that the accessors touch are not declared here, so
 * they are inherited. This class adds only the kvb companion fields, the static descriptors,
 * entityData and the methods at the end.
 */
public class TrackEntity extends AlbumDetailsBase {

    /**
     * This initializer reads tableInfo, which the static block assigns last. Any TrackEntity built
     * before that assignment, for example from inside the static block, would get null here, so
     * nothing in that block may construct one. The transient modifier keeps the field out of Java
     * serialization.
     */
    public final transient kul<TrackEntity> entityData = new kul<>(this, TrackEntity.tableInfo);

    /**
     * trackNumProperty and albumPartNumberProperty are declared first but are the last two
     * descriptors assigned in the static block. Declaration order does not matter here, because
     * Java requires each static final to be assigned exactly once in that block and checks this
     * when compiling.
     */
    public static final ktv<TrackEntity, Long> trackNumProperty;
    public static final ktv<TrackEntity, Long> albumPartNumberProperty;

    /**
     * Set by the last statement of the static block. That statement reads every descriptor field,
     * so it has to stay after all 23 of them are assigned, or it would pass null descriptors to
     * the builder.
     */
    public static final kua<TrackEntity> tableInfo;

    /**
     * This is one of 23 kvb fields, one per descriptor. In this class each kvb field is read and
     * written only by the faT accessor of its own descriptor; the methods below never touch any of
     * them.
     */
    private kvb trackNumProp;

    private kvb albumPartNumberProp;

    private kvb stateProp;

    private kvb subtitleProp;

    private kvb availableInFavoritesProp;

    private kvb addedToMyMusicProp;

    private kvb lyricsIdProp;

    private kvb umaReleaseIdProp;

    private kvb explicitProp;

    private kvb focusedProp;

    private kvb seqNumberProp;

    private kvb favoriteIdProp;

    /**
     * idProperty is the only descriptor built with isKey set to true, and getId reads through it.
     * The ktz type is used for all eight String descriptors.
     */
    public static final ktz<TrackEntity, String> idProperty;

    private kvb idProp;

    /**
     * The two artist lists use the kth type itself. The chain that builds tableInfo takes them
     * without a cast, while the other 21 descriptors are cast to kth there.
     */
    public static final kth<TrackEntity, List<ArtistEntity>> mainArtistsProperty;

    public static final kth<TrackEntity, List<ArtistEntity>> featuredArtistsProperty;

    private kvb featuredArtistsProp;

    private kvb mainArtistsProp;

    /**
     * ktv covers the seven Long descriptors and the two Integer ones, lyricsId and umaReleaseId.
     */
    public static final ktv<TrackEntity, Long> stateProperty;

    public static final ktz<TrackEntity, String> titleProperty;

    public static final ktz<TrackEntity, String> subtitleProperty;

    public static final ktz<TrackEntity, String> artistTitleProperty;

    public static final ktv<TrackEntity, Long> ownerIdProperty;

    public static final ktv<TrackEntity, Long> audioIdProperty;

    public static final ktz<TrackEntity, String> albumIdProperty;

    public static final ktz<TrackEntity, String> albumNameProperty;

    public static final ktz<TrackEntity, String> imageProperty;

    public static final ktv<TrackEntity, Long> durationProperty;

    private kvb titleProp;

    private kvb artistTitleProp;

    private kvb audioIdProp;

    private kvb ownerIdProp;

    private kvb albumNameProp;

    private kvb albumIdProp;

    private kvb imageProp;

    private kvb durationProp;

    /**
     * ktx is used for the four Boolean descriptors: availableInFavorites, addedToMyMusic, explicit
     * and focused.
     */
    public static final ktx<TrackEntity, Boolean> availableInFavoritesProperty;

    public static final ktz<TrackEntity, String> favoriteIdProperty;

    public static final ktx<TrackEntity, Boolean> addedToMyMusicProperty;

    /**
     * Unlike the Long descriptors, lyricsId is registered with Integer.class, not a primitive
     * TYPE, and its faR accessor is a plain kuz with no int-specific methods. The same holds for
     * umaReleaseId.
     */
    public static final ktv<TrackEntity, Integer> lyricsIdProperty;

    public static final ktv<TrackEntity, Integer> umaReleaseIdProperty;

    public static final ktv<TrackEntity, Long> seqNumberProperty;

    public static final ktx<TrackEntity, Boolean> explicitProperty;

    public static final ktx<TrackEntity, Boolean> focusedProperty;

    /**
     * Returns whatever entityData.a gives for idProperty, called with true. It does not read the
     * inherited id field directly, so a change here has to keep going through entityData, as the
     * setters below also do.
     */
    public final String getId() {

        return this.entityData.a(idProperty, true);
    }


    /**
     * Passes n to entityData together with trackNumProperty instead of assigning the inherited
     * trackNum field. The class declares no matching getter; other code reaches the value through
     * the public trackNumProperty.
     */
    public final void setTrackNum(long n) {

        this.entityData.a(trackNumProperty, n);
    }


    /**
     * Follows the same pattern as setTrackNum, using albumPartNumberProperty. These two setters
     * and getId are the only value accessors this class declares.
     */
    public final void setAlbumPartNumber(long n) {

        this.entityData.a(albumPartNumberProperty, n);
    }


    static {
        // Every descriptor below follows the same steps in the same order. A kti is created with a
        // name and a value type. faR, faS and faT are set, then the flags, then fay for some
        // descriptors. A finishing call produces the static field. A new value should repeat all
        // of these steps and then be added to the tableInfo chain.
        final kti propertyBuilder = new kti<>("id", String.class);
        // This anonymous accessor is created once and shared by all instances. It keeps no state
        // and acts only on the object passed in. The cast means anything other than a TrackEntity
        // throws ClassCastException.
        propertyBuilder.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).id;
            }


            // The String cast lets null through, so null is stored as it is. Any non-String
            // argument throws ClassCastException.
            @Override
            public final void set(final Object o, final Object id) {

                ((TrackEntity) o).id = (String) id;
            }
        };
        // faS always repeats the name of the field that faR reads. Here it matches the kti name,
        // but for artist_title and seq_no it does not.
        propertyBuilder.faS = "id";
        // faT reaches the kvb companion field and not the value itself. Each descriptor pairs its
        // value field with exactly one kvb field in this way.
        propertyBuilder.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).idProp;
            }


            @Override
            public final void set(final Object o, final Object idProp) {

                ((TrackEntity) o).idProp = (kvb) idProp;
            }
        };
        // Of all 23 descriptors, only this one sets isKey to true.
        propertyBuilder.isKey = true;
        // faF, faH and faK are false on every descriptor in this block. faJ is true only on the
        // two artist lists. faI is true on those lists and on subtitle, album_name, album_id,
        // image, favorite_id, added_to_my_music, lyrics_id and uma_release_id.
        propertyBuilder.faF = false;
        propertyBuilder.faJ = false;
        propertyBuilder.faH = false;
        propertyBuilder.faI = false;
        propertyBuilder.faK = false;
        // The finishing call is chosen by the declared type of the target field. ajE is used for
        // ktz, ajF for ktv, and ajD for ktx and kth. Because the builder variables are raw kti, a
        // wrong choice would still compile.
        idProperty = propertyBuilder.ajE();
        // ktu takes the collection type and then the element type, here a List of ArtistEntity. The
        // getter and setter cast the value to List<ArtistEntity> without checking the elements.
        final kti propertyBuilder2 = new ktu<>("featuredArtists", List.class, ArtistEntity.class);
        propertyBuilder2.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).featuredArtists;
            }


            @Override
            public final void set(final Object o, final Object featuredArtists) {

                ((TrackEntity) o).featuredArtists = (List<ArtistEntity>) featuredArtists;
            }
        };
        propertyBuilder2.faS = "featuredArtists";
        propertyBuilder2.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).featuredArtistsProp;
            }


            @Override
            public final void set(final Object o, final Object featuredArtistsProp) {

                ((TrackEntity) o).featuredArtistsProp = (kvb) featuredArtistsProp;
            }
        };
        // featuredArtists and mainArtists are the only descriptors where both faJ and faI are
        // true.
        propertyBuilder2.faF = false;
        propertyBuilder2.faJ = true;
        propertyBuilder2.faH = false;
        propertyBuilder2.faI = true;
        propertyBuilder2.faK = false;
        // The descriptor settings that follow go on the object returned by this call, not on
        // propertyBuilder2. Any further setting for featuredArtists therefore belongs on
        // propertyBuilder3.
        final kti propertyBuilder3 = propertyBuilder2.a(krq.SAVE);
        // Both artist lists are marked ktl.MANY_TO_MANY. They differ from each other only in their
        // names, their accessors and the class given to faV.
        propertyBuilder3.fas = ktl.MANY_TO_MANY;
        // featuredArtists gives faV ArtistTrackRefBase, while mainArtists gives it
        // ArtistTrackLinkBase, so the two lists are not interchangeable.
        propertyBuilder3.faV = ArtistTrackRefBase.class;
        featuredArtistsProperty = propertyBuilder3.ajD();
        // This section repeats the featuredArtists steps for mainArtists, again using ktu with
        // List and ArtistEntity, again with an unchecked list cast in set, and again with
        // a(krq.SAVE) before the relation settings.
        final kti propertyBuilder4 = new ktu<>("mainArtists", List.class, ArtistEntity.class);
        propertyBuilder4.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).mainArtists;
            }


            @Override
            public final void set(final Object o, final Object mainArtists) {

                ((TrackEntity) o).mainArtists = (List<ArtistEntity>) mainArtists;
            }
        };
        propertyBuilder4.faS = "mainArtists";
        propertyBuilder4.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).mainArtistsProp;
            }


            @Override
            public final void set(final Object o, final Object mainArtistsProp) {

                ((TrackEntity) o).mainArtistsProp = (kvb) mainArtistsProp;
            }
        };
        propertyBuilder4.faF = false;
        propertyBuilder4.faJ = true;
        propertyBuilder4.faH = false;
        propertyBuilder4.faI = true;
        propertyBuilder4.faK = false;
        final kti propertyBuilder5 = propertyBuilder4.a(krq.SAVE);
        propertyBuilder5.fas = ktl.MANY_TO_MANY;
        propertyBuilder5.faV = ArtistTrackLinkBase.class;
        mainArtistsProperty = propertyBuilder5.ajD();
        // The Long descriptors are registered with the primitive token Long.TYPE. Their faR
        // accessor is a kur, which adds getLong and setLong next to the boxed get and set.
        final kti propertyBuilder6 = new kti<>("state", Long.TYPE);
        propertyBuilder6.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).state;
            }


            // Returns the value as a long, so a caller using getLong avoids the boxing that get
            // performs.
            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).state;
            }


            // The cast accepts only a Long. For example, passing Integer 5 throws
            // ClassCastException even though setLong(o, 5) would store 5, because no widening
            // happens on this path.
            @Override
            public final void set(final Object o, final Object state) {

                ((TrackEntity) o).state = (Long) state;
            }


            // The primitive path takes any long value, from Long.MIN_VALUE to Long.MAX_VALUE, and
            // does no checks.
            @Override
            public final void setLong(final Object o, final long state) {

                ((TrackEntity) o).state = state;
            }
        };
        propertyBuilder6.faS = "state";
        propertyBuilder6.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).stateProp;
            }


            @Override
            public final void set(final Object o, final Object stateProp) {

                ((TrackEntity) o).stateProp = (kvb) stateProp;
            }
        };
        propertyBuilder6.faF = false;
        propertyBuilder6.faJ = false;
        propertyBuilder6.faH = false;
        propertyBuilder6.faI = false;
        propertyBuilder6.faK = false;
        // fay is always given as text, even for numbers and booleans. It is "0" for the Long
        // descriptors and for available_in_favorites and added_to_my_music, and "false" for
        // explicit and focused. It is not set for id, the lists, subtitle, album_name, album_id,
        // image, favorite_id, lyrics_id or uma_release_id.
        propertyBuilder6.fay = "0";
        stateProperty = propertyBuilder6.ajF();
        final kti propertyBuilder7 = new kti<>("title", String.class);
        propertyBuilder7.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).title;
            }


            @Override
            public final void set(final Object o, final Object title) {

                ((TrackEntity) o).title = (String) title;
            }
        };
        propertyBuilder7.faS = "title";
        propertyBuilder7.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).titleProp;
            }


            @Override
            public final void set(final Object o, final Object titleProp) {

                ((TrackEntity) o).titleProp = (kvb) titleProp;
            }
        };
        propertyBuilder7.faF = false;
        propertyBuilder7.faJ = false;
        propertyBuilder7.faH = false;
        propertyBuilder7.faI = false;
        propertyBuilder7.faK = false;
        // title and artist_title are the only descriptors whose fay is the quoted text "''"
        // instead of a number or a boolean word.
        propertyBuilder7.fay = "''";
        titleProperty = propertyBuilder7.ajE();
        final kti propertyBuilder8 = new kti<>("subtitle", String.class);
        propertyBuilder8.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).subtitle;
            }


            @Override
            public final void set(final Object o, final Object subtitle) {

                ((TrackEntity) o).subtitle = (String) subtitle;
            }
        };
        propertyBuilder8.faS = "subtitle";
        propertyBuilder8.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).subtitleProp;
            }


            @Override
            public final void set(final Object o, final Object subtitleProp) {

                ((TrackEntity) o).subtitleProp = (kvb) subtitleProp;
            }
        };
        propertyBuilder8.faF = false;
        propertyBuilder8.faJ = false;
        propertyBuilder8.faH = false;
        // subtitle sets faI to true and leaves fay unset, unlike title and artist_title.
        propertyBuilder8.faI = true;
        propertyBuilder8.faK = false;
        subtitleProperty = propertyBuilder8.ajE();
        // The kti name uses an underscore while faS below is artistTitle, so one cannot be derived
        // from the other. Any change to either has to be made separately.
        final kti propertyBuilder9 = new kti<>("artist_title", String.class);
        propertyBuilder9.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).artistTitle;
            }


            @Override
            public final void set(final Object o, final Object artistTitle) {

                ((TrackEntity) o).artistTitle = (String) artistTitle;
            }
        };
        propertyBuilder9.faS = "artistTitle";
        propertyBuilder9.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).artistTitleProp;
            }


            @Override
            public final void set(final Object o, final Object artistTitleProp) {

                ((TrackEntity) o).artistTitleProp = (kvb) artistTitleProp;
            }
        };
        propertyBuilder9.faF = false;
        propertyBuilder9.faJ = false;
        propertyBuilder9.faH = false;
        propertyBuilder9.faI = false;
        propertyBuilder9.faK = false;
        propertyBuilder9.fay = "''";
        artistTitleProperty = propertyBuilder9.ajE();
        // audio_id follows the same Long pattern as state: Long.TYPE, a kur accessor, fay "0" and
        // ajF.
        final kti propertyBuilder10 = new kti<>("audio_id", Long.TYPE);
        propertyBuilder10.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).audioId;
            }


            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).audioId;
            }


            @Override
            public final void set(final Object o, final Object audioId) {

                ((TrackEntity) o).audioId = (Long) audioId;
            }


            @Override
            public final void setLong(final Object o, final long audioId) {

                ((TrackEntity) o).audioId = audioId;
            }
        };
        propertyBuilder10.faS = "audioId";
        propertyBuilder10.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).audioIdProp;
            }


            @Override
            public final void set(final Object o, final Object audioIdProp) {

                ((TrackEntity) o).audioIdProp = (kvb) audioIdProp;
            }
        };
        propertyBuilder10.faF = false;
        propertyBuilder10.faJ = false;
        propertyBuilder10.faH = false;
        propertyBuilder10.faI = false;
        propertyBuilder10.faK = false;
        propertyBuilder10.fay = "0";
        audioIdProperty = propertyBuilder10.ajF();
        // owner_id has the same settings as audio_id; only the names and accessors differ.
        final kti propertyBuilder11 = new kti<>("owner_id", Long.TYPE);
        propertyBuilder11.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).ownerId;
            }


            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).ownerId;
            }


            @Override
            public final void set(final Object o, final Object ownerId) {

                ((TrackEntity) o).ownerId = (Long) ownerId;
            }


            @Override
            public final void setLong(final Object o, final long ownerId) {

                ((TrackEntity) o).ownerId = ownerId;
            }
        };
        propertyBuilder11.faS = "ownerId";
        propertyBuilder11.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).ownerIdProp;
            }


            @Override
            public final void set(final Object o, final Object ownerIdProp) {

                ((TrackEntity) o).ownerIdProp = (kvb) ownerIdProp;
            }
        };
        propertyBuilder11.faF = false;
        propertyBuilder11.faJ = false;
        propertyBuilder11.faH = false;
        propertyBuilder11.faI = false;
        propertyBuilder11.faK = false;
        propertyBuilder11.fay = "0";
        ownerIdProperty = propertyBuilder11.ajF();
        // album_name is a String with faI set to true and no fay, and the same holds for album_id
        // and image.
        final kti propertyBuilder12 = new kti<>("album_name", String.class);
        propertyBuilder12.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).albumName;
            }


            @Override
            public final void set(final Object o, final Object albumName) {

                ((TrackEntity) o).albumName = (String) albumName;
            }
        };
        propertyBuilder12.faS = "albumName";
        propertyBuilder12.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).albumNameProp;
            }


            @Override
            public final void set(final Object o, final Object albumNameProp) {

                ((TrackEntity) o).albumNameProp = (kvb) albumNameProp;
            }
        };
        propertyBuilder12.faF = false;
        propertyBuilder12.faJ = false;
        propertyBuilder12.faH = false;
        propertyBuilder12.faI = true;
        propertyBuilder12.faK = false;
        albumNameProperty = propertyBuilder12.ajE();
        final kti propertyBuilder13 = new kti<>("album_id", String.class);
        propertyBuilder13.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).albumId;
            }


            @Override
            public final void set(final Object o, final Object albumId) {

                ((TrackEntity) o).albumId = (String) albumId;
            }
        };
        propertyBuilder13.faS = "albumId";
        propertyBuilder13.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).albumIdProp;
            }


            @Override
            public final void set(final Object o, final Object albumIdProp) {

                ((TrackEntity) o).albumIdProp = (kvb) albumIdProp;
            }
        };
        propertyBuilder13.faF = false;
        propertyBuilder13.faJ = false;
        propertyBuilder13.faH = false;
        propertyBuilder13.faI = true;
        propertyBuilder13.faK = false;
        albumIdProperty = propertyBuilder13.ajE();
        final kti propertyBuilder14 = new kti<>("image", String.class);
        propertyBuilder14.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).image;
            }


            @Override
            public final void set(final Object o, final Object image) {

                ((TrackEntity) o).image = (String) image;
            }
        };
        propertyBuilder14.faS = "image";
        propertyBuilder14.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).imageProp;
            }


            @Override
            public final void set(final Object o, final Object imageProp) {

                ((TrackEntity) o).imageProp = (kvb) imageProp;
            }
        };
        propertyBuilder14.faF = false;
        propertyBuilder14.faJ = false;
        propertyBuilder14.faH = false;
        propertyBuilder14.faI = true;
        propertyBuilder14.faK = false;
        imageProperty = propertyBuilder14.ajE();
        // duration follows the same Long pattern, so a boxed set with anything other than a Long
        // fails just as it does for state.
        final kti propertyBuilder15 = new kti<>("duration", Long.TYPE);
        propertyBuilder15.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).duration;
            }


            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).duration;
            }


            @Override
            public final void set(final Object o, final Object duration) {

                ((TrackEntity) o).duration = (Long) duration;
            }


            @Override
            public final void setLong(final Object o, final long duration) {

                ((TrackEntity) o).duration = duration;
            }
        };
        propertyBuilder15.faS = "duration";
        propertyBuilder15.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).durationProp;
            }


            @Override
            public final void set(final Object o, final Object durationProp) {

                ((TrackEntity) o).durationProp = (kvb) durationProp;
            }
        };
        propertyBuilder15.faF = false;
        propertyBuilder15.faJ = false;
        propertyBuilder15.faH = false;
        propertyBuilder15.faI = false;
        propertyBuilder15.faK = false;
        propertyBuilder15.fay = "0";
        durationProperty = propertyBuilder15.ajF();
        // Boolean descriptors use Boolean.TYPE and a kud accessor, which adds getBoolean and
        // setBoolean. This one sets fay to "0", whereas explicit and focused use "false".
        final kti propertyBuilder16 = new kti<>("available_in_favorites", Boolean.TYPE);
        propertyBuilder16.faR = new kud() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).availableInFavorites;
            }


            @Override
            public final boolean getBoolean(final Object o) {

                return ((TrackEntity) o).availableInFavorites;
            }


            // The Boolean cast lets null through to the assignment, and any non-Boolean argument
            // throws ClassCastException.
            @Override
            public final void set(final Object o, final Object availableInFavorites) {

                ((TrackEntity) o).availableInFavorites = (Boolean) availableInFavorites;
            }


            @Override
            public final void setBoolean(final Object o, final boolean availableInFavorites) {

                ((TrackEntity) o).availableInFavorites = availableInFavorites;
            }
        };
        propertyBuilder16.faS = "availableInFavorites";
        propertyBuilder16.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).availableInFavoritesProp;
            }


            @Override
            public final void set(final Object o, final Object availableInFavoritesProp) {

                ((TrackEntity) o).availableInFavoritesProp = (kvb) availableInFavoritesProp;
            }
        };
        propertyBuilder16.faF = false;
        propertyBuilder16.faJ = false;
        propertyBuilder16.faH = false;
        propertyBuilder16.faI = false;
        propertyBuilder16.faK = false;
        propertyBuilder16.fay = "0";
        availableInFavoritesProperty = propertyBuilder16.ajD();
        // favorite_id is one of the eight String descriptors; it sets faI to true and leaves fay
        // unset.
        final kti propertyBuilder17 = new kti<>("favorite_id", String.class);
        propertyBuilder17.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).favoriteId;
            }


            @Override
            public final void set(final Object o, final Object favoriteId) {

                ((TrackEntity) o).favoriteId = (String) favoriteId;
            }
        };
        propertyBuilder17.faS = "favoriteId";
        propertyBuilder17.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).favoriteIdProp;
            }


            @Override
            public final void set(final Object o, final Object favoriteIdProp) {

                ((TrackEntity) o).favoriteIdProp = (kvb) favoriteIdProp;
            }
        };
        propertyBuilder17.faF = false;
        propertyBuilder17.faJ = false;
        propertyBuilder17.faH = false;
        propertyBuilder17.faI = true;
        propertyBuilder17.faK = false;
        favoriteIdProperty = propertyBuilder17.ajE();
        // added_to_my_music is the only Boolean descriptor whose faI is true.
        final kti propertyBuilder18 = new kti<>("added_to_my_music", Boolean.TYPE);
        propertyBuilder18.faR = new kud() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).addedToMyMusic;
            }


            @Override
            public final boolean getBoolean(final Object o) {

                return ((TrackEntity) o).addedToMyMusic;
            }


            // Unlike the other boolean setters, this one ignores null. For example, if
            // addedToMyMusic is true, set(o, null) leaves it true, while set(o, Boolean.FALSE)
            // makes it false.
            @Override
            public final void set(final Object o, final Object o2) {

                final TrackEntity track2 = (TrackEntity) o;
                final Boolean b = (Boolean) o2;
                if (b != null) {
                    track2.addedToMyMusic = b;
                }
            }


            // The primitive path always assigns, because a boolean argument cannot be null.
            @Override
            public final void setBoolean(final Object o, final boolean addedToMyMusic) {

                ((TrackEntity) o).addedToMyMusic = addedToMyMusic;
            }
        };
        propertyBuilder18.faS = "addedToMyMusic";
        propertyBuilder18.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).addedToMyMusicProp;
            }


            @Override
            public final void set(final Object o, final Object addedToMyMusicProp) {

                ((TrackEntity) o).addedToMyMusicProp = (kvb) addedToMyMusicProp;
            }
        };
        propertyBuilder18.faF = false;
        propertyBuilder18.faJ = false;
        propertyBuilder18.faH = false;
        propertyBuilder18.faI = true;
        propertyBuilder18.faK = false;
        propertyBuilder18.fay = "0";
        addedToMyMusicProperty = propertyBuilder18.ajD();
        // lyrics_id uses the boxed Integer.class and a kuz accessor, so it has only the
        // Object-based get and set and no primitive getter.
        final kti propertyBuilder19 = new kti<>("lyrics_id", Integer.class);
        propertyBuilder19.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).lyricsId;
            }


            // The cast accepts only an Integer. A Long value such as 7L throws ClassCastException,
            // even though lyricsIdProperty is a ktv like the Long descriptors.
            @Override
            public final void set(final Object o, final Object lyricsId) {

                ((TrackEntity) o).lyricsId = (Integer) lyricsId;
            }
        };
        propertyBuilder19.faS = "lyricsId";
        propertyBuilder19.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).lyricsIdProp;
            }


            @Override
            public final void set(final Object o, final Object lyricsIdProp) {

                ((TrackEntity) o).lyricsIdProp = (kvb) lyricsIdProp;
            }
        };
        propertyBuilder19.faF = false;
        propertyBuilder19.faJ = false;
        propertyBuilder19.faH = false;
        propertyBuilder19.faI = true;
        propertyBuilder19.faK = false;
        lyricsIdProperty = propertyBuilder19.ajF();
        // uma_release_id has the same settings as lyrics_id: Integer.class, a kuz accessor, faI
        // set to true and ajF.
        final kti propertyBuilder20 = new kti<>("uma_release_id", Integer.class);
        propertyBuilder20.faR = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).umaReleaseId;
            }


            @Override
            public final void set(final Object o, final Object umaReleaseId) {

                ((TrackEntity) o).umaReleaseId = (Integer) umaReleaseId;
            }
        };
        propertyBuilder20.faS = "umaReleaseId";
        propertyBuilder20.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).umaReleaseIdProp;
            }


            @Override
            public final void set(final Object o, final Object umaReleaseIdProp) {

                ((TrackEntity) o).umaReleaseIdProp = (kvb) umaReleaseIdProp;
            }
        };
        propertyBuilder20.faF = false;
        propertyBuilder20.faJ = false;
        propertyBuilder20.faH = false;
        propertyBuilder20.faI = true;
        propertyBuilder20.faK = false;
        umaReleaseIdProperty = propertyBuilder20.ajF();
        // The kti name is seq_no, but the field and faS below are seqNumber. This is the one case
        // where the two names differ by more than underscores.
        final kti propertyBuilder21 = new kti<>("seq_no", Long.TYPE);
        propertyBuilder21.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).seqNumber;
            }


            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).seqNumber;
            }


            @Override
            public final void set(final Object o, final Object seqNumber) {

                ((TrackEntity) o).seqNumber = (Long) seqNumber;
            }


            @Override
            public final void setLong(final Object o, final long seqNumber) {

                ((TrackEntity) o).seqNumber = seqNumber;
            }
        };
        propertyBuilder21.faS = "seqNumber";
        propertyBuilder21.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).seqNumberProp;
            }


            @Override
            public final void set(final Object o, final Object seqNumberProp) {

                ((TrackEntity) o).seqNumberProp = (kvb) seqNumberProp;
            }
        };
        propertyBuilder21.faF = false;
        propertyBuilder21.faJ = false;
        propertyBuilder21.faH = false;
        propertyBuilder21.faI = false;
        propertyBuilder21.faK = false;
        propertyBuilder21.fay = "0";
        seqNumberProperty = propertyBuilder21.ajF();
        // explicit and focused set fay to "false", where available_in_favorites and
        // added_to_my_music use "0".
        final kti propertyBuilder22 = new kti<>("explicit", Boolean.TYPE);
        propertyBuilder22.faR = new kud() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).explicit;
            }


            @Override
            public final boolean getBoolean(final Object o) {

                return ((TrackEntity) o).explicit;
            }


            @Override
            public final void set(final Object o, final Object explicit) {

                ((TrackEntity) o).explicit = (Boolean) explicit;
            }


            @Override
            public final void setBoolean(final Object o, final boolean explicit) {

                ((TrackEntity) o).explicit = explicit;
            }
        };
        propertyBuilder22.faS = "explicit";
        propertyBuilder22.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).explicitProp;
            }


            @Override
            public final void set(final Object o, final Object explicitProp) {

                ((TrackEntity) o).explicitProp = (kvb) explicitProp;
            }
        };
        propertyBuilder22.faF = false;
        propertyBuilder22.faJ = false;
        propertyBuilder22.faH = false;
        propertyBuilder22.faI = false;
        propertyBuilder22.faK = false;
        propertyBuilder22.fay = "false";
        explicitProperty = propertyBuilder22.ajD();
        final kti propertyBuilder23 = new kti<>("focused", Boolean.TYPE);
        propertyBuilder23.faR = new kud() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).focused;
            }


            @Override
            public final boolean getBoolean(final Object o) {

                return ((TrackEntity) o).focused;
            }


            @Override
            public final void set(final Object o, final Object focused) {

                ((TrackEntity) o).focused = (Boolean) focused;
            }


            @Override
            public final void setBoolean(final Object o, final boolean focused) {

                ((TrackEntity) o).focused = focused;
            }
        };
        propertyBuilder23.faS = "focused";
        propertyBuilder23.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).focusedProp;
            }


            @Override
            public final void set(final Object o, final Object focusedProp) {

                ((TrackEntity) o).focusedProp = (kvb) focusedProp;
            }
        };
        propertyBuilder23.faF = false;
        propertyBuilder23.faJ = false;
        propertyBuilder23.faH = false;
        propertyBuilder23.faI = false;
        propertyBuilder23.faK = false;
        propertyBuilder23.fay = "false";
        focusedProperty = propertyBuilder23.ajD();
        // track_num is built late in the block but is declared first among the fields. setTrackNum
        // passes this descriptor to entityData.
        final kti propertyBuilder24 = new kti<>("track_num", Long.TYPE);
        propertyBuilder24.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).trackNum;
            }


            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).trackNum;
            }


            @Override
            public final void set(final Object o, final Object trackNum) {

                ((TrackEntity) o).trackNum = (Long) trackNum;
            }


            @Override
            public final void setLong(final Object o, final long trackNum) {

                ((TrackEntity) o).trackNum = trackNum;
            }
        };
        propertyBuilder24.faS = "trackNum";
        propertyBuilder24.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).trackNumProp;
            }


            @Override
            public final void set(final Object o, final Object trackNumProp) {

                ((TrackEntity) o).trackNumProp = (kvb) trackNumProp;
            }
        };
        propertyBuilder24.faF = false;
        propertyBuilder24.faJ = false;
        propertyBuilder24.faH = false;
        propertyBuilder24.faI = false;
        propertyBuilder24.faK = false;
        propertyBuilder24.fay = "0";
        trackNumProperty = propertyBuilder24.ajF();
        // album_part_number is the last descriptor built. The kub builder that follows needs it to
        // be assigned already.
        final kti propertyBuilder25 = new kti<>("album_part_number", Long.TYPE);
        propertyBuilder25.faR = new kur() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).albumPartNumber;
            }


            @Override
            public final long getLong(final Object o) {

                return ((TrackEntity) o).albumPartNumber;
            }


            @Override
            public final void set(final Object o, final Object albumPartNumber) {

                ((TrackEntity) o).albumPartNumber = (Long) albumPartNumber;
            }


            @Override
            public final void setLong(final Object o, final long albumPartNumber) {

                ((TrackEntity) o).albumPartNumber = albumPartNumber;
            }
        };
        propertyBuilder25.faS = "albumPartNumber";
        propertyBuilder25.faT = new kuz() {
            @Override
            public final Object get(final Object o) {

                return ((TrackEntity) o).albumPartNumberProp;
            }


            @Override
            public final void set(final Object o, final Object albumPartNumberProp) {

                ((TrackEntity) o).albumPartNumberProp = (kvb) albumPartNumberProp;
            }
        };
        propertyBuilder25.faF = false;
        propertyBuilder25.faJ = false;
        propertyBuilder25.faH = false;
        propertyBuilder25.faI = false;
        propertyBuilder25.faK = false;
        propertyBuilder25.fay = "0";
        albumPartNumberProperty = propertyBuilder25.ajF();
        // Created with TrackEntity.class and the name "track". Its settings and the property chain
        // below finish in build(), whose result becomes tableInfo.
        final kub entityBuilder = new kub<>(TrackEntity.class, "track");
        // Must name the same class that TrackEntity extends, so change both together.
        entityBuilder.faY = AlbumDetailsBase.class;
        // faZ is the only one of these builder flags set to true; fbb, readOnly, fba and fbc are
        // all false.
        entityBuilder.faZ = true;
        entityBuilder.fbb = false;
        entityBuilder.readOnly = false;
        entityBuilder.fba = false;
        entityBuilder.fbc = false;
        // Creating this anonymous supplier constructs no TrackEntity. An instance is made only
        // when get() runs, and each one made starts with its own entityData.
        entityBuilder.fbf = new ldd() {
            @Override
            public final Object get() {

                return new TrackEntity();
            }
        };
        // Returns an instance's entityData. The cast means it may only be given TrackEntity objects;
        // anything else throws ClassCastException.
        entityBuilder.fbg = new ldb() {
            @Override
            public final Object apply(final Object o) {

                return ((TrackEntity) o).entityData;
            }
        };
        // Each of the 23 descriptors is passed exactly once, in an order different from the one
        // they were built in. A descriptor left out of this chain is never passed to the builder,
        // even though its static field still exists.
        tableInfo = entityBuilder.a((kth) albumNameProperty).a(featuredArtistsProperty).a((kth) artistTitleProperty)
                .a((kth) albumPartNumberProperty).a((kth) favoriteIdProperty).a((kth) lyricsIdProperty)
                .a((kth) stateProperty).a((kth) umaReleaseIdProperty).a((kth) focusedProperty)
                .a((kth) subtitleProperty).a((kth) ownerIdProperty).a((kth) availableInFavoritesProperty)
                .a((kth) albumIdProperty).a((kth) imageProperty).a((kth) audioIdProperty)
                .a((kth) seqNumberProperty).a(mainArtistsProperty).a((kth) trackNumProperty)
                .a((kth) titleProperty).a((kth) idProperty).a((kth) addedToMyMusicProperty)
                .a((kth) durationProperty).a((kth) explicitProperty).build();
    }

    /**
     * Both equality and hash come from entityData, so two TrackEntity objects are equal exactly when
     * their entityData are. Change equals and hashCode together. The instanceof test rejects null
     * and accepts subclasses, since TrackEntity is not final.
     */
    @Override
    public boolean equals(final Object o) {

        return o instanceof TrackEntity && ((TrackEntity) o).entityData.equals(this.entityData);
    }


    @Override
    public int hashCode() {

        return this.entityData.hashCode();
    }


    @Override
    public String toString() {

        // The text form is whatever entityData.toString() returns, so it changes whenever kul
        // changes its own text form.
        return this.entityData.toString();
    }
}
