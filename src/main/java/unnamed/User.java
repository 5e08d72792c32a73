/*
 * Holds a user or group profile: name, avatar URLs, flags, profile link, description and age.
 * validate sends id, name and profileLink to cZ and the two avatar URLs to da. It then turns empty
 * or cY-flagged avatar strings into null, and sets description and sexFlag to null when cY returns
 * true. equals and hashCode use every field, and toString returns only the name.
 */
package unnamed;

import java.util.Arrays;

import ru.touchin.templates.ApiModel;

public class User extends BaseModel {

    @eoh(Vn = "id")
    public String id;
    @eoh(Vn = "name")
    public String name;
    @eoh(Vn = "avatar")
    public String avatarUrl;
    @eoh(Vn = "avatar_small")
    public String avatarSmallUrl;
    @eoh(Vn = "sex")
    public Integer sexFlag;
    /**
     * Primitive, so it defaults to false when never set, like followed; age defaults to 0 the same
     * way.
     */
    @eoh(Vn = "is_group")
    public boolean group;
    /**
     * Nullable Boolean read through isVerified, which treats null as false.
     */
    @eoh(Vn = "verified")
    private Boolean verified;
    @eoh(Vn = "i_follow")
    public boolean followed;
    @eoh(Vn = "profile_link")
    public String profileLink;
    @eoh(Vn = "description")
    public String description;
    @eoh(Vn = "age")
    public int age;

    public User() {
    }

    public User(String id, String name, String avatarUrl, String avatarSmallUrl, Integer sexFlag, boolean group, Boolean verified,
                boolean followed, String profileLink, String description, int age) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.avatarSmallUrl = avatarSmallUrl;
        this.sexFlag = sexFlag;
        this.group = group;
        this.verified = verified;
        this.followed = followed;
        this.profileLink = profileLink;
        this.description = description;
        this.age = age;
    }

    public final boolean isVerified() {
        return verified != null && verified;
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        cZ(id);
        cZ(name);
        da(avatarUrl);
        da(avatarSmallUrl);
        cZ(profileLink);

        // cY is evaluated first and isEmpty only when cY returns false, so a cY-flagged avatar and
        // an empty one both end up null: "" becomes null, while "a.png" is kept. avatarSmallUrl
        // follows the same rule below.
        if (cY(avatarUrl) || avatarUrl.isEmpty()) {
            avatarUrl = null;
        }
        if (cY(avatarSmallUrl) || avatarSmallUrl.isEmpty()) {
            avatarSmallUrl = null;
        }
        if (cY(description)) {
            description = null;
        }
        if (cY(sexFlag)) {
            sexFlag = null;
        }
    }

    /**
     * Because classes are compared with getClass, an instance of a subclass never equals a plain
     * User, even with identical fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final User user = (User) o;
        return group == user.group
                && followed == user.followed
                && age == user.age
                && ObjectUtils.equals(id, user.id)
                && ObjectUtils.equals(name, user.name)
                && ObjectUtils.equals(avatarUrl, user.avatarUrl)
                && ObjectUtils.equals(avatarSmallUrl, user.avatarSmallUrl)
                && ObjectUtils.equals(sexFlag, user.sexFlag)
                && ObjectUtils.equals(verified, user.verified)
                && ObjectUtils.equals(profileLink, user.profileLink)
                && ObjectUtils.equals(description, user.description);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                group, followed, age, id,
                name, avatarUrl, avatarSmallUrl, sexFlag,
                verified, profileLink, description}
        );
    }

    /**
     * Returns name alone, so different users with the same name print identically, and a null name
     * prints as null.
     */
    @Override
    public String toString() {
        return name;
    }

}
