/*
 * Describes the promo_track join row to a metadata framework through static descriptors. Two
 * static blocks define promo_id and track_id as required string key properties referring to Promo
 * and TrackEntity. Each property has a raw-field accessor and a PropertyHolder accessor. A closing
 * block builds TYPE. Instances carry an EntityState bound to TYPE, and all setter, equality, hash
 * and text operations delegate to it.
 */
package unnamed;

/**
 * Join entity linking a promo to a track, stored in the "promo_track" table.
 */
public class PromoTrack extends TrackPromoBase {

    /**
     * Set by the last static block from the two properties; the constructor depends on it to build
     * each instance's EntityState.
     */
    public static final EntityDescriptor<PromoTrack> TYPE;

    public static final StringProperty<PromoTrack, String> PROMO_ID;

    static {
        PropertyBuilder promoIdBuilder = new PropertyBuilder<>("promo_id", String.class);
        // Reads and writes the trackId's sibling promoId field, inherited through TrackPromoBase,
        // without touching EntityState; set throws ClassCastException for a non-String.
        promoIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoTrack)entity).promoId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoTrack)entity).promoId = (String)value;
            }
        };
        promoIdBuilder.fieldName = "promoId";
        // Handles the promo PropertyHolder field, stored separately from the promoId string; only
        // a PropertyHolder or null can be set.
        promoIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoTrack)entity).promo;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoTrack)entity).promo = (PropertyHolder)value;
            }
        };
        // Key on both promo_id and track_id means a row is identified by the pair; the column is
        // required and non-null, and is excluded from inserts and updates via this property.
        promoIdBuilder.isKey = true;
        promoIdBuilder.nullable = false;
        promoIdBuilder.unique = false;
        promoIdBuilder.indexed = false;
        promoIdBuilder.insertable = false;
        promoIdBuilder.updatable = false;
        promoIdBuilder.required = true;
        promoIdBuilder.referencedType = Promo.class;
        // Promo.idProperty is fetched lazily when get runs, not at class initialization.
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

    public static final StringProperty<PromoTrack, String> TRACK_ID;

    static {
        PropertyBuilder trackIdBuilder = new PropertyBuilder<>("track_id", String.class);
        // The inherited trackId field is accessed directly here, bypassing EntityState.
        trackIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoTrack)entity).trackId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoTrack)entity).trackId = (String)value;
            }
        };
        trackIdBuilder.fieldName = "trackId";
        trackIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((PromoTrack)entity).track;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((PromoTrack)entity).track = (PropertyHolder)value;
            }
        };
        trackIdBuilder.isKey = true;
        trackIdBuilder.nullable = false;
        trackIdBuilder.unique = false;
        trackIdBuilder.indexed = false;
        trackIdBuilder.insertable = false;
        trackIdBuilder.updatable = false;
        trackIdBuilder.required = true;
        trackIdBuilder.referencedType = TrackEntity.class;
        // As with promo_id, the referenced property is read lazily, here TrackEntity.idProperty.
        trackIdBuilder.referencedProperty = new Supplier() {
            @Override
            public final Object get() {
                return TrackEntity.idProperty;
            }
        };
        trackIdBuilder.cascadeRemove = CascadeMode.CASCADE;
        trackIdBuilder.cascadeUpdate = CascadeMode.CASCADE;
        TRACK_ID = trackIdBuilder.build();
    }

    private PropertyHolder promo;

    private PropertyHolder track;

    /**
     * Created once in the constructor; outside code reaches it only through TYPE's stateAccessor.
     */
    private final transient EntityState<PromoTrack> proxy;

    public final void setPromoId(String value) {
        proxy.set(PROMO_ID, value);
    }

    /**
     * Changes go through proxy.set with the TRACK_ID descriptor rather than by assigning trackId.
     */
    public final void setTrackId(String value) {
        proxy.set(TRACK_ID, value);
    }

    public PromoTrack() {
        proxy = new EntityState<>(this, TYPE);
    }

    @Override
    public boolean equals(Object obj) {
        // Null or a non-PromoTrack yields false; a subclass instance passes instanceof and is
        // compared by its EntityState.
        return obj instanceof PromoTrack && ((PromoTrack)obj).proxy.equals(proxy);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same proxy it compares.
        return proxy.hashCode();
    }

    @Override
    public String toString() {
        return proxy.toString();
    }

    static {
        // Must follow the property blocks, because with reads PROMO_ID and TRACK_ID, which are
        // built there.
        EntityBuilder typeBuilder = new EntityBuilder<>(PromoTrack.class, "promo_track");
        typeBuilder.parentType = TrackPromoBase.class;
        typeBuilder.persistent = true;
        typeBuilder.cached = false;
        typeBuilder.readOnly = false;
        typeBuilder.versioned = false;
        typeBuilder.mutable = false;
        // Each call runs the constructor, giving the new row its own EntityState bound to TYPE.
        typeBuilder.factory = new Supplier() {
            @Override
            public final Object get() {
                return new PromoTrack();
            }
        };
        // Exposes the private proxy of a given PromoTrack to the framework.
        typeBuilder.stateAccessor = new Function() {
            @Override
            public final Object apply(Object entity) {
                return ((PromoTrack) entity).proxy;
            }
        };
        TYPE = typeBuilder.with(PROMO_ID).with(TRACK_ID).buildType();
    }
}
