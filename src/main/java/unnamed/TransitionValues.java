/*
 * Holds what a transition captured for one view: the view, a map of named values and the
 * transitions that target it. Equality and hash use the view and the value map, but not
 * targetList.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import android.support.transition.Transition;

public final class TransitionValues {
    public View view;

    public final Map<String, Object> values = new HashMap<>();

    /**
     * Transitions that target this view; equals, hashCode and toString ignore it.
     */
    final ArrayList<Transition> targetList = new ArrayList<>();

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) other;
        // The view is compared by reference and the values with Map.equals.
        return view == that.view && values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        // Each entry is printed as key and value on its own indented line.
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
