/*
 * Defines the profile entity's eleven column descriptors and the TYPE descriptor that holds them.
 * Each descriptor binds a column name to an inherited field through an Accessor and to one private
 * PropertyHolder slot through a second Accessor. The static block builds each descriptor in its
 * own brace block, then builds TYPE from all of them. Each instance owns an EntityState proxy
 * built from TYPE, and isGroup, equals, hashCode and toString read through it. The static block
 * completes before the first constructor runs, so TYPE is assigned before any proxy is built.
 */
package unnamed;

public class Profile extends ProfileBase {

  /**
   * Eleven descriptors, one per column. Strings come from buildString, numbers from buildNumeric,
   * and booleans from plain build, which is why the three flags below are ObjectProperty.
   */
  public static final StringProperty<Profile, String> ID;
  public static final StringProperty<Profile, String> NAME;
  public static final StringProperty<Profile, String> AVATAR_URL;
  public static final StringProperty<Profile, String> AVATAR_SMALL_URL;
  public static final IntProperty<Profile, Integer> SEX;
  public static final ObjectProperty<Profile, Boolean> IS_GROUP;
  public static final ObjectProperty<Profile, Boolean> VERIFIED;
  public static final ObjectProperty<Profile, Boolean> FOLLOWED;
  public static final StringProperty<Profile, String> PROFILE_LINK;
  public static final StringProperty<Profile, String> DESCRIPTION;
  public static final IntProperty<Profile, Long> AGE;
  /**
   * Entity descriptor holding all eleven properties. It is assigned once, at the end of the static
   * block.
   */
  public static final EntityDescriptor<Profile> TYPE;
  /**
   * Bookkeeping slots, one per descriptor. Each is reached only through that descriptor's
   * propertyState accessor.
   */
  private PropertyHolder descriptionRef;
  private PropertyHolder followedRef;
  private PropertyHolder idRef;
  private PropertyHolder nameRef;
  private PropertyHolder avatarUrlRef;
  private PropertyHolder avatarSmallUrlRef;
  private PropertyHolder sexRef;
  private PropertyHolder groupRef;
  private PropertyHolder verifiedRef;
  private PropertyHolder profileLinkRef;
  private PropertyHolder ageRef;

  /**
   * Built from TYPE in an instance initializer. Every instance has its own, and transient keeps it
   * out of Java serialization.
   */
  public final transient EntityState<Profile> proxy = new EntityState<>(this, TYPE);

  public final boolean isGroup() {
    // Reads through proxy.get with IS_GROUP instead of the inherited field group directly.
    return proxy.get(IS_GROUP, true);
  }

  @Override
  public boolean equals(final Object o) {
    // Equality and hashing both come from proxy, so equal instances always share a hash code.
    return o instanceof Profile && ((Profile) o).proxy.equals(proxy);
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
    {
      // Each descriptor gets its own brace block, so every block can declare a local named
      // builder, and the entity builder after the last block can reuse that name.
      PropertyBuilder builder = new PropertyBuilder<>("id", String.class);

      builder.property = new Accessor<Profile, String>() {

        @Override
        public final String get(Profile instance) {
          return instance.id;
        }

        @Override
        public final void set(Profile instance, String value) {
          instance.id = value;
        }
      };
      builder.propertyName = "id";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.idRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.idRef = value;
        }
      };
      // ID is the only property marked as key here. It is neither generated nor read-only, so it
      // is written through its accessor like the other columns.
      builder.isKey = true;
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = false;
      builder.unique = false;
      // buildString yields the StringProperty type that ID is declared with.
      ID = builder.buildString();
    }

    {
      PropertyBuilder builder = new PropertyBuilder<>("name", String.class);

      builder.property = new Accessor<Profile, String>() {

        @Override
        public final String get(Profile instance) {
          return instance.name;
        }

        @Override
        public final void set(Profile instance, String value) {
          instance.name = value;
        }
      };
      builder.propertyName = "name";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.nameRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.nameRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = false;
      builder.unique = false;
      // defaultValue is given as text, not as a typed value. Here it is a quoted literal, while
      // the flag and age columns below use the unquoted text 0.
      builder.defaultValue = "''";
      NAME = builder.buildString();

    }

    {
      // The name given to the builder, avatar, differs from propertyName avatarUrl. Several later
      // properties follow the same pattern, so the two names must not be mixed up when one is
      // changed.
      PropertyBuilder builder =
          new PropertyBuilder<>("avatar", String.class);

      builder.property = new Accessor<Profile, String>() {

        @Override
        public final String get(Profile instance) {
          return instance.avatarUrl;
        }

        @Override
        public final void set(Profile instance, String value) {
          instance.avatarUrl = value;
        }
      };
      builder.propertyName = "avatarUrl";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.avatarUrlRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.avatarUrlRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      // Nullable with no default, unlike NAME, which is non-null and has a default.
      builder.nullable = true;
      builder.unique = false;
      AVATAR_URL = builder.buildString();

    }

    {
      PropertyBuilder builder =
          new PropertyBuilder<>("avatar_small", String.class);

      builder.property = new Accessor<Profile, String>() {

        @Override
        public final String get(Profile instance) {
          return instance.avatarSmallUrl;
        }

        @Override
        public final void set(Profile instance, String value) {
          instance.avatarSmallUrl = value;
        }
      };
      builder.propertyName = "avatarSmallUrl";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.avatarSmallUrlRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.avatarSmallUrlRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = true;
      builder.unique = false;
      AVATAR_SMALL_URL = builder.buildString();

    }

    {
      // Boxed Integer and nullable, so the field can be null. AGE below, by contrast, is a
      // primitive long with default 0.
      PropertyBuilder builder = new PropertyBuilder<>("sex", Integer.class);

      builder.property = new Accessor<Profile, Integer>() {

        @Override
        public final Integer get(Profile instance) {
          return instance.sexFlag;
        }

        @Override
        public final void set(Profile instance, Integer value) {
          instance.sexFlag = value;
        }
      };
      // propertyName sexFlag matches the inherited field that the accessor above uses, not the
      // builder name sex.
      builder.propertyName = "sexFlag";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.sexRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.sexRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = true;
      builder.unique = false;
      // buildNumeric yields IntProperty with value type Integer. The same call gives AGE value
      // type Long.
      SEX = builder.buildNumeric();

    }

    {
      PropertyBuilder builder =
          new PropertyBuilder<>("is_group", boolean.class);

      // Boxed and primitive get/set pairs, all on the inherited field group, so both paths stay in
      // step.
      builder.property = new BooleanAccessor<Profile>() {

        @Override
        public final Boolean get(final Profile ulongKey) {
          return ulongKey.group;
        }

        @Override
        public final boolean getBoolean(final Profile ulongKey) {
          return ulongKey.group;
        }

        @Override
        public final void set(final Profile ulongKey, final Boolean value) {
          ulongKey.group = value;
        }

        @Override
        public final void setBoolean(final Profile ulongKey, final boolean value) {
          ulongKey.group = value;
        }
      };
      // propertyName group matches the field, while the builder name is is_group.
      builder.propertyName = "group";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.groupRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.groupRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = false;
      builder.unique = false;
      // Boolean column whose default is written as the text 0. VERIFIED and FOLLOWED use the same
      // setting.
      builder.defaultValue = "0";
      // Plain build rather than buildString or buildNumeric, which gives IS_GROUP its
      // ObjectProperty type.
      IS_GROUP = builder.build();

    }

    {
      PropertyBuilder builder =
          new PropertyBuilder<>("verified", boolean.class);

      // Same four-method pattern as IS_GROUP, this time on the inherited field verified.
      builder.property = new BooleanAccessor<Profile>() {

        @Override
        public final Boolean get(final Profile ulongKey) {
          return ulongKey.verified;
        }

        @Override
        public final boolean getBoolean(final Profile ulongKey) {
          return ulongKey.verified;
        }

        @Override
        public final void set(final Profile ulongKey, final Boolean value) {
          ulongKey.verified = value;
        }

        @Override
        public final void setBoolean(final Profile ulongKey, final boolean value) {
          ulongKey.verified = value;
        }
      };
      builder.propertyName = "verified";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.verifiedRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.verifiedRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = false;
      builder.unique = false;
      builder.defaultValue = "0";
      VERIFIED = builder.build();

    }

    {
      // The builder name i_follow and propertyName followed differ. The accessor works on the
      // inherited field followed.
      PropertyBuilder builder =
          new PropertyBuilder<>("i_follow", boolean.class);

      builder.property = new BooleanAccessor<Profile>() {

        @Override
        public final Boolean get(final Profile ulongKey) {
          return ulongKey.followed;
        }

        @Override
        public final boolean getBoolean(final Profile ulongKey) {
          return ulongKey.followed;
        }

        @Override
        public final void set(final Profile ulongKey, final Boolean value) {
          ulongKey.followed = value;
        }

        @Override
        public final void setBoolean(final Profile ulongKey, final boolean value) {
          ulongKey.followed = value;
        }
      };
      builder.propertyName = "followed";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.followedRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.followedRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = false;
      builder.unique = false;
      builder.defaultValue = "0";
      FOLLOWED = builder.build();

    }

    {
      PropertyBuilder builder =
          new PropertyBuilder<>("profile_link", String.class);

      // Plain string accessor on profileLink. The column is nullable and has no default.
      builder.property = new Accessor<Profile, String>() {

        @Override
        public final String get(Profile instance) {
          return instance.profileLink;
        }

        @Override
        public final void set(Profile instance, String value) {
          instance.profileLink = value;
        }
      };
      builder.propertyName = "profileLink";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.profileLinkRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.profileLinkRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = true;
      builder.unique = false;
      PROFILE_LINK = builder.buildString();

    }

    {
      PropertyBuilder builder =
          new PropertyBuilder<>("description", String.class);

      // Nullable string like PROFILE_LINK, stored in the inherited field description.
      builder.property = new Accessor<Profile, String>() {

        @Override
        public final String get(Profile instance) {
          return instance.description;
        }

        @Override
        public final void set(Profile instance, String value) {
          instance.description = value;
        }
      };
      builder.propertyName = "description";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.descriptionRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.descriptionRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = true;
      builder.unique = false;
      DESCRIPTION = builder.buildString();

    }

    {
      PropertyBuilder builder =
          new PropertyBuilder<>("age", long.class);

      // Boxed and primitive get/set pairs on the inherited field age.
      builder.property = new LongAccessor<Profile>() {

        @Override
        public final Long get(final Profile ulongKey) {
          return ulongKey.age;
        }

        @Override
        public final long getLong(final Profile ulongKey) {
          return ulongKey.age;
        }

        @Override
        public final void set(final Profile ulongKey, final Long value) {
          ulongKey.age = value;
        }

        @Override
        public final void setLong(final Profile ulongKey, final long value) {
          ulongKey.age = value;
        }
      };
      builder.propertyName = "age";
      builder.propertyState = new Accessor<Profile, PropertyHolder>() {

        @Override
        public final PropertyHolder get(Profile instance) {
          return instance.ageRef;
        }

        @Override
        public final void set(Profile instance, PropertyHolder value) {
          instance.ageRef = value;
        }
      };
      builder.generated = false;
      builder.readOnly = false;
      builder.lazy = false;
      builder.nullable = false;
      builder.unique = false;
      // Non-null with default 0 as text, the same setting the boolean columns use.
      builder.defaultValue = "0";
      AGE = builder.buildNumeric();

    }

    // Declared after the last brace block, so the earlier block-local builder variables are out of
    // scope and the name is free.
    EntityBuilder builder = new EntityBuilder<>(Profile.class, "profile");

    // baseType names the class these fields are inherited from.
    builder.baseType = ProfileBase.class;
    builder.cacheable = true;
    builder.immutable = false;
    builder.readOnly = false;
    builder.stateless = false;
    builder.view = false;
    // Factory for blank instances. Each one gets its proxy during construction.
    builder.factory = new Supplier<Profile>() {

      @Override
      public final Profile get() {
        return new Profile();
      }
    };
    // Returns the instance's own proxy, the same one that isGroup and equals use.
    builder.proxyProvider = new Function<Profile, EntityState<Profile>>() {

      @Override
      public final EntityState<Profile> apply(final Profile instance) {
        return instance.proxy;
      }
    };
    // All eleven descriptors are registered as attributes, each exactly once. This entity has no
    // expressions.
    TYPE = builder.addAttribute((Attribute) SEX).addAttribute((Attribute) IS_GROUP)
        .addAttribute((Attribute) PROFILE_LINK).addAttribute((Attribute) FOLLOWED)
        .addAttribute((Attribute) AVATAR_SMALL_URL).addAttribute((Attribute) DESCRIPTION)
        .addAttribute((Attribute) ID).addAttribute((Attribute) AVATAR_URL)
        .addAttribute((Attribute) VERIFIED).addAttribute((Attribute) NAME)
        .addAttribute((Attribute) AGE).build();
  }
}
