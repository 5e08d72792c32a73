/*
 * Switches the LoginFragment between form and progress, and the value must be a Boolean. True
 * hides usernameContainer with 4 (View.INVISIBLE) and shows progressOverlay with 0 (View.VISIBLE);
 * false does the reverse.
 */
package unnamed;

final class ToggleViewsConsumer implements Consumer {

    private final LoginFragment holder;

    @Override
    public final void accept(Object obj) {
        int i = 4;
        LoginFragment loginfragment;
        int j;
        int k;
        if(((Boolean)obj).booleanValue())
            j = 4;
        else
            j = 0;
        holder.usernameContainer.setVisibility(j);
        loginfragment = holder;
        if(!((Boolean)obj).booleanValue())
            k = i;
        else
            k = 0;
        loginfragment.progressOverlay.setVisibility(k);
    }

    ToggleViewsConsumer(LoginFragment loginfragment) {
        holder = loginfragment;
    }
}
