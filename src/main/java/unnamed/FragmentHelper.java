/*
 * Thin wrapper that forwards fragment lookup, noteStateNotSaved and execPendingActions to the
 * fragment manager of the given host. It keeps no state beyond that host.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentHelper {

    public final FragmentHost<?> fragmentHost;

    /**
     * Package-private, so instances are created only inside this package.
     */
    FragmentHelper(final FragmentHost<?> fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    public final Fragment findFragment(final String fragmentTag) {
        return fragmentHost.fragmentManager.findFragment(fragmentTag);
    }

    public final void noteStateNotSaved() {
        this.fragmentHost.fragmentManager.noteStateNotSaved();
    }

    public final boolean execPendingActions() {
        return this.fragmentHost.fragmentManager.execPendingActions();
    }

}
