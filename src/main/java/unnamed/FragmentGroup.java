/*
 * Holds, in final fields, a list of fragments, nested groups of the same type that form a tree,
 * and a list of view-model stores; it has no behaviour of its own.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.List;
import android.arch.lifecycle.ViewModelStore;

/**
 * Fragments together with their child groups and per-fragment stores.
 */
public final class FragmentGroup {

    final List<Fragment> fragments;
    final List<FragmentGroup> children;
    final List<ViewModelStore> actions;

    FragmentGroup(final List<Fragment> fragments,
                  final List<FragmentGroup> children,
                  final List<ViewModelStore> actions) {
        this.fragments = fragments;
        this.children = children;
        this.actions = actions;
    }
}
