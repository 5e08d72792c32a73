/*
 * Listener for a fragment's view animation: after the base listener's end handling, it posts
 * AnimationEndRunnable on the container. The follow-up therefore runs on a later pass of the
 * container's message queue, not inside the animation callback itself.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.animation.Animation;

final class FragmentAnimationListener extends FragmentTransitionManager.BaseAnimationListener {
    final FragmentTransitionManager outer;

    final ViewGroup container;
    final Fragment fragment;

    FragmentAnimationListener(FragmentTransitionManager manager, Animation.AnimationListener animationListener, ViewGroup viewGroup, Fragment fragment2) {
        super(animationListener, (byte) 0);
        this.outer = manager;
        this.container = viewGroup;
        this.fragment = fragment2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        this.container.post(new AnimationEndRunnable(this));
    }
}
