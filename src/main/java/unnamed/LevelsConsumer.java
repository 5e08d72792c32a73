/*
 * Stores a freshly read band level list on the owner and animates every seek bar to it at once,
 * replacing any animation still running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

final class LevelsConsumer implements ValueConsumer {
    private final EqualizerFragment owner;

    LevelsConsumer(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        @SuppressWarnings("unchecked")
        final List<Integer> levels = (List<Integer>) o;
        owner.levels = levels;

        // Cancelling first keeps two animations from fighting over the same seek bars.
        if (owner.animatorSet != null) {
            owner.animatorSet.cancel();
        }

        List<Animator> animations = new ArrayList<>();
        for (int i = 0; i < levels.size(); ++i) {
            // Each target is the level minus minLevel: level 300 with minLevel -1500 gives
            // progress 1800. seekBars must hold an entry for every level.
            ObjectAnimator animation = ObjectAnimator.ofInt(owner.seekBars.get(i), EqualizerFragment.progressProperty, levels.get(i) - owner.minLevel);
            animation.setInterpolator(owner.interpolator);
            animation.setDuration(owner.animationDuration);
            animations.add(animation);
        }

        owner.animatorSet = new AnimatorSet();
        owner.animatorSet.playTogether(animations);
        owner.animatorSet.start();
    }
}
