/*
 * Maps rows of the playlist table. The static block gives each column a static descriptor built
 * from a PropertyBuilder, and an EntityBuilder gathers all of them into MODEL. Each field-backed
 * descriptor reaches its field and its PropertyHolder slot through anonymous Accessor classes. The
 * owner and album columns are each described twice, once as a bare id and once as a related
 * object. Every instance wraps itself in an EntityState built from MODEL, and the getters, equals,
 * hashCode and toString all read through it.
 */
package unnamed;

public class PlaylistEntity extends PlaylistBase {
    /**
     * Bare-id view of the owner column. Unlike OWNER, it is built with no accessor, field name or
     * holder accessor, so it carries the foreign key to Profile without being bound to any field
     * of this class.
     */
    public static final PropertyBase<String> OWNER_ID;

    /**
     * Object view of the same owner column. It is bound to the owner field and the ownerState
     * holder, and its value type is Profile.
     */
    public static final ObjectProperty<PlaylistEntity, Profile> OWNER;

    /**
     * ALBUM_ID and ALBUM split the album column in the same way that OWNER_ID and OWNER split the
     * owner column.
     */
    public static final PropertyBase<String> ALBUM_ID;

    public static final ObjectProperty<PlaylistEntity, AlbumEntity> ALBUM;

    public static final StringProperty<PlaylistEntity, String> ID;

    public static final ObjectProperty<PlaylistEntity, ImageObject> COVER;

    public static final ObjectProperty<PlaylistEntity, EntityList> THUMBS;

    public static final StringProperty<PlaylistEntity, String> TITLE;

    /**
     * Like TRACK_COUNT, UPDATE_TIMESTAMP, SEQ_NUMBER and STATE_SEQ_NUMBER, this is built with
     * buildIntProperty, yet its value type is Long and its builder is given long.class.
     */
    public static final IntProperty<PlaylistEntity, Long> TYPE;

    /**
     * READ_ONLY and FOLLOWING are boolean columns built as ObjectProperty with Boolean values,
     * each read and written through a BooleanAccessor.
     */
    public static final ObjectProperty<PlaylistEntity, Boolean> READ_ONLY;

    public static final IntProperty<PlaylistEntity, Long> TRACK_COUNT;

    public static final StringProperty<PlaylistEntity, String> AUTHOR;

    public static final IntProperty<PlaylistEntity, Long> UPDATE_TIMESTAMP;

    public static final ObjectProperty<PlaylistEntity, Boolean> FOLLOWING;

    public static final StringProperty<PlaylistEntity, String> DESCRIPTION;

    public static final StringProperty<PlaylistEntity, String> FOLLOWED_ID;

    public static final StringProperty<PlaylistEntity, String> ORIGINAL_PLAYLIST_ID;

    public static final IntProperty<PlaylistEntity, Long> SEQ_NUMBER;

    public static final IntProperty<PlaylistEntity, Long> STATE_SEQ_NUMBER;

    /**
     * Descriptor for the whole entity. It is assigned last in the static block, after every column
     * descriptor it registers.
     */
    public static final EntityDescriptor<PlaylistEntity> MODEL;

    /**
     * Each of the three getters reads through entityState with a descriptor and passes true as the
     * second argument, instead of returning the field.
     */
    public final Profile getOwner() {
        return entityState.get(OWNER, true);
    }
    public final AlbumEntity getAlbum() {
        return entityState.get(ALBUM, true);
    }
    public final String getId() {
        return this.entityState.get(ID, true);
    }

    /**
     * One PropertyHolder slot per field-backed property, reached only through that property's
     * holderAccessor. OWNER_ID and ALBUM_ID have no slot of their own; ownerState and albumState
     * belong to OWNER and ALBUM.
     */
    private PropertyHolder titleState;

    private PropertyHolder descriptionState;

    private PropertyHolder idState;

    private PropertyHolder albumState;

    private PropertyHolder ownerState;

    private PropertyHolder coverState;

    private PropertyHolder thumbsState;

    private PropertyHolder typeState;

    private PropertyHolder readOnlyState;

    private PropertyHolder trackCountState;

    private PropertyHolder authorState;

    private PropertyHolder updateTimestampState;

    private PropertyHolder followingState;

    private PropertyHolder followedIdState;

    private PropertyHolder originalPlaylistIdState;

    private PropertyHolder seqNumberState;

    private PropertyHolder stateSeqNumberState;

    static {
        // The owner column is built twice. This builder sets no accessor, so OWNER_ID describes
        // only the raw id and its foreign key to Profile. The next builder binds the same column
        // to the owner field as a Profile object. Both descriptors are registered, so any change
        // to this column's nullability, foreign key or cascade flags has to be made in both
        // builders to keep them matching.
        PropertyBuilder<String, PlaylistEntity> ownerId_builder = new PropertyBuilder<String, PlaylistEntity>("owner", String.class);
        ownerId_builder.generated = false;
        ownerId_builder.readOnly = false;
        ownerId_builder.lazy = false;
        ownerId_builder.nullable = true;
        ownerId_builder.unique = false;
        ownerId_builder.foreignKey = true;
        ownerId_builder.referencedClass = Profile.class;
        ownerId_builder.referencedProperty = new Supplier<Property<Profile, String>>() {
            @Override
            public final Property<Profile, String> get() {
                return Profile.ID;
            }
        };
        ownerId_builder.cascadePersist = CascadeMode.CASCADE;
        ownerId_builder.cascadeRemove = CascadeMode.CASCADE;
        // Here withPersistAction is chained directly into buildObjectProperty. The OWNER builder
        // below instead assigns the result back before it sets relationType.
        OWNER_ID = ownerId_builder.withPersistAction(PersistAction.SAVE).buildObjectProperty();
        PropertyBuilder<Profile, PlaylistEntity> owner_builder = new PropertyBuilder<Profile, PlaylistEntity>("owner", Profile.class);
        // set casts its argument to Profile, so any other type throws ClassCastException.
        owner_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.owner;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.owner = (Profile) value;
            }
        };
        owner_builder.fieldName = "owner";
        owner_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.ownerState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.ownerState = (PropertyHolder) value;
            }
        };
        owner_builder.generated = false;
        owner_builder.readOnly = false;
        owner_builder.lazy = false;
        owner_builder.nullable = true;
        owner_builder.unique = false;
        owner_builder.foreignKey = true;
        owner_builder.referencedClass = Profile.class;
        owner_builder.referencedProperty = new Supplier<Property<Profile, String>>() {
            @Override
            public final Property<Profile, String> get() {
                return Profile.ID;
            }
        };
        owner_builder.cascadePersist = CascadeMode.CASCADE;
        owner_builder.cascadeRemove = CascadeMode.CASCADE;
        // The returned builder is kept, so relationType is set on the same object that
        // buildObjectProperty reads next. If withPersistAction returns a new builder, setting
        // relationType on the old one would lose it.
        owner_builder = owner_builder.withPersistAction(PersistAction.SAVE);
        // ONE_TO_ONE is set only on the object views OWNER and ALBUM, not on the bare-id views
        // OWNER_ID and ALBUM_ID.
        owner_builder.relationType = RelationType.ONE_TO_ONE;
        OWNER = owner_builder.buildObjectProperty();
        // This follows the same split as owner: ALBUM_ID is the bare id on the "album" column, and
        // ALBUM is the AlbumEntity object on that column.
        PropertyBuilder<String, PlaylistEntity> albumId_builder = new PropertyBuilder<String, PlaylistEntity>("album", String.class);
        albumId_builder.generated = false;
        albumId_builder.readOnly = false;
        albumId_builder.lazy = false;
        albumId_builder.nullable = true;
        albumId_builder.unique = false;
        albumId_builder.foreignKey = true;
        albumId_builder.referencedClass = AlbumEntity.class;
        // AlbumEntity.ID is read only when the Supplier is called, not while this static block runs.
        albumId_builder.referencedProperty = new Supplier<Property<AlbumEntity, String>>() {
            @Override
            public final Property<AlbumEntity, String> get() {
                return AlbumEntity.idField;
            }
        };
        albumId_builder.cascadePersist = CascadeMode.CASCADE;
        albumId_builder.cascadeRemove = CascadeMode.CASCADE;
        // Like OWNER_ID, this view has no accessor or holder, and SAVE is applied inline before
        // the build.
        ALBUM_ID = albumId_builder.withPersistAction(PersistAction.SAVE).buildObjectProperty();
        // Bound like OWNER: the accessor targets the album field, the holder lives in albumState,
        // and the builder returned by withPersistAction is kept before relationType is set.
        PropertyBuilder<AlbumEntity, PlaylistEntity> album_builder = new PropertyBuilder<AlbumEntity, PlaylistEntity>("album", AlbumEntity.class);
        album_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.album;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.album = (AlbumEntity) value;
            }
        };
        album_builder.fieldName = "album";
        album_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.albumState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.albumState = (PropertyHolder) value;
            }
        };
        album_builder.generated = false;
        album_builder.readOnly = false;
        album_builder.lazy = false;
        album_builder.nullable = true;
        album_builder.unique = false;
        album_builder.foreignKey = true;
        album_builder.referencedClass = AlbumEntity.class;
        album_builder.referencedProperty = new Supplier<Property<AlbumEntity, String>>() {
            @Override
            public final Property<AlbumEntity, String> get() {
                return AlbumEntity.idField;
            }
        };
        album_builder.cascadePersist = CascadeMode.CASCADE;
        album_builder.cascadeRemove = CascadeMode.CASCADE;
        album_builder = album_builder.withPersistAction(PersistAction.SAVE);
        album_builder.relationType = RelationType.ONE_TO_ONE;
        ALBUM = album_builder.buildObjectProperty();
        // This is the only key of PlaylistEntity. It is not generated and not nullable, so every row
        // needs an id supplied by the caller.
        PropertyBuilder<String, PlaylistEntity> id_builder = new PropertyBuilder<String, PlaylistEntity>("id", String.class);
        id_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.id;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.id = (String) value;
            }
        };
        id_builder.fieldName = "id";
        id_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.idState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.idState = (PropertyHolder) value;
            }
        };
        id_builder.isKey = true;
        id_builder.generated = false;
        id_builder.readOnly = false;
        id_builder.lazy = false;
        id_builder.nullable = false;
        id_builder.unique = false;
        ID = id_builder.buildStringProperty();
        // cover is nullable, has no default and is not a foreign key. Its values are mapped by the
        // RemoteEntityConverter set below.
        PropertyBuilder<ImageObject, PlaylistEntity> cover_builder = new PropertyBuilder<ImageObject, PlaylistEntity>("cover", ImageObject.class);
        cover_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.cover;
            }

            // set casts its argument to ImageObject, so any other type throws ClassCastException.
            public final void set(PlaylistEntity instance, Object value) {
                instance.cover = (ImageObject) value;
            }
        };
        cover_builder.fieldName = "cover";
        cover_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.coverState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.coverState = (PropertyHolder) value;
            }
        };
        cover_builder.generated = false;
        cover_builder.readOnly = false;
        cover_builder.lazy = false;
        cover_builder.nullable = true;
        cover_builder.unique = false;
        cover_builder.converter = new RemoteEntityConverter();
        COVER = cover_builder.buildObjectProperty();
        // thumbs holds an EntityList and is given a RemoteArtistConverter, a different converter
        // class from the one used for cover.
        PropertyBuilder<EntityList, PlaylistEntity> thumbs_builder = new PropertyBuilder<EntityList, PlaylistEntity>("thumbs", EntityList.class);
        thumbs_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.thumbs;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.thumbs = (EntityList) value;
            }
        };
        thumbs_builder.fieldName = "thumbs";
        thumbs_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.thumbsState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.thumbsState = (PropertyHolder) value;
            }
        };
        thumbs_builder.generated = false;
        thumbs_builder.readOnly = false;
        thumbs_builder.lazy = false;
        thumbs_builder.nullable = true;
        thumbs_builder.unique = false;
        thumbs_builder.converter = new RemoteArtistConverter();
        THUMBS = thumbs_builder.buildObjectProperty();
        PropertyBuilder<String, PlaylistEntity> title_builder = new PropertyBuilder<String, PlaylistEntity>("title", String.class);
        title_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.title;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.title = (String) value;
            }
        };
        title_builder.fieldName = "title";
        title_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.titleState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.titleState = (PropertyHolder) value;
            }
        };
        title_builder.generated = false;
        title_builder.readOnly = false;
        title_builder.lazy = false;
        title_builder.nullable = false;
        title_builder.unique = false;
        // Apart from id, title is the only non-null String column, and it gets a default instead.
        // Like every default in this class, the value is written as text.
        title_builder.defaultValue = "''";
        TITLE = title_builder.buildStringProperty();
        // The builder is given long.class for the type column, but it is built with
        // buildIntProperty into an IntProperty typed with Long.
        PropertyBuilder<Long, PlaylistEntity> type_builder = new PropertyBuilder<Long, PlaylistEntity>("type", long.class);
        // LongAccessor supplies boxed get and set plus getLong and setLong, all over the same type
        // field, so a caller can read or write it with or without boxing.
        type_builder.accessor = new LongAccessor<PlaylistEntity>() {
            public final Long get(PlaylistEntity instance) {
                return instance.type;
            }

            public final void set(PlaylistEntity instance, Long value) {
                instance.type = value;
            }

            public final long getLong(PlaylistEntity instance) {
                return instance.type;
            }

            public final void setLong(PlaylistEntity instance, long value) {
                instance.type = value;
            }
        };
        type_builder.fieldName = "type";
        type_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.typeState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.typeState = (PropertyHolder) value;
            }
        };
        type_builder.generated = false;
        type_builder.readOnly = false;
        type_builder.lazy = false;
        type_builder.nullable = false;
        type_builder.unique = false;
        // Every non-null column other than id carries a default. The default is 0 for type,
        // track_count, update_timestamp and following, and 1 for read_only, seq_number and
        // state_seq_number.
        type_builder.defaultValue = "0";
        TYPE = type_builder.buildIntProperty();
        PropertyBuilder<Boolean, PlaylistEntity> readOnly_builder = new PropertyBuilder<Boolean, PlaylistEntity>("read_only", boolean.class);
        // BooleanAccessor follows the LongAccessor shape, with boxed get and set plus getBoolean
        // and setBoolean, all over the readOnly field.
        readOnly_builder.accessor = new BooleanAccessor<PlaylistEntity>() {
            public final Boolean get(PlaylistEntity instance) {
                return instance.readOnly;
            }

            public final void set(PlaylistEntity instance, Boolean value) {
                instance.readOnly = value;
            }

            public final boolean getBoolean(PlaylistEntity instance) {
                return instance.readOnly;
            }

            public final void setBoolean(PlaylistEntity instance, boolean value) {
                instance.readOnly = value;
            }
        };
        readOnly_builder.fieldName = "readOnly";
        readOnly_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.readOnlyState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.readOnlyState = (PropertyHolder) value;
            }
        };
        readOnly_builder.generated = false;
        readOnly_builder.readOnly = false;
        readOnly_builder.lazy = false;
        readOnly_builder.nullable = false;
        readOnly_builder.unique = false;
        // read_only defaults to 1 while following defaults to 0. Both are given as numeric text
        // for boolean columns.
        readOnly_builder.defaultValue = "1";
        READ_ONLY = readOnly_builder.buildObjectProperty();
        // The column is track_count, but the accessor and fieldName use count. This is the only
        // property whose field name is not the camel-case form of its column name.
        PropertyBuilder<Long, PlaylistEntity> track_count_builder = new PropertyBuilder<Long, PlaylistEntity>("track_count", long.class);
        track_count_builder.accessor = new LongAccessor<PlaylistEntity>() {
            public final Long get(PlaylistEntity instance) {
                return instance.count;
            }

            public final void set(PlaylistEntity instance, Long value) {
                instance.count = value;
            }

            public final long getLong(PlaylistEntity instance) {
                return instance.count;
            }

            public final void setLong(PlaylistEntity instance, long value) {
                instance.count = value;
            }
        };
        // fieldName names the field that the accessor above touches, which is count, not the
        // column name.
        track_count_builder.fieldName = "count";
        track_count_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.trackCountState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.trackCountState = (PropertyHolder) value;
            }
        };
        track_count_builder.generated = false;
        track_count_builder.readOnly = false;
        track_count_builder.lazy = false;
        track_count_builder.nullable = false;
        track_count_builder.unique = false;
        track_count_builder.defaultValue = "0";
        TRACK_COUNT = track_count_builder.buildIntProperty();
        // author, description, followed_id and original_playlist_id are plain nullable String
        // columns, with no converter, default, key or foreign-key flag.
        PropertyBuilder<String, PlaylistEntity> author_builder = new PropertyBuilder<String, PlaylistEntity>("author", String.class);
        author_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.author;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.author = (String) value;
            }
        };
        author_builder.fieldName = "author";
        author_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.authorState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.authorState = (PropertyHolder) value;
            }
        };
        author_builder.generated = false;
        author_builder.readOnly = false;
        author_builder.lazy = false;
        author_builder.nullable = true;
        author_builder.unique = false;
        AUTHOR = author_builder.buildStringProperty();
        // update_timestamp is a non-null long with default 0. It is read and written through the
        // same LongAccessor shape as type.
        PropertyBuilder<Long, PlaylistEntity> update_timestamp_builder = new PropertyBuilder<Long, PlaylistEntity>("update_timestamp", long.class);
        update_timestamp_builder.accessor = new LongAccessor<PlaylistEntity>() {
            public final Long get(PlaylistEntity instance) {
                return instance.updateTimestamp;
            }

            public final void set(PlaylistEntity instance, Long value) {
                instance.updateTimestamp = value;
            }

            public final long getLong(PlaylistEntity instance) {
                return instance.updateTimestamp;
            }

            public final void setLong(PlaylistEntity instance, long value) {
                instance.updateTimestamp = value;
            }
        };
        update_timestamp_builder.fieldName = "updateTimestamp";
        update_timestamp_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.updateTimestampState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.updateTimestampState = (PropertyHolder) value;
            }
        };
        update_timestamp_builder.generated = false;
        update_timestamp_builder.readOnly = false;
        update_timestamp_builder.lazy = false;
        update_timestamp_builder.nullable = false;
        update_timestamp_builder.unique = false;
        update_timestamp_builder.defaultValue = "0";
        UPDATE_TIMESTAMP = update_timestamp_builder.buildIntProperty();
        // following is configured like read_only: a non-null boolean column built as
        // ObjectProperty, but with default 0 instead of 1.
        PropertyBuilder<Boolean, PlaylistEntity> following_builder = new PropertyBuilder<Boolean, PlaylistEntity>("following", boolean.class);
        following_builder.accessor = new BooleanAccessor<PlaylistEntity>() {
            public final Boolean get(PlaylistEntity instance) {
                return instance.following;
            }

            public final void set(PlaylistEntity instance, Boolean value) {
                instance.following = value;
            }

            public final boolean getBoolean(PlaylistEntity instance) {
                return instance.following;
            }

            public final void setBoolean(PlaylistEntity instance, boolean value) {
                instance.following = value;
            }
        };
        following_builder.fieldName = "following";
        following_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.followingState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.followingState = (PropertyHolder) value;
            }
        };
        following_builder.generated = false;
        following_builder.readOnly = false;
        following_builder.lazy = false;
        following_builder.nullable = false;
        following_builder.unique = false;
        following_builder.defaultValue = "0";
        FOLLOWING = following_builder.buildObjectProperty();
        PropertyBuilder<String, PlaylistEntity> description_builder = new PropertyBuilder<String, PlaylistEntity>("description", String.class);
        description_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.description;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.description = (String) value;
            }
        };
        description_builder.fieldName = "description";
        description_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.descriptionState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.descriptionState = (PropertyHolder) value;
            }
        };
        description_builder.generated = false;
        description_builder.readOnly = false;
        description_builder.lazy = false;
        description_builder.nullable = true;
        description_builder.unique = false;
        DESCRIPTION = description_builder.buildStringProperty();
        PropertyBuilder<String, PlaylistEntity> followedId_builder = new PropertyBuilder<String, PlaylistEntity>("followed_id", String.class);
        followedId_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.followedId;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.followedId = (String) value;
            }
        };
        followedId_builder.fieldName = "followedId";
        followedId_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.followedIdState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.followedIdState = (PropertyHolder) value;
            }
        };
        followedId_builder.generated = false;
        followedId_builder.readOnly = false;
        followedId_builder.lazy = false;
        followedId_builder.nullable = true;
        followedId_builder.unique = false;
        FOLLOWED_ID = followedId_builder.buildStringProperty();
        PropertyBuilder<String, PlaylistEntity> originalPlaylistId_builder = new PropertyBuilder<String, PlaylistEntity>("original_playlist_id", String.class);
        originalPlaylistId_builder.accessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.originalPlaylistId;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.originalPlaylistId = (String) value;
            }
        };
        originalPlaylistId_builder.fieldName = "originalPlaylistId";
        originalPlaylistId_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.originalPlaylistIdState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.originalPlaylistIdState = (PropertyHolder) value;
            }
        };
        originalPlaylistId_builder.generated = false;
        originalPlaylistId_builder.readOnly = false;
        originalPlaylistId_builder.lazy = false;
        originalPlaylistId_builder.nullable = true;
        originalPlaylistId_builder.unique = false;
        ORIGINAL_PLAYLIST_ID = originalPlaylistId_builder.buildStringProperty();
        // seq_number and state_seq_number share one configuration: a non-null long column with
        // default 1, built with buildIntProperty and held in its own PropertyHolder slot.
        PropertyBuilder<Long, PlaylistEntity> seq_number_builder = new PropertyBuilder<Long, PlaylistEntity>("seq_number", long.class);
        seq_number_builder.accessor = new LongAccessor<PlaylistEntity>() {
            public final Long get(PlaylistEntity instance) {
                return instance.seqNumber;
            }

            public final void set(PlaylistEntity instance, Long value) {
                instance.seqNumber = value;
            }

            public final long getLong(PlaylistEntity instance) {
                return instance.seqNumber;
            }

            public final void setLong(PlaylistEntity instance, long value) {
                instance.seqNumber = value;
            }
        };
        seq_number_builder.fieldName = "seqNumber";
        seq_number_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.seqNumberState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.seqNumberState = (PropertyHolder) value;
            }
        };
        seq_number_builder.generated = false;
        seq_number_builder.readOnly = false;
        seq_number_builder.lazy = false;
        seq_number_builder.nullable = false;
        seq_number_builder.unique = false;
        seq_number_builder.defaultValue = "1";
        SEQ_NUMBER = seq_number_builder.buildIntProperty();
        PropertyBuilder<Long, PlaylistEntity> stateSeqNumber_builder = new PropertyBuilder<Long, PlaylistEntity>("state_seq_number", long.class);
        stateSeqNumber_builder.accessor = new LongAccessor<PlaylistEntity>() {
            public final Long get(PlaylistEntity instance) {
                return instance.stateSeqNumber;
            }

            public final void set(PlaylistEntity instance, Long value) {
                instance.stateSeqNumber = value;
            }

            public final long getLong(PlaylistEntity instance) {
                return instance.stateSeqNumber;
            }

            public final void setLong(PlaylistEntity instance, long value) {
                instance.stateSeqNumber = value;
            }
        };
        stateSeqNumber_builder.fieldName = "stateSeqNumber";
        stateSeqNumber_builder.holderAccessor = new Accessor<PlaylistEntity, Object>() {
            public final Object get(PlaylistEntity instance) {
                return instance.stateSeqNumberState;
            }

            public final void set(PlaylistEntity instance, Object value) {
                instance.stateSeqNumberState = (PropertyHolder) value;
            }
        };
        stateSeqNumber_builder.generated = false;
        stateSeqNumber_builder.readOnly = false;
        stateSeqNumber_builder.lazy = false;
        stateSeqNumber_builder.nullable = false;
        stateSeqNumber_builder.unique = false;
        stateSeqNumber_builder.defaultValue = "1";
        STATE_SEQ_NUMBER = stateSeqNumber_builder.buildIntProperty();
        // The entity is mapped to the playlist table with PlaylistBase as its base type. The
        // factory below returns a new PlaylistEntity whose entityState is built in its field
        // initializer.
        EntityBuilder<PlaylistEntity> builder = new EntityBuilder<PlaylistEntity>(PlaylistEntity.class, "playlist");
        builder.baseType = PlaylistBase.class;
        builder.cacheable = true;
        builder.immutable = false;
        builder.readOnly = false;
        builder.stateless = false;
        builder.view = false;
        builder.factory = new Supplier<PlaylistEntity>() {
            @Override
            public final PlaylistEntity get() {
                return new PlaylistEntity();
            }
        };
        // stateGetter gives the descriptor the EntityState of each instance, the same object the
        // getters and equals use.
        builder.stateGetter = new Function<PlaylistEntity, EntityState<PlaylistEntity>>() {
            @Override
            public final EntityState<PlaylistEntity> apply(PlaylistEntity instance) {
                return instance.entityState;
            }
        };
        // All 19 descriptors declared above are passed here, including both views of owner and of
        // album. The result of the chain is assigned back to builder so that build runs on the
        // builder withProperty returned. A new property left out of this chain is never given to
        // the entity builder.
        builder = builder.withProperty(FOLLOWED_ID).withProperty(COVER).withProperty(STATE_SEQ_NUMBER).withProperty(THUMBS).withProperty(AUTHOR).withProperty(READ_ONLY).withProperty(FOLLOWING)
                .withProperty(OWNER).withProperty(DESCRIPTION).withProperty(SEQ_NUMBER).withProperty(ALBUM).withProperty(ORIGINAL_PLAYLIST_ID).withProperty(TITLE).withProperty(TRACK_COUNT).withProperty(ID)
                .withProperty(TYPE).withProperty(UPDATE_TIMESTAMP).withProperty(ALBUM_ID).withProperty(OWNER_ID);
        // This must be assigned before any PlaylistEntity is constructed, since each instance's
        // entityState is built with MODEL.
        MODEL = builder.build();
    }

    /**
     * Two playlists are equal only when their entityState objects are equal. The instanceof check
     * also accepts subclass instances.
     */
    public boolean equals(Object that) {
        return that instanceof PlaylistEntity && ((PlaylistEntity) that).entityState.equals(entityState);
    }

    /**
     * Delegates to the same entityState that equals compares, which keeps the two methods in step.
     */
    public int hashCode() {
        return entityState.hashCode();
    }

    /**
     * The text comes entirely from entityState, so it reflects what the state object holds rather
     * than the fields read directly.
     */
    public String toString() {
        return entityState.toString();
    }

    /**
     * Public, so code outside the class can reach the state directly as well as through
     * stateGetter. Because the field is transient, Java serialization skips it.
     */
    public final transient EntityState<PlaylistEntity> entityState = new EntityState<PlaylistEntity>(this, MODEL);
}
