package unnamed;

/**
 * Why the server refused the signed-in account; None while nothing was refused.
 */
public enum AuthErrorReason {
    None,
    UserBlocked,
    UserDeactivated
}
