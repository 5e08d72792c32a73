/*
 * Describes a persistable promo record to a metadata-driven persistence layer and exposes a few of
 * its values through typed getters. Each static block fills one PropertyBuilder with flags, a
 * field accessor and a holder accessor, then stores the built property in a public static field.
 * The last static block collects those property fields into promoDescriptor. Every instance builds
 * an EntityState bound to itself and to that descriptor, and the getters, the single setter,
 * equals, hashCode and toString all go through that state. Java runs static blocks in textual
 * order, so the descriptor block has to stay after every property it adds.
 */
package unnamed;

import java.util.List;

/**
 * The Java supertype here is SectionBlock, and the descriptor built at the bottom names the same
 * class as superType, so the two declarations have to be changed together.
 */
public class Promo extends SectionBlock {

    /**
     * The body is empty, but the entityState field initializer runs before it, so each new Promo,
     * including those made by the descriptor's valueGenerator, gets its own state object. That
     * initializer reads promoDescriptor, which is assigned only in the last static block, so a
     * Promo built after class initialization sees the finished descriptor.
     */
    public Promo() {

    }

    /**
     * Writes through entityState keyed by actionButtonProperty instead of assigning the field
     * directly. That property's accessor casts to ActionButtonEntity and stores into actionButton,
     * it is nullable, and it cascades persist and merge to the referenced entity.
     */
    public final void setActionButton(ActionButtonEntity actionButton) {
        entityState.setValue(Promo.actionButtonProperty, actionButton);
    }

    /**
     * Reads through entityState with idProperty. That property is the only one in this class built
     * with isKey = true, and it is one of four with nullable = false, together with imgUrl, type
     * and backgroundColor.
     */
    public final String getId() {
        return entityState.getValue(Promo.idProperty, true);
    }

    /**
     * tracksProperty is one of three lazy properties, all of them many-to-many lists. The list
     * comes from entityState, not from the tracks field, and the accessor's raw List cast means
     * element types are not checked when a value is set.
     */
    public final List<TrackEntity> getTracks() {
        return entityState.getValue(Promo.tracksProperty, true);
    }

    /**
     * Like the other getters, this passes the static property object to entityState rather than
     * reading the secondOverlayText field. secondOverlayTextProperty is nullable, so a null result
     * is allowed by its metadata.
     */
    public final String getSecondOverlayText() {
        return entityState.getValue(Promo.secondOverlayTextProperty, true);
    }

    /**
     * Each instance gets its own state, bound to this object and to the shared descriptor. The
     * field is final, so the binding never changes after construction, and transient, so Java
     * serialization skips it. Anything read through the getters must be restored through this
     * state, not only through the plain fields.
     */
    public final transient EntityState<Promo> entityState = new EntityState<>(this, Promo.promoDescriptor);

    @Override
    public boolean equals(Object other) {
        // Only the two state objects are compared. A null or non-Promo argument fails instanceof
        // and yields false. Because instanceof also accepts subclasses, comparing against a
        // subclass instance is decided entirely by EntityState.equals.
        return other instanceof Promo && ((Promo) other).entityState.equals(entityState);
    }

    @Override
    public int hashCode() {
        // Delegates to the same object that equals compares, so two Promos that are equal get
        // equal hash codes as long as EntityState keeps its own equals and hashCode consistent.
        return entityState.hashCode();
    }

    @Override
    public String toString() {
        // The text comes entirely from EntityState.toString, so it changes whenever the state's
        // formatting or contents change.
        return entityState.toString();
    }

    // Foreign key column that backs the action button relation.
    public final static PropertyBase<Integer> actionButtonIdProperty;

    static {
        // Unlike every other builder in this class, this one gets neither an accessor nor a
        // holderAccessor. It is typed int.class, while actionButtonProperty below uses
        // ActionButtonEntity.class. Both builders use the name "actionButton" and set columnName
        // to "action_btn".
        PropertyBuilder actionButtonIdBuilder = new PropertyBuilder<>("actionButton", int.class);
        actionButtonIdBuilder.generated = false;
        actionButtonIdBuilder.lazy = false;
        actionButtonIdBuilder.readOnly = false;
        actionButtonIdBuilder.nullable = true;
        actionButtonIdBuilder.unique = false;
        // The same column string is set on actionButtonBuilder further down. The two properties
        // describe one stored column, one as a raw integer key and one as the related object, so a
        // rename must change both.
        actionButtonIdBuilder.columnName = "action_btn";
        actionButtonIdBuilder.foreignKey = true;
        actionButtonIdBuilder.targetType = ActionButtonEntity.class;
        // The referenced column is wrapped in a Supplier, so ActionButtonEntity.idColumn is read only
        // when get() is called, not while Promo's static initializer runs.
        actionButtonIdBuilder.referencedProperty = new Supplier() {
            @Override
            public final Object get() {
                return ActionButtonEntity.idColumn;
            }
        };
        // With both modes set to CASCADE, persisting or merging a Promo also persists or merges
        // the referenced ActionButtonEntity.
        actionButtonIdBuilder.cascadePersist = CascadeMode.CASCADE;
        actionButtonIdBuilder.cascadeMerge = CascadeMode.CASCADE;
        // setPersistAction returns a builder, and build() is called on that returned object, so
        // the SAVE action is carried into the property. This is the one property field typed as
        // PropertyBase rather than one of the more specific property types.
        actionButtonIdProperty = actionButtonIdBuilder.setPersistAction(PersistAction.SAVE).build();
    }

    /**
     * This is the object-valued side of the action button relation, and the one setActionButton
     * passes to entityState. It is assigned in the next static block, after
     * actionButtonIdProperty, following textual order.
     */
    public final static ObjectProperty<Promo, ActionButtonEntity> actionButtonProperty;

    static {
        // The type here is ActionButtonEntity itself, while actionButtonIdProperty is declared as
        // int.class.
        PropertyBuilder actionButtonBuilder = new PropertyBuilder<>("actionButton", ActionButtonEntity.class);
        // The accessor reads and writes the actionButton field directly and casts the value to
        // ActionButtonEntity. Any other value type raises ClassCastException.
        actionButtonBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).actionButton;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).actionButton = (ActionButtonEntity) value;
            }
        };
        actionButtonBuilder.propertyName = "actionButton";
        // Each property keeps a PropertyHolder in its own private field on the entity. This
        // accessor lets code holding only the property reach that slot on a given Promo. set casts
        // the value to PropertyHolder, so any other type raises ClassCastException.
        actionButtonBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).actionButtonHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).actionButtonHolder = (PropertyHolder) value;
            }
        };
        actionButtonBuilder.generated = false;
        actionButtonBuilder.lazy = false;
        actionButtonBuilder.readOnly = false;
        actionButtonBuilder.nullable = true;
        actionButtonBuilder.unique = false;
        actionButtonBuilder.columnName = "action_btn";
        // The relation flags repeat those of actionButtonIdBuilder: nullable, not unique, not
        // read-only, foreign key to ActionButtonEntity. Keeping both builders in step avoids two
        // different descriptions of the same "action_btn" column.
        actionButtonBuilder.foreignKey = true;
        actionButtonBuilder.targetType = ActionButtonEntity.class;
        // As above, ActionButtonEntity.idColumn is resolved only when the supplier is called.
        actionButtonBuilder.referencedProperty = new Supplier() {
            @Override
            public final Object get() {
                return ActionButtonEntity.idColumn;
            }
        };
        actionButtonBuilder.cascadePersist = CascadeMode.CASCADE;
        actionButtonBuilder.cascadeMerge = CascadeMode.CASCADE;
        // relationType is assigned on the builder that setPersistAction returns, and build() is
        // then called on that same object. ONE_TO_ONE and SAVE therefore both end up in
        // actionButtonProperty.
        PropertyBuilder actionButtonSaveBuilder = actionButtonBuilder.setPersistAction(PersistAction.SAVE);
        actionButtonSaveBuilder.relationType = RelationType.ONE_TO_ONE;
        actionButtonProperty = actionButtonSaveBuilder.build();
    }

    /**
     * Private slot reached through the holderAccessor registered for actionButtonProperty. Every
     * property in this class except actionButtonIdProperty has a matching holder field and holder
     * accessor pair.
     */
    private PropertyHolder actionButtonHolder;

    /**
     * This is the key property that getId reads.
     */
    public final static StringProperty<Promo, String> idProperty;

    static {
        // String type and a plain Accessor. The set side casts to String, so a non-String value
        // raises ClassCastException before it reaches the id field.
        PropertyBuilder idBuilder = new PropertyBuilder<>("id", String.class);
        idBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).id;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).id = (String) value;
            }
        };
        idBuilder.propertyName = "id";
        idBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).idHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).idHolder = (PropertyHolder) value;
            }
        };
        // isKey is set on this builder and on no other in this class, so id is the one key
        // property in promoDescriptor.
        idBuilder.isKey = true;
        idBuilder.generated = false;
        idBuilder.lazy = false;
        idBuilder.readOnly = false;
        // A key that must not be null. generated = false on the line above means the value has to
        // be supplied instead of being produced by the builder's generation setting.
        idBuilder.nullable = false;
        idBuilder.unique = false;
        // buildString yields the StringProperty type declared for idProperty, whereas the relation
        // and list properties use build().
        idProperty = idBuilder.buildString();
    }

    /**
     * Holder slot for id, read and written through idBuilder.holderAccessor.
     */
    private PropertyHolder idHolder;

    /**
     * List of TrackEntity values. The stored relation goes through the join entity named later in
     * this block, not through TrackEntity directly.
     */
    public final static ListProperty<Promo, List<TrackEntity>> tracksProperty;

    static {
        // The ListPropertyBuilder receives the collection type List and the element type TrackEntity.
        // The join entity is given separately further down.
        PropertyBuilder tracksBuilder = new ListPropertyBuilder<>("tracks", List.class, TrackEntity.class);
        // The setter casts to the raw List type, so any List is accepted and its elements are not
        // checked. A non-List value raises ClassCastException.
        tracksBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).tracks;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).tracks = (List) value;
            }
        };
        tracksBuilder.propertyName = "tracks";
        tracksBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).tracksHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).tracksHolder = (PropertyHolder) value;
            }
        };
        tracksBuilder.generated = false;
        // tracks, albums and playlists are the only properties built with lazy = true. Every
        // scalar property and both action button properties stay eager.
        tracksBuilder.lazy = true;
        tracksBuilder.readOnly = false;
        tracksBuilder.nullable = true;
        tracksBuilder.unique = false;
        // As with the action button, the SAVE action comes first, and relationType and targetType
        // are then set on the builder it returns before build().
        PropertyBuilder tracksSaveBuilder = tracksBuilder.setPersistAction(PersistAction.SAVE);
        tracksSaveBuilder.relationType = RelationType.MANY_TO_MANY;
        // targetType is the join entity PromoTrack, not the element type TrackEntity. Many-to-many rows
        // for tracks go through PromoTrack.
        tracksSaveBuilder.targetType = PromoTrack.class;
        // With MANY_TO_MANY and targetType PromoTrack both set, the built property ties the list
        // of TrackEntity elements to the PromoTrack join entity.
        tracksProperty = tracksSaveBuilder.build();
    }

    /**
     * Holder slot for tracks, reached through tracksBuilder.holderAccessor.
     */
    private PropertyHolder tracksHolder;

    /**
     * There is no typed getter for this list in this class. Callers reach it through
     * albumsProperty and entityState.
     */
    public final static ListProperty<Promo, List<AlbumEntity>> albumsProperty;

    static {
        // This block has the same shape as tracks, with AlbumEntity as the element type.
        PropertyBuilder albumsBuilder = new ListPropertyBuilder<>("albums", List.class, AlbumEntity.class);
        albumsBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).albums;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).albums = (List) value;
            }
        };
        albumsBuilder.propertyName = "albums";
        albumsBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).albumsHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).albumsHolder = (PropertyHolder) value;
            }
        };
        albumsBuilder.generated = false;
        // Lazy like the other two list properties.
        albumsBuilder.lazy = true;
        albumsBuilder.readOnly = false;
        albumsBuilder.nullable = true;
        albumsBuilder.unique = false;
        PropertyBuilder albumsSaveBuilder = albumsBuilder.setPersistAction(PersistAction.SAVE);
        albumsSaveBuilder.relationType = RelationType.MANY_TO_MANY;
        // Here the join entity is PromoAlbum.
        albumsSaveBuilder.targetType = PromoAlbum.class;
        // Built with MANY_TO_MANY, with PromoAlbum set as the join entity and AlbumEntity as the
        // element type.
        albumsProperty = albumsSaveBuilder.build();
    }

    private PropertyHolder albumsHolder;

    /**
     * List of PlaylistEntity values, with no typed getter in this class.
     */
    public final static ListProperty<Promo, List<PlaylistEntity>> playlistsProperty;

    static {
        // This block has the same shape as tracks, with PlaylistEntity as the element type.
        PropertyBuilder playlistsBuilder = new ListPropertyBuilder<>("playlists", List.class, PlaylistEntity.class);
        playlistsBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).playlists;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).playlists = (List) value;
            }
        };
        playlistsBuilder.propertyName = "playlists";
        playlistsBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).playlistsHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).playlistsHolder = (PropertyHolder) value;
            }
        };
        playlistsBuilder.generated = false;
        // Lazy like the other two list properties.
        playlistsBuilder.lazy = true;
        playlistsBuilder.readOnly = false;
        playlistsBuilder.nullable = true;
        playlistsBuilder.unique = false;
        PropertyBuilder playlistsSaveBuilder = playlistsBuilder.setPersistAction(PersistAction.SAVE);
        playlistsSaveBuilder.relationType = RelationType.MANY_TO_MANY;
        // Here the join entity is PromoPlaylist.
        playlistsSaveBuilder.targetType = PromoPlaylist.class;
        // Built with MANY_TO_MANY, with PromoPlaylist set as the join entity.
        playlistsProperty = playlistsSaveBuilder.build();
    }

    private PropertyHolder playlistsHolder;

    /**
     * Nullable string, eager and not unique, like most of the string properties that follow.
     */
    public final static StringProperty<Promo, String> overlayTextProperty;

    static {
        // The builder is named "overlay_text" while propertyName is "overlayText", and no
        // columnName is set. The same split between a snake_case builder name and a camelCase
        // propertyName appears in the string properties up to overlayTextColor.
        PropertyBuilder overlayTextBuilder = new PropertyBuilder<>("overlay_text", String.class);
        overlayTextBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).overlayText;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).overlayText = (String) value;
            }
        };
        overlayTextBuilder.propertyName = "overlayText";
        overlayTextBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).overlayTextHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).overlayTextHolder = (PropertyHolder) value;
            }
        };
        overlayTextBuilder.generated = false;
        overlayTextBuilder.lazy = false;
        overlayTextBuilder.readOnly = false;
        overlayTextBuilder.nullable = true;
        overlayTextBuilder.unique = false;
        // buildString is called directly, without setPersistAction. Only the relation and list
        // properties set a persist action.
        overlayTextProperty = overlayTextBuilder.buildString();
    }

    private PropertyHolder overlayTextHolder;

    /**
     * Nullable string property with builder name and propertyName both "html".
     */
    public final static StringProperty<Promo, String> htmlProperty;

    static {
        PropertyBuilder htmlBuilder = new PropertyBuilder<>("html", String.class);
        htmlBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).html;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).html = (String) value;
            }
        };
        htmlBuilder.propertyName = "html";
        htmlBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).htmlHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).htmlHolder = (PropertyHolder) value;
            }
        };
        htmlBuilder.generated = false;
        htmlBuilder.lazy = false;
        htmlBuilder.readOnly = false;
        htmlBuilder.nullable = true;
        htmlBuilder.unique = false;
        htmlProperty = htmlBuilder.buildString();
    }

    private PropertyHolder htmlHolder;

    /**
     * Builder name "img_url", propertyName "imgUrl".
     */
    public final static StringProperty<Promo, String> imgUrlProperty;

    static {
        PropertyBuilder imgUrlBuilder = new PropertyBuilder<>("img_url", String.class);
        imgUrlBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).imgUrl;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).imgUrl = (String) value;
            }
        };
        imgUrlBuilder.propertyName = "imgUrl";
        imgUrlBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).imgUrlHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).imgUrlHolder = (PropertyHolder) value;
            }
        };
        imgUrlBuilder.generated = false;
        imgUrlBuilder.lazy = false;
        imgUrlBuilder.readOnly = false;
        // One of the four non-nullable properties, so a Promo is expected to carry an imgUrl
        // value.
        imgUrlBuilder.nullable = false;
        imgUrlBuilder.unique = false;
        imgUrlProperty = imgUrlBuilder.buildString();
    }

    private PropertyHolder imgUrlHolder;

    /**
     * Builder name "new_image", propertyName "newImage", nullable.
     */
    public final static StringProperty<Promo, String> newImageProperty;

    static {
        PropertyBuilder newImageBuilder = new PropertyBuilder<>("new_image", String.class);
        newImageBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).newImage;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).newImage = (String) value;
            }
        };
        newImageBuilder.propertyName = "newImage";
        newImageBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).newImageHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).newImageHolder = (PropertyHolder) value;
            }
        };
        newImageBuilder.generated = false;
        newImageBuilder.lazy = false;
        newImageBuilder.readOnly = false;
        newImageBuilder.nullable = true;
        newImageBuilder.unique = false;
        newImageProperty = newImageBuilder.buildString();
    }

    private PropertyHolder newImageHolder;

    /**
     * Typed as an IntProperty, as is actionTypeProperty, but the two are built differently:
     * compare the accessor, the class and the nullability below.
     */
    public final static IntProperty<Promo, Integer> typeProperty;

    static {
        // The primitive int.class is used here, while actionTypeBuilder uses the boxed
        // Integer.class.
        PropertyBuilder typeBuilder = new PropertyBuilder<>("type", int.class);
        // IntAccessor adds getInt and setInt, so callers can read and write type as a primitive
        // int without boxing. get returns the value boxed, and set casts its argument to Integer,
        // so a non-Integer value raises ClassCastException.
        typeBuilder.accessor = new IntAccessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).type;
            }

            @Override
            public final int getInt(Object entity) {
                return ((Promo) entity).type;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).type = (Integer) value;
            }

            @Override
            public final void setInt(Object entity, int value) {
                ((Promo) entity).type = value;
            }
        };
        typeBuilder.propertyName = "type";
        typeBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).typeHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).typeHolder = (PropertyHolder) value;
            }
        };
        typeBuilder.generated = false;
        typeBuilder.lazy = false;
        typeBuilder.readOnly = false;
        // Not nullable, which fits the primitive int.class type and the int-based setInt path.
        typeBuilder.nullable = false;
        typeBuilder.unique = false;
        // buildInt produces the IntProperty type declared for typeProperty.
        typeProperty = typeBuilder.buildInt();
    }

    private PropertyHolder typeHolder;

    /**
     * Non-nullable string property. Builder name "background_color", propertyName
     * "backgroundColor".
     */
    public final static StringProperty<Promo, String> backgroundColorProperty;

    static {
        PropertyBuilder backgroundColorBuilder = new PropertyBuilder<>("background_color", String.class);
        backgroundColorBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).backgroundColor;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).backgroundColor = (String) value;
            }
        };
        backgroundColorBuilder.propertyName = "backgroundColor";
        backgroundColorBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).backgroundColorHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).backgroundColorHolder = (PropertyHolder) value;
            }
        };
        backgroundColorBuilder.generated = false;
        backgroundColorBuilder.lazy = false;
        backgroundColorBuilder.readOnly = false;
        // The fourth and last non-nullable property in this class.
        backgroundColorBuilder.nullable = false;
        backgroundColorBuilder.unique = false;
        backgroundColorProperty = backgroundColorBuilder.buildString();
    }

    private PropertyHolder backgroundColorHolder;

    /**
     * Nullable string. Builder name "album_id", propertyName "albumId". It is separate from the
     * albums list relation.
     */
    public final static StringProperty<Promo, String> albumIdProperty;

    static {
        PropertyBuilder albumIdBuilder = new PropertyBuilder<>("album_id", String.class);
        albumIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).albumId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).albumId = (String) value;
            }
        };
        albumIdBuilder.propertyName = "albumId";
        albumIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).albumIdHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).albumIdHolder = (PropertyHolder) value;
            }
        };
        albumIdBuilder.generated = false;
        albumIdBuilder.lazy = false;
        albumIdBuilder.readOnly = false;
        albumIdBuilder.nullable = true;
        albumIdBuilder.unique = false;
        albumIdProperty = albumIdBuilder.buildString();
    }

    private PropertyHolder albumIdHolder;

    /**
     * Builder name "resource_url", propertyName "resourceUrl", nullable.
     */
    public final static StringProperty<Promo, String> resourceUrlProperty;

    static {
        PropertyBuilder resourceUrlBuilder = new PropertyBuilder<>("resource_url", String.class);
        resourceUrlBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).resourceUrl;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).resourceUrl = (String) value;
            }
        };
        resourceUrlBuilder.propertyName = "resourceUrl";
        resourceUrlBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).resourceUrlHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).resourceUrlHolder = (PropertyHolder) value;
            }
        };
        resourceUrlBuilder.generated = false;
        resourceUrlBuilder.lazy = false;
        resourceUrlBuilder.readOnly = false;
        resourceUrlBuilder.nullable = true;
        resourceUrlBuilder.unique = false;
        resourceUrlProperty = resourceUrlBuilder.buildString();
    }

    private PropertyHolder resourceUrlHolder;

    /**
     * Plain nullable string property whose builder name and propertyName are both "title".
     */
    public final static StringProperty<Promo, String> titleProperty;

    static {
        PropertyBuilder titleBuilder = new PropertyBuilder<>("title", String.class);
        titleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).title;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).title = (String) value;
            }
        };
        titleBuilder.propertyName = "title";
        titleBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).titleHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).titleHolder = (PropertyHolder) value;
            }
        };
        titleBuilder.generated = false;
        titleBuilder.lazy = false;
        titleBuilder.readOnly = false;
        titleBuilder.nullable = true;
        titleBuilder.unique = false;
        titleProperty = titleBuilder.buildString();
    }

    private PropertyHolder titleHolder;

    /**
     * The property is exposed as "from", but the builder is named "from_text".
     */
    public final static StringProperty<Promo, String> fromProperty;

    static {
        PropertyBuilder fromBuilder = new PropertyBuilder<>("from_text", String.class);
        fromBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).from;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).from = (String) value;
            }
        };
        fromBuilder.propertyName = "from";
        fromBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).fromHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).fromHolder = (PropertyHolder) value;
            }
        };
        fromBuilder.generated = false;
        fromBuilder.lazy = false;
        fromBuilder.readOnly = false;
        fromBuilder.nullable = true;
        fromBuilder.unique = false;
        fromProperty = fromBuilder.buildString();
    }

    private PropertyHolder fromHolder;

    /**
     * Builder name "playlist_id", propertyName "playlistId". It is separate from the playlists
     * list relation.
     */
    public final static StringProperty<Promo, String> playlistIdProperty;

    static {
        PropertyBuilder playlistIdBuilder = new PropertyBuilder<>("playlist_id", String.class);
        playlistIdBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).playlistId;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).playlistId = (String) value;
            }
        };
        playlistIdBuilder.propertyName = "playlistId";
        playlistIdBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).playlistIdHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).playlistIdHolder = (PropertyHolder) value;
            }
        };
        playlistIdBuilder.generated = false;
        playlistIdBuilder.lazy = false;
        playlistIdBuilder.readOnly = false;
        playlistIdBuilder.nullable = true;
        playlistIdBuilder.unique = false;
        playlistIdProperty = playlistIdBuilder.buildString();
    }

    private PropertyHolder playlistIdHolder;

    /**
     * This is the property that getSecondOverlayText passes to entityState.
     */
    public final static StringProperty<Promo, String> secondOverlayTextProperty;

    static {
        PropertyBuilder secondOverlayTextBuilder = new PropertyBuilder<>("second_overlay_text", String.class);
        secondOverlayTextBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).secondOverlayText;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).secondOverlayText = (String) value;
            }
        };
        secondOverlayTextBuilder.propertyName = "secondOverlayText";
        secondOverlayTextBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).secondOverlayTextHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).secondOverlayTextHolder = (PropertyHolder) value;
            }
        };
        secondOverlayTextBuilder.generated = false;
        secondOverlayTextBuilder.lazy = false;
        secondOverlayTextBuilder.readOnly = false;
        secondOverlayTextBuilder.nullable = true;
        secondOverlayTextBuilder.unique = false;
        secondOverlayTextProperty = secondOverlayTextBuilder.buildString();
    }

    private PropertyHolder secondOverlayTextHolder;

    /**
     * Builder name "overlay_description", propertyName "overlayDescription", nullable.
     */
    public final static StringProperty<Promo, String> overlayDescriptionProperty;

    static {
        PropertyBuilder overlayDescriptionBuilder = new PropertyBuilder<>("overlay_description", String.class);
        overlayDescriptionBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).overlayDescription;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).overlayDescription = (String) value;
            }
        };
        overlayDescriptionBuilder.propertyName = "overlayDescription";
        overlayDescriptionBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).overlayDescriptionHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).overlayDescriptionHolder = (PropertyHolder) value;
            }
        };
        overlayDescriptionBuilder.generated = false;
        overlayDescriptionBuilder.lazy = false;
        overlayDescriptionBuilder.readOnly = false;
        overlayDescriptionBuilder.nullable = true;
        overlayDescriptionBuilder.unique = false;
        overlayDescriptionProperty = overlayDescriptionBuilder.buildString();
    }

    private PropertyHolder overlayDescriptionHolder;

    /**
     * Builder name "overlay_text_color", propertyName "overlayTextColor". It is the last property
     * named in snake_case on its builder.
     */
    public final static StringProperty<Promo, String> overlayTextColorProperty;

    static {
        PropertyBuilder overlayTextColorBuilder = new PropertyBuilder<>("overlay_text_color", String.class);
        overlayTextColorBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).overlayTextColor;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).overlayTextColor = (String) value;
            }
        };
        overlayTextColorBuilder.propertyName = "overlayTextColor";
        overlayTextColorBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).overlayTextColorHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).overlayTextColorHolder = (PropertyHolder) value;
            }
        };
        overlayTextColorBuilder.generated = false;
        overlayTextColorBuilder.lazy = false;
        overlayTextColorBuilder.readOnly = false;
        overlayTextColorBuilder.nullable = true;
        overlayTextColorBuilder.unique = false;
        overlayTextColorProperty = overlayTextColorBuilder.buildString();
    }

    private PropertyHolder overlayTextColorHolder;

    /**
     * From here on, the builder name matches propertyName in camelCase, and the snake_case form is
     * given separately through columnName.
     */
    public final static StringProperty<Promo, String> albumsTitleProperty;

    static {
        PropertyBuilder albumsTitleBuilder = new PropertyBuilder<>("albumsTitle", String.class);
        albumsTitleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).albumsTitle;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).albumsTitle = (String) value;
            }
        };
        albumsTitleBuilder.propertyName = "albumsTitle";
        albumsTitleBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).albumsTitleHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).albumsTitleHolder = (PropertyHolder) value;
            }
        };
        albumsTitleBuilder.generated = false;
        albumsTitleBuilder.lazy = false;
        albumsTitleBuilder.readOnly = false;
        albumsTitleBuilder.nullable = true;
        albumsTitleBuilder.unique = false;
        // columnName is set explicitly, so "albums_title" is stored alongside the camelCase
        // builder name and propertyName "albumsTitle".
        albumsTitleBuilder.columnName = "albums_title";
        albumsTitleProperty = albumsTitleBuilder.buildString();
    }

    private PropertyHolder albumsTitleHolder;

    /**
     * Same pattern as albumsTitle, with columnName "playlists_title".
     */
    public final static StringProperty<Promo, String> playlistsTitleProperty;

    static {
        PropertyBuilder playlistsTitleBuilder = new PropertyBuilder<>("playlistsTitle", String.class);
        playlistsTitleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).playlistsTitle;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).playlistsTitle = (String) value;
            }
        };
        playlistsTitleBuilder.propertyName = "playlistsTitle";
        playlistsTitleBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).playlistsTitleHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).playlistsTitleHolder = (PropertyHolder) value;
            }
        };
        playlistsTitleBuilder.generated = false;
        playlistsTitleBuilder.lazy = false;
        playlistsTitleBuilder.readOnly = false;
        playlistsTitleBuilder.nullable = true;
        playlistsTitleBuilder.unique = false;
        playlistsTitleBuilder.columnName = "playlists_title";
        playlistsTitleProperty = playlistsTitleBuilder.buildString();
    }

    private PropertyHolder playlistsTitleHolder;

    /**
     * Nullable string whose columnName "vk_profile" differs from its builder name "vkProfile".
     */
    public final static StringProperty<Promo, String> vkProfileProperty;

    static {
        PropertyBuilder vkProfileBuilder = new PropertyBuilder<>("vkProfile", String.class);
        vkProfileBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).vkProfile;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).vkProfile = (String) value;
            }
        };
        vkProfileBuilder.propertyName = "vkProfile";
        vkProfileBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).vkProfileHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).vkProfileHolder = (PropertyHolder) value;
            }
        };
        vkProfileBuilder.generated = false;
        vkProfileBuilder.lazy = false;
        vkProfileBuilder.readOnly = false;
        vkProfileBuilder.nullable = true;
        vkProfileBuilder.unique = false;
        vkProfileBuilder.columnName = "vk_profile";
        vkProfileProperty = vkProfileBuilder.buildString();
    }

    private PropertyHolder vkProfileHolder;

    /**
     * Nullable string whose columnName "ok_profile" differs from its builder name "okProfile".
     */
    public final static StringProperty<Promo, String> okProfileProperty;

    static {
        PropertyBuilder okProfileBuilder = new PropertyBuilder<>("okProfile", String.class);
        okProfileBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).okProfile;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).okProfile = (String) value;
            }
        };
        okProfileBuilder.propertyName = "okProfile";
        okProfileBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).okProfileHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).okProfileHolder = (PropertyHolder) value;
            }
        };
        okProfileBuilder.generated = false;
        okProfileBuilder.lazy = false;
        okProfileBuilder.readOnly = false;
        okProfileBuilder.nullable = true;
        okProfileBuilder.unique = false;
        okProfileBuilder.columnName = "ok_profile";
        okProfileProperty = okProfileBuilder.buildString();
    }

    private PropertyHolder okProfileHolder;

    /**
     * Nullable string whose columnName "sub_title" differs from its builder name "subTitle".
     */
    public final static StringProperty<Promo, String> subTitleProperty;

    static {
        PropertyBuilder subTitleBuilder = new PropertyBuilder<>("subTitle", String.class);
        subTitleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).subTitle;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).subTitle = (String) value;
            }
        };
        subTitleBuilder.propertyName = "subTitle";
        subTitleBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).subTitleHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).subTitleHolder = (PropertyHolder) value;
            }
        };
        subTitleBuilder.generated = false;
        subTitleBuilder.lazy = false;
        subTitleBuilder.readOnly = false;
        subTitleBuilder.nullable = true;
        subTitleBuilder.unique = false;
        subTitleBuilder.columnName = "sub_title";
        subTitleProperty = subTitleBuilder.buildString();
    }

    private PropertyHolder subTitleHolder;

    /**
     * Nullable string whose columnName "target_uri" differs from its builder name "targetUri".
     */
    public final static StringProperty<Promo, String> targetUriProperty;

    static {
        PropertyBuilder targetUriBuilder = new PropertyBuilder<>("targetUri", String.class);
        targetUriBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).targetUri;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).targetUri = (String) value;
            }
        };
        targetUriBuilder.propertyName = "targetUri";
        targetUriBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).targetUriHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).targetUriHolder = (PropertyHolder) value;
            }
        };
        targetUriBuilder.generated = false;
        targetUriBuilder.lazy = false;
        targetUriBuilder.readOnly = false;
        targetUriBuilder.nullable = true;
        targetUriBuilder.unique = false;
        targetUriBuilder.columnName = "target_uri";
        targetUriProperty = targetUriBuilder.buildString();
    }

    private PropertyHolder targetUriHolder;

    /**
     * A boxed Boolean held in an ObjectProperty rather than a primitive boolean property, so null
     * is a possible value, matching nullable = true below.
     */
    public final static ObjectProperty<Promo, Boolean> subscribedProperty;

    static {
        // Uses Boolean.class together with a plain Accessor. The set side casts to Boolean, so a
        // non-Boolean value raises ClassCastException.
        PropertyBuilder subscribedBuilder = new PropertyBuilder<>("subscribed", Boolean.class);
        subscribedBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).subscribed;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).subscribed = (Boolean) value;
            }
        };
        subscribedBuilder.propertyName = "subscribed";
        subscribedBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).subscribedHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).subscribedHolder = (PropertyHolder) value;
            }
        };
        subscribedBuilder.generated = false;
        subscribedBuilder.lazy = false;
        subscribedBuilder.readOnly = false;
        subscribedBuilder.nullable = true;
        subscribedBuilder.unique = false;
        // Here the columnName is the same string as the builder name.
        subscribedBuilder.columnName = "subscribed";
        // build() is used instead of buildString or buildInt, which gives the ObjectProperty type
        // declared above.
        subscribedProperty = subscribedBuilder.build();
    }

    private PropertyHolder subscribedHolder;

    /**
     * Declared as IntProperty like typeProperty, but built from a boxed Integer with a plain
     * Accessor and nullable = true.
     */
    public final static IntProperty<Promo, Integer> actionTypeProperty;

    static {
        // Integer.class is used rather than int.class, so the accessor stores a possibly null
        // Integer and offers no getInt or setInt.
        PropertyBuilder actionTypeBuilder = new PropertyBuilder<>("actionType", Integer.class);
        actionTypeBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).actionType;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).actionType = (Integer) value;
            }
        };
        actionTypeBuilder.propertyName = "actionType";
        actionTypeBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).actionTypeHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).actionTypeHolder = (PropertyHolder) value;
            }
        };
        actionTypeBuilder.generated = false;
        actionTypeBuilder.lazy = false;
        actionTypeBuilder.readOnly = false;
        actionTypeBuilder.nullable = true;
        actionTypeBuilder.unique = false;
        actionTypeBuilder.columnName = "action_type";
        // buildInt is used even though the builder holds Integer.class and a non-Int accessor.
        // Compare typeBuilder, which uses int.class with IntAccessor.
        actionTypeProperty = actionTypeBuilder.buildInt();
    }

    private PropertyHolder actionTypeHolder;

    /**
     * Last scalar property in this class: a nullable string with columnName "link_color".
     */
    public final static StringProperty<Promo, String> linkColorProperty;

    static {
        PropertyBuilder linkColorBuilder = new PropertyBuilder<>("linkColor", String.class);
        linkColorBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).linkColor;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).linkColor = (String) value;
            }
        };
        linkColorBuilder.propertyName = "linkColor";
        linkColorBuilder.holderAccessor = new Accessor() {
            @Override
            public final Object get(Object entity) {
                return ((Promo) entity).linkColorHolder;
            }

            @Override
            public final void set(Object entity, Object value) {
                ((Promo) entity).linkColorHolder = (PropertyHolder) value;
            }
        };
        linkColorBuilder.generated = false;
        linkColorBuilder.lazy = false;
        linkColorBuilder.readOnly = false;
        linkColorBuilder.nullable = true;
        linkColorBuilder.unique = false;
        linkColorBuilder.columnName = "link_color";
        linkColorProperty = linkColorBuilder.buildString();
    }

    /**
     * Holder slot for linkColor. This is the last holder field; after it, only the descriptor
     * remains.
     */
    private PropertyHolder linkColorHolder;

    /**
     * Shared by all instances. Each entityState is created with this descriptor, so it must be
     * assigned before any Promo is constructed.
     */
    public final static EntityDescriptor<Promo> promoDescriptor;

    static {
        // Registers the Promo class under the name "promo", with SectionBlock as its superType.
        EntityBuilder descriptorBuilder = new EntityBuilder<>(Promo.class, "promo");
        descriptorBuilder.superType = SectionBlock.class;
        // The entity is cacheable and mutable, with state, and is not a view. These flags apply to
        // every Promo that uses this descriptor.
        descriptorBuilder.cacheable = true;
        descriptorBuilder.immutable = false;
        descriptorBuilder.readOnly = false;
        descriptorBuilder.stateless = false;
        descriptorBuilder.view = false;
        // Each call returns a new, empty Promo, whose field initializer binds a fresh EntityState.
        // The supplier runs only when called, not during this static block.
        descriptorBuilder.valueGenerator = new Supplier() {
            @Override
            public final Object get() {
                return new Promo();
            }
        };
        // Maps a Promo to its own entityState field. The cast means any other object raises
        // ClassCastException, and the field being final keeps the mapping stable for the object's
        // lifetime.
        descriptorBuilder.entityStateProvider = new Function() {
            @Override
            public final Object apply(Object entity) {
                return ((Promo) entity).entityState;
            }
        };
        // Adds each of the 29 static properties declared above exactly once, in an order that
        // differs from declaration order, with actionButtonIdProperty last. This block must remain
        // the final static block, since any property assigned in a later block would still be null
        // when added here.
        promoDescriptor = descriptorBuilder
                .addProperty((ListProperty) overlayDescriptionProperty)
                .addProperty((ListProperty) actionButtonProperty)
                .addProperty((ListProperty) okProfileProperty)
                .addProperty((ListProperty) htmlProperty)
                .addProperty((ListProperty) fromProperty)
                .addProperty((ListProperty) imgUrlProperty)
                .addProperty((ListProperty) resourceUrlProperty)
                .addProperty((ListProperty) idProperty)
                .addProperty(albumsProperty)
                .addProperty((ListProperty) typeProperty)
                .addProperty((ListProperty) vkProfileProperty)
                .addProperty((ListProperty) secondOverlayTextProperty)
                .addProperty((ListProperty) actionTypeProperty)
                .addProperty(playlistsProperty)
                .addProperty((ListProperty) targetUriProperty)
                .addProperty((ListProperty) playlistsTitleProperty)
                .addProperty((ListProperty) backgroundColorProperty)
                .addProperty((ListProperty) subscribedProperty)
                .addProperty((ListProperty) linkColorProperty)
                .addProperty((ListProperty) overlayTextProperty)
                .addProperty(tracksProperty)
                .addProperty((ListProperty) newImageProperty)
                .addProperty((ListProperty) albumIdProperty)
                .addProperty((ListProperty) subTitleProperty)
                .addProperty((ListProperty) titleProperty)
                .addProperty((ListProperty) playlistIdProperty)
                .addProperty((ListProperty) overlayTextColorProperty)
                .addProperty((ListProperty) albumsTitleProperty)
                .addProperty(actionButtonIdProperty)
                .build();
    }
}
