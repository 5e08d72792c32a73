/*
 * Error handler that turns any throwable into a null user. observeUser uses it with onErrorReturn.
 */
package unnamed;

final class NullValueFunction implements Function2<Throwable, User> {
    static final Function2<Throwable, User> INSTANCE = new NullValueFunction();

    private NullValueFunction() {
    }

    @Override
    public User apply(Throwable input) {
        return null;
    }
}
