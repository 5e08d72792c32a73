/*
 * Maps rows of the feed_track table, each pairing a feed id with a track id. The static block
 * builds one property descriptor per column from a PropertyBuilder, then passes both descriptors
 * to an EntityBuilder to produce MODEL. Each instance creates its own EntityState from MODEL. The
 * setters, equals, hashCode and toString all go through that state object rather than the feedId
 * and trackId fields. The anonymous Accessor pairs in the static block are how each descriptor
 * reaches its value field and its PropertyHolder slot.
 */
package unnamed;

/**
 * Links one FeedEntity to one TrackEntity. The key is the pair feed_id and track_id, and both are also
 * foreign keys, so a row can only point at an existing feed and track.
 */
public class FeedTrack extends FeedTrackBase {
    /**
     * Descriptor for the feed_id column. It is assigned in the static block and then used by
     * setFeedId and by the withProperty call that builds MODEL.
     */
    public static final StringProperty<FeedTrack, String> FEED_ID;

    public static final StringProperty<FeedTrack, String> TRACK_ID;

    /**
     * Descriptor for the whole entity. It is final and assigned last in the static block, because
     * withProperty needs FEED_ID and TRACK_ID to exist first.
     */
    public static final EntityDescriptor<FeedTrack> MODEL;

    /**
     * The value is passed to entityState together with the FEED_ID descriptor instead of being
     * assigned to the field here. setTrackId follows the same path with TRACK_ID.
     */
    public final void setFeedId(String feedId) {
        entityState.set(FEED_ID, feedId);
    }

    public final void setTrackId(String trackId) {
        entityState.set(TRACK_ID, trackId);
    }

    /**
     * Holder slot for FEED_ID. It is reached only through the holderAccessor set up in the static
     * block, and trackIdState plays the same role for TRACK_ID.
     */
    private PropertyHolder feedIdState;

    private PropertyHolder trackIdState;

    static {
        // The column name is feed_id, while fieldName below gives the Java field name separately
        // as feedId.
        PropertyBuilder<String, FeedTrack> feedId_builder = new PropertyBuilder<String, FeedTrack>("feed_id", String.class);
        // The accessor reads and writes feedId directly. Its set casts the Object argument to
        // String, so a value of any other type throws ClassCastException.
        feedId_builder.accessor = new Accessor<FeedTrack, Object>() {
            public final Object get(FeedTrack instance) {
                return instance.feedId;
            }

            public final void set(FeedTrack instance, Object value) {
                instance.feedId = (String) value;
            }
        };
        feedId_builder.fieldName = "feedId";
        feedId_builder.holderAccessor = new Accessor<FeedTrack, Object>() {
            public final Object get(FeedTrack instance) {
                return instance.feedIdState;
            }

            public final void set(FeedTrack instance, Object value) {
                instance.feedIdState = (PropertyHolder) value;
            }
        };
        // generated is false and nullable is false, so nothing here produces this key. The caller
        // supplies it through setFeedId, and the same holds for trackId.
        feedId_builder.isKey = true;
        feedId_builder.generated = false;
        feedId_builder.readOnly = false;
        feedId_builder.lazy = false;
        feedId_builder.nullable = false;
        feedId_builder.unique = false;
        feedId_builder.foreignKey = true;
        feedId_builder.referencedClass = FeedEntity.class;
        // The Supplier defers reading FeedEntity.ID until the builder asks for it, so this static block
        // runs without needing FeedEntity's statics to be ready first.
        feedId_builder.referencedProperty = new Supplier<Property<FeedEntity, String>>() {
            @Override
            public final Property<FeedEntity, String> get() {
                return FeedEntity.idColumn;
            }
        };
        feedId_builder.cascadePersist = CascadeMode.CASCADE;
        feedId_builder.cascadeRemove = CascadeMode.CASCADE;
        FEED_ID = feedId_builder.buildStringProperty();
        PropertyBuilder<String, FeedTrack> trackId_builder = new PropertyBuilder<String, FeedTrack>("track_id", String.class);
        trackId_builder.accessor = new Accessor<FeedTrack, Object>() {
            public final Object get(FeedTrack instance) {
                return instance.trackId;
            }

            public final void set(FeedTrack instance, Object value) {
                instance.trackId = (String) value;
            }
        };
        trackId_builder.fieldName = "trackId";
        trackId_builder.holderAccessor = new Accessor<FeedTrack, Object>() {
            public final Object get(FeedTrack instance) {
                return instance.trackIdState;
            }

            public final void set(FeedTrack instance, Object value) {
                instance.trackIdState = (PropertyHolder) value;
            }
        };
        trackId_builder.isKey = true;
        trackId_builder.generated = false;
        trackId_builder.readOnly = false;
        trackId_builder.lazy = false;
        trackId_builder.nullable = false;
        trackId_builder.unique = false;
        trackId_builder.foreignKey = true;
        trackId_builder.referencedClass = TrackEntity.class;
        // This is deferred the same way as the feed reference, here for TrackEntity.ID.
        trackId_builder.referencedProperty = new Supplier<Property<TrackEntity, String>>() {
            @Override
            public final Property<TrackEntity, String> get() {
                return TrackEntity.idProperty;
            }
        };
        trackId_builder.cascadePersist = CascadeMode.CASCADE;
        trackId_builder.cascadeRemove = CascadeMode.CASCADE;
        TRACK_ID = trackId_builder.buildStringProperty();
        // The entity is mapped to the feed_track table. The factory below returns a new FeedTrack
        // whose entityState is already built from MODEL by its field initializer.
        EntityBuilder<FeedTrack> builder = new EntityBuilder<FeedTrack>(FeedTrack.class, "feed_track");
        builder.baseType = FeedTrackBase.class;
        builder.cacheable = true;
        builder.immutable = false;
        builder.readOnly = false;
        builder.stateless = false;
        builder.view = false;
        builder.factory = new Supplier<FeedTrack>() {
            @Override
            public final FeedTrack get() {
                return new FeedTrack();
            }
        };
        builder.stateGetter = new Function<FeedTrack, EntityState<FeedTrack>>() {
            @Override
            public final EntityState<FeedTrack> apply(FeedTrack instance) {
                return instance.entityState;
            }
        };
        // Only the properties passed here reach the entity builder. A new column needs both its
        // own builder above and a withProperty call in this chain. The result is assigned back to
        // builder so that build runs on the builder withProperty returned.
        builder = builder.withProperty(FEED_ID).withProperty(TRACK_ID);
        MODEL = builder.build();
    }

    /**
     * Equality is decided by entityState alone. hashCode and toString delegate to the same object,
     * so equals and hashCode stay paired.
     */
    public boolean equals(Object that) {
        return that instanceof FeedTrack && ((FeedTrack) that).entityState.equals(entityState);
    }

    public int hashCode() {
        return entityState.hashCode();
    }

    public String toString() {
        return entityState.toString();
    }

    /**
     * Built per instance from the static MODEL. Class initialization finishes before outside code
     * can construct a FeedTrack, so MODEL is already assigned when this runs. Because the field is
     * transient, Java serialization skips it.
     */
    private final transient EntityState<FeedTrack> entityState = new EntityState<FeedTrack>(this, MODEL);
}
