/*
 * Builds, once when the class is initialized, the descriptors that map PlaylistCache onto its
 * columns. There are two per foreign key: a raw String column and a typed object property. There
 * is also the numeric POSITION key, and TYPE collects all of them. Object and key properties read
 * and write inherited fields through Accessor objects and keep per-instance bookkeeping in the
 * private PropertyHolder slots. Each instance gets an EntityState proxy built from TYPE, and the
 * two setters, equals, hashCode and toString all act through it. The static block runs before the
 * first constructor, so TYPE is already set when a proxy is created.
 */
package unnamed;

/**
 * Entity for table "playlist_cache". Each row ties one SessionCache to one PlaylistEntity. The key is
 * POSITION, which is kept in the inherited timestamp field.
 */
public class PlaylistCache extends TimestampedPlaylistBase {

  /**
   * Raw String view of the session_id column. It has no accessor, so no instance field sits behind
   * it, and TYPE registers it with addExpression rather than addAttribute.
   */
  public static final PropertyBase<String> SESSION_ID_COLUMN;
  /**
   * Typed view of the same session_id column, stored in the inherited field header and tracked in
   * sessionRef.
   */
  public static final ObjectProperty<PlaylistCache, SessionCache> SESSION;
  public static final PropertyBase<String> PLAYLIST_ID_COLUMN;
  public static final ObjectProperty<PlaylistCache, PlaylistEntity> PLAYLIST;
  //POSITION
  public static final IntProperty<PlaylistCache, Long> POSITION;
  public static final EntityDescriptor<PlaylistCache> TYPE;
  /**
   * One PropertyHolder slot per attribute descriptor. The propertyState accessors in the static
   * block are the only code here that reads or writes them.
   */
  private PropertyHolder sessionRef;
  private PropertyHolder playlistRef;
  private PropertyHolder positionRef;

  /**
   * Created in an instance initializer from the static TYPE, which the finished static block has
   * already assigned. Being transient, it is skipped by Java serialization.
   */
  public final transient EntityState<PlaylistCache> proxy = new EntityState<>(this, TYPE);

  /**
   * Goes through proxy.set instead of assigning header directly, so the change is recorded against
   * SESSION in the entity state.
   */
  public final void setSession(final SessionCache session) {
    proxy.set(SESSION, session);
  }

  public final void setPlaylist(final PlaylistEntity playlist) {
    proxy.set(PLAYLIST, playlist);
  }

  @Override
  public boolean equals(final Object o) {
    // Equality and hashing both delegate to proxy, so they stay consistent: two instances are
    // equal exactly when their proxies are equal. A subclass instance also passes the instanceof
    // test.
    return o instanceof PlaylistCache && ((PlaylistCache) o).proxy.equals(proxy);
  }

  @Override
  public int hashCode() {
    return proxy.hashCode();
  }

  @Override
  public String toString() {
    return proxy.toString();
  }

  static {
    PropertyBuilder _SESSION_ID_COLUMN_BUILDER =
        new PropertyBuilder<>("session_id", String.class);

    _SESSION_ID_COLUMN_BUILDER.generated = false;
    _SESSION_ID_COLUMN_BUILDER.readOnly = false;
    _SESSION_ID_COLUMN_BUILDER.lazy = false;
    _SESSION_ID_COLUMN_BUILDER.nullable = false;
    _SESSION_ID_COLUMN_BUILDER.unique = false;
    // Declared as a non-null foreign key into SessionCache, with both delete and update set to
    // CASCADE below.
    _SESSION_ID_COLUMN_BUILDER.foreignKey = true;
    _SESSION_ID_COLUMN_BUILDER.referencedClass = SessionCache.class;
    // The reference is wrapped in a Supplier, so SessionCache.uuidKey is read only when get is
    // called, not while this static block runs. The class literal above does not initialize
    // SessionCache either.
    _SESSION_ID_COLUMN_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return SessionCache.uuidKey;
      }
    };
    _SESSION_ID_COLUMN_BUILDER.deleteAction = CascadeMode.CASCADE;
    _SESSION_ID_COLUMN_BUILDER.updateAction = CascadeMode.CASCADE;

    // cascade returns a builder, and build is called on that returned builder, not on the one
    // configured above.
    SESSION_ID_COLUMN = _SESSION_ID_COLUMN_BUILDER
        .cascade(PersistAction.SAVE)
        .build();

    // Second descriptor for session_id, typed as SessionCache. It repeats every flag and the
    // reference of the raw column, so a change to one of the two should be made to the other as
    // well.
    PropertyBuilder _SESSION_PROPERTY_BUILDER =
        new PropertyBuilder<>("session_id", SessionCache.class);

    _SESSION_PROPERTY_BUILDER.property = new Accessor<PlaylistCache, SessionCache>() {

      @Override
      public final SessionCache get(PlaylistCache instance) {
        return instance.header;
      }

      @Override
      public final void set(PlaylistCache instance, SessionCache value) {
        instance.header = value;
      }
    };
    _SESSION_PROPERTY_BUILDER.propertyName = "session";
    _SESSION_PROPERTY_BUILDER.propertyState = new Accessor<PlaylistCache, PropertyHolder>() {

      @Override
      public final PropertyHolder get(PlaylistCache instance) {
        return instance.sessionRef;
      }

      @Override
      public final void set(PlaylistCache instance, PropertyHolder value) {
        instance.sessionRef = value;
      }
    };
    _SESSION_PROPERTY_BUILDER.generated = false;
    _SESSION_PROPERTY_BUILDER.readOnly = false;
    _SESSION_PROPERTY_BUILDER.lazy = false;
    _SESSION_PROPERTY_BUILDER.nullable = false;
    _SESSION_PROPERTY_BUILDER.unique = false;
    _SESSION_PROPERTY_BUILDER.foreignKey = true;
    _SESSION_PROPERTY_BUILDER.referencedClass = SessionCache.class;
    _SESSION_PROPERTY_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return SessionCache.uuidKey;
      }
    };
    _SESSION_PROPERTY_BUILDER.deleteAction = CascadeMode.CASCADE;
    _SESSION_PROPERTY_BUILDER.updateAction = CascadeMode.CASCADE;

    // cardinality is set on the builder that cascade returned, because that is the one built into
    // SESSION below.
    PropertyBuilder _SESSION_CASCADE_BUILDER = _SESSION_PROPERTY_BUILDER.cascade(PersistAction.SAVE);
    _SESSION_CASCADE_BUILDER.cardinality = RelationType.ONE_TO_ONE;

    // PropertyBuilder is used as a raw type, so the result of build has to be cast to the declared
    // generic type. The cast is unchecked.
    SESSION = (ObjectProperty<PlaylistCache, SessionCache>) _SESSION_CASCADE_BUILDER.build();

    // Raw "playlist_id" column, pointing at PlaylistEntity.ID with the same cascade rules as the
    // session column.
    PropertyBuilder _PLAYLIST_ID_COLUMN_BUILDER =
        new PropertyBuilder<>("playlist_id", String.class);

    _PLAYLIST_ID_COLUMN_BUILDER.generated = false;
    _PLAYLIST_ID_COLUMN_BUILDER.readOnly = false;
    _PLAYLIST_ID_COLUMN_BUILDER.lazy = false;
    _PLAYLIST_ID_COLUMN_BUILDER.nullable = false;
    _PLAYLIST_ID_COLUMN_BUILDER.unique = false;
    _PLAYLIST_ID_COLUMN_BUILDER.foreignKey = true;
    _PLAYLIST_ID_COLUMN_BUILDER.referencedClass = PlaylistEntity.class;
    _PLAYLIST_ID_COLUMN_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return PlaylistEntity.ID;
      }
    };
    _PLAYLIST_ID_COLUMN_BUILDER.deleteAction = CascadeMode.CASCADE;
    _PLAYLIST_ID_COLUMN_BUILDER.updateAction = CascadeMode.CASCADE;

    PLAYLIST_ID_COLUMN = _PLAYLIST_ID_COLUMN_BUILDER
        .cascade(PersistAction.SAVE)
        .build();
    // Typed counterpart of PLAYLIST_ID_COLUMN, stored in the inherited field playlist and tracked
    // in playlistRef, with the same flags and reference.
    PropertyBuilder _PLAYLIST_PROPERTY_BUILDER =
        new PropertyBuilder<>("playlist_id", PlaylistEntity.class);

    _PLAYLIST_PROPERTY_BUILDER.property = new Accessor<PlaylistCache, PlaylistEntity>() {

      @Override
      public final PlaylistEntity get(PlaylistCache instance) {
        return instance.playlist;
      }

      @Override
      public final void set(PlaylistCache instance, PlaylistEntity value) {
        instance.playlist = value;
      }
    };
    _PLAYLIST_PROPERTY_BUILDER.propertyName = "playlist";
    _PLAYLIST_PROPERTY_BUILDER.propertyState = new Accessor<PlaylistCache, PropertyHolder>() {

      @Override
      public final PropertyHolder get(PlaylistCache instance) {
        return instance.playlistRef;
      }

      @Override
      public final void set(PlaylistCache instance, PropertyHolder value) {
        instance.playlistRef = value;
      }
    };
    _PLAYLIST_PROPERTY_BUILDER.generated = false;
    _PLAYLIST_PROPERTY_BUILDER.readOnly = false;
    _PLAYLIST_PROPERTY_BUILDER.lazy = false;
    _PLAYLIST_PROPERTY_BUILDER.nullable = false;
    _PLAYLIST_PROPERTY_BUILDER.unique = false;
    _PLAYLIST_PROPERTY_BUILDER.foreignKey = true;
    _PLAYLIST_PROPERTY_BUILDER.referencedClass = PlaylistEntity.class;
    _PLAYLIST_PROPERTY_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return PlaylistEntity.ID;
      }
    };
    _PLAYLIST_PROPERTY_BUILDER.deleteAction = CascadeMode.CASCADE;
    _PLAYLIST_PROPERTY_BUILDER.updateAction = CascadeMode.CASCADE;

    PropertyBuilder _PLAYLIST_CASCADE_BUILDER = _PLAYLIST_PROPERTY_BUILDER.cascade(PersistAction.SAVE);
    _PLAYLIST_CASCADE_BUILDER.cardinality = RelationType.ONE_TO_ONE;

    PLAYLIST = (ObjectProperty<PlaylistCache, PlaylistEntity>) _PLAYLIST_CASCADE_BUILDER.build();

    PropertyBuilder _POSITION_BUILDER =
        new PropertyBuilder<>("position", long.class);

    // Boxed and primitive get/set pairs, all four on the inherited timestamp field, so both paths
    // always see the same value.
    _POSITION_BUILDER.property = new LongAccessor<PlaylistCache>() {

      @Override
      public final Long get(final PlaylistCache ulongKey) {
        return ulongKey.timestamp;
      }

      @Override
      public final long getLong(final PlaylistCache ulongKey) {
        return ulongKey.timestamp;
      }

      @Override
      public final void set(final PlaylistCache ulongKey, final Long value) {
        ulongKey.timestamp = value;
      }

      @Override
      public final void setLong(final PlaylistCache ulongKey, final long value) {
        ulongKey.timestamp = value;
      }
    };
    _POSITION_BUILDER.propertyName = "position";
    _POSITION_BUILDER.propertyState = new Accessor<PlaylistCache, PropertyHolder>() {

      @Override
      public final PropertyHolder get(final PlaylistCache instance) {
        return instance.positionRef;
      }

      @Override
      public final void set(final PlaylistCache instance, final PropertyHolder value) {
        instance.positionRef = value;
      }
    };
    // The only descriptor marked as key. It is also generated and read-only, and this class has no
    // setter for it.
    _POSITION_BUILDER.isKey = true;
    _POSITION_BUILDER.generated = true;
    _POSITION_BUILDER.readOnly = true;
    _POSITION_BUILDER.lazy = false;
    _POSITION_BUILDER.nullable = false;
    _POSITION_BUILDER.unique = false;
    // buildNumeric yields an IntProperty even though the value type is Long.
    POSITION = _POSITION_BUILDER.buildNumeric();

    EntityBuilder _TYPE_BUILDER;

    _TYPE_BUILDER = new EntityBuilder<>(PlaylistCache.class,
        "playlist_cache");

    _TYPE_BUILDER.baseType = TimestampedPlaylistBase.class;
    _TYPE_BUILDER.cacheable = true;
    _TYPE_BUILDER.immutable = false;
    _TYPE_BUILDER.readOnly = false;
    _TYPE_BUILDER.stateless = false;
    _TYPE_BUILDER.view = false;
    // Factory for blank instances. Each one gets its proxy from the instance initializer during
    // construction.
    _TYPE_BUILDER.factory = new Supplier<PlaylistCache>() {

      @Override
      public final PlaylistCache get() {
        return new PlaylistCache();
      }
    };
    // Hands back the instance's existing proxy, so code holding only the descriptor reaches the
    // same state that the setters use.
    _TYPE_BUILDER.proxyProvider = new Function<PlaylistCache, EntityState<PlaylistCache>>() {

      @Override
      public final EntityState<PlaylistCache> apply(final PlaylistCache instance) {
        return instance.proxy;
      }
    };
    // Built last because it needs all five descriptors. The three Accessor-backed ones go in as
    // attributes, and the two raw String columns go in as expressions.
    TYPE = _TYPE_BUILDER.addAttribute((Attribute) POSITION).addAttribute((Attribute) SESSION)
        .addAttribute((Attribute) PLAYLIST).addExpression(PLAYLIST_ID_COLUMN)
        .addExpression(SESSION_ID_COLUMN).build();
  }
}
