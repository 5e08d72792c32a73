/*
 * Finishes a view holder's custom animation in CustomItemAnimator once its Animator ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  private final RecyclerView.ViewHolder viewHolder;
  private final boolean removing;
  private final CustomItemAnimator itemAnimator;

  public AnimationEndListener(RecyclerView.ViewHolder viewHolder,
      boolean removing,
      CustomItemAnimator itemAnimator) {
    this.viewHolder = viewHolder;
    this.removing = removing;
    this.itemAnimator = itemAnimator;
  }

  @Override public final void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    // Passes true so the already finished animator is not ended a second time; the holder's entry
    // is only removed from the running map, and this happens before completion is dispatched.
    itemAnimator.cancelAnimation(viewHolder, true);
    itemAnimator.dispatchAnimationFinished(viewHolder);
  }
}
