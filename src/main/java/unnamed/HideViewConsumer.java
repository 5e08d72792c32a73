/*
 * Consumer that ignores its argument and sets the LoginFragment's errorText to View.GONE, so it
 * takes no layout space.
 */
package unnamed;

import android.view.View;

final class HideViewConsumer implements Consumer {

    private final LoginFragment holder;

    @Override
    public final void accept(Object obj) {
        holder.errorText.setVisibility(View.GONE);
    }

    HideViewConsumer(LoginFragment loginfragment) {
        holder = loginfragment;
    }
}
