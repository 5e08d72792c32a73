/*
 * Describes the artist entity: a static block builds eight properties, id as the key plus name,
 * avatar, two int gradients, a genres list converted by StringListConverter and two deep-link
 * strings, and registers them on a kub under the name artist. Property values live in fields
 * ArtistEntity inherits, while each private kvb field is touched only by its property's faT
 * accessor. The three getters read through state, not fields, and equals, hashCode and toString
 * also defer to state, built per instance from descriptor. AlbumFeaturedArtist and AlbumMainArtist
 * reach idProperty through a lambda.
 */
package unnamed;

public class ArtistEntity extends UserBase {
    /**
     * Its value is held in the inherited id field.
     */
    public static final ktz<ArtistEntity, String> idProperty;
    /**
     * The only ktx property here and the only one given a converter.
     */
    public static final ktx<ArtistEntity, StringList> genresProperty;
    public static final ktz<ArtistEntity, String> nameProperty;
    public static final ktz<ArtistEntity, String> avatarProperty;
    /**
     * Both gradients are ktv over Integer, closed with ajF, and stored in the inherited
     * followersCount and friendsCount fields respectively.
     */
    public static final ktv<ArtistEntity, Integer> gradient1Property;
    public static final ktv<ArtistEntity, Integer> gradient2Property;
    public static final ktz<ArtistEntity, String> deeplinkVkProperty;
    public static final ktz<ArtistEntity, String> deeplinkOkProperty;
    public static final kua<ArtistEntity> descriptor;
    /**
     * Each kvb field belongs to one property's faT accessor and is read or written nowhere else in
     * this class.
     */
    private kvb genresRef;
    private kvb deeplinkVkRef;
    private kvb deeplinkOkRef;
    private kvb idRef;
    private kvb nameRef;
    private kvb avatarRef;
    private kvb gradient1Ref;
    private kvb gradient2Ref;
    /* state */
    public final transient kul<ArtistEntity> state = new kul<>(this, descriptor);

    public final String getId() {
        // Goes through state with idProperty and true instead of reading the id field directly.
        return this.state.a(idProperty, true);
    }

    public final int getGradient1() {
        // The Integer from state.a is unboxed to int, so a null result would throw
        // NullPointerException here and in getGradient2.
        return this.state.a(gradient1Property, true);
    }

    public final int getGradient2() {
        return this.state.a(gradient2Property, true);
    }

    @Override
    public boolean equals(Object obj) {
        var result = false;

        // null and other types fail instanceof and give false; otherwise the two states decide.
        if (obj instanceof ArtistEntity) {
            var other = (ArtistEntity) obj;
            result = other.state.equals(this.state);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the state that equals compares, keeping the pair consistent.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return this.state.toString();
    }

    /* statics */

    static {
        kti idPropertyBuilder = new kti<>("id", String.class);

        idPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                // Reads and writes the inherited id field; set casts, so a non-String value throws
                // ClassCastException.
                return ((ArtistEntity) ref).id;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).id = (String) value;
            }
        };

        idPropertyBuilder.faS = "id";
        idPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).idRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).idRef = (kvb) value;
            }
        };

        // id is the only isKey property of ArtistEntity. AlbumFeaturedArtist and AlbumMainArtist point
        // their artist_id at it through faU.
        idPropertyBuilder.isKey = true;
        idPropertyBuilder.faF = false;
        idPropertyBuilder.faJ = false;
        idPropertyBuilder.faH = false;
        idPropertyBuilder.faI = false;
        idPropertyBuilder.faK = false;

        // id sets no faE, faV or faU, since it points at no other entity, and closes with ajE
        // directly.
        idProperty = idPropertyBuilder.ajE();

        /* genres */

        kti genresPropertyBuilder = new kti<>("genres", StringList.class);

        // The genres value lives in the inherited status field, cast to StringList on set.
        genresPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).status;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).status = (StringList) value;
            }
        };

        genresPropertyBuilder.faS = "genres";
        genresPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).genresRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).genresRef = (kvb) value;
            }
        };

        genresPropertyBuilder.faF = false;
        genresPropertyBuilder.faJ = false;
        genresPropertyBuilder.faH = false;
        // faI is true for genres, avatar and both deep links, and false for id, name and the two
        // gradients.
        genresPropertyBuilder.faI = true;
        genresPropertyBuilder.faK = false;

        // One StringListConverter is created when the class initializes and serves every instance.
        genresPropertyBuilder.faw = new StringListConverter();

        // Closed with ajD, matching its ktx type, as AlbumCache's object-typed references are.
        genresProperty = genresPropertyBuilder.ajD();

        /* name */

        kti namePropertyBuilder = new kti<>("name", String.class);

        namePropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).name;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).name = (String) value;
            }
        };

        namePropertyBuilder.faS = "name";
        namePropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).nameRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).nameRef = (kvb) value;
            }
        };

        namePropertyBuilder.faF = false;
        namePropertyBuilder.faJ = false;
        namePropertyBuilder.faH = false;
        namePropertyBuilder.faI = false;
        namePropertyBuilder.faK = false;
        // Only name and the two gradients get a fay value; here it is the text of two single
        // quotes, while both gradients get the text 0.
        namePropertyBuilder.fay = "''";

        nameProperty = namePropertyBuilder.ajE();

        /* avatar */

        kti avatarPropertyBuilder = new kti<>("avatar", String.class);

        // Reads and writes the inherited avatar field; no fay is given.
        avatarPropertyBuilder.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).avatar;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).avatar = (String) value;
            }
        };

        avatarPropertyBuilder.faS = "avatar";
        avatarPropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).avatarRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).avatarRef = (kvb) value;
            }
        };

        avatarPropertyBuilder.faF = false;
        avatarPropertyBuilder.faJ = false;
        avatarPropertyBuilder.faH = false;
        avatarPropertyBuilder.faI = true;
        avatarPropertyBuilder.faK = false;

        avatarProperty = avatarPropertyBuilder.ajE();

        /* gradient 1 */

        kti gradient1PropertyBuilder = new kti<>("gradient_1", int.class);

        // A kuq accessor with getInt and setInt on the primitive next to boxed get and set, all on
        // the inherited followersCount field; set unboxes (Integer) value, so null throws
        // NullPointerException and another type throws ClassCastException.
        gradient1PropertyBuilder.faR = new kuq() {
            @Override
            public final void setInt(Object ref, int value) {
                ((ArtistEntity) ref).followersCount = value;
            }

            @Override
            public final int getInt(Object ref) {
                return ((ArtistEntity) ref).followersCount;
            }

            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).followersCount;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).followersCount = (Integer) value;
            }
        };

        gradient1PropertyBuilder.faS = "gradient1";
        gradient1PropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).gradient1Ref;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).gradient1Ref = (kvb) value;
            }
        };

        gradient1PropertyBuilder.faF = false;
        gradient1PropertyBuilder.faJ = false;
        gradient1PropertyBuilder.faH = false;
        gradient1PropertyBuilder.faI = false;
        gradient1PropertyBuilder.faK = false;
        gradient1PropertyBuilder.fay = "0";

        // Built with ajF, like every ktv property here and AlbumCache's position.
        gradient1Property = gradient1PropertyBuilder.ajF();

        /* gradient 2 */

        kti gradient2PropertyBuilder = new kti<>("gradient_2", int.class);

        // Same kuq shape as gradient 1, but on the inherited friendsCount field.
        gradient2PropertyBuilder.faR = new kuq() {
            @Override
            public final void setInt(Object ref, int value) {
                ((ArtistEntity) ref).friendsCount = value;
            }

            @Override
            public final int getInt(Object ref) {
                return ((ArtistEntity) ref).friendsCount;
            }

            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).friendsCount;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).friendsCount = (Integer) value;
            }
        };

        gradient2PropertyBuilder.faS = "gradient2";
        gradient2PropertyBuilder.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).gradient2Ref;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).gradient2Ref = (kvb) value;
            }
        };

        gradient2PropertyBuilder.faF = false;
        gradient2PropertyBuilder.faJ = false;
        gradient2PropertyBuilder.faH = false;
        gradient2PropertyBuilder.faI = false;
        gradient2PropertyBuilder.faK = false;
        gradient2PropertyBuilder.fay = "0";

        gradient2Property = gradient2PropertyBuilder.ajF();

        /* deeplink vk */

        kti vkDeepLink = new kti<>("vk_deep_link", String.class);

        vkDeepLink.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).deeplinkVk;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).deeplinkVk = (String) value;
            }
        };

        vkDeepLink.faS = "deeplinkVk";
        vkDeepLink.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).deeplinkVkRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).deeplinkVkRef = (kvb) value;
            }
        };

        vkDeepLink.faF = false;
        vkDeepLink.faJ = false;
        vkDeepLink.faH = false;
        vkDeepLink.faI = true;
        vkDeepLink.faK = false;

        // Both deep-link properties close with ajE and share the same flags, differing only in
        // names and fields.
        deeplinkVkProperty = vkDeepLink.ajE();

        /* deeplink ok */

        kti okDeepLink = new kti<>("ok_deep_link", String.class);

        // Reads and writes the inherited deeplinkOk field, cast to String on set.
        okDeepLink.faR = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).deeplinkOk;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).deeplinkOk = (String) value;
            }
        };

        okDeepLink.faS = "deeplinkOk";
        okDeepLink.faT = new kuz() {
            @Override
            public final Object get(Object ref) {
                return ((ArtistEntity) ref).deeplinkOkRef;
            }

            @Override
            public final void set(Object ref, Object value) {
                ((ArtistEntity) ref).deeplinkOkRef = (kvb) value;
            }
        };

        okDeepLink.faF = false;
        okDeepLink.faJ = false;
        okDeepLink.faH = false;
        okDeepLink.faI = true;
        okDeepLink.faK = false;

        deeplinkOkProperty = okDeepLink.ajE();

        /* entity */

        kub builder = new kub<>(ArtistEntity.class, "artist");

        // faY names UserBase, the superclass; fbf gives ArtistEntity::new and fbg returns an
        // instance's state, throwing ClassCastException for any other type.
        builder.faY = UserBase.class;
        builder.faZ = true;
        builder.fbb = false;
        builder.readOnly = false;
        builder.fba = false;
        builder.fbc = false;
        builder.fbf = ArtistEntity::new;
        builder.fbg = entity -> ((ArtistEntity) entity).state;

        // Registers all eight properties, each cast to kth, in an order different from the one
        // they were built in.
        descriptor = builder.a((kth) deeplinkOkProperty).a((kth) genresProperty).a((kth) deeplinkVkProperty)
                .a((kth) idProperty).a((kth) avatarProperty).a((kth) gradient2Property).a((kth) nameProperty)
                .a((kth) gradient1Property).build();
    }
}
