/*
 * Consumer that ignores its argument and sets the LoginFragment's authInProgress to true on every
 * call.
 */
package unnamed;

final class EnableLoadingConsumer implements Consumer {

    private final LoginFragment holder;

    @Override
    public final void accept(Object obj) {
        holder.authInProgress.setValue(true);
    }

    EnableLoadingConsumer(LoginFragment loginfragment) {
        holder = loginfragment;
    }
}
