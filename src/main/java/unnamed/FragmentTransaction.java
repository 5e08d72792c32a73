/*
 * Declares an abstract fragment transaction with no behaviour of its own: every method except the
 * four commit methods returns a FragmentTransaction, so calls can be chained before one commit;
 * commit and commitAllowingStateLoss return an int, while commitNow and commitNowAllowingStateLoss
 * return nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction addToBackStack(String stateName);
    public abstract FragmentTransaction a(int containerViewId, Fragment fragment);
    public abstract FragmentTransaction add(Fragment f, String tag);
    public abstract FragmentTransaction b(int containerViewId, Fragment fragment);

    public abstract int commit();
    public abstract int commitAllowingStateLoss();
    public abstract void commitNow();
    public abstract void commitNowAllowingStateLoss();

    public abstract FragmentTransaction cy();
    public abstract FragmentTransaction cz();

    public abstract FragmentTransaction d(Fragment fragment);
    public abstract FragmentTransaction e(Fragment fragment);
    public abstract FragmentTransaction f(Fragment fragment);
    public abstract FragmentTransaction g(Fragment fragment);
}
