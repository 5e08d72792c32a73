/*
 * Maps an account to its id, passing null through. observeRawUserId applies it to the setting's
 * change stream.
 */
package unnamed;

final class UserIdGetter implements Function2<SocialAccount, String> {
    static final Function2<SocialAccount, String> INSTANCE = new UserIdGetter();

    private UserIdGetter() {
    }

    @Override
    public String apply(SocialAccount input) {
        if (input != null) {
            return input.id;
        } else {
            return null;
        }
    }
}
