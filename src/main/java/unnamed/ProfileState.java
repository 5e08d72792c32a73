/*
 * Screen arguments that keep a possibly null profile user in a ValueHolder.
 */
package unnamed;

public class ProfileState extends ScreenArgs {

    public final ValueHolder<User> profileChangeable;

    public ProfileState(final User profile) {

        profileChangeable = new ValueHolder<>(profile);
    }

}
