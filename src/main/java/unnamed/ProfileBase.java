/*
 * Field holder for a profile; sexFlag is a boxed Integer and may be null, unlike age.
 */
package unnamed;

public abstract class ProfileBase {
    String id;
    String name;
    String description;
    String avatarUrl;
    String avatarSmallUrl;
    String profileLink;
    boolean group;
    boolean followed;
    boolean verified;
    Integer sexFlag;
    long age;
}
