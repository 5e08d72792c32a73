// Stands in for the support library's FragmentPagerAdapter (android.support.v4.app.FragmentPagerAdapter) under its shrunk name.
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Final getItem and getPageTitle here, unlike the library's, forward to an and aH.
 */
public abstract class gj extends FragmentPagerAdapter {

    public gj(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** getItem */
    public abstract Fragment an(int position);

    /** getPageTitle */
    public CharSequence aH(final int position) {
        return null;
    }

    @Override
    public final Fragment getItem(final int position) {
        return an(position);
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return aH(position);
    }
}
