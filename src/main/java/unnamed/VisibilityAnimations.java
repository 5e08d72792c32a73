/*
 * Creates animators that switch a View's visibility through a custom Property instead of fading
 * it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

public final class VisibilityAnimations {

  @SuppressWarnings("unchecked")
  private static final Property<View, Integer> visibilityProperty = new Property(Integer.class, "visibility") {

    @Override public final Object get(Object o) {
      return ((View) o).getVisibility();
    }

    @Override public final void set(Object o, Object value) {
      ((View) o).setVisibility((Integer) value);
    }
  };

  public static Animator createShowAnimator(View view, long duration) {
    // Made invisible at once so the view stays hidden while the animator runs.
    view.setVisibility(View.INVISIBLE);

    final Animator animator = ObjectAnimator.ofInt(view, visibilityProperty, View.INVISIBLE,
        View.VISIBLE);
    // With StepInterpolator the int goes from INVISIBLE straight to VISIBLE only at the end, so no
    // values in between reach setVisibility.
    animator.setInterpolator(new StepInterpolator());
    animator.setDuration(duration);
    // Returned unstarted; the caller starts it.
    return animator;
  }
}
