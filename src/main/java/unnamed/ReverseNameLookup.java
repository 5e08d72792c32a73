/*
 * Reverses a name mapping: each named view takes the key of the first namesMap entry whose value
 * equals its current transition name, which undoes NameLookup's renaming.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import android.support.v4.view.ViewCompat;

final class ReverseNameLookup implements Runnable {
    final TransitionImpl transition;
    final ArrayList views;
    final Map namesMap;

    ReverseNameLookup(final TransitionImpl transition, ArrayList views, Map namesMap){
        this.transition = transition;
        this.views = views;
        this.namesMap = namesMap;
    }

    @Override
    public final void run() {
        final int numSharedElements = views.size();
        for (int i = 0; i < numSharedElements; i++) {
            final View view = (View) views.get(i);
            final String initialName = ViewCompat.getTransitionName(view);
            // Views without a transition name are left untouched.
            if (initialName != null) {
                String mappedName = null;
                for (Object o : namesMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    String value = (String) entry.getValue();
                    if (initialName.equals(value)) {
                        mappedName = (String) entry.getKey();
                        break;
                    }
                }
                // When no entry matches, the name is cleared to null. With duplicate values the
                // map's iteration order decides: in {a→x, b→x}, a view named x becomes a or b.
                ViewCompat.setTransitionName(view, mappedName);
            }
        }
    }
}
