package unnamed;

import android.support.v4.app.Fragment;

/**
 * Told of every fragment attached to the activity that implements it.
 */
public interface FragmentCallbacks {

    void onFragmentAttached(Fragment fragment);
}
