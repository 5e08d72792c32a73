/*
 * Maps ProfileCache onto the profile_cache table, tying a SessionCache and a Profile together
 * under a numeric POSITION key. Both foreign keys appear twice: as a raw String column and as an
 * object property. Object properties are stored in inherited fields, header for the session and
 * album for the profile, while POSITION is stored in timestamp. All of these go through Accessor
 * objects, with per-instance bookkeeping in private PropertyHolder slots. The static block builds
 * every descriptor and then TYPE. Each instance's proxy is built from TYPE, and the setters,
 * equals, hashCode and toString act through that proxy.
 */
package unnamed;

public class ProfileCache extends TimestampedAlbumBase {

  /**
   * Raw String view of session_id. It has no accessor, and TYPE registers it with addExpression.
   */
  public static final PropertyBase<String> SESSION_ID_COLUMN;
  /**
   * Typed view of the same column, held in the inherited field header.
   */
  public static final ObjectProperty<ProfileCache, SessionCache> SESSION;
  public static final PropertyBase<String> PROFILE_ID_COLUMN;
  /**
   * Typed profile reference, stored in the inherited field album, as the accessor in the static
   * block shows.
   */
  public static final ObjectProperty<ProfileCache, Profile> PROFILE;
  //POSITION
  public static final IntProperty<ProfileCache, Long> POSITION;
  public static final EntityDescriptor<ProfileCache> TYPE;
  /**
   * One bookkeeping slot per attribute descriptor, reached only through the propertyState
   * accessors.
   */
  private PropertyHolder sessionRef;
  private PropertyHolder positionRef;
  private PropertyHolder profileRef;

  /**
   * Built from TYPE, which the static block has already assigned before any instance can exist.
   */
  public final transient EntityState<ProfileCache> proxy = new EntityState<>(this, TYPE);

  public final void setSession(final SessionCache session) {
    proxy.set(SESSION, session);
  }

  public final void setProfile(final Profile profile) {
    // Goes through the proxy, so the change is recorded against PROFILE, not just written to
    // album.
    proxy.set(PROFILE, profile);
  }

  @Override
  public boolean equals(final Object o) {
    // Equality and hashing both come from proxy and stay consistent with each other.
    return o instanceof ProfileCache && ((ProfileCache) o).proxy.equals(proxy);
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
    _SESSION_ID_COLUMN_BUILDER.foreignKey = true;
    _SESSION_ID_COLUMN_BUILDER.referencedClass = SessionCache.class;
    // Deferred through a Supplier, so SessionCache.uuidKey is read only when get is called, not
    // during this static block.
    _SESSION_ID_COLUMN_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return SessionCache.uuidKey;
      }
    };
    _SESSION_ID_COLUMN_BUILDER.deleteAction = CascadeMode.CASCADE;
    _SESSION_ID_COLUMN_BUILDER.updateAction = CascadeMode.CASCADE;

    SESSION_ID_COLUMN = _SESSION_ID_COLUMN_BUILDER
        .cascade(PersistAction.SAVE)
        .build();

    // Repeats the raw column's flags and reference for the typed SessionCache view. The two should
    // be kept the same.
    PropertyBuilder _SESSION_PROPERTY_BUILDER =
        new PropertyBuilder<>("session_id", SessionCache.class);

    _SESSION_PROPERTY_BUILDER.property = new Accessor<ProfileCache, SessionCache>() {

      @Override
      public final SessionCache get(ProfileCache instance) {
        return instance.header;
      }

      @Override
      public final void set(ProfileCache instance, SessionCache value) {
        instance.header = value;
      }
    };
    _SESSION_PROPERTY_BUILDER.propertyName = "session";
    _SESSION_PROPERTY_BUILDER.propertyState = new Accessor<ProfileCache, PropertyHolder>() {

      @Override
      public final PropertyHolder get(ProfileCache instance) {
        return instance.sessionRef;
      }

      @Override
      public final void set(ProfileCache instance, PropertyHolder value) {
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

    // cardinality belongs on the builder that cascade returned, since that is the one passed to
    // build below.
    PropertyBuilder _SESSION_CASCADE_BUILDER = _SESSION_PROPERTY_BUILDER.cascade(PersistAction.SAVE);
    _SESSION_CASCADE_BUILDER.cardinality = RelationType.ONE_TO_ONE;

    SESSION = (ObjectProperty<ProfileCache, SessionCache>) _SESSION_CASCADE_BUILDER.build();

    PropertyBuilder _PROFILE_ID_COLUMN_BUILDER =
        new PropertyBuilder<>("profile_id", String.class);

    _PROFILE_ID_COLUMN_BUILDER.generated = false;
    _PROFILE_ID_COLUMN_BUILDER.readOnly = false;
    _PROFILE_ID_COLUMN_BUILDER.lazy = false;
    _PROFILE_ID_COLUMN_BUILDER.nullable = false;
    _PROFILE_ID_COLUMN_BUILDER.unique = false;
    _PROFILE_ID_COLUMN_BUILDER.foreignKey = true;
    _PROFILE_ID_COLUMN_BUILDER.referencedClass = Profile.class;
    // Profile.ID, the key defined in Profile's static block, is likewise read only when this
    // Supplier's get runs.
    _PROFILE_ID_COLUMN_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return Profile.ID;
      }
    };
    _PROFILE_ID_COLUMN_BUILDER.deleteAction = CascadeMode.CASCADE;
    _PROFILE_ID_COLUMN_BUILDER.updateAction = CascadeMode.CASCADE;

    PROFILE_ID_COLUMN = _PROFILE_ID_COLUMN_BUILDER
        .cascade(PersistAction.SAVE)
        .build();
    // Typed counterpart of PROFILE_ID_COLUMN, with the same foreign-key flags and cascade modes.
    PropertyBuilder _PROFILE_PROPERTY_BUILDER =
        new PropertyBuilder<>("profile_id", Profile.class);

    _PROFILE_PROPERTY_BUILDER.property = new Accessor<ProfileCache, Profile>() {

      @Override
      public final Profile get(ProfileCache instance) {
        // The profile is kept in the inherited field album. The name is used as it stands in the
        // base class.
        return instance.album;
      }

      @Override
      public final void set(ProfileCache instance, Profile value) {
        instance.album = value;
      }
    };
    _PROFILE_PROPERTY_BUILDER.propertyName = "profile";
    _PROFILE_PROPERTY_BUILDER.propertyState = new Accessor<ProfileCache, PropertyHolder>() {

      @Override
      public final PropertyHolder get(ProfileCache instance) {
        return instance.profileRef;
      }

      @Override
      public final void set(ProfileCache instance, PropertyHolder value) {
        instance.profileRef = value;
      }
    };
    _PROFILE_PROPERTY_BUILDER.generated = false;
    _PROFILE_PROPERTY_BUILDER.readOnly = false;
    _PROFILE_PROPERTY_BUILDER.lazy = false;
    _PROFILE_PROPERTY_BUILDER.nullable = false;
    _PROFILE_PROPERTY_BUILDER.unique = false;
    _PROFILE_PROPERTY_BUILDER.foreignKey = true;
    _PROFILE_PROPERTY_BUILDER.referencedClass = Profile.class;
    _PROFILE_PROPERTY_BUILDER.referencedAttribute = new Supplier<PropertyBase<String>>() {

      @Override
      public final PropertyBase<String> get() {
        return Profile.ID;
      }
    };
    _PROFILE_PROPERTY_BUILDER.deleteAction = CascadeMode.CASCADE;
    _PROFILE_PROPERTY_BUILDER.updateAction = CascadeMode.CASCADE;

    PropertyBuilder _PROFILE_CASCADE_BUILDER = _PROFILE_PROPERTY_BUILDER.cascade(PersistAction.SAVE);
    _PROFILE_CASCADE_BUILDER.cardinality = RelationType.ONE_TO_ONE;

    PROFILE = (ObjectProperty<ProfileCache, Profile>) _PROFILE_CASCADE_BUILDER.build();

    PropertyBuilder _POSITION_BUILDER =
        new PropertyBuilder<>("position", long.class);

    // Both boxed and primitive access go to the inherited timestamp field, which backs POSITION.
    _POSITION_BUILDER.property = new LongAccessor<ProfileCache>() {

      @Override
      public final Long get(final ProfileCache ulongKey) {
        return ulongKey.timestamp;
      }

      @Override
      public final long getLong(final ProfileCache ulongKey) {
        return ulongKey.timestamp;
      }

      @Override
      public final void set(final ProfileCache ulongKey, final Long value) {
        ulongKey.timestamp = value;
      }

      @Override
      public final void setLong(final ProfileCache ulongKey, final long value) {
        ulongKey.timestamp = value;
      }
    };
    _POSITION_BUILDER.propertyName = "position";
    _POSITION_BUILDER.propertyState = new Accessor<ProfileCache, PropertyHolder>() {

      @Override
      public final PropertyHolder get(final ProfileCache instance) {
        return instance.positionRef;
      }

      @Override
      public final void set(final ProfileCache instance, final PropertyHolder value) {
        instance.positionRef = value;
      }
    };
    // POSITION is the only key here, and it is generated and read-only. No setter for it is
    // declared in this class.
    _POSITION_BUILDER.isKey = true;
    _POSITION_BUILDER.generated = true;
    _POSITION_BUILDER.readOnly = true;
    _POSITION_BUILDER.lazy = false;
    _POSITION_BUILDER.nullable = false;
    _POSITION_BUILDER.unique = false;
    POSITION = _POSITION_BUILDER.buildNumeric();

    EntityBuilder _TYPE_BUILDER;

    _TYPE_BUILDER = new EntityBuilder<>(ProfileCache.class,
        "profile_cache");

    // baseType matches the class that header, album and timestamp are inherited from.
    _TYPE_BUILDER.baseType = TimestampedAlbumBase.class;
    _TYPE_BUILDER.cacheable = true;
    _TYPE_BUILDER.immutable = false;
    _TYPE_BUILDER.readOnly = false;
    _TYPE_BUILDER.stateless = false;
    _TYPE_BUILDER.view = false;
    _TYPE_BUILDER.factory = new Supplier<ProfileCache>() {

      @Override
      public final ProfileCache get() {
        // Blank instance for the descriptor. Its proxy is created during construction.
        return new ProfileCache();
      }
    };
    _TYPE_BUILDER.proxyProvider = new Function<ProfileCache, EntityState<ProfileCache>>() {

      @Override
      public final EntityState<ProfileCache> apply(final ProfileCache instance) {
        return instance.proxy;
      }
    };
    // Built last, once all five descriptors exist. The three Accessor-backed ones are attributes,
    // and the raw String columns are expressions.
    TYPE = _TYPE_BUILDER.addAttribute((Attribute) POSITION).addAttribute((Attribute) PROFILE)
        .addAttribute((Attribute) SESSION).addExpression(PROFILE_ID_COLUMN)
        .addExpression(SESSION_ID_COLUMN).build();
  }
}
