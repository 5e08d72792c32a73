/*
 * Maps a scrobbled track onto an entity framework. Six plain fields hold the values and six
 * PropertyHolder fields hold per-property state. The static block describes each column with a
 * PropertyBuilder whose accessors read and write those fields, then gathers them into one
 * EntityDescriptor that also knows how to create an instance and find its EntityState. Every
 * getter reads through that state, and equals, hashCode and toString delegate to it too.
 */
package unnamed;

public class ScrobbledTrack implements UserTrackInfo {
    /**
     * Each static column descriptor is final and assigned exactly once in the static block below.
     */
    public static final IntProperty<ScrobbledTrack, Long> idColumn;

    public static final StringProperty<ScrobbledTrack, String> titleColumn;

    public static final StringProperty<ScrobbledTrack, String> artistColumn;

    public static final StringProperty<ScrobbledTrack, String> albumColumn;

    public static final StringProperty<ScrobbledTrack, String> usernameColumn;

    public static final IntProperty<ScrobbledTrack, Long> listenStartTimeColumn;

    /**
     * Assigned last in the static block, because it is assembled from all six column descriptors.
     */
    public static final EntityDescriptor<ScrobbledTrack> descriptor;

    /**
     * Instance initializers run only after class initialization has finished the static block, so
     * descriptor is already set here. The field is transient, so Java serialization skips it.
     */
    public final transient EntityState<ScrobbledTrack> entity = new EntityState<ScrobbledTrack>(this, descriptor);

    /**
     * Raw backing values; the framework reaches them through the accessor objects registered in
     * the static block, not through the getters.
     */
    private long id;
    private String title;
    private String artist;
    private String album;
    private String username;
    private long listenStartTime;

    //Per-property state holders used by the entity state
    private PropertyHolder idProperty;
    private PropertyHolder titleProperty;
    private PropertyHolder artistProperty;
    private PropertyHolder albumProperty;
    private PropertyHolder usernameProperty;
    private PropertyHolder listenStartTimeProperty;

    /**
     * Like every getter here, reads the value through the entity state and the column descriptor
     * instead of the field.
     */
    @Override
    public final long getId() {
        return entity.get(idColumn, true);
    }

    @Override
    public final String getTitle() {
        return entity.get(titleColumn, true);
    }

    @Override
    public final String getArtistName() {
        return entity.get(artistColumn, true);
    }

    @Override
    public final String getAlbumName() {
        return entity.get(albumColumn, true);
    }

    @Override
    public final String getUsername() {
        return entity.get(usernameColumn, true);
    }

    /**
     * Returns the value of the listenStartTime column, read the same way as the other getters.
     */
    @Override
    public final long getDuration() {
        return entity.get(listenStartTimeColumn, true);
    }

    /**
     * The descriptor's creator calls this no-argument constructor to make new instances.
     */
    public ScrobbledTrack() {}

    /**
     * Two tracks are equal when their entity states are equal, so equality follows the state, not
     * the raw fields. Any other type, null included, gives false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ScrobbledTrack && ((ScrobbledTrack) o).entity.equals(entity);
    }

    /**
     * Delegates to the same state that equals compares, keeping the two consistent for equal
     * tracks.
     */
    @Override
    public int hashCode() {
        return entity.hashCode();
    }

    /**
     * Text form comes entirely from the entity state.
     */
    @Override
    public String toString() {
        return entity.toString();
    }

    static {
        // The id column is a long property. Its value accessor is a LongAccessor, which adds
        // primitive getLong and setLong next to the boxed get and set.
        PropertyBuilder propBuilder = new PropertyBuilder<>("id", long.class);
        propBuilder.accessor = new LongAccessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).id;
            }

            @Override
            public long getLong(Object track) {
                return ((ScrobbledTrack) track).id;
            }

            // The boxed setter unboxes a Long, so a null value throws NullPointerException; the
            // column is declared non-nullable below.
            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).id = (Long) value;
            }

            @Override
            public void setLong(Object track, long value) {
                ((ScrobbledTrack) track).id = value;
            }
        };
        propBuilder.remoteName = "getId";
        // This field accessor stores the property's PropertyHolder, separate from the value
        // accessor that stores the id itself.
        propBuilder.field = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).idProperty;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).idProperty = (PropertyHolder) value;
            }
        };
        // Only the id column is flagged as key, generated and read-only. Each later column starts
        // from a new PropertyBuilder, so these settings do not carry over.
        propBuilder.isKey = true;
        propBuilder.isGenerated = true;
        propBuilder.isReadOnly = true;
        propBuilder.isLazy = false;
        propBuilder.isNullable = false;
        propBuilder.isUnique = false;
        // buildIntProperty is used for both long columns, id and listenStartTime.
        idColumn = propBuilder.buildIntProperty();

        // Reassigning propBuilder starts a fresh builder per column. The title, artist, album and
        // username columns all follow this pattern with plain Accessors that cast to String.
        propBuilder = new PropertyBuilder<>("title", String.class);
        propBuilder.accessor = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).title;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).title = (String) value;
            }
        };
        propBuilder.remoteName = "getTitle";
        propBuilder.field = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).titleProperty;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).titleProperty = (PropertyHolder) value;
            }
        };
        propBuilder.isGenerated = false;
        propBuilder.isReadOnly = false;
        propBuilder.isLazy = false;
        // Each of the four String columns is nullable; only id and listenStartTime are not.
        propBuilder.isNullable = true;
        propBuilder.isUnique = false;
        titleColumn = propBuilder.buildStringProperty();

        propBuilder = new PropertyBuilder<>("artist", String.class);
        propBuilder.accessor = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).artist;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).artist = (String) value;
            }
        };
        propBuilder.remoteName = "getArtist";
        propBuilder.field = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).artistProperty;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).artistProperty = (PropertyHolder) value;
            }
        };
        propBuilder.isGenerated = false;
        propBuilder.isReadOnly = false;
        propBuilder.isLazy = false;
        propBuilder.isNullable = true;
        propBuilder.isUnique = false;
        artistColumn = propBuilder.buildStringProperty();

        propBuilder = new PropertyBuilder<>("album", String.class);
        propBuilder.accessor = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).album;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).album = (String) value;
            }
        };
        propBuilder.remoteName = "getAlbum";
        propBuilder.field = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).albumProperty;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).albumProperty = (PropertyHolder) value;
            }
        };
        propBuilder.isGenerated = false;
        propBuilder.isReadOnly = false;
        propBuilder.isLazy = false;
        propBuilder.isNullable = true;
        propBuilder.isUnique = false;
        albumColumn = propBuilder.buildStringProperty();

        propBuilder = new PropertyBuilder<>("username", String.class);
        propBuilder.accessor = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).username;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).username = (String) value;
            }
        };
        propBuilder.remoteName = "getUsername";
        propBuilder.field = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).usernameProperty;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).usernameProperty = (PropertyHolder) value;
            }
        };
        propBuilder.isGenerated = false;
        propBuilder.isReadOnly = false;
        propBuilder.isLazy = false;
        propBuilder.isNullable = true;
        propBuilder.isUnique = false;
        usernameColumn = propBuilder.buildStringProperty();

        // The listenStartTime column repeats the id column's LongAccessor pattern, with the same
        // NullPointerException on a null boxed value, but it is not flagged as key, generated or
        // read-only.
        propBuilder = new PropertyBuilder<>("listenStartTime", long.class);
        propBuilder.accessor = new LongAccessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).listenStartTime;
            }

            @Override
            public long getLong(Object track) {
                return ((ScrobbledTrack) track).listenStartTime;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).listenStartTime = (Long) value;
            }

            @Override
            public void setLong(Object track, long value) {
                ((ScrobbledTrack) track).listenStartTime = value;
            }
        };
        propBuilder.remoteName = "getListenStartTime";
        propBuilder.field = new Accessor() {
            @Override
            public Object get(Object track) {
                return ((ScrobbledTrack) track).listenStartTimeProperty;
            }

            @Override
            public void set(Object track, Object value) {
                ((ScrobbledTrack) track).listenStartTimeProperty = (PropertyHolder) value;
            }
        };
        propBuilder.isGenerated = false;
        propBuilder.isReadOnly = false;
        propBuilder.isLazy = false;
        propBuilder.isNullable = false;
        propBuilder.isUnique = false;
        listenStartTimeColumn = propBuilder.buildIntProperty();

        // Registers the entity under the name ScrobbledTrack, tied to the UserTrackInfo interface
        // it implements, and marks it cacheable, mutable and not a view.
        EntityDescriptorBuilder builder = new EntityDescriptorBuilder<>(ScrobbledTrack.class, "ScrobbledTrack");
        builder.implementing = UserTrackInfo.class;
        builder.isCacheable = true;
        builder.isImmutable = false;
        builder.readOnly = false;
        builder.isStateless = false;
        builder.isView = false;

        // The creator makes blank instances through the no-argument constructor.
        builder.creator = new Supplier() {
            @Override
            public Object get() {
                return new ScrobbledTrack();
            }
        };

        // Lets the framework reach each instance's own EntityState from the bare object.
        builder.entityState = new Function() {
            @Override
            public Object apply(Object track) {
                return ((ScrobbledTrack) track).entity;
            }
        };

        // Properties are added in this listed order, which differs from the field order. entity()
        // yields the descriptor that every instance's EntityState is built with.
        descriptor = builder.property(artistColumn)
                .property(listenStartTimeColumn)
                .property(albumColumn)
                .property(usernameColumn)
                .property(titleColumn)
                .property(idColumn)
                .entity();
    }
}
