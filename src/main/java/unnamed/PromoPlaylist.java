/*
 * Describes the promo_playlist join row to a metadata framework. Static blocks build a promo_id
 * and a playlist_id string property. Each property carries accessors for its raw field and its
 * PropertyHolder field, plus a deferred reference to the target entity's id. The last block
 * combines them into TYPE. A per-instance EntityState made from TYPE receives the setter calls and
 * decides equals, hashCode and toString.
 */
package unnamed;

/**
 * Join entity linking a promo to a playlist, stored in the "promo_playlist" table.
 */
public class PromoPlaylist extends PlaylistPromoBase {

    /**
     * Built last, after PROMO_ID and PLAYLIST_ID; each constructor call reads it to create that
     * instance's EntityState.
     */
    public static final EntityDescriptor<PromoPlaylist> TYPE;

    public static final StringProperty<PromoPlaylist, String> PROMO_ID;

    static {
        PropertyBuilder promoIdBuilder = new PropertyBuilder<>("promo_id", String.class);
        // Accesses the promoId string field directly; it is not declared in this class, so it
        // comes through PlaylistPromoBase. A non-String value makes the cast in set throw
        // ClassCastException.
        promoIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoPlaylist)entity).promoId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoPlaylist)entity).promoId = (String)value;
            }
        };
        promoIdBuilder.fieldName = "promoId";
        // Targets the promo PropertyHolder field, kept apart from the promoId string; set casts,
        // so only a PropertyHolder or null fits.
        promoIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoPlaylist)entity).promo;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoPlaylist)entity).promo = (PropertyHolder)value;
            }
        };
        // Together with playlist_id, marked as key, so rows are identified by the pair; the value
        // is required, non-null, and not written on insert or update through this property.
        promoIdBuilder.isKey = true;
        promoIdBuilder.nullable = false;
        promoIdBuilder.unique = false;
        promoIdBuilder.indexed = false;
        promoIdBuilder.insertable = false;
        promoIdBuilder.updatable = false;
        promoIdBuilder.required = true;
        promoIdBuilder.referencedType = Promo.class;
        // Promo.idProperty is read only when get runs, not during this class's static
        // initialization.
        promoIdBuilder.referencedProperty = new Supplier() {
            @Override
            public final Object get() {
                return Promo.idProperty;
            }
        };
        promoIdBuilder.cascadeRemove = CascadeMode.CASCADE;
        promoIdBuilder.cascadeUpdate = CascadeMode.CASCADE;
        PROMO_ID = promoIdBuilder.build();
    }

    public static final StringProperty<PromoPlaylist, String> PLAYLIST_ID;

    static {
        PropertyBuilder playlistIdBuilder = new PropertyBuilder<>("playlist_id", String.class);
        // Direct field access to the inherited playlistId, used by the framework without going
        // through EntityState.
        playlistIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoPlaylist)entity).playlistId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoPlaylist)entity).playlistId = (String)value;
            }
        };
        playlistIdBuilder.fieldName = "playlistId";
        playlistIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoPlaylist)entity).playlist;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoPlaylist)entity).playlist = (PropertyHolder)value;
            }
        };
        playlistIdBuilder.isKey = true;
        playlistIdBuilder.nullable = false;
        playlistIdBuilder.unique = false;
        playlistIdBuilder.indexed = false;
        playlistIdBuilder.insertable = false;
        playlistIdBuilder.updatable = false;
        playlistIdBuilder.required = true;
        playlistIdBuilder.referencedType = PlaylistEntity.class;
        // As with promo_id, the referenced property is read lazily, here PlaylistEntity.ID.
        playlistIdBuilder.referencedProperty = new Supplier() {
            @Override
            public final Object get() {
                return PlaylistEntity.ID;
            }
        };
        playlistIdBuilder.cascadeRemove = CascadeMode.CASCADE;
        playlistIdBuilder.cascadeUpdate = CascadeMode.CASCADE;
        PLAYLIST_ID = playlistIdBuilder.build();
    }

    private PropertyHolder promo;

    private PropertyHolder playlist;

    /**
     * One EntityState per instance, assigned in the constructor and exposed to the framework only
     * through TYPE's stateAccessor.
     */
    private final transient EntityState<PromoPlaylist> proxy;

    public final void setPromoId(String value) {
        proxy.set(PROMO_ID, value);
    }

    /**
     * Updates go through proxy.set with PLAYLIST_ID instead of writing playlistId directly.
     */
    public final void setPlaylistId(String value) {
        proxy.set(PLAYLIST_ID, value);
    }

    public PromoPlaylist() {
        proxy = new EntityState<>(this, TYPE);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or any object that is not a PromoPlaylist; otherwise the answer
        // is whatever the two EntityState objects report.
        return obj instanceof PromoPlaylist && ((PromoPlaylist)obj).proxy.equals(proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the same proxy that equals compares, keeping the two consistent.
        return proxy.hashCode();
    }

    @Override
    public String toString() {
        return proxy.toString();
    }

    static {
        // Placed after both property blocks so PROMO_ID and PLAYLIST_ID are built before with
        // receives them; parentType ties the descriptor to PlaylistPromoBase.
        EntityBuilder typeBuilder = new EntityBuilder<>(PromoPlaylist.class, "promo_playlist");
        typeBuilder.parentType = PlaylistPromoBase.class;
        typeBuilder.persistent = true;
        typeBuilder.cached = false;
        typeBuilder.readOnly = false;
        typeBuilder.versioned = false;
        typeBuilder.mutable = false;
        // The framework gets new rows from here, which runs the constructor and so creates a fresh
        // EntityState.
        typeBuilder.factory = new Supplier() {
            @Override
            public final Object get() {
                return new PromoPlaylist();
            }
        };
        // Returns the private proxy so the framework can work with an instance's state.
        typeBuilder.stateAccessor = new Function() {
            @Override
            public final Object apply(Object entity) {
                return ((PromoPlaylist) entity).proxy;
            }
        };
        TYPE = typeBuilder.with(PROMO_ID).with(PLAYLIST_ID).buildType();
    }
}
