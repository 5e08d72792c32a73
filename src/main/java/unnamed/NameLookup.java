/*
 * Renames shared views: each view in the list takes, as its new transition name, the value
 * namesMap holds for its current name. Under the Map contract, a name with no entry gives null.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import android.support.v4.view.ViewCompat;

final class NameLookup implements Runnable {
    final TransitionImpl transition;
    final ArrayList views;
    final Map namesMap;

    NameLookup(final TransitionImpl transition, ArrayList views, Map namesMap) {
        this.transition = transition;
        this.views = views;
        this.namesMap = namesMap;
    }

    @Override
    public final void run() {
        int numViews = views.size();
        for (int i = 0; i < numViews; i++) {
            View view = (View) views.get(i);
            String name = ViewCompat.getTransitionName(view);
            ViewCompat.setTransitionName(view, (String) namesMap.get(name));
        }
    }
}
