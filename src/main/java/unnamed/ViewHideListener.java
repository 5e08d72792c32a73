/*
 * When an animator finishes, ends the container's pending transition for the view and removes
 * itself from that animator. It then hides the fragment's view if the fragment still has one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

final class ViewHideListener extends AnimatorListenerAdapter {
    final FragmentTransitionManager outer;

    final ViewGroup container;
    final View view;
    final Fragment fragment;

    ViewHideListener(FragmentTransitionManager manager, ViewGroup viewGroup, View view2, Fragment fragment2) {
        this.outer = manager;
        this.container = viewGroup;
        this.view = view2;
        this.fragment = fragment2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.container.endViewTransition(this.view);
        animator.removeListener(this);
        if (this.fragment.getView() != null) {
            // 8 is View.GONE, so the hidden view also takes no layout space.
            this.fragment.getView().setVisibility(8);
        }
    }
}
