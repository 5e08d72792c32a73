/*
 * Maps a feed item onto the "feed" table through property metadata built once in a static block.
 * Each column or relation gets a static property that bundles its column name, type, flags, an
 * accessor for the backing field and a stateAccessor for the per-instance PropertyHolder. All of
 * them are registered into one EntityDescriptor, assigned last. Every instance builds its own
 * EntityState from that descriptor. The typed getters and setters, equals, hashCode and toString
 * all go through that EntityState rather than touching the fields. The whole static block must
 * finish before the first instance is built, because entityState's initializer reads descriptor.
 */
package unnamed;

import java.util.List;

/**
 * Pairs plain backing fields with one PropertyHolder slot per property. The static properties tell
 * the framework how to reach both, and entityState links an instance to the shared descriptor.
 */
public class FeedEntity extends FeedItemBase {
    /**
     * All column and relation metadata is assigned exactly once, in the static block below.
     */
    public static final PropertyBase<String> actorIdColumn;
    /**
     * The object side of the actor relation, typed Profile, which getActor reads through. It
     * shares the column name "actor" with actorIdColumn, the String column that carries the key.
     */
    public static final ObjectProperty<FeedEntity, Profile> actor;
    /**
     * The String key column "original_actor" behind originalActor. Like the other id columns, it
     * is registered only through addColumn, not addProperty.
     */
    public static final PropertyBase<String> originalActorIdColumn;
    /**
     * Used by both getOriginalActor and setOriginalActor. Its property name is "originalActor"
     * while its column is "original_actor".
     */
    public static final ObjectProperty<FeedEntity, Profile> originalActor;
    /**
     * The String key column "playlist", referencing PlaylistEntity.ID, with CASCADE on delete and
     * update.
     */
    public static final PropertyBase<String> playlistIdColumn;
    /**
     * The playlist relation used by getPlaylist and setPlaylist. Its column and property name are
     * both "playlist"; only the Java field name differs.
     */
    public static final ObjectProperty<FeedEntity, PlaylistEntity> playlist2;
    /**
     * The String key column "album", which references AlbumEntity.idField rather than an attribute
     * named ID.
     */
    public static final PropertyBase<String> albumIdColumn;
    /**
     * The album relation, whose value is kept in the field source. setAlbum has to qualify it as
     * FeedEntity.album.
     */
    public static final ObjectProperty<FeedEntity, AlbumEntity> album;
    /**
     * The String key column "special", referencing Promo.idProperty.
     */
    public static final PropertyBase<String> specialIdColumn;
    /**
     * A single to-one Promo link. It is separate from promoColumn, which holds a list of Promo
     * through FeedPromoBase.
     */
    public static final ObjectProperty<FeedEntity, Promo> special;
    /**
     * The entity key, built with buildString and isKey, and the only property marked non-null
     * without a default. getId reads through it.
     */
    public static final StringProperty<FeedEntity, String> idColumn;
    /**
     * A read-only MANY_TO_MANY list of TrackEntity, linked through FeedTrackBase and kept in the
     * field tracks.
     */
    public static final ListProperty<FeedEntity, List<TrackEntity>> tracksColumn;
    /**
     * A read-only MANY_TO_MANY list of PlaylistEntity, linked through FeedPlaylistBase.
     */
    public static final ListProperty<FeedEntity, List<PlaylistEntity>> playlistsColumn;
    /**
     * A read-only MANY_TO_MANY list of Promo, linked through FeedPromoBase and kept in the field
     * trackItems.
     */
    public static final ListProperty<FeedEntity, List<Promo>> promoColumn;
    /**
     * A single "photos" column whose whole PhotoList is converted by PhotoListConverter.
     */
    public static final ObjectProperty<FeedEntity, PhotoList> photosColumn;
    /**
     * A long column built with buildNumeric, which is why its declared type is IntProperty with a
     * Long value type. getAction and setAction go through it.
     */
    public static final IntProperty<FeedEntity, Long> actionColumn;
    /**
     * Column "time_stamp", property "timestamp", non-null with default "0".
     */
    public static final IntProperty<FeedEntity, Long> timestampColumn;
    /**
     * Column and property share the name "title", and the value is nullable.
     */
    public static final StringProperty<FeedEntity, String> titleColumn;
    /**
     * Stored in the column "comment" under the property name "text".
     */
    public static final StringProperty<FeedEntity, String> textColumn;
    public static final StringProperty<FeedEntity, String> specialDescriptionColumn;
    public static final StringProperty<FeedEntity, String> specialButtonTextColumn;
    /**
     * Column "original_time_stamp", backed by the field endTime, non-null with default "0".
     * setOriginalTimestamp writes through it.
     */
    public static final IntProperty<FeedEntity, Long> originalTimestampColumn;
    public static final StringProperty<FeedEntity, String> originalTextColumn;
    /**
     * Each of the four flag columns is declared as ObjectProperty with a Boolean value type. They
     * are built with build() from boolean.class builders, each non-null with default "0".
     */
    public static final ObjectProperty<FeedEntity, Boolean> bookmarkableColumn;
    public static final ObjectProperty<FeedEntity, Boolean> bookmarkedColumn;
    public static final ObjectProperty<FeedEntity, Boolean> sharableColumn;
    public static final ObjectProperty<FeedEntity, Boolean> pinnedColumn;
    /**
     * Column "recommendation_title", backed by the field buttonText.
     */
    public static final StringProperty<FeedEntity, String> recommendationTitleColumn;
    /**
     * Column "recommendation_text", backed by the field buttonLink.
     */
    public static final StringProperty<FeedEntity, String> recommendationTextColumn;
    /**
     * Column "background_color", property "backgroundColor", nullable.
     */
    public static final StringProperty<FeedEntity, String> backgroundColorColumn;
    /**
     * Assigned at the very end of the static block, after every property above is built. Each
     * instance's entityState initializer reads it.
     */
    public static final EntityDescriptor<FeedEntity> descriptor;

    /**
     * Reads go through entityState with the property descriptor, not straight from the backing
     * field.
     */
    public final Profile getActor() {
        // Every getter in this class passes true as the second argument of entityState.get. The
        // actor value itself lives in the field cover, per the actor accessor.
        return entityState.get(actor, true);
    }

    /**
     * Reads the originalActor relation, whose value the accessor keeps in the field image2.
     */
    public final Profile getOriginalActor() {
        return entityState.get(originalActor, true);
    }
    /**
     * Writes go through entityState, so every change passes through the state holder instead of
     * only the field.
     */
    public final void setOriginalActor(Profile profile) {
        // Writes only the object property originalActor. The String column original_actor is a
        // separate column, registered through addColumn.
        entityState.set(originalActor, profile);
    }

    /**
     * Reads playlist2, whose accessor keeps the value in the field playlist.
     */
    public final PlaylistEntity getPlaylist() {
        return entityState.get(playlist2, true);
    }
    /**
     * The parameter name playlist does not clash with any static property, since that one is named
     * playlist2. Unlike setAlbum and setSpecial, no class qualifier is needed here.
     */
    public final void setPlaylist(PlaylistEntity playlist) {
        entityState.set(playlist2, playlist);
    }

    /**
     * Reads the album relation, whose value sits in the field source.
     */
    public final AlbumEntity getAlbum() {
        return entityState.get(album, true);
    }
    /**
     * The parameter album shadows the static property of the same name, so the property has to be
     * named as FeedEntity.album.
     */
    public final void setAlbum(AlbumEntity album) {
        entityState.set(FeedEntity.album, album);
    }

    /**
     * Returns the Promo of the special relation, which the accessor stores in the field track.
     */
    public final Promo getSpecial() {
        return entityState.get(special, true);
    }
    /**
     * The parameter special shadows the static property, hence the FeedEntity.special qualifier.
     */
    public final void setSpecial(Promo special) {
        entityState.set(FeedEntity.special, special);
    }

    /**
     * Reads the key through idColumn. The value sits in the field id, and the framework writes it
     * there through idColumn's accessor.
     */
    public final String getId() {
        return entityState.get(idColumn, true);
    }

    /**
     * actionColumn is typed Long, and the value is unboxed to a primitive long here.
     */
    public final long getAction() {
        // If entityState.get ever returned null here, unboxing to long would throw
        // NullPointerException. The action column is declared non-null and has no default value.
        return entityState.get(actionColumn, true);
    }
    /**
     * The long argument is boxed to Long for entityState.set. The column's LongAccessor writes the
     * value into startTime.
     */
    public final void setAction(long action) {
        entityState.set(actionColumn, action);
    }

    /**
     * This writes the original_time_stamp column, whose accessor keeps the value in the field
     * endTime.
     */
    public final void setOriginalTimestamp(long originalTimestamp) {
        // The long is boxed to Long, the value type of originalTimestampColumn. The column's
        // default of "0" covers rows where this is never called.
        entityState.set(originalTimestampColumn, originalTimestamp);
    }

    // Column and relation metadata of the "feed" table
    static {
        // Each to-one relation below is declared twice under the same column name. First comes a
        // String id column, here "actor", which carries the foreign key. Then comes an object
        // property of the same name that the getters and setters use. Both declare the same
        // referenced class, attribute and foreign-key actions, so a change to one side has to be
        // copied to the other.
        PropertyBuilder actorIdBuilder = new PropertyBuilder<>("actor", String.class);
        // These flags are repeated with the same values on actorBuilder below: not generated,
        // writable, not lazy, nullable, not unique.
        actorIdBuilder.generated = false;
        actorIdBuilder.readOnly = false;
        actorIdBuilder.lazy = false;
        actorIdBuilder.nullable = true;
        actorIdBuilder.unique = false;
        // Marks this String column as the foreign key. The object-side builder for the same column
        // name sets foreignKey too.
        actorIdBuilder.foreignKey = true;
        actorIdBuilder.referencedClass = Profile.class;
        // The referenced attribute sits behind a Supplier, so Profile.idColumn is read only when
        // get() is called. Merely defining this anonymous class does not start Profile's static
        // initialization while FeedEntity's own static block is still running.
        actorIdBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                // Profile.ID is returned by four suppliers: the id and object builders of both
                // actor and originalActor. Referencing a different Profile attribute means editing
                // all four.
                return Profile.ID;
            }
        };
        // With CASCADE on delete, removing the referenced Profile row also removes this feed row.
        // With CASCADE on update, a changed Profile id is carried into this column.
        actorIdBuilder.deleteAction = ForeignKeyAction.CASCADE;
        actorIdBuilder.updateAction = ForeignKeyAction.CASCADE;
        // The SAVE cascade is attached before build(), so the built column carries it.
        actorIdColumn = actorIdBuilder.setCascadeAction(PersistAction.SAVE).build();
        // Same column name "actor" as actorIdBuilder, but typed Profile. This builder also gets a
        // field accessor, a property name and a state accessor, which the id column does not.
        PropertyBuilder actorBuilder = new PropertyBuilder<>("actor", Profile.class);
        // The actor relation reads and writes the field cover, not a field named actor. Renaming
        // cover requires changing this accessor too.
        actorBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).cover;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).cover = (Profile) value;
            }
        };
        // The property name equals the column name here. originalActor, timestamp, text and others
        // below use different names for the two.
        actorBuilder.propertyName = "actor";
        // Lets the framework read and replace actorHandler, the holder slot of this property.
        // getActor reaches the value through the actor property and entityState, not through the
        // holder field.
        actorBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).actorHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).actorHandler = (PropertyHolder) value;
            }
        };
        actorBuilder.generated = false;
        actorBuilder.readOnly = false;
        actorBuilder.lazy = false;
        actorBuilder.nullable = true;
        actorBuilder.unique = false;
        // The object side also declares itself a foreign key. It repeats the referenced class,
        // supplier and CASCADE actions of actorIdBuilder, as the note above the block requires.
        actorBuilder.foreignKey = true;
        actorBuilder.referencedClass = Profile.class;
        actorBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return Profile.ID;
            }
        };
        actorBuilder.deleteAction = ForeignKeyAction.CASCADE;
        actorBuilder.updateAction = ForeignKeyAction.CASCADE;
        // setCascadeAction hands back the builder that is later built, so relationType is set on
        // that returned builder, not on actorBuilder.
        PropertyBuilder actorCascadeBuilder = actorBuilder.setCascadeAction(PersistAction.SAVE);
        actorCascadeBuilder.relationType = RelationType.ONE_TO_ONE;
        // actor is assigned here, before descriptor is built, so that addProperty(actor) receives
        // a built property rather than null.
        actor = actorCascadeBuilder.build();
        // The original_actor pair repeats the actor pattern: a String key column first, then a
        // Profile object property under the same column name.
        PropertyBuilder originalActorIdBuilder = new PropertyBuilder<>("original_actor", String.class);
        originalActorIdBuilder.generated = false;
        originalActorIdBuilder.readOnly = false;
        originalActorIdBuilder.lazy = false;
        originalActorIdBuilder.nullable = true;
        originalActorIdBuilder.unique = false;
        originalActorIdBuilder.foreignKey = true;
        originalActorIdBuilder.referencedClass = Profile.class;
        originalActorIdBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return Profile.ID;
            }
        };
        originalActorIdBuilder.deleteAction = ForeignKeyAction.CASCADE;
        originalActorIdBuilder.updateAction = ForeignKeyAction.CASCADE;
        // Built exactly like actorIdColumn, with a SAVE cascade attached before build().
        originalActorIdColumn = originalActorIdBuilder.setCascadeAction(PersistAction.SAVE).build();
        PropertyBuilder originalActorBuilder = new PropertyBuilder<>("original_actor", Profile.class);
        // The originalActor relation is stored in the field image.
        originalActorBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).image2;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).image2 = (Profile) value;
            }
        };
        // The property name is "originalActor", but the database column stays "original_actor".
        originalActorBuilder.propertyName = "originalActor";
        originalActorBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).originalActorHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).originalActorHandler = (PropertyHolder) value;
            }
        };
        originalActorBuilder.generated = false;
        originalActorBuilder.readOnly = false;
        originalActorBuilder.lazy = false;
        originalActorBuilder.nullable = true;
        originalActorBuilder.unique = false;
        originalActorBuilder.foreignKey = true;
        originalActorBuilder.referencedClass = Profile.class;
        originalActorBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return Profile.ID;
            }
        };
        originalActorBuilder.deleteAction = ForeignKeyAction.CASCADE;
        originalActorBuilder.updateAction = ForeignKeyAction.CASCADE;
        // relationType is again set on the builder returned by setCascadeAction, as with actor.
        PropertyBuilder originalActorCascadeBuilder = originalActorBuilder.setCascadeAction(PersistAction.SAVE);
        originalActorCascadeBuilder.relationType = RelationType.ONE_TO_ONE;
        originalActor = originalActorCascadeBuilder.build();
        // The playlist pair references PlaylistEntity.ID, with CASCADE on delete and update on
        // both sides.
        PropertyBuilder playlistIdBuilder = new PropertyBuilder<>("playlist", String.class);
        playlistIdBuilder.generated = false;
        playlistIdBuilder.readOnly = false;
        playlistIdBuilder.lazy = false;
        playlistIdBuilder.nullable = true;
        playlistIdBuilder.unique = false;
        playlistIdBuilder.foreignKey = true;
        playlistIdBuilder.referencedClass = PlaylistEntity.class;
        playlistIdBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return PlaylistEntity.ID;
            }
        };
        playlistIdBuilder.deleteAction = ForeignKeyAction.CASCADE;
        playlistIdBuilder.updateAction = ForeignKeyAction.CASCADE;
        playlistIdColumn = playlistIdBuilder.setCascadeAction(PersistAction.SAVE).build();
        PropertyBuilder playlistBuilder = new PropertyBuilder<>("playlist", PlaylistEntity.class);
        // This accessor maps to a field that carries the property's own name, playlist, unlike
        // actor (cover) or album (source).
        playlistBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).playlist;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).playlist = (PlaylistEntity) value;
            }
        };
        playlistBuilder.propertyName = "playlist";
        playlistBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).playlistHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).playlistHandler = (PropertyHolder) value;
            }
        };
        playlistBuilder.generated = false;
        playlistBuilder.readOnly = false;
        playlistBuilder.lazy = false;
        playlistBuilder.nullable = true;
        playlistBuilder.unique = false;
        playlistBuilder.foreignKey = true;
        playlistBuilder.referencedClass = PlaylistEntity.class;
        playlistBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return PlaylistEntity.ID;
            }
        };
        playlistBuilder.deleteAction = ForeignKeyAction.CASCADE;
        playlistBuilder.updateAction = ForeignKeyAction.CASCADE;
        PropertyBuilder playlistCascadeBuilder = playlistBuilder.setCascadeAction(PersistAction.SAVE);
        playlistCascadeBuilder.relationType = RelationType.ONE_TO_ONE;
        // Assigned to playlist2, which getPlaylist and setPlaylist use.
        playlist2 = playlistCascadeBuilder.build();
        // The album pair references AlbumEntity.idField. Both its suppliers return this attribute,
        // so a change to it must be made in both.
        PropertyBuilder albumIdBuilder = new PropertyBuilder<>("album", String.class);
        albumIdBuilder.generated = false;
        albumIdBuilder.readOnly = false;
        albumIdBuilder.lazy = false;
        albumIdBuilder.nullable = true;
        albumIdBuilder.unique = false;
        albumIdBuilder.foreignKey = true;
        albumIdBuilder.referencedClass = AlbumEntity.class;
        albumIdBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return AlbumEntity.idField;
            }
        };
        albumIdBuilder.deleteAction = ForeignKeyAction.CASCADE;
        albumIdBuilder.updateAction = ForeignKeyAction.CASCADE;
        albumIdColumn = albumIdBuilder.setCascadeAction(PersistAction.SAVE).build();
        PropertyBuilder albumBuilder = new PropertyBuilder<>("album", AlbumEntity.class);
        albumBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The album value is kept in the field source.
                return ((FeedEntity) owner).source;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).source = (AlbumEntity) value;
            }
        };
        albumBuilder.propertyName = "album";
        albumBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).albumHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).albumHandler = (PropertyHolder) value;
            }
        };
        albumBuilder.generated = false;
        albumBuilder.readOnly = false;
        albumBuilder.lazy = false;
        albumBuilder.nullable = true;
        albumBuilder.unique = false;
        albumBuilder.foreignKey = true;
        albumBuilder.referencedClass = AlbumEntity.class;
        albumBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return AlbumEntity.idField;
            }
        };
        albumBuilder.deleteAction = ForeignKeyAction.CASCADE;
        albumBuilder.updateAction = ForeignKeyAction.CASCADE;
        PropertyBuilder albumCascadeBuilder = albumBuilder.setCascadeAction(PersistAction.SAVE);
        albumCascadeBuilder.relationType = RelationType.ONE_TO_ONE;
        // Built after its cascade builder gets ONE_TO_ONE. setAlbum must name it FeedEntity.album
        // because its parameter shadows it.
        album = albumCascadeBuilder.build();
        // The special pair references Promo.idProperty, in both its suppliers.
        PropertyBuilder specialIdBuilder = new PropertyBuilder<>("special", String.class);
        specialIdBuilder.generated = false;
        specialIdBuilder.readOnly = false;
        specialIdBuilder.lazy = false;
        specialIdBuilder.nullable = true;
        specialIdBuilder.unique = false;
        specialIdBuilder.foreignKey = true;
        specialIdBuilder.referencedClass = Promo.class;
        specialIdBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return Promo.idProperty;
            }
        };
        specialIdBuilder.deleteAction = ForeignKeyAction.CASCADE;
        specialIdBuilder.updateAction = ForeignKeyAction.CASCADE;
        specialIdColumn = specialIdBuilder.setCascadeAction(PersistAction.SAVE).build();
        PropertyBuilder specialBuilder = new PropertyBuilder<>("special", Promo.class);
        // The special relation holds a Promo and is stored in the field track.
        specialBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The special Promo is kept in the field track.
                return ((FeedEntity) owner).track;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).track = (Promo) value;
            }
        };
        specialBuilder.propertyName = "special";
        specialBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).specialHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).specialHandler = (PropertyHolder) value;
            }
        };
        specialBuilder.generated = false;
        specialBuilder.readOnly = false;
        specialBuilder.lazy = false;
        specialBuilder.nullable = true;
        specialBuilder.unique = false;
        specialBuilder.foreignKey = true;
        specialBuilder.referencedClass = Promo.class;
        specialBuilder.referencedAttribute = new Supplier() {
            @Override
            public final Object get() {
                return Promo.idProperty;
            }
        };
        specialBuilder.deleteAction = ForeignKeyAction.CASCADE;
        specialBuilder.updateAction = ForeignKeyAction.CASCADE;
        PropertyBuilder specialCascadeBuilder = specialBuilder.setCascadeAction(PersistAction.SAVE);
        specialCascadeBuilder.relationType = RelationType.ONE_TO_ONE;
        // The last of the five to-one relations. Each has an id column plus an object property,
        // built in the same order.
        special = specialCascadeBuilder.build();
        // "id" is the entity key (isKey) and is not generated. Every FeedEntity therefore has to carry
        // its own id value before it is stored.
        PropertyBuilder idBuilder = new PropertyBuilder<>("id", String.class);
        idBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The key value lives in the plain field id, which the framework reads and writes
                // through this accessor.
                return ((FeedEntity) owner).id;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).id = (String) value;
            }
        };
        idBuilder.propertyName = "id";
        idBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).idHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).idHandler = (PropertyHolder) value;
            }
        };
        idBuilder.isKey = true;
        idBuilder.generated = false;
        idBuilder.readOnly = false;
        idBuilder.lazy = false;
        // The key column is non-null. unique stays false because key uniqueness comes from isKey,
        // not from this flag.
        idBuilder.nullable = false;
        idBuilder.unique = false;
        // buildString yields the StringProperty type of idColumn. Relations use build(), plain
        // text columns buildString, and the long columns buildNumeric.
        idColumn = idBuilder.buildString();
        // tracks is a many-to-many list whose element type is TrackEntity. Its referencedClass is set
        // further down to the link type FeedTrackBase, not to TrackEntity.
        PropertyBuilder tracksBuilder = new ListPropertyBuilder<>("tracks", List.class, TrackEntity.class);
        tracksBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The raw List of tracks is kept in the field tracks. Its element type,
                // TrackEntity, is declared on the ListPropertyBuilder.
                return ((FeedEntity) owner).tracks;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).tracks = (List) value;
            }
        };
        tracksBuilder.propertyName = "tracks";
        tracksBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).tracksHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).tracksHandler = (PropertyHolder) value;
            }
        };
        tracksBuilder.generated = false;
        // The list is read-only, and the same holds for playlists and promo below. The list is
        // still declared with a SAVE cascade and many-to-many linkage.
        tracksBuilder.readOnly = true;
        tracksBuilder.lazy = false;
        tracksBuilder.nullable = true;
        tracksBuilder.unique = false;
        // referencedClass is not set on tracksBuilder. It is set only on the builder that
        // setCascadeAction returns, which is the one that gets built.
        PropertyBuilder tracksCascadeBuilder = tracksBuilder.setCascadeAction(PersistAction.SAVE);
        tracksCascadeBuilder.relationType = RelationType.MANY_TO_MANY;
        // For MANY_TO_MANY the referenced class is the link entity between feed and track rows.
        tracksCascadeBuilder.referencedClass = FeedTrackBase.class;
        // The list builders end with build(). The ListProperty type of tracksColumn comes from
        // ListPropertyBuilder.
        tracksColumn = tracksCascadeBuilder.build();
        // The playlists list has element type PlaylistEntity and is kept in the field playlists.
        PropertyBuilder playlistsBuilder = new ListPropertyBuilder<>("playlists", List.class, PlaylistEntity.class);
        playlistsBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The field playlists holds the list, separate from the field playlist behind
                // playlist2.
                return ((FeedEntity) owner).playlists;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).playlists = (List) value;
            }
        };
        playlistsBuilder.propertyName = "playlists";
        playlistsBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).playlistsHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).playlistsHandler = (PropertyHolder) value;
            }
        };
        playlistsBuilder.generated = false;
        playlistsBuilder.readOnly = true;
        playlistsBuilder.lazy = false;
        playlistsBuilder.nullable = true;
        playlistsBuilder.unique = false;
        PropertyBuilder playlistsCascadeBuilder = playlistsBuilder.setCascadeAction(PersistAction.SAVE);
        playlistsCascadeBuilder.relationType = RelationType.MANY_TO_MANY;
        // playlists links through FeedPlaylistBase, in the same way tracks links through
        // FeedTrackBase.
        playlistsCascadeBuilder.referencedClass = FeedPlaylistBase.class;
        // Linked through FeedPlaylistBase, read-only and with a SAVE cascade, the same as tracks.
        playlistsColumn = playlistsCascadeBuilder.build();
        // The "promo" list, of element type Promo, is stored in the field trackItems.
        PropertyBuilder promoBuilder = new ListPropertyBuilder<>("promo", List.class, Promo.class);
        promoBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The promo list is kept in trackItems, not in track, which holds the single
                // special Promo.
                return ((FeedEntity) owner).trackItems;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).trackItems = (List) value;
            }
        };
        promoBuilder.propertyName = "promo";
        promoBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).promoHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).promoHandler = (PropertyHolder) value;
            }
        };
        promoBuilder.generated = false;
        promoBuilder.readOnly = true;
        promoBuilder.lazy = false;
        promoBuilder.nullable = true;
        promoBuilder.unique = false;
        PropertyBuilder promoCascadeBuilder = promoBuilder.setCascadeAction(PersistAction.SAVE);
        promoCascadeBuilder.relationType = RelationType.MANY_TO_MANY;
        // promo links through FeedPromoBase.
        promoCascadeBuilder.referencedClass = FeedPromoBase.class;
        // The third and last list property, linked through FeedPromoBase.
        promoColumn = promoCascadeBuilder.build();
        // The photos property is stored in the field named action. That is a different field from
        // the one behind the "action" column, which uses startTime.
        PropertyBuilder photosBuilder = new PropertyBuilder<>("photos", PhotoList.class);
        photosBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                // The PhotoList of the photos property is kept in this field named action.
                return ((FeedEntity) owner).action;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).action = (PhotoList) value;
            }
        };
        photosBuilder.propertyName = "photos";
        photosBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).photosHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).photosHandler = (PropertyHolder) value;
            }
        };
        photosBuilder.generated = false;
        photosBuilder.readOnly = false;
        photosBuilder.lazy = false;
        photosBuilder.nullable = true;
        photosBuilder.unique = false;
        // PhotoListConverter maps the whole PhotoList to and from the single "photos" column.
        // Replacing the converter changes the stored format of existing rows.
        photosBuilder.converter = new PhotoListConverter();
        // Built with build(), giving the ObjectProperty type of photosColumn. The converter is
        // attached before build().
        photosColumn = photosBuilder.build();
        // The "action" column is a long stored in the field startTime. Its LongAccessor offers
        // both boxed and primitive access to that one field.
        PropertyBuilder actionBuilder = new PropertyBuilder<>("action", long.class);
        actionBuilder.accessor = new LongAccessor() {
            @Override
            public final Object get(Object owner) {
                // The boxed getter autoboxes startTime to Long.
                return ((FeedEntity) owner).startTime;
            }

            @Override
            public final long getLong(Object owner) {
                // Returns startTime directly, with no boxing. This is the primitive path that
                // LongAccessor adds.
                return ((FeedEntity) owner).startTime;
            }

            // The boxed setter casts to Long, so only a Long value can be passed here.
            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).startTime = (Long) value;
            }

            @Override
            public final void setLong(Object owner, long value) {
                ((FeedEntity) owner).startTime = value;
            }
        };
        actionBuilder.propertyName = "action";
        actionBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).actionHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).actionHandler = (PropertyHolder) value;
            }
        };
        actionBuilder.generated = false;
        actionBuilder.readOnly = false;
        actionBuilder.lazy = false;
        // action is non-null and, unlike time_stamp and original_time_stamp, declares no default
        // value.
        actionBuilder.nullable = false;
        actionBuilder.unique = false;
        // buildNumeric gives actionColumn its IntProperty type with a Long value. getAction
        // unboxes what entityState returns for it.
        actionColumn = actionBuilder.buildNumeric();
        // The database column is "time_stamp" while the property name is "timestamp".
        PropertyBuilder timestampBuilder = new PropertyBuilder<>("time_stamp", long.class);
        timestampBuilder.accessor = new LongAccessor() {
            @Override
            public final Object get(Object owner) {
                // timestamp is backed by a field of the same name, unlike action (startTime) and
                // original_time_stamp (endTime).
                return ((FeedEntity) owner).timestamp;
            }

            @Override
            public final long getLong(Object owner) {
                return ((FeedEntity) owner).timestamp;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).timestamp = (Long) value;
            }

            @Override
            public final void setLong(Object owner, long value) {
                ((FeedEntity) owner).timestamp = value;
            }
        };
        // Code that names this property by string uses "timestamp", while the table column is
        // "time_stamp".
        timestampBuilder.propertyName = "timestamp";
        timestampBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).timestampHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).timestampHandler = (PropertyHolder) value;
            }
        };
        timestampBuilder.generated = false;
        timestampBuilder.readOnly = false;
        timestampBuilder.lazy = false;
        timestampBuilder.nullable = false;
        timestampBuilder.unique = false;
        // A default of "0" lets rows without an explicit time_stamp satisfy the non-null
        // constraint.
        timestampBuilder.defaultValue = "0";
        // Example: a row inserted with no time_stamp value holds 0, so this property reads as 0.
        timestampColumn = timestampBuilder.buildNumeric();
        // Title is one of the plain nullable text columns. Column, property and field all share
        // the name title.
        PropertyBuilder titleBuilder = new PropertyBuilder<>("title", String.class);
        titleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).title;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).title = (String) value;
            }
        };
        titleBuilder.propertyName = "title";
        titleBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).titleHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).titleHandler = (PropertyHolder) value;
            }
        };
        titleBuilder.generated = false;
        titleBuilder.readOnly = false;
        titleBuilder.lazy = false;
        titleBuilder.nullable = true;
        titleBuilder.unique = false;
        titleColumn = titleBuilder.buildString();
        // The text property is stored in the database column "comment".
        PropertyBuilder textBuilder = new PropertyBuilder<>("comment", String.class);
        textBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).text;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).text = (String) value;
            }
        };
        // Names built from the property use "text", while the table column is "comment".
        textBuilder.propertyName = "text";
        textBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).textHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).textHandler = (PropertyHolder) value;
            }
        };
        textBuilder.generated = false;
        textBuilder.readOnly = false;
        textBuilder.lazy = false;
        textBuilder.nullable = true;
        textBuilder.unique = false;
        textColumn = textBuilder.buildString();
        // Column "special_description", property and field specialDescription, nullable text.
        PropertyBuilder specialDescriptionBuilder = new PropertyBuilder<>("special_description", String.class);
        specialDescriptionBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).specialDescription;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).specialDescription = (String) value;
            }
        };
        specialDescriptionBuilder.propertyName = "specialDescription";
        specialDescriptionBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).specialDescriptionHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).specialDescriptionHandler = (PropertyHolder) value;
            }
        };
        specialDescriptionBuilder.generated = false;
        specialDescriptionBuilder.readOnly = false;
        specialDescriptionBuilder.lazy = false;
        specialDescriptionBuilder.nullable = true;
        specialDescriptionBuilder.unique = false;
        specialDescriptionColumn = specialDescriptionBuilder.buildString();
        // Column "special_button_text", property and field specialButtonText, nullable text.
        PropertyBuilder specialButtonTextBuilder = new PropertyBuilder<>("special_button_text", String.class);
        specialButtonTextBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).specialButtonText;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).specialButtonText = (String) value;
            }
        };
        specialButtonTextBuilder.propertyName = "specialButtonText";
        specialButtonTextBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).specialButtonTextHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).specialButtonTextHandler = (PropertyHolder) value;
            }
        };
        specialButtonTextBuilder.generated = false;
        specialButtonTextBuilder.readOnly = false;
        specialButtonTextBuilder.lazy = false;
        specialButtonTextBuilder.nullable = true;
        specialButtonTextBuilder.unique = false;
        specialButtonTextColumn = specialButtonTextBuilder.buildString();
        // original_time_stamp is stored in the field endTime.
        PropertyBuilder originalTimestampBuilder = new PropertyBuilder<>("original_time_stamp", long.class);
        originalTimestampBuilder.accessor = new LongAccessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).endTime;
            }

            @Override
            public final long getLong(Object owner) {
                return ((FeedEntity) owner).endTime;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).endTime = (Long) value;
            }

            @Override
            public final void setLong(Object owner, long value) {
                ((FeedEntity) owner).endTime = value;
            }
        };
        // Property name "originalTimestamp", column "original_time_stamp", field endTime.
        originalTimestampBuilder.propertyName = "originalTimestamp";
        originalTimestampBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).originalTimestampHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).originalTimestampHandler = (PropertyHolder) value;
            }
        };
        originalTimestampBuilder.generated = false;
        originalTimestampBuilder.readOnly = false;
        originalTimestampBuilder.lazy = false;
        originalTimestampBuilder.nullable = false;
        originalTimestampBuilder.unique = false;
        // Like time_stamp, this column is non-null with a default of "0".
        originalTimestampBuilder.defaultValue = "0";
        originalTimestampColumn = originalTimestampBuilder.buildNumeric();
        // The originalText property maps to the column "original_comment".
        PropertyBuilder originalTextBuilder = new PropertyBuilder<>("original_comment", String.class);
        originalTextBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).originalText;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).originalText = (String) value;
            }
        };
        // Property name "originalText", column "original_comment", field originalText.
        originalTextBuilder.propertyName = "originalText";
        originalTextBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).originalTextHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).originalTextHandler = (PropertyHolder) value;
            }
        };
        originalTextBuilder.generated = false;
        originalTextBuilder.readOnly = false;
        originalTextBuilder.lazy = false;
        originalTextBuilder.nullable = true;
        originalTextBuilder.unique = false;
        originalTextColumn = originalTextBuilder.buildString();
        // The boolean flags bookmarkable, bookmarked, sharable and pinned are all non-null with a
        // default of "0". A row inserted without a flag value therefore reads back as false.
        PropertyBuilder bookmarkableBuilder = new PropertyBuilder<>("bookmarkable", boolean.class);
        // BooleanAccessor gives both boxed get/set and primitive getBoolean/setBoolean over the
        // single field bookmarkable.
        bookmarkableBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object owner) {
                // The boxed getter autoboxes the field to Boolean.
                return ((FeedEntity) owner).bookmarkable;
            }

            @Override
            public final boolean getBoolean(Object owner) {
                return ((FeedEntity) owner).bookmarkable;
            }

            // The boxed setter casts to Boolean, so a null argument fails on unboxing into the
            // boolean field.
            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).bookmarkable = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object owner, boolean value) {
                ((FeedEntity) owner).bookmarkable = value;
            }
        };
        bookmarkableBuilder.propertyName = "bookmarkable";
        bookmarkableBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).bookmarkableHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).bookmarkableHandler = (PropertyHolder) value;
            }
        };
        bookmarkableBuilder.generated = false;
        bookmarkableBuilder.readOnly = false;
        bookmarkableBuilder.lazy = false;
        bookmarkableBuilder.nullable = false;
        bookmarkableBuilder.unique = false;
        bookmarkableBuilder.defaultValue = "0";
        // Built with build(), not buildString or buildNumeric, which gives bookmarkableColumn its
        // ObjectProperty type with a Boolean value.
        bookmarkableColumn = bookmarkableBuilder.build();
        // "bookmarked" repeats the bookmarkable pattern, backed by the field bookmarked.
        PropertyBuilder bookmarkedBuilder = new PropertyBuilder<>("bookmarked", boolean.class);
        bookmarkedBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).bookmarked;
            }

            @Override
            public final boolean getBoolean(Object owner) {
                return ((FeedEntity) owner).bookmarked;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).bookmarked = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object owner, boolean value) {
                ((FeedEntity) owner).bookmarked = value;
            }
        };
        bookmarkedBuilder.propertyName = "bookmarked";
        bookmarkedBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).bookmarkedHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).bookmarkedHandler = (PropertyHolder) value;
            }
        };
        bookmarkedBuilder.generated = false;
        bookmarkedBuilder.readOnly = false;
        bookmarkedBuilder.lazy = false;
        bookmarkedBuilder.nullable = false;
        bookmarkedBuilder.unique = false;
        bookmarkedBuilder.defaultValue = "0";
        bookmarkedColumn = bookmarkedBuilder.build();
        // The sharable column is stored in the field hasAction.
        PropertyBuilder sharableBuilder = new PropertyBuilder<>("sharable", boolean.class);
        sharableBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).hasAction;
            }

            @Override
            public final boolean getBoolean(Object owner) {
                return ((FeedEntity) owner).hasAction;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).hasAction = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object owner, boolean value) {
                ((FeedEntity) owner).hasAction = value;
            }
        };
        // Property name "sharable", backed by the field hasAction.
        sharableBuilder.propertyName = "sharable";
        sharableBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).sharableHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).sharableHandler = (PropertyHolder) value;
            }
        };
        sharableBuilder.generated = false;
        sharableBuilder.readOnly = false;
        sharableBuilder.lazy = false;
        sharableBuilder.nullable = false;
        sharableBuilder.unique = false;
        sharableBuilder.defaultValue = "0";
        sharableColumn = sharableBuilder.build();
        // "pinned" follows the same flag pattern, backed by the field pinned.
        PropertyBuilder pinnedBuilder = new PropertyBuilder<>("pinned", boolean.class);
        pinnedBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).pinned;
            }

            @Override
            public final boolean getBoolean(Object owner) {
                return ((FeedEntity) owner).pinned;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).pinned = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object owner, boolean value) {
                ((FeedEntity) owner).pinned = value;
            }
        };
        pinnedBuilder.propertyName = "pinned";
        pinnedBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).pinnedHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).pinnedHandler = (PropertyHolder) value;
            }
        };
        pinnedBuilder.generated = false;
        pinnedBuilder.readOnly = false;
        pinnedBuilder.lazy = false;
        pinnedBuilder.nullable = false;
        pinnedBuilder.unique = false;
        pinnedBuilder.defaultValue = "0";
        pinnedColumn = pinnedBuilder.build();
        // recommendationTitle is stored in the field buttonText.
        PropertyBuilder recommendationTitleBuilder = new PropertyBuilder<>("recommendation_title", String.class);
        recommendationTitleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).buttonText;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).buttonText = (String) value;
            }
        };
        // Property "recommendationTitle", column "recommendation_title", field buttonText.
        recommendationTitleBuilder.propertyName = "recommendationTitle";
        recommendationTitleBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).recommendationTitleHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).recommendationTitleHandler = (PropertyHolder) value;
            }
        };
        recommendationTitleBuilder.generated = false;
        recommendationTitleBuilder.readOnly = false;
        recommendationTitleBuilder.lazy = false;
        recommendationTitleBuilder.nullable = true;
        recommendationTitleBuilder.unique = false;
        recommendationTitleColumn = recommendationTitleBuilder.buildString();
        // recommendationText is stored in the field buttonLink.
        PropertyBuilder recommendationTextBuilder = new PropertyBuilder<>("recommendation_text", String.class);
        recommendationTextBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).buttonLink;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).buttonLink = (String) value;
            }
        };
        // Property "recommendationText", column "recommendation_text", field buttonLink.
        recommendationTextBuilder.propertyName = "recommendationText";
        recommendationTextBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).recommendationTextHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).recommendationTextHandler = (PropertyHolder) value;
            }
        };
        recommendationTextBuilder.generated = false;
        recommendationTextBuilder.readOnly = false;
        recommendationTextBuilder.lazy = false;
        recommendationTextBuilder.nullable = true;
        recommendationTextBuilder.unique = false;
        recommendationTextColumn = recommendationTextBuilder.buildString();
        // backgroundColor is held as a String column, nullable like the other text columns.
        PropertyBuilder backgroundColorBuilder = new PropertyBuilder<>("background_color", String.class);
        backgroundColorBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).backgroundColor;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).backgroundColor = (String) value;
            }
        };
        // The property name is backgroundColor, while the database column is "background_color".
        backgroundColorBuilder.propertyName = "backgroundColor";
        backgroundColorBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object owner) {
                return ((FeedEntity) owner).backgroundColorHandler;
            }

            @Override
            public final void set(Object owner, Object value) {
                ((FeedEntity) owner).backgroundColorHandler = (PropertyHolder) value;
            }
        };
        backgroundColorBuilder.generated = false;
        backgroundColorBuilder.readOnly = false;
        backgroundColorBuilder.lazy = false;
        backgroundColorBuilder.nullable = true;
        backgroundColorBuilder.unique = false;
        // The last property built. Only the descriptor follows, and it needs every property above
        // to be assigned already.
        backgroundColorColumn = backgroundColorBuilder.buildString();
        // The entity maps to table "feed" and declares FeedItemBase as its base type.
        EntityBuilder descriptorBuilder = new EntityBuilder<>(FeedEntity.class, "feed");
        descriptorBuilder.baseType = FeedItemBase.class;
        // Instances are cacheable and mutable. The entity is neither read-only, stateless nor a
        // view.
        descriptorBuilder.cacheable = true;
        descriptorBuilder.immutable = false;
        descriptorBuilder.readOnly = false;
        descriptorBuilder.stateless = false;
        descriptorBuilder.view = false;
        // The factory builds entities with the no-arg constructor. That constructor in turn sets
        // entityState from descriptor.
        descriptorBuilder.factory = new Supplier() {
            @Override
            public final Object get() {
                // Running new FeedEntity() also runs the initializer of entityState, so each
                // instance made by the factory gets its own state holder.
                return new FeedEntity();
            }
        };
        // The framework reaches each instance's state holder through this function, not through
        // the public field directly.
        descriptorBuilder.proxyProvider = new Function() {
            @Override
            public final Object apply(Object obj) {
                // Hands the framework the public entityState field of the instance.
                return ((FeedEntity) obj).entityState;
            }
        };
        // Properties and plain columns are registered separately. Every object property and scalar
        // column goes through addProperty. The five String foreign-key id columns go only through
        // addColumn. Each relation so appears once in each list: actor with actorIdColumn, album
        // with albumIdColumn, and so on. A new relation added to this class follows the same
        // two-part registration.
        descriptor = descriptorBuilder.addProperty((ListProperty) specialButtonTextColumn).addProperty((ListProperty) originalActor)
                .addProperty((ListProperty) bookmarkedColumn).addProperty((ListProperty) textColumn)
                .addProperty((ListProperty) originalTextColumn).addProperty((ListProperty) special)
                .addProperty((ListProperty) timestampColumn).addProperty((ListProperty) idColumn)
                .addProperty((ListProperty) photosColumn).addProperty(playlistsColumn).addProperty(promoColumn)
                .addProperty((ListProperty) bookmarkableColumn).addProperty((ListProperty) originalTimestampColumn)
                .addProperty((ListProperty) actor).addProperty((ListProperty) recommendationTextColumn)
                .addProperty((ListProperty) sharableColumn).addProperty((ListProperty) backgroundColorColumn)
                .addProperty(tracksColumn).addProperty((ListProperty) specialDescriptionColumn)
                .addProperty((ListProperty) actionColumn).addProperty((ListProperty) pinnedColumn)
                .addProperty((ListProperty) album).addProperty((ListProperty) titleColumn)
                .addProperty((ListProperty) recommendationTitleColumn).addProperty((ListProperty) playlist2)
                .addColumn(actorIdColumn).addColumn(albumIdColumn).addColumn(playlistIdColumn)
                .addColumn(originalActorIdColumn).addColumn(specialIdColumn).build();
    }


    /**
     * Each PropertyHolder is the per-instance state slot for one property. The framework reaches
     * it only through that property's stateAccessor, so a new property needs its own holder field
     * and stateAccessor.
     */
    private PropertyHolder titleHandler;
    /**
     * The state slot of the key property id, reached only through idColumn's stateAccessor.
     */
    private PropertyHolder idHandler;
    private PropertyHolder textHandler;
    /**
     * actorHandler belongs to the object side of actor. The String column actorIdColumn has no
     * holder or stateAccessor.
     */
    private PropertyHolder actorHandler;
    private PropertyHolder originalActorHandler;
    private PropertyHolder playlistHandler;
    private PropertyHolder specialHandler;
    /**
     * The three list properties (tracks, playlists, promo) each have their own holder, like the
     * scalar columns.
     */
    private PropertyHolder tracksHandler;
    private PropertyHolder playlistsHandler;
    private PropertyHolder albumHandler;
    private PropertyHolder promoHandler;
    private PropertyHolder photosHandler;
    /**
     * actionHandler is the holder of the "action" column backed by startTime, not of the photos
     * property, whose value sits in the field action.
     */
    private PropertyHolder actionHandler;
    private PropertyHolder timestampHandler;
    private PropertyHolder specialDescriptionHandler;
    private PropertyHolder specialButtonTextHandler;
    private PropertyHolder originalTimestampHandler;
    private PropertyHolder originalTextHandler;
    private PropertyHolder bookmarkableHandler;
    private PropertyHolder bookmarkedHandler;
    private PropertyHolder sharableHandler;
    private PropertyHolder pinnedHandler;
    private PropertyHolder recommendationTitleHandler;
    private PropertyHolder recommendationTextHandler;
    private PropertyHolder backgroundColorHandler;

    /**
     * Built from the static descriptor. Static initialization finishes before any instance exists,
     * so descriptor is already assigned unless a FeedEntity is created inside the static block itself.
     */
    public final transient EntityState<FeedEntity> entityState = new EntityState<>(this, descriptor);

    /**
     * Equality is decided entirely by entityState, so two FeedEntity objects are equal exactly when
     * their states are equal.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without touching
        // entityState. A subclass instance passes the check too.
        return o instanceof FeedEntity
                && ((FeedEntity)o).entityState.equals(entityState);
    }
    /**
     * Uses the same entityState as equals, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        // Hashes only entityState, the same value equals compares.
        return entityState.hashCode();
    }
    /**
     * The text form comes from entityState, not from the backing fields.
     */
    @Override
    public String toString() {
        // Delegates the whole text form to entityState.
        return entityState.toString();
    }

}
