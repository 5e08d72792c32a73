package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Layer of abstraction between a host fragment and logic working with it.
 */
public abstract class FragmentDelegate {

    /**
     * @return whether a view is available
     */
    public abstract boolean onHasView();

    /**
     * @param id id of the view to find
     * @return the found view
     */
    public abstract View onFindViewById(final int id);

    /**
     * Not abstract so subclasses can change how fragments are built. Fragment.instantiate needs
     * className to have a public no-argument constructor and throws a runtime exception when it
     * can't create one.
     */
    public Fragment createFragment(final Context context, final String className, final Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }
}
