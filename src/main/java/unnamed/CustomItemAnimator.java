/*
 * Extends ph with a map of extra Animators that subclasses register per view holder through
 * putAnimator. The hM override starts any that have not started, the hO override ends the running
 * ones and empties the map, and c, endCustomAnimation and AnimationEndListener drop a single
 * holder's entry.
 */
package unnamed;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

/**
 * Item animator that runs custom animators registered per view holder, keyed by the holder's
 * hash code.
 */
public class CustomItemAnimator extends ph {

  /**
   * Holds at most one animator per holder hash code, so two holders with equal hash codes would
   * share a slot.
   */
  private final SparseArray<Animator> runningAnimators = new SparseArray<>(32);

  protected final void putAnimator(RecyclerView.ViewHolder viewHolder, Animator animator) {
    final int key = viewHolder.hashCode();
    final int existingIndex = runningAnimators.indexOfKey(key);
    // A holder's previous animator must be removed through endCustomAnimation or cancelAnimation
    // before a new one can be registered.
    if (existingIndex >= 0) {
      throw new IllegalArgumentException("Call endCustomAnimation first!");
    }
    runningAnimators.put(key, animator);
  }

  protected final void endCustomAnimation(RecyclerView.ViewHolder viewHolder) {
    cancelAnimation(viewHolder, false);
  }

  protected final void cancelAnimation(RecyclerView.ViewHolder viewHolder, boolean isEnded) {
    final int key = viewHolder.hashCode();
    final Animator animator = runningAnimators.get(key);
    // isEnded true skips end() for callers reacting to an animation that already finished;
    // otherwise a running animator is ended, jumping to its final values, before its entry is
    // removed.
    if (!isEnded && animator != null && animator.isRunning()) {
      animator.end();
    }
    runningAnimators.remove(key);
  }

  @Override public final void hM() {
    super.hM();
    for (int i = 0; i < runningAnimators.size(); i++) {
      final Animator animator = runningAnimators.valueAt(i);
      // Animators that have already started are skipped, so a repeated call does not restart them.
      if (!animator.isStarted()) {
        animator.start();
      }
    }
  }

  @Override public final void hO() {
    super.hO();
    for (int i = 0; i < runningAnimators.size(); i++) {
      final Animator animator = runningAnimators.valueAt(i);
      if (animator.isRunning()) {
        animator.end();
      }
    }
    // Clearing after the loop also drops entries whose animators were not running.
    runningAnimators.clear();
  }

  @Override public final void c(final RecyclerView.ViewHolder viewHolder) {
    super.c(viewHolder);
    cancelAnimation(viewHolder, false);
  }
}
