/*
 * Queued by FragmentAnimationListener after a fragment animation ends; only if fragment.dd() is
 * non-null does it call H(null) and then outer.a with the fragment, its df() value, zeros and
 * false.
 */
package unnamed;

final class AnimationEndRunnable implements Runnable {
    final FragmentAnimationListener fragmentListener;

    AnimationEndRunnable(FragmentAnimationListener fragmentAnimationListener) {
        this.fragmentListener = fragmentAnimationListener;
    }

    @Override
    public final void run() {
        if (this.fragmentListener.fragment.dd() != null) {
            this.fragmentListener.fragment.H(null);
            this.fragmentListener.outer.a(this.fragmentListener.fragment, this.fragmentListener.fragment.df(), 0, 0, false);
        }
    }
}
