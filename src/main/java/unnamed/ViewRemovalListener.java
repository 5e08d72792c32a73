/*
 * When an animator ends, finishes the container's transition for the view. It then calls outer.a
 * with the fragment and its df() value, but only if fragment.de() was non-null and the view is no
 * longer in the container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

final class ViewRemovalListener extends AnimatorListenerAdapter {
    final FragmentTransitionManager outer;

    final ViewGroup container;
    final View view;
    final Fragment fragment;

    ViewRemovalListener(FragmentTransitionManager manager, ViewGroup viewGroup, View view2, Fragment fragment2) {
        this.outer = manager;
        this.container = viewGroup;
        this.view = view2;
        this.fragment = fragment2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.container.endViewTransition(this.view);
        // de() is read before d(null) runs, so the check below uses the earlier value.
        animator = this.fragment.de();
        this.fragment.d((Animator) null);
        // indexOfChild returns a negative index when the view is not a child of container.
        if (animator != null && this.container.indexOfChild(this.view) < 0) {
            this.outer.a(this.fragment, this.fragment.df(), 0, 0, false);
        }
    }
}
