/*
 * Models a saved track whose six properties are kept in a per-instance EntityState. The static
 * block builds a descriptor per property, each pairing a field accessor with an accessor for a
 * private PropertyHolder slot. It then registers them under the entity name "SavedTrack" with
 * TrackEntryBase as supertype to produce TYPE. The getters and setTrack go through entityState
 * with those descriptors, and equals, hashCode and toString delegate to it. trackId is the only
 * property marked as a key.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The type build below names TrackEntryBase as supertype, matching this extends clause.
 */
public class SavedTrack extends TrackEntryBase {

    /**
     * entityState is assigned by its field initializer after super() returns, so it is still null
     * while the superclass constructor runs.
     */
    public SavedTrack() {
        super();
    }

    /**
     * Reads through entityState with USER_ID, passing true as every getter here does.
     */
    public final String getUserId() {
        return entityState.get(USER_ID, true);
    }

    public final String getTrackId() {
        return entityState.get(TRACK_ID, true);
    }

    /**
     * The track value passes through a TrackJsonConverter attached to its descriptor.
     */
    public final Track getTrack() {
        return entityState.get(TRACK, true);
    }

    public final void setTrack(Track value) {
        this.entityState.set(TRACK, value);
    }

    /**
     * Assigned at the end of the static block, after all six descriptors exist; each instance's
     * entityState is created with it.
     */
    public final static EntityDescriptor<SavedTrack> TYPE;

    public final static StringProperty<SavedTrack,String> USER_ID;

    public final static StringProperty<SavedTrack,String> TRACK_ID;

    public final static ObjectProperty<SavedTrack,Track> TRACK;

    /**
     * Built with buildIntProperty, yet its builder is given Integer.class and a plain Accessor
     * rather than an IntAccessor, so reads and writes go through boxed values.
     */
    public final static IntProperty<SavedTrack,Integer> LENGTH;

    /**
     * Backed by the field albumRef, not a field named loadedPieces.
     */
    public final static ObjectProperty<SavedTrack,ByteRangeList> LOADED_PIECES;

    /**
     * Backed by the field artistRef, and no converter is set for it.
     */
    public final static ObjectProperty<SavedTrack,OfflineState> STATE;

    /**
     * One PropertyHolder slot per property, touched only by that property's
     * propertyHolderAccessor.
     */
    private PropertyHolder trackIdField;

    private PropertyHolder userIdField;

    private PropertyHolder trackField;

    private PropertyHolder loadedPiecesField;

    private PropertyHolder stateField;

    private PropertyHolder lengthField;

    static {

        // Property build for userId
        PropertyBuilder userIdBuilder = new PropertyBuilder<>("userId", String.class);
        // Casts the entity to SavedTrack, so another type throws ClassCastException; set casts the
        // value to String.
        userIdBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).userId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedTrack) entity).userId = (String) value;
            }
        };
        userIdBuilder.fieldName = "userId";
        userIdBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).userIdField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedTrack) entity).userIdField = (PropertyHolder) holder;
            }
        };
        // All six properties share these flags: not lazy, not nullable, not required,
        // innerRequired, not cached.
        userIdBuilder.lazy = false;
        userIdBuilder.nullable = false;
        userIdBuilder.required = false;
        userIdBuilder.innerRequired = true;
        userIdBuilder.cached = false;
        // userId is the only property here that sets primitive and a nameSet.
        userIdBuilder.primitive = true;
        String[] values = {""};
        // The LinkedHashSet keeps the array's insertion order and would drop duplicate entries.
        userIdBuilder.nameSet = new LinkedHashSet<>();
        Collections.addAll(userIdBuilder.nameSet, values);
        USER_ID = userIdBuilder.buildStringProperty();

        // Property build for trackId
        PropertyBuilder trackIdBuilder = new PropertyBuilder<>("trackId", String.class);
        trackIdBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).trackId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedTrack) entity).trackId = (String) value;
            }
        };
        trackIdBuilder.fieldName = "trackId";
        trackIdBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).trackIdField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedTrack) entity).trackIdField = (PropertyHolder) holder;
            }
        };
        // Marks trackId as the single key property of this type.
        trackIdBuilder.isKey = true;
        trackIdBuilder.lazy = false;
        trackIdBuilder.nullable = false;
        trackIdBuilder.required = false;
        trackIdBuilder.innerRequired = true;
        trackIdBuilder.cached = false;
        TRACK_ID = trackIdBuilder.buildStringProperty();

        // Property build for track
        PropertyBuilder trackBuilder = new PropertyBuilder<>("track", Track.class);
        trackBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).track;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedTrack) entity).track = (Track) value;
            }
        };
        trackBuilder.fieldName = "track";
        trackBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).trackField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedTrack) entity).trackField = (PropertyHolder) holder;
            }
        };
        trackBuilder.lazy = false;
        trackBuilder.nullable = false;
        trackBuilder.required = false;
        trackBuilder.innerRequired = true;
        trackBuilder.cached = false;
        // Track values are converted by TrackJsonConverter, one of two converters in this class
        // along with RangeListConverter.
        trackBuilder.converter = new TrackJsonConverter();
        TRACK = trackBuilder.buildObjectProperty();

        // Property build for loadedPieces
        PropertyBuilder loadedPiecesBuilder = new PropertyBuilder<>("loadedPieces", ByteRangeList.class);
        // The loadedPieces value is stored in albumRef and cast to ByteRangeList on set.
        loadedPiecesBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).albumRef;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedTrack) entity).albumRef = (ByteRangeList) value;
            }
        };
        loadedPiecesBuilder.fieldName = "loadedPieces";
        loadedPiecesBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).loadedPiecesField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedTrack) entity).loadedPiecesField = (PropertyHolder) holder;
            }
        };
        loadedPiecesBuilder.lazy = false;
        loadedPiecesBuilder.nullable = false;
        loadedPiecesBuilder.required = false;
        loadedPiecesBuilder.innerRequired = true;
        loadedPiecesBuilder.cached = false;
        // ByteRangeList values pass through a RangeListConverter.
        loadedPiecesBuilder.converter = new RangeListConverter();
        LOADED_PIECES = loadedPiecesBuilder.buildObjectProperty();

        // Property build for state
        PropertyBuilder stateBuilder = new PropertyBuilder<>("state", OfflineState.class);
        // The state value is stored in artistRef and cast to OfflineState on set.
        stateBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).artistRef;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedTrack) entity).artistRef = (OfflineState) value;
            }
        };
        stateBuilder.fieldName = "state";
        stateBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).stateField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedTrack) entity).stateField = (PropertyHolder) holder;
            }
        };
        stateBuilder.lazy = false;
        stateBuilder.nullable = false;
        stateBuilder.required = false;
        stateBuilder.innerRequired = true;
        stateBuilder.cached = false;
        STATE = stateBuilder.buildObjectProperty();

        // Property build for length
        PropertyBuilder lengthBuilder = new PropertyBuilder<>("length", Integer.class);
        // The length value is stored in sortKey and cast to Integer on set.
        lengthBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).sortKey;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedTrack) entity).sortKey = (Integer) value;
            }
        };
        lengthBuilder.fieldName = "length";
        lengthBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedTrack) entity).lengthField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedTrack) entity).lengthField = (PropertyHolder) holder;
            }
        };
        lengthBuilder.lazy = false;
        lengthBuilder.nullable = false;
        lengthBuilder.required = false;
        lengthBuilder.innerRequired = true;
        lengthBuilder.cached = false;
        LENGTH = lengthBuilder.buildIntProperty();

        // Type build.
        EntityBuilder builder = new EntityBuilder<>(SavedTrack.class, "SavedTrack");
        // Type flags match SavedPlaylist's: selectable, not a mapped superclass, not read-only,
        // mutable, propertyAccess false.
        builder.supertype = TrackEntryBase.class;
        builder.selectable = true;
        builder.mappedSuperclass = false;
        builder.readOnly = false;
        builder.propertyAccess = false;
        builder.immutable = false;
        // Each call returns a fresh SavedTrack, with entityState set by its field initializer.
        builder.instanceBuilder = new InstanceFactory() {
            @Override
            public final Object get() {
                return new SavedTrack();
            }
        };
        // Maps an instance to its entityState; the cast rejects other types with
        // ClassCastException.
        builder.stateBuilder = new InstanceMapper() {
            @Override
            public final Object apply(Object input) {
                return ((SavedTrack) input).entityState;
            }
        };
        // Registers all six descriptors in an order unlike the build order, then build() produces
        // TYPE.
        TYPE = builder.addProperty((EntityProperty) LENGTH)
                .addProperty((EntityProperty) USER_ID)
                .addProperty((EntityProperty) LOADED_PIECES)
                .addProperty((EntityProperty) STATE)
                .addProperty((EntityProperty) TRACK)
                .addProperty((EntityProperty) TRACK_ID)
                .build();
    }

    /**
     * Transient, so Java serialization skips it; created per instance from this and TYPE.
     */
    public final transient EntityState<SavedTrack> entityState = new EntityState<>(this, SavedTrack.TYPE);

    /**
     * True only when obj is a SavedTrack, a subclass included, whose entityState equals this one;
     * null yields false.
     */
    @Override
    public boolean equals(Object obj) {

        // Equality check
        return obj instanceof SavedTrack &&
                ((SavedTrack) obj).entityState.equals(entityState);
    }

    /**
     * Consistent with equals, since both use only entityState.
     */
    @Override
    public int hashCode() {

        // Obtains hash code using entity state
        return entityState.hashCode();
    }

    @Override
    public String toString() {

        // String form of the entity state
        return entityState.toString();
    }
}
