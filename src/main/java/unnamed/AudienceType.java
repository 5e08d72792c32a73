/*
 * Maps the three audience values to the wire strings "users", "groups" and "any".
 */
package unnamed;

public enum AudienceType {
    @SerializedConstant(name = "users")
    USERS,
    @SerializedConstant(name = "groups")
    GROUPS,
    @SerializedConstant(name = "any")
    ANY
}
