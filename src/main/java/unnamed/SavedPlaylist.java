/*
 * Models a saved playlist whose values are kept in a per-instance EntityState and not read
 * straight from fields. The static block builds one descriptor per property. Each descriptor pairs
 * an accessor for the backing field with an accessor for a private PropertyHolder slot. The block
 * then registers all ten descriptors with an EntityBuilder to produce TYPE. Getters and setters
 * pass through entityState with those descriptors, and equals, hashCode and toString delegate to
 * it too. entityState is created with TYPE, so it depends on the static block having assigned TYPE
 * first.
 */
package unnamed;

/**
 * Extends PlaylistSectionBase, and the type build below names that class as supertype, so the
 * entity description and the Java hierarchy agree.
 */
public class SavedPlaylist extends PlaylistSectionBase {

    /**
     * Sets up nothing itself; entityState comes from its field initializer, which Java runs only
     * after super() returns, so the superclass constructor runs while entityState is still null.
     */
    public SavedPlaylist() {
        super();
    }

    /**
     * Reads through entityState with the DESCRIPTION descriptor, whose accessor maps to the
     * description field; every getter in this class passes true as the second argument.
     */
    public final String getDescription() {
        return entityState.get(DESCRIPTION, true);
    }

    /**
     * Writes through entityState and not to the field directly, so whatever EntityState does on
     * set applies here as for every other setter.
     */
    public final void setDescription(String description) {
        this.entityState.set(DESCRIPTION, description);
    }

    /**
     * The cover value is the only one in this class that has a converter (RemoteEntityConverter)
     * attached to its descriptor.
     */
    public final ImageObject getCover() {
        return entityState.get(COVER, true);
    }

    public final void setCover(ImageObject value) {
        this.entityState.set(COVER, value);
    }

    /**
     * Together with userId, playlistId is the only property here marked isKey.
     */
    public final String getPlaylistId() {
        return entityState.get(PLAYLIST_ID, true);
    }

    public final void setPlaylistId(String value) {
        this.entityState.set(PLAYLIST_ID, value);
    }

    /**
     * There is no matching getter; the value still reaches the userId field through the USER_ID
     * accessor.
     */
    public final void setUserId(String value) {
        this.entityState.set(USER_ID, value);
    }

    /**
     * seqNumber is stored in the field position, because the SEQ_NUMBER accessor reads and writes
     * position.
     */
    public final int getSeqNumber() {
        return entityState.get(SEQ_NUMBER, true);
    }

    public final void setSeqNumber(int value) {
        this.entityState.set(SEQ_NUMBER, value);
    }

    /**
     * Backed by the trackCount field, which the STATE_SEQ_NUMBER accessor reads and writes.
     */
    public final int getStateSeqNumber() {
        return entityState.get(STATE_SEQ_NUMBER, true);
    }

    public final void setStateSeqNumber(int value) {
        this.entityState.set(STATE_SEQ_NUMBER, value);
    }

    /**
     * Backed by the shared field, so isDeleted and setDeleted read and write shared through the
     * DELETED accessor.
     */
    public final boolean isDeleted() {
        return entityState.get(DELETED, true);
    }

    public final void setDeleted(boolean value) {
        this.entityState.set(DELETED, value);
    }

    /**
     * Backed by a field also named offset; unset, the descriptor's default is given as the string
     * "0".
     */
    public final int getOffset() {
        return entityState.get(OFFSET, true);
    }

    public final void setOffset(int value) {
        this.entityState.set(OFFSET, value);
    }

    /**
     * Write-only in this class; the value lands in the color field through the COLOR accessor.
     */
    public final void setColor(String value) {
        this.entityState.set(COLOR, value);
    }

    public final String getTitle() {
        return entityState.get(TITLE, true);
    }

    public final void setTitle(String value) {
        this.entityState.set(TITLE, value);
    }

    /**
     * Assigned once at the end of the static block, after every property descriptor exists; each
     * instance's entityState is created with it.
     */
    public final static EntityDescriptor<SavedPlaylist> TYPE;

    public final static ObjectProperty<SavedPlaylist,ImageObject> COVER;

    public final static StringProperty<SavedPlaylist,String> DESCRIPTION;

    /**
     * Declared with Integer as its value type, but its accessor is an IntAccessor, which offers
     * getInt and setInt next to the boxed get and set.
     */
    public final static IntProperty<SavedPlaylist,Integer> SEQ_NUMBER;

    public final static StringProperty<SavedPlaylist,String> COLOR;

    public final static StringProperty<SavedPlaylist,String> USER_ID;

    public final static StringProperty<SavedPlaylist,String> PLAYLIST_ID;

    public final static IntProperty<SavedPlaylist,Integer> STATE_SEQ_NUMBER;

    public final static StringProperty<SavedPlaylist,String> TITLE;

    /**
     * Declared as an ObjectProperty over Boolean and built with buildObjectProperty, although its
     * field accessor is a BooleanAccessor with getBoolean and setBoolean.
     */
    public final static ObjectProperty<SavedPlaylist,Boolean> DELETED;

    public final static IntProperty<SavedPlaylist,Integer> OFFSET;

    /**
     * One PropertyHolder slot per property; within this class each slot is touched only by the
     * propertyHolderAccessor built for it in the static block.
     */
    private PropertyHolder descriptionField;

    private PropertyHolder titleField;

    private PropertyHolder colorField;

    private PropertyHolder coverField;

    private PropertyHolder seqNumberField;

    private PropertyHolder playlistIdField;

    private PropertyHolder stateSeqNumberField;

    private PropertyHolder offsetField;

    private PropertyHolder userIdField;

    private PropertyHolder deletedField;

    static {

        // Property build for description
        PropertyBuilder descriptionBuilder = new PropertyBuilder<>("description", String.class);
        // Casts the entity to SavedPlaylist, so get or set on any other type throws
        // ClassCastException; set casts the value to String and stores null as given.
        descriptionBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).description;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedPlaylist) entity).description = (String) value;
            }
        };
        descriptionBuilder.fieldName = "description";
        // Lets the framework read and replace the descriptionField slot of a given instance, kept
        // apart from the description value itself.
        descriptionBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).descriptionField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).descriptionField = (PropertyHolder) holder;
            }
        };
        // Every property in this class uses this same flag set: not lazy, not nullable, not
        // required, innerRequired, not cached. Only isKey, converter and defaultValue differ
        // between them.
        descriptionBuilder.lazy = false;
        descriptionBuilder.nullable = false;
        descriptionBuilder.required = false;
        descriptionBuilder.innerRequired = true;
        descriptionBuilder.cached = false;
        DESCRIPTION = descriptionBuilder.buildStringProperty();

        // Property build for cover
        PropertyBuilder coverBuilder = new PropertyBuilder<>("cover", ImageObject.class);
        coverBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).cover;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedPlaylist) entity).cover = (ImageObject) value;
            }
        };
        coverBuilder.fieldName = "cover";
        coverBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).coverField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).coverField = (PropertyHolder) holder;
            }
        };
        coverBuilder.lazy = false;
        coverBuilder.nullable = false;
        coverBuilder.required = false;
        coverBuilder.innerRequired = true;
        coverBuilder.cached = false;
        // Cover values pass through this converter; no other property of this class sets one.
        coverBuilder.converter = new RemoteEntityConverter();
        COVER = coverBuilder.buildObjectProperty();

        // Property build for playlistId
        PropertyBuilder playlistIdBuilder = new PropertyBuilder<>("playlistId", String.class);
        playlistIdBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).playlistId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedPlaylist) entity).playlistId = (String) value;
            }
        };
        playlistIdBuilder.fieldName = "playlistId";
        playlistIdBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).playlistIdField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).playlistIdField = (PropertyHolder) holder;
            }
        };
        // Marks playlistId as a key; userId is the only other property built with isKey here.
        playlistIdBuilder.isKey = true;
        playlistIdBuilder.lazy = false;
        playlistIdBuilder.nullable = false;
        playlistIdBuilder.required = false;
        playlistIdBuilder.innerRequired = true;
        playlistIdBuilder.cached = false;
        PLAYLIST_ID = playlistIdBuilder.buildStringProperty();

        // Property build for userId
        PropertyBuilder userIdBuilder = new PropertyBuilder<>("userId", String.class);
        userIdBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).userId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedPlaylist) entity).userId = (String) value;
            }
        };
        userIdBuilder.fieldName = "userId";
        userIdBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).userIdField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).userIdField = (PropertyHolder) holder;
            }
        };
        userIdBuilder.isKey = true;
        userIdBuilder.lazy = false;
        userIdBuilder.nullable = false;
        userIdBuilder.required = false;
        userIdBuilder.innerRequired = true;
        userIdBuilder.cached = false;
        USER_ID = userIdBuilder.buildStringProperty();

        // Property build for seqNumber
        PropertyBuilder seqNumberBuilder = new PropertyBuilder<>("seqNumber", int.class);
        // Backs seqNumber with the field position; the boxed get autoboxes position, and getInt
        // returns it unboxed.
        seqNumberBuilder.fieldAccessor = new IntAccessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).position;
            }

            @Override
            public final int getInt(Object entity) {
                return ((SavedPlaylist) entity).position;
            }

            @Override
            public final void set(Object entity, Object value) {
                // The value is cast to Integer first, so a non-Integer value throws
                // ClassCastException.
                SavedPlaylist playlist = (SavedPlaylist) entity;
                Integer number = (Integer) value;
                // A null value leaves position unchanged and is never unboxed, since unboxing null
                // throws NullPointerException; set(p, null) keeps the earlier number.
                if (number != null) {
                    playlist.position = number;
                }
            }

            // Primitive path: an int cannot be null, so no guard is needed.
            @Override
            public final void setInt(Object entity, int value) {
                ((SavedPlaylist) entity).position = value;
            }
        };
        seqNumberBuilder.fieldName = "seqNumber";
        seqNumberBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).seqNumberField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).seqNumberField = (PropertyHolder) holder;
            }
        };
        seqNumberBuilder.lazy = false;
        seqNumberBuilder.nullable = false;
        seqNumberBuilder.required = false;
        seqNumberBuilder.innerRequired = true;
        seqNumberBuilder.cached = false;
        // The default is supplied as the string "1", not as an int.
        seqNumberBuilder.defaultValue = "1";
        SEQ_NUMBER = seqNumberBuilder.buildIntProperty();

        // Property build for stateSeqNumber
        PropertyBuilder stateSeqNumberBuilder = new PropertyBuilder<>("stateSeqNumber", int.class);
        // Backs stateSeqNumber with the field trackCount, following the same boxed and primitive
        // paths as the seqNumber accessor.
        stateSeqNumberBuilder.fieldAccessor = new IntAccessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).trackCount;
            }

            @Override
            public final int getInt(Object entity) {
                return ((SavedPlaylist) entity).trackCount;
            }

            @Override
            public final void set(Object entity, Object value) {
                SavedPlaylist playlist = (SavedPlaylist) entity;
                Integer number = (Integer) value;
                // Same null guard as for seqNumber: a null value leaves trackCount as it was.
                if (number != null) {
                    playlist.trackCount = number;
                }
            }

            @Override
            public final void setInt(Object entity, int value) {
                ((SavedPlaylist) entity).trackCount = value;
            }
        };
        stateSeqNumberBuilder.fieldName = "stateSeqNumber";
        stateSeqNumberBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).stateSeqNumberField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).stateSeqNumberField = (PropertyHolder) holder;
            }
        };
        stateSeqNumberBuilder.lazy = false;
        stateSeqNumberBuilder.nullable = false;
        stateSeqNumberBuilder.required = false;
        stateSeqNumberBuilder.innerRequired = true;
        stateSeqNumberBuilder.cached = false;
        stateSeqNumberBuilder.defaultValue = "1";
        STATE_SEQ_NUMBER = stateSeqNumberBuilder.buildIntProperty();

        // Property build for deleted
        PropertyBuilder deletedBuilder = new PropertyBuilder<>("deleted", boolean.class);
        // Backs the deleted property with the field shared; get autoboxes it, and getBoolean
        // returns it directly.
        deletedBuilder.fieldAccessor = new BooleanAccessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).shared;
            }

            @Override
            public final boolean getBoolean(Object entity) {
                return ((SavedPlaylist) entity).shared;
            }

            @Override
            public final void set(Object entity, Object value) {
                SavedPlaylist playlist = (SavedPlaylist) entity;
                Boolean flag = (Boolean) value;
                // A null Boolean leaves shared unchanged and avoids a NullPointerException from
                // unboxing.
                if (flag != null) {
                    playlist.shared = flag;
                }
            }

            @Override
            public final void setBoolean(Object entity, boolean value) {
                ((SavedPlaylist) entity).shared = value;
            }
        };
        deletedBuilder.fieldName = "deleted";
        deletedBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).deletedField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).deletedField = (PropertyHolder) holder;
            }
        };
        deletedBuilder.lazy = false;
        deletedBuilder.nullable = false;
        deletedBuilder.required = false;
        deletedBuilder.innerRequired = true;
        deletedBuilder.cached = false;
        // Default given as the string "0", the same form the int properties use for their
        // defaults.
        deletedBuilder.defaultValue = "0";
        DELETED = deletedBuilder.buildObjectProperty();

        // Property build for offset
        PropertyBuilder offsetBuilder = new PropertyBuilder<>("offset", int.class);
        // The only int property here whose backing field has the same name as the property.
        offsetBuilder.fieldAccessor = new IntAccessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).offset;
            }

            @Override
            public final int getInt(Object entity) {
                return ((SavedPlaylist) entity).offset;
            }

            @Override
            public final void set(Object entity, Object value) {
                SavedPlaylist playlist = (SavedPlaylist) entity;
                Integer number = (Integer) value;
                // A null value keeps the current offset instead of unboxing null.
                if (number != null) {
                    playlist.offset = number;
                }
            }

            @Override
            public final void setInt(Object entity, int value) {
                ((SavedPlaylist) entity).offset = value;
            }
        };
        offsetBuilder.fieldName = "offset";
        offsetBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).offsetField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).offsetField = (PropertyHolder) holder;
            }
        };
        offsetBuilder.lazy = false;
        offsetBuilder.nullable = false;
        offsetBuilder.required = false;
        offsetBuilder.innerRequired = true;
        offsetBuilder.cached = false;
        offsetBuilder.defaultValue = "0";
        OFFSET = offsetBuilder.buildIntProperty();

        // Property build for color
        PropertyBuilder colorBuilder = new PropertyBuilder<>("color", String.class);
        // Plain reference accessor: the value is cast to String and stored, null included.
        colorBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).color;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedPlaylist) entity).color = (String) value;
            }
        };
        colorBuilder.fieldName = "color";
        colorBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).colorField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).colorField = (PropertyHolder) holder;
            }
        };
        colorBuilder.lazy = false;
        colorBuilder.nullable = false;
        colorBuilder.required = false;
        colorBuilder.innerRequired = true;
        colorBuilder.cached = false;
        COLOR = colorBuilder.buildStringProperty();

        // Property build for title
        PropertyBuilder titleBuilder = new PropertyBuilder<>("title", String.class);
        // Same pattern as description: the title field is read as is and written after a cast to
        // String.
        titleBuilder.fieldAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).title;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((SavedPlaylist) entity).title = (String) value;
            }
        };
        titleBuilder.fieldName = "title";
        titleBuilder.propertyHolderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((SavedPlaylist) entity).titleField;
            }

            @Override
            public final void set(Object entity, Object holder) {
                ((SavedPlaylist) entity).titleField = (PropertyHolder) holder;
            }
        };
        titleBuilder.lazy = false;
        titleBuilder.nullable = false;
        titleBuilder.required = false;
        titleBuilder.innerRequired = true;
        titleBuilder.cached = false;
        TITLE = titleBuilder.buildStringProperty();

        // Type build.
        EntityBuilder builder = new EntityBuilder<>(SavedPlaylist.class, "NewSavedPlaylist");
        // The entity is registered under the name "NewSavedPlaylist", given to the builder above,
        // with PlaylistSectionBase as its supertype.
        builder.supertype = PlaylistSectionBase.class;
        // Type-level flags: selectable, not a mapped superclass, not read-only, not immutable, and
        // propertyAccess false, while each property supplies its own fieldAccessor.
        builder.selectable = true;
        builder.mappedSuperclass = false;
        builder.readOnly = false;
        builder.propertyAccess = false;
        builder.immutable = false;
        // Each call returns a fresh SavedPlaylist, whose entityState is then built by its field
        // initializer.
        builder.instanceBuilder = new InstanceFactory() {
            @Override
            public final Object get() {
                return new SavedPlaylist();
            }
        };
        // Maps an instance to its entityState; the cast throws ClassCastException for any other
        // type.
        builder.stateBuilder = new InstanceMapper() {
            @Override
            public final Object apply(Object input) {
                return ((SavedPlaylist) input).entityState;
            }
        };
        // Registers all ten descriptors in an order that differs from the order they were built
        // in; build() is called last and its result becomes TYPE.
        TYPE = builder.addProperty((EntityProperty) COVER)
                .addProperty((EntityProperty) STATE_SEQ_NUMBER)
                .addProperty((EntityProperty) DESCRIPTION)
                .addProperty((EntityProperty) SEQ_NUMBER)
                .addProperty((EntityProperty) COLOR)
                .addProperty((EntityProperty) USER_ID)
                .addProperty((EntityProperty) OFFSET)
                .addProperty((EntityProperty) PLAYLIST_ID)
                .addProperty((EntityProperty) TITLE)
                .addProperty((EntityProperty) DELETED)
                .build();
    }

    /**
     * Transient, so Java serialization skips it. It is created per instance from this and TYPE,
     * and every getter, setter, equals, hashCode and toString here goes through it.
     */
    public final transient EntityState<SavedPlaylist> entityState = new EntityState<>(this, SavedPlaylist.TYPE);

    /**
     * True only when obj is a SavedPlaylist, a subclass included, and both entityState values
     * compare equal; null fails instanceof and yields false.
     */
    @Override
    public boolean equals(Object obj) {

        // Equality check
        return obj instanceof SavedPlaylist &&
                ((SavedPlaylist) obj).entityState.equals(entityState);
    }

    /**
     * Matches equals, since both depend only on entityState.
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
