// Stands in for the support library's FragmentHostCallback (android.support.v4.app.FragmentHostCallback) under the
// readable name FragmentHost: what hosts fragments. Its fragmentManager reaches the host's own fragment manager
// (package-private in the library) through the library's public FragmentController.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentController;
import android.support.v4.app.FragmentHostCallback;

public abstract class FragmentHost<E> extends FragmentHostCallback<E> {

    public final Manager fragmentManager = new Manager(FragmentController.createController(this));

    public FragmentHost(final Context context, final Handler handler, final int windowAnimations) {
        super(context, handler, windowAnimations);
    }

    public static final class Manager {
        private final FragmentController controller;

        Manager(final FragmentController controller) {
            this.controller = controller;
        }

        /** The fragment with this internal (who) name, among the host's fragments and their children. */
        public Fragment findFragment(final String who) {
            return controller.findFragmentByWho(who);
        }

        public void noteStateNotSaved() {
            controller.noteStateNotSaved();
        }

        public boolean execPendingActions() {
            return controller.execPendingActions();
        }
    }
}
