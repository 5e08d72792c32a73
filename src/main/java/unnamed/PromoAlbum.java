/*
 * Describes the promo_album join row to a metadata framework. Two static blocks each build a
 * string key property with field accessors, a PropertyHolder accessor and a lazily read reference
 * to the target's id. A final block assembles TYPE from those properties. Each instance owns an
 * EntityState built against TYPE, and the setters, equals, hashCode and toString all go through
 * that state object.
 */
package unnamed;

/**
 * Join entity linking a promo to an album, stored in the "promo_album" table.
 */
public class PromoAlbum extends AlbumPromoBase {

    /**
     * Assigned only in the last static block, after both properties exist; the constructor reads
     * it, so every instance the factory creates shares this descriptor.
     */
    public static final EntityDescriptor<PromoAlbum> TYPE;

    public static final StringProperty<PromoAlbum, String> PROMO_ID;

    static {
        PropertyBuilder promoIdBuilder = new PropertyBuilder<>("promo_id", String.class);
        // Reads and writes the promoId string directly, bypassing EntityState; promoId is not
        // declared here, so it is inherited through AlbumPromoBase. The cast in set throws
        // ClassCastException for a non-String value.
        promoIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoAlbum)entity).promoId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoAlbum)entity).promoId = (String)value;
            }
        };
        promoIdBuilder.fieldName = "promoId";
        // Works on the separate promo field, so the raw id and its PropertyHolder live in two
        // fields; set accepts only a PropertyHolder or null.
        promoIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoAlbum)entity).promo;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoAlbum)entity).promo = (PropertyHolder)value;
            }
        };
        // Both promo_id and album_id set isKey, so the key spans the two columns; each is required
        // and non-null, and this property is neither insertable nor updatable.
        promoIdBuilder.isKey = true;
        promoIdBuilder.nullable = false;
        promoIdBuilder.unique = false;
        promoIdBuilder.indexed = false;
        promoIdBuilder.insertable = false;
        promoIdBuilder.updatable = false;
        promoIdBuilder.required = true;
        promoIdBuilder.referencedType = Promo.class;
        // The Supplier defers reading Promo.idProperty until get is called, instead of reading it
        // while this class initializes.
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

    public static final StringProperty<PromoAlbum, String> ALBUM_ID;

    static {
        PropertyBuilder albumIdBuilder = new PropertyBuilder<>("album_id", String.class);
        albumIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoAlbum)entity).albumId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoAlbum)entity).albumId = (String)value;
            }
        };
        albumIdBuilder.fieldName = "albumId";
        albumIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoAlbum)entity).album;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoAlbum)entity).album = (PropertyHolder)value;
            }
        };
        albumIdBuilder.isKey = true;
        albumIdBuilder.nullable = false;
        albumIdBuilder.unique = false;
        albumIdBuilder.indexed = false;
        albumIdBuilder.insertable = false;
        albumIdBuilder.updatable = false;
        albumIdBuilder.required = true;
        albumIdBuilder.referencedType = AlbumEntity.class;
        // As with promo_id, the referenced property is read lazily, here AlbumEntity.idField.
        albumIdBuilder.referencedProperty = new Supplier() {
            @Override
            public final Object get() {
                return AlbumEntity.idField;
            }
        };
        albumIdBuilder.cascadeRemove = CascadeMode.CASCADE;
        albumIdBuilder.cascadeUpdate = CascadeMode.CASCADE;
        ALBUM_ID = albumIdBuilder.build();
    }

    private PropertyHolder promo;

    private PropertyHolder album;

    /**
     * Final and set once per instance; TYPE's stateAccessor hands this private object to the
     * framework.
     */
    private final transient EntityState<PromoAlbum> proxy;

    /**
     * Routes the write through proxy.set with the PROMO_ID descriptor rather than assigning
     * promoId here.
     */
    public final void setPromoId(String value) {
        proxy.set(PROMO_ID, value);
    }

    public final void setAlbumId(String value) {
        proxy.set(ALBUM_ID, value);
    }

    /**
     * Binds the state object to this instance and the static TYPE built in the last static block.
     */
    public PromoAlbum() {
        proxy = new EntityState<>(this, TYPE);
    }

    /**
     * Equality is delegated to the two EntityState objects; null or a non-PromoAlbum gives false,
     * while a subclass instance passes the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PromoAlbum && ((PromoAlbum)obj).proxy.equals(proxy);
    }

    /**
     * Uses proxy so hashCode agrees with equals, which also compares proxies.
     */
    @Override
    public int hashCode() {
        return proxy.hashCode();
    }

    @Override
    public String toString() {
        return proxy.toString();
    }

    static {
        // Runs after the property blocks so ALBUM_ID and PROMO_ID are already built when passed to
        // with.
        EntityBuilder typeBuilder = new EntityBuilder<>(PromoAlbum.class, "promo_album");
        typeBuilder.parentType = AlbumPromoBase.class;
        typeBuilder.persistent = true;
        typeBuilder.cached = false;
        typeBuilder.readOnly = false;
        typeBuilder.versioned = false;
        typeBuilder.mutable = false;
        // Creates instances through the public no-arg constructor, so each gets its own
        // EntityState.
        typeBuilder.factory = new Supplier() {
            @Override
            public final Object get() {
                return new PromoAlbum();
            }
        };
        // This is how code outside the class reaches the private proxy field.
        typeBuilder.stateAccessor = new Function() {
            @Override
            public final Object apply(Object entity) {
                return ((PromoAlbum) entity).proxy;
            }
        };
        TYPE = typeBuilder.with(ALBUM_ID).with(PROMO_ID).buildType();
    }
}
