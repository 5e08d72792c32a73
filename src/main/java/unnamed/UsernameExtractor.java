/*
 * Single shared instance that returns the username field of the LastFmSession it is given.
 */
package unnamed;

final class UsernameExtractor implements Function {
    static final Function USERNAME_FN = new UsernameExtractor();

    @Override
    public final Object apply(Object value) {
        return ((LastFmSession) value).username;
    }

    private UsernameExtractor() {}
}
