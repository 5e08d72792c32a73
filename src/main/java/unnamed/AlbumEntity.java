/*
 * Describes the stored album type for an entity framework. A static block builds one descriptor
 * per property; each pairs a stored name and Java type with an accessor for an inherited field and
 * a state accessor for a per-instance PropertyHolder. The block then registers all descriptors
 * into TYPE. Each instance binds its own EntityState to TYPE, and getId, equals, hashCode and
 * toString all go through that state. Adding a property means declaring a descriptor and a holder,
 * building both accessors, and adding the descriptor to the final registration chain.
 */
package unnamed;

import java.util.List;

/**
 * AlbumEntity adds no data fields of its own. Every accessor below reads and writes fields inherited
 * from a supertype, and the entity builder names AlbumBase as the parent type.
 */
public class AlbumEntity extends AlbumBase {

    /**
     * Final, so a subclass cannot replace this lookup; idField is the descriptor built for the key
     * property in the static block.
     */
    public final String getId() {
        // The id is read through the entity state rather than from the inherited field directly.
        return proxy.getValue(idField, true);
    }

    /**
     * A null argument or an object of another class fails the instanceof test and gives false; a
     * subclass instance whose state matches can compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // Two albums are equal exactly when their entity states are equal. hashCode and toString
        // also delegate to the state, so equals and hashCode stay consistent.
        return (o instanceof AlbumEntity) && ((AlbumEntity)o).proxy.equals(proxy);
    }

    @Override
    public int hashCode() {
        // Uses the same state object that equals compares, so two equal albums produce the same
        // hash.
        return proxy.hashCode();
    }

    @Override
    public String toString() {
        return proxy.toString();
    }

    /**
     * Each descriptor is assigned exactly once in the static block below and shared by all
     * instances.
     */
    public static final StringProperty<AlbumEntity, String> idField;
    /**
     * One declaration holds both artist-list descriptors. Each comes from buildObject on the
     * relation builder returned by withAction, not from a plain list build.
     */
    public static final ListProperty<AlbumEntity, List<ArtistEntity>> featuredArtistsField, mainArtistsField;
    /**
     * Typed with StringList. Its accessor reads and writes the inherited field named type, not a
     * field named genres.
     */
    public static final ObjectProperty<AlbumEntity, StringList> genresField;
    public static final StringProperty<AlbumEntity, String> titleField;
    public static final StringProperty<AlbumEntity, String> subtitleField;
    /**
     * Integer-valued, while trackCountField and albumPartsField use Long, even though all three
     * are produced by buildInt.
     */
    public static final IntProperty<AlbumEntity, Integer> releaseYearField;
    public static final StringProperty<AlbumEntity, String> imageField;
    public static final StringProperty<AlbumEntity, String> artistField;
    /**
     * Works through a LongAccessor on the inherited addedAt field, under the stored name
     * track_count.
     */
    public static final IntProperty<AlbumEntity, Long> trackCountField;
    /**
     * Boolean, yet built with buildObject. Only the string and numeric properties use buildString
     * and buildInt; the two lists, genres and every boolean flag use buildObject.
     */
    public static final ObjectProperty<AlbumEntity, Boolean> multipleArtistsField;
    public static final StringProperty<AlbumEntity, String> descriptionField;
    public static final StringProperty<AlbumEntity, String> vkDeepLinkField;
    public static final StringProperty<AlbumEntity, String> okDeepLinkField;
    public static final StringProperty<AlbumEntity, String> contractorNameField;
    public static final IntProperty<AlbumEntity, Long> albumPartsField;

    /**
     * All five of these flags have a boxed setter that ignores null, are updatable and default to
     * 0.
     */
    public static final ObjectProperty<AlbumEntity, Boolean> explicitField;
    public static final ObjectProperty<AlbumEntity, Boolean> releasedField;
    public static final ObjectProperty<AlbumEntity, Boolean> followedField;
    public static final ObjectProperty<AlbumEntity, Boolean> brokenVkField;
    public static final ObjectProperty<AlbumEntity, Boolean> brokenOkField;


    /**
     * Shared by every instance's EntityState; it holds null until the final build call at the end
     * of the static block returns.
     */
    public static final EntityDescriptor<AlbumEntity> TYPE;


    /**
     * Each instance gets its own EntityState bound to TYPE. Because TYPE is assigned at the end of
     * the static block, instances are only valid once class initialisation has finished. Being
     * transient, the state is skipped by Java serialization and is not restored with the object.
     */
    public final transient EntityState<AlbumEntity> proxy = new EntityState<>(this, TYPE);
    /**
     * These holders are written only through the state accessors registered in the static block,
     * one per property.
     */
    private PropertyHolder featuredArtistsState;
    private PropertyHolder mainArtistsState;
    private PropertyHolder genresState;
    private PropertyHolder titleState;
    private PropertyHolder subtitleState;
    private PropertyHolder releaseYearState;
    private PropertyHolder imageState;
    private PropertyHolder artistState;
    private PropertyHolder trackCountState;
    private PropertyHolder multipleArtistsState;
    private PropertyHolder descriptionState;
    private PropertyHolder vkDeepLinkState;
    private PropertyHolder okDeepLinkState;
    private PropertyHolder contractorNameState;
    private PropertyHolder albumPartsState;
    private PropertyHolder explicitState;
    private PropertyHolder releasedState;
    private PropertyHolder followedState;
    private PropertyHolder brokenVkState;
    private PropertyHolder brokenOkState;
    /**
     * Declared last although the id property is built first. Field order does not matter here,
     * since each holder is reached only by name through its own state accessor.
     */
    private PropertyHolder idState;

    // Builds the property metadata and the entity type descriptor
    static {
        // The constructor takes the stored name and Java type, and the accessor maps that name
        // onto the inherited id field.
        PropertyBuilder idBuilder = new PropertyBuilder<>("id", String.class);
        // Reads and writes the inherited id field. set casts to String, so a value of another type
        // throws ClassCastException, while a null is stored as it is.
        idBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).id;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).id = (String) value;
            }
        };
        // propertyName is set separately from the name given to the builder's constructor. For
        // snake_case names such as release_year they differ, so a rename must update both.
        idBuilder.propertyName = "id";

        // The state accessor lets the framework keep one PropertyHolder per property per instance.
        // Each property must point at its own State field, or two properties would overwrite each
        // other's state.
        idBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                // Returns this instance's holder for id. Like every holder field here, it is null
                // until the framework stores one through set.
                return ((AlbumEntity)object).idState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).idState = (PropertyHolder) value;
            }
        };
        // id is the only key property, so it decides identity for the stored entity. It is neither
        // insertable nor updatable, so insert and update never write it.
        idBuilder.isKey = true;
        // Not nullable and not unique, even though it is the key. Every property in this block is
        // likewise non-nullable, non-unique and non-insertable.
        idBuilder.nullable = false;
        idBuilder.lazy = false;
        idBuilder.insertable = false;
        idBuilder.updatable = false;
        idBuilder.unique = false;
        // buildString yields the StringProperty held in idField; the other eight String properties
        // are built the same way.
        idField = idBuilder.buildString();

        // ListPropertyBuilder takes the container class List and the element class ArtistEntity;
        // the accessor below casts to the raw List type.
        PropertyBuilder featuredArtistsBuilder = new ListPropertyBuilder<>("featuredArtists", List.class, ArtistEntity.class);
        featuredArtistsBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).featuredArtists;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).featuredArtists = (List) value;
            }
        };
        featuredArtistsBuilder.propertyName = "featuredArtists";

        featuredArtistsBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).featuredArtistsState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).featuredArtistsState = (PropertyHolder) value;
            }
        };
        // Not nullable, like every property built in this block.
        featuredArtistsBuilder.nullable = false;
        // Lazy, so the list is filled on demand rather than when the album itself is read. Both
        // artist lists are the only lazy properties here.
        featuredArtistsBuilder.lazy = true;
        featuredArtistsBuilder.insertable = false;
        // Updatable though not insertable, so of the two write paths only update covers this list.
        featuredArtistsBuilder.updatable = true;
        featuredArtistsBuilder.unique = false;
        // withAction returns a separate builder. The relation type, target class and final
        // buildObject call must all go to that returned builder, not to featuredArtistsBuilder, or
        // the SAVE action and the many-to-many link are lost.
        PropertyBuilder featuredArtistsRelation = featuredArtistsBuilder.withAction(PersistAction.SAVE);
        featuredArtistsRelation.relationType = RelationType.MANY_TO_MANY;
        featuredArtistsRelation.targetClass = AlbumArtistRefBase.class;
        featuredArtistsField = featuredArtistsRelation.buildObject();
        // Built the same way as featuredArtists: lazy, updatable, not insertable, with a SAVE
        // action and a many-to-many relation; only the names, holder and target class differ.
        PropertyBuilder mainArtistsBuilder = new ListPropertyBuilder<>("mainArtists", List.class, ArtistEntity.class);
        mainArtistsBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).mainArtists;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).mainArtists = (List) value;
            }
        };
        mainArtistsBuilder.propertyName = "mainArtists";

        mainArtistsBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).mainArtistsState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).mainArtistsState = (PropertyHolder) value;
            }
        };
        mainArtistsBuilder.nullable = false;
        mainArtistsBuilder.lazy = true;
        mainArtistsBuilder.insertable = false;
        mainArtistsBuilder.updatable = true;
        mainArtistsBuilder.unique = false;
        PropertyBuilder mainArtistsRelation = mainArtistsBuilder.withAction(PersistAction.SAVE);
        mainArtistsRelation.relationType = RelationType.MANY_TO_MANY;
        // mainArtists goes through AlbumArtistLinkBase while featuredArtists uses
        // AlbumArtistRefBase, so the two artist lists are kept through different link types.
        mainArtistsRelation.targetClass = AlbumArtistLinkBase.class;
        mainArtistsField = mainArtistsRelation.buildObject();
        // Built with a plain PropertyBuilder typed StringList, not a ListPropertyBuilder, so
        // genres has no withAction step and no relation type.
        PropertyBuilder genresBuilder = new PropertyBuilder<>("genres", StringList.class);
        genresBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                // Maps genres onto the inherited type field and casts incoming values to
                // StringList.
                return ((AlbumEntity) object).type;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).type = (StringList) value;
            }
        };
        genresBuilder.propertyName = "genres";

        genresBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).genresState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).genresState = (PropertyHolder) value;
            }
        };
        genresBuilder.nullable = false;
        genresBuilder.lazy = false;
        genresBuilder.insertable = false;
        genresBuilder.updatable = true;
        genresBuilder.unique = false;
        // The converter translates StringList to and from its stored form, so genres is built as
        // an object property rather than a string one.
        genresBuilder.converter = new StringListConverter();
        genresField = genresBuilder.buildObject();
        // title is stored and named title on both sides, and its accessor works on the inherited
        // title field with no null guard.
        PropertyBuilder titleBuilder = new PropertyBuilder<>("title", String.class);
        titleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).title;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).title = (String) value;
            }
        };
        titleBuilder.propertyName = "title";

        titleBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).titleState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).titleState = (PropertyHolder) value;
            }
        };
        titleBuilder.nullable = false;
        titleBuilder.lazy = false;
        titleBuilder.insertable = false;
        // Besides id, the title, artist, trackCount and multipleArtists properties are the ones
        // marked not updatable. Every other property can be changed by an update.
        titleBuilder.updatable = false;
        titleBuilder.unique = false;
        // Defaults are literal text for the storage layer. A text default carries its own quotes
        // inside the string, while numeric and boolean properties use an unquoted "0".
        titleBuilder.defaultValue = "''";
        // title is the only String property given a default; every other string property here, id
        // included, is built without one.
        titleField = titleBuilder.buildString();
        // Unlike title, subtitle is updatable and has no default value.
        PropertyBuilder subtitleBuilder = new PropertyBuilder<>("subtitle", String.class);
        subtitleBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).subtitle;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).subtitle = (String) value;
            }
        };
        subtitleBuilder.propertyName = "subtitle";

        subtitleBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).subtitleState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).subtitleState = (PropertyHolder) value;
            }
        };
        subtitleBuilder.nullable = false;
        subtitleBuilder.lazy = false;
        subtitleBuilder.insertable = false;
        subtitleBuilder.updatable = true;
        subtitleBuilder.unique = false;
        subtitleField = subtitleBuilder.buildString();
        // Passes Integer.class, where trackCount and albumParts pass long.class; the stored name
        // release_year becomes the propertyName releaseYear below.
        PropertyBuilder releaseYearBuilder = new PropertyBuilder<>("release_year", Integer.class);
        releaseYearBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).releaseYear;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).releaseYear = (Integer) value;
            }
        };
        releaseYearBuilder.propertyName = "releaseYear";

        releaseYearBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).releaseYearState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).releaseYearState = (PropertyHolder) value;
            }
        };
        releaseYearBuilder.nullable = false;
        releaseYearBuilder.lazy = false;
        releaseYearBuilder.insertable = false;
        releaseYearBuilder.updatable = true;
        releaseYearBuilder.unique = false;
        // release_year is not nullable and has no default value, unlike trackCount and albumParts,
        // which default to "0".
        releaseYearField = releaseYearBuilder.buildInt();
        PropertyBuilder imageBuilder = new PropertyBuilder<>("image", String.class);
        imageBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).image;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).image = (String) value;
            }
        };
        imageBuilder.propertyName = "image";

        imageBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).imageState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).imageState = (PropertyHolder) value;
            }
        };
        imageBuilder.nullable = false;
        imageBuilder.lazy = false;
        imageBuilder.insertable = false;
        imageBuilder.updatable = true;
        imageBuilder.unique = false;
        imageField = imageBuilder.buildString();
        PropertyBuilder artistBuilder = new PropertyBuilder<>("artist", String.class);
        artistBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).artist;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).artist = (String) value;
            }
        };
        artistBuilder.propertyName = "artist";

        artistBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).artistState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).artistState = (PropertyHolder) value;
            }
        };
        artistBuilder.nullable = false;
        artistBuilder.lazy = false;
        artistBuilder.insertable = false;
        artistBuilder.updatable = false;
        artistBuilder.unique = false;
        artistField = artistBuilder.buildString();
        // Stored as track_count with long.class. Its accessor works on the inherited addedAt
        // field, so the stored name, the propertyName trackCount and the field name all differ.
        PropertyBuilder trackCountBuilder = new PropertyBuilder<>("track_count", long.class);
        // LongAccessor adds primitive getLong and setLong paths next to the boxed get and set, so
        // callers that know the type avoid allocating a Long.
        trackCountBuilder.accessor = new LongAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).addedAt;
            }

            @Override
            public final long getLong(Object object) {
                return ((AlbumEntity) object).addedAt;
            }

            // The boxed set casts to Long with no null guard, unlike the boxed set of albumParts
            // further down.
            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).addedAt = (Long) value;
            }

            @Override
            public final void setLong(Object object, long value) {
                ((AlbumEntity) object).addedAt = value;
            }
        };
        trackCountBuilder.propertyName = "trackCount";

        // The holder field is trackCountState, named after the property rather than after the
        // addedAt field it accompanies.
        trackCountBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).trackCountState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).trackCountState = (PropertyHolder) value;
            }
        };
        trackCountBuilder.nullable = false;
        trackCountBuilder.lazy = false;
        trackCountBuilder.insertable = false;
        trackCountBuilder.updatable = false;
        trackCountBuilder.unique = false;
        trackCountBuilder.defaultValue = "0";
        // buildInt is used for both Integer and long properties. The generic type of the resulting
        // IntProperty, Integer or Long, follows the declared field type.
        trackCountField = trackCountBuilder.buildInt();
        // Stored as multiple_artists with boolean.class; the accessor works on the inherited
        // multipleArtist field.
        PropertyBuilder multipleArtistsBuilder = new PropertyBuilder<>("multiple_artists", boolean.class);
        // BooleanAccessor gives primitive getBoolean and setBoolean paths alongside the boxed
        // ones. The boxed setter here has no null check, unlike those of explicit, released,
        // followed, brokenVk and brokenOk.
        multipleArtistsBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).multipleArtist;
            }

            @Override
            public final boolean getBoolean(Object object) {
                return ((AlbumEntity) object).multipleArtist;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).multipleArtist = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object object, boolean value) {
                ((AlbumEntity) object).multipleArtist = value;
            }
        };
        // The singular multipleArtist matches the inherited field, while the descriptor and the
        // holder use the plural multipleArtists.
        multipleArtistsBuilder.propertyName = "multipleArtist";

        multipleArtistsBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).multipleArtistsState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).multipleArtistsState = (PropertyHolder) value;
            }
        };
        multipleArtistsBuilder.nullable = false;
        multipleArtistsBuilder.lazy = false;
        multipleArtistsBuilder.insertable = false;
        multipleArtistsBuilder.updatable = false;
        multipleArtistsBuilder.unique = false;
        // Boolean properties take "0" as their default literal, meaning false.
        multipleArtistsBuilder.defaultValue = "0";
        // buildObject gives the ObjectProperty of Boolean that multipleArtistsField is declared
        // with.
        multipleArtistsField = multipleArtistsBuilder.buildObject();
        PropertyBuilder descriptionBuilder = new PropertyBuilder<>("description", String.class);
        descriptionBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).description;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).description = (String) value;
            }
        };
        descriptionBuilder.propertyName = "description";

        descriptionBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).descriptionState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).descriptionState = (PropertyHolder) value;
            }
        };
        descriptionBuilder.nullable = false;
        descriptionBuilder.lazy = false;
        descriptionBuilder.insertable = false;
        descriptionBuilder.updatable = true;
        descriptionBuilder.unique = false;
        descriptionField = descriptionBuilder.buildString();
        // Stored as vk_deep_link. The field and propertyName are deeplinkVk, while the holder and
        // the descriptor are named vkDeepLink.
        PropertyBuilder deeplinkVkBuilder = new PropertyBuilder<>("vk_deep_link", String.class);
        deeplinkVkBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).deeplinkVk;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).deeplinkVk = (String) value;
            }
        };
        deeplinkVkBuilder.propertyName = "deeplinkVk";

        deeplinkVkBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).vkDeepLinkState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).vkDeepLinkState = (PropertyHolder) value;
            }
        };
        deeplinkVkBuilder.nullable = false;
        deeplinkVkBuilder.lazy = false;
        deeplinkVkBuilder.insertable = false;
        deeplinkVkBuilder.updatable = true;
        deeplinkVkBuilder.unique = false;
        vkDeepLinkField = deeplinkVkBuilder.buildString();
        // Follows the VK link exactly: stored as ok_deep_link, on the field deeplinkOk, with the
        // holder okDeepLinkState and the descriptor okDeepLinkField.
        PropertyBuilder deeplinkOkBuilder = new PropertyBuilder<>("ok_deep_link", String.class);
        deeplinkOkBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).deeplinkOk;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).deeplinkOk = (String) value;
            }
        };
        deeplinkOkBuilder.propertyName = "deeplinkOk";

        deeplinkOkBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).okDeepLinkState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).okDeepLinkState = (PropertyHolder) value;
            }
        };
        deeplinkOkBuilder.nullable = false;
        deeplinkOkBuilder.lazy = false;
        deeplinkOkBuilder.insertable = false;
        deeplinkOkBuilder.updatable = true;
        deeplinkOkBuilder.unique = false;
        okDeepLinkField = deeplinkOkBuilder.buildString();
        // Stored as contractor_name and mapped onto the inherited contractorName field; it is
        // updatable and has no default.
        PropertyBuilder contractorNameBuilder = new PropertyBuilder<>("contractor_name", String.class);
        contractorNameBuilder.accessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).contractorName;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).contractorName = (String) value;
            }
        };
        contractorNameBuilder.propertyName = "contractorName";

        contractorNameBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).contractorNameState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).contractorNameState = (PropertyHolder) value;
            }
        };
        contractorNameBuilder.nullable = false;
        contractorNameBuilder.lazy = false;
        contractorNameBuilder.insertable = false;
        contractorNameBuilder.updatable = true;
        contractorNameBuilder.unique = false;
        contractorNameField = contractorNameBuilder.buildString();
        // Stored under the short name parts with long.class, and mapped onto the inherited
        // releasedAt field.
        PropertyBuilder albumPartsBuilder = new PropertyBuilder<>("parts", long.class);
        albumPartsBuilder.accessor = new LongAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).releasedAt;
            }

            @Override
            public final long getLong(Object object) {
                return ((AlbumEntity) object).releasedAt;
            }

            @Override
            public final void set(Object object, Object value) {
                // A null value is ignored and the current albumParts value is kept, so a missing
                // column or value never reaches the unboxing cast. setLong has no such guard
                // because a primitive cannot be null.
                if (value!=null) ((AlbumEntity) object).releasedAt = (Long) value;
            }

            @Override
            public final void setLong(Object object, long value) {
                ((AlbumEntity) object).releasedAt = value;
            }
        };
        // The propertyName albumParts matches neither the stored name parts nor the field
        // releasedAt. Only the accessor decides which field a read or write touches.
        albumPartsBuilder.propertyName = "albumParts";
        albumPartsBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).albumPartsState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity) object).albumPartsState = (PropertyHolder) value;
            }
        };
        albumPartsBuilder.nullable = false;
        albumPartsBuilder.lazy = false;
        albumPartsBuilder.insertable = false;
        albumPartsBuilder.updatable = true;
        albumPartsBuilder.unique = false;
        albumPartsBuilder.defaultValue = "0";
        albumPartsField = albumPartsBuilder.buildInt();


        // The first of five flags that share one pattern: boolean.class, a BooleanAccessor, a
        // boxed set that ignores null, updatable, a default of 0, and buildObject. Only the stored
        // name, the field and the holder change between them.
        PropertyBuilder explicitBuilder = new PropertyBuilder<>("explicit", boolean.class);
        explicitBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).explicit;
            }

            @Override
            public final boolean getBoolean(Object object) {
                return ((AlbumEntity) object).explicit;
            }

            @Override
            public final void set(Object object, Object value) {
                // A null is skipped rather than unboxed, so explicit keeps its previous value. The
                // same guard appears in the released, followed, brokenVk and brokenOk setters.
                if (value!=null) ((AlbumEntity) object).explicit = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object object, boolean value) {
                ((AlbumEntity) object).explicit = value;
            }
        };
        explicitBuilder.propertyName = "explicit";

        explicitBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).explicitState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).explicitState = (PropertyHolder) value;
            }
        };
        explicitBuilder.nullable = false;
        explicitBuilder.lazy = false;
        explicitBuilder.insertable = false;
        explicitBuilder.updatable = true;
        explicitBuilder.unique = false;
        explicitBuilder.defaultValue = "0";
        explicitField = explicitBuilder.buildObject();
        // Same pattern, on the inherited released field and the releasedState holder.
        PropertyBuilder releasedBuilder = new PropertyBuilder<>("released", boolean.class);
        releasedBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).released;
            }

            @Override
            public final boolean getBoolean(Object object) {
                return ((AlbumEntity) object).released;
            }

            @Override
            public final void set(Object object, Object value) {
                if (value!=null) ((AlbumEntity) object).released = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object object, boolean value) {
                ((AlbumEntity) object).released = value;
            }
        };
        releasedBuilder.propertyName = "released";

        releasedBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).releasedState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).releasedState = (PropertyHolder) value;
            }
        };
        releasedBuilder.nullable = false;
        releasedBuilder.lazy = false;
        releasedBuilder.insertable = false;
        releasedBuilder.updatable = true;
        releasedBuilder.unique = false;
        releasedBuilder.defaultValue = "0";
        releasedField = releasedBuilder.buildObject();
        // Same pattern, on the inherited followed field and the followedState holder.
        PropertyBuilder followedBuilder = new PropertyBuilder<>("followed", boolean.class);
        followedBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).followed;
            }

            @Override
            public final boolean getBoolean(Object object) {
                return ((AlbumEntity) object).followed;
            }

            @Override
            public final void set(Object object, Object value) {
                if (value!=null) ((AlbumEntity) object).followed = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object object, boolean value) {
                ((AlbumEntity) object).followed = value;
            }
        };
        followedBuilder.propertyName = "followed";

        followedBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).followedState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).followedState = (PropertyHolder) value;
            }
        };
        followedBuilder.nullable = false;
        followedBuilder.lazy = false;
        followedBuilder.insertable = false;
        followedBuilder.updatable = true;
        followedBuilder.unique = false;
        followedBuilder.defaultValue = "0";
        followedField = followedBuilder.buildObject();
        // Stored as broken_vk with the propertyName brokenVk, yet the accessor reads and writes
        // the inherited hasLyrics field.
        PropertyBuilder brokenVkBuilder = new PropertyBuilder<>("broken_vk", boolean.class);
        brokenVkBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).hasLyrics;
            }

            @Override
            public final boolean getBoolean(Object object) {
                return ((AlbumEntity) object).hasLyrics;
            }

            @Override
            public final void set(Object object, Object value) {
                if (value!=null) ((AlbumEntity) object).hasLyrics = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object object, boolean value) {
                ((AlbumEntity) object).hasLyrics = value;
            }
        };
        // brokenVk names the property only; the field this descriptor changes is still hasLyrics.
        brokenVkBuilder.propertyName = "brokenVk";

        brokenVkBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).brokenVkState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).brokenVkState = (PropertyHolder) value;
            }
        };
        brokenVkBuilder.nullable = false;
        brokenVkBuilder.lazy = false;
        brokenVkBuilder.insertable = false;
        brokenVkBuilder.updatable = true;
        brokenVkBuilder.unique = false;
        brokenVkBuilder.defaultValue = "0";
        brokenVkField = brokenVkBuilder.buildObject();
        // Stored as broken_ok with the propertyName brokenOk, while the accessor is mapped onto
        // the inherited hidden field.
        PropertyBuilder brokenOkBuilder = new PropertyBuilder<>("broken_ok", boolean.class);
        brokenOkBuilder.accessor = new BooleanAccessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity) object).hidden;
            }

            @Override
            public final boolean getBoolean(Object object) {
                return ((AlbumEntity) object).hidden;
            }

            @Override
            public final void set(Object object, Object value) {
                if (value!=null) ((AlbumEntity) object).hidden = (Boolean) value;
            }

            @Override
            public final void setBoolean(Object object, boolean value) {
                ((AlbumEntity) object).hidden = value;
            }
        };
        brokenOkBuilder.propertyName = "brokenOk";

        brokenOkBuilder.stateAccessor = new Accessor() {
            @Override
            public final Object get(Object object) {
                return ((AlbumEntity)object).brokenOkState;
            }

            @Override
            public final void set(Object object, Object value) {
                ((AlbumEntity)object).brokenOkState = (PropertyHolder) value;
            }
        };
        brokenOkBuilder.nullable = false;
        brokenOkBuilder.lazy = false;
        brokenOkBuilder.insertable = false;
        brokenOkBuilder.updatable = true;
        brokenOkBuilder.unique = false;
        brokenOkBuilder.defaultValue = "0";
        brokenOkField = brokenOkBuilder.buildObject();
        // Registered under the name "album" as a mutable, uncached, unversioned, non-embedded
        // entity whose parent type is AlbumBase.
        EntityBuilder builder = new EntityBuilder<>(AlbumEntity.class, "album");
        // Names the class this entity extends, the one whose inherited fields every value accessor
        // here reads and writes.
        builder.parentType = AlbumBase.class;
        builder.mutable = true;
        builder.cached = false;
        builder.readOnly = false;
        builder.versioned = false;
        builder.embedded = false;
        // The framework creates empty instances through this factory, which relies on the implicit
        // no-argument constructor.
        builder.factory = new Supplier() {
            @Override
            public final Object get() {
                // Each call returns a new instance whose proxy field is set up with TYPE while the
                // object is constructed.
                return new AlbumEntity();
            }
        };
        // The proxy getter hands the framework the per-instance EntityState, the same object that
        // equals, hashCode and getId use.
        builder.proxyGetter = new Function() {
            @Override
            public final Object apply(Object object) {
                return ((AlbumEntity)object).proxy;
            }
        };
        // Only properties passed to addProperty become part of TYPE. A new descriptor declared
        // above but left out of this chain is never registered. All twenty-one fields are added
        // here, in an order unrelated to their declaration order. TYPE is assigned only after the
        // whole chain builds, so an AlbumEntity constructed earlier in this block would pass a null
        // TYPE to its EntityState.
        TYPE = builder.addProperty((ListProperty)okDeepLinkField).addProperty((ListProperty)brokenVkField).addProperty(featuredArtistsField)
                .addProperty((ListProperty)genresField).addProperty((ListProperty)contractorNameField).addProperty((ListProperty)releaseYearField).addProperty((ListProperty)subtitleField)
                .addProperty((ListProperty)artistField).addProperty((ListProperty)imageField).addProperty((ListProperty)multipleArtistsField)
                .addProperty((ListProperty)followedField).addProperty((ListProperty)releasedField).addProperty((ListProperty)descriptionField)
                .addProperty(mainArtistsField).addProperty((ListProperty)albumPartsField).addProperty((ListProperty)titleField)
                .addProperty((ListProperty)vkDeepLinkField).addProperty((ListProperty)idField).addProperty((ListProperty)brokenOkField)
                .addProperty((ListProperty)explicitField).addProperty((ListProperty)trackCountField).build();

    }
}
