/*
 * Maps an account to its id, or to null for a null account. observeUserId applies it to the
 * setting's observed values.
 */
package unnamed;

final class UserIdExtractor implements Function2<SocialAccount, String> {
    static final Function2<SocialAccount, String> INSTANCE = new UserIdExtractor();

    private UserIdExtractor() {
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
