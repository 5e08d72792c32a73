/*
 * Abstract bridge whose operations take a transition as a plain Object and leave the work to
 * subclasses, while the concrete helpers work only on views and their transition names.
 * getTransitionNames and remapSharedElements rename shared views for a while, and OnPreDrawOnce
 * restores them. addTransitionTargets, findNamedViews and collectViews walk view trees to gather
 * targets, named views or whole subtrees.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewGroupCompat;

public abstract class TransitionImpl {

    public abstract boolean isSupported(Object transition);

    public abstract Object copyTransition(Object transition);

    public abstract void addTargets(Object transition, View view, ArrayList<View> arrayList);

    public abstract void swapSharedElementTargets(Object o, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract void setSharedElementTargets(Object o, View nestedView, ArrayList<View> clonedHideView);

    public abstract void setEpicenter(Object o, View sharedElement);

    public abstract void setEpicentr(Object o, Rect sceneRoot);

    /**
     * Right and bottom add width and height to the screen position; for example, a 100x50 view at
     * (10, 20) gives (10, 20, 110, 70).
     */
    protected static void getBoundsOnScreen(View view, Rect epicenter) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        epicenter.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public abstract Object wrapTransitionInSet(Object transition);

    public abstract void addTarget(Object transition, View view);

    public abstract void removeTarget(Object transition, View view);

    public abstract void replaceTargets(Object transition, ArrayList<View> arrayList);

    public abstract Object mergeTransitions(Object transition1, Object transition2, Object transition3);

    public abstract Object sequenceTransitions(Object transition1, Object transition2, Object transition3);

    /**
     * Returns the names in list order, nulls included, and clears each view's name as it goes, so
     * callers must restore the names later.
     */
    static ArrayList<String> getTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0, size = views.size(); i < size; i++) {
            View view = views.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, (String) null);
        }
        return names;
    }

    /**
     * Moves each from view's name onto the clonedHide view whose toNames entry equals the mapped
     * name, then restores all names in the Runnable given to OnPreDrawOnce.attach. Every loop
     * stops at clonedHide.size(), so from and toNames need at least that many entries.
     */
    final void remapSharedElements(View view, final ArrayList<View> from,
                                          final ArrayList<View> clonedHide, final ArrayList<String> toNames, final Map<String, String> loadExitTransition) {
        final int count = clonedHide.size();
        final ArrayList<String> fromNames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view1 = from.get(i);
            String name = ViewCompat.getTransitionName(view1);
            fromNames.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view1, (String) null);
                // Every non-null from name needs an entry here; if one is missing, targetName is
                // null and equals throws NullPointerException.
                String targetName = loadExitTransition.get(name);
                for (int j = 0; j < count; j++) {
                    // Example: from[0] is named a, the map holds a→b and toNames is [b]. from[0]
                    // loses its name and clonedHide[0] is named a until the restore puts b and a
                    // back.
                    if (targetName.equals(toNames.get(j))) {
                        ViewCompat.setTransitionName(clonedHide.get(j), name);
                        break;
                    }
                }
            }
        }
        // The restore relies on the saved fromNames, because the first loop already cleared the
        // from views' names.
        OnPreDrawOnce.attach(view, new Runnable() {
            @Override
            public final void run() {
                for (int i = 0; i < count; i++) {
                    ViewCompat.setTransitionName(clonedHide.get(i), toNames.get(i));
                    ViewCompat.setTransitionName(from.get(i), fromNames.get(i));
                }
            }
        });
    }

    public abstract void updateTargets(Object transition, ArrayList<View> oldTargets,
                                       ArrayList<View> newTargets);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    /**
     * Collects the transition targets among the visible views: a transition group or a view that
     * is not a {@code ViewGroup} is added as is, the children of other groups are traversed.
     */
    final void addTransitionTargets(ArrayList<View> views, View viewGroup) {
        // A view that is not VISIBLE excludes its whole subtree, including any visible
        // descendants.
        if (viewGroup.getVisibility() == View.VISIBLE) {
            if (viewGroup instanceof ViewGroup) {
                final ViewGroup viewGroupLocal = (ViewGroup) viewGroup;
                if (ViewGroupCompat.isTransitionGroup(viewGroupLocal)) {
                    // This ViewGroup is a transition group so we don't need to traverse
                    // deeper and can add it as a tracked transition item.
                    views.add(viewGroupLocal);
                } else {
                    // This ViewGroup is not a transition group and we can't use it's
                    // child Views as a individual items for a transition. Let's
                    // loop through it's children and try again.
                    int count = viewGroupLocal.getChildCount();
                    for (int i = 0; i < count; i++) {
                        addTransitionTargets(views, viewGroupLocal.getChildAt(i));
                    }
                }
            } else {
                views.add(viewGroup);
            }
        }
    }

    /**
     * This recurses through the visible views of a {@link ViewGroup} and collects
     * the ones that have a transition name.
     */
    final void findNamedViews(Map<String, View> namedViews, View viewGroup) {
        // Pre-order walk: a parent is put before its children, so a later view with the same name
        // replaces the earlier entry.
        if (viewGroup.getVisibility() == View.VISIBLE) {
            String transitionName = ViewCompat.getTransitionName(viewGroup);
            if (transitionName != null) {
                namedViews.put(transitionName, viewGroup);
            }
            if (viewGroup instanceof ViewGroup) {
                ViewGroup viewGroupLocal = (ViewGroup) viewGroup;
                int count = viewGroupLocal.getChildCount();
                for (int i = 0; i < count; i++) {
                    findNamedViews(namedViews, viewGroupLocal.getChildAt(i));
                }
            }
        }
    }

    /**
     * Adds view and its descendants breadth-first, using the list's growing tail as the queue.
     * Only entries present before the call count as duplicates, compared by identity. Example: an
     * empty list and group G with children A and B give [G, A, B]. If view was already in the
     * list, nothing is added.
     */
    protected static void collectViews(List<View> views, View view) {
        int initialSize = views.size();
        if (containsView(views, view, initialSize)) {
            // This group has already been added
            return;
        }

        views.add(view);
        for (int i = initialSize; i < views.size(); i++) {
            View viewAtIndex = views.get(i);
            if (viewAtIndex instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) viewAtIndex;
                int count = vg.getChildCount();
                for (int j = 0; j < count; j++) {
                    View child = vg.getChildAt(j);
                    if (!containsView(views, child, initialSize)) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Searches by identity only in [0, endIndex), so views added during the current collectViews
     * call are not checked.
     */
    private static boolean containsView(List<View> views, View view, int endIndex) {
        for (int i = 0; i < endIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a null list the same as an empty one.
     */
    protected static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract void combineTransitionsTogether(Object transition1,
                                                    Object exitTransition, ArrayList<View> newTargets, Object enterTransition, ArrayList<View> interestedViews, Object transition, ArrayList<View> overlap);
}
