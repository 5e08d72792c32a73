/*
 * Default view helper built on plain View calls. Transition alpha is layered on top of a view's
 * own alpha, which is kept in a view tag: saveNonTransitionAlpha stores it, the set and get
 * methods scale by it, and clearNonTransitionAlpha drops it. Save must therefore come before set
 * for the scaling to apply.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Base implementation of {@link ViewHelper}
 */
class ViewHelperBase implements ViewHelper {

  @Override
  public DrawableHolder getOverlay(View view) {
    return ff.createFrom(view);
  }

  @Override
  public WindowId2 getWindowId(View view) {
    return new BinderTokenHolder(view.getWindowToken());
  }

  @Override
  public void setTransitionAlpha(View view, float alpha) {
    // With a saved alpha of 0.5, a transition alpha of 0.4 sets the view's alpha to 0.2.
    final Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
    if (savedAlpha != null) {
      view.setAlpha(savedAlpha * alpha);
    } else {
      view.setAlpha(alpha);
    }
  }

  @Override
  public float getTransitionAlpha(View view) {
    final Float savedAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
    if (savedAlpha != null) {
      // Undoes the scaling, so 0.2 / 0.5 gives back 0.4; a saved alpha of 0 makes the result NaN
      // or infinite.
      return view.getAlpha() / savedAlpha;
    } else {
      return view.getAlpha();
    }
  }

  @Override
  public void saveNonTransitionAlpha(View view) {
    // Only the first save is kept, so calling it again does not store an alpha that is already
    // scaled.
    if (view.getTag(R.id.save_non_transition_alpha) == null) {
      view.setTag(R.id.save_non_transition_alpha, view.getAlpha());
    }
  }

  @Override
  public void clearNonTransitionAlpha(View view) {
    // A view that is not visible keeps its saved alpha.
    if (view.getVisibility() == View.VISIBLE) {
      view.setTag(R.id.save_non_transition_alpha, null);
    }
  }

  @Override
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    final ViewParent parent = view.getParent();
    if (parent instanceof View) {
      final View vp = (View) parent;
      // Ancestors are applied first, so the pre-operations below act before the outer transforms
      // and the result maps view-local points to root coordinates. For example, with left 10 and
      // top 20 under a parent scrolled by (0, 5), local (0, 0) lands at (10, 15) in the parent.
      transformMatrixToGlobal(vp, matrix);
      matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    matrix.preTranslate(view.getLeft(), view.getTop());
    final Matrix vm = view.getMatrix();
    if (!vm.isIdentity()) {
      matrix.preConcat(vm);
    }
  }

  @Override
  public void transformMatrixToLocal(View view, Matrix matrix) {
    final ViewParent parent = view.getParent();
    if (parent instanceof View) {
      final View vp = (View) parent;
      // Mirrors the global walk with post-operations and negated offsets, so the result maps root
      // points back to view-local ones.
      transformMatrixToLocal(vp, matrix);
      matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
    }
    matrix.postTranslate(-view.getLeft(), -view.getTop());
    final Matrix vm = view.getMatrix();
    if (!vm.isIdentity()) {
      Matrix inverse = new Matrix();
      // If the view's matrix cannot be inverted, its step is left out and only the offsets apply.
      if (vm.invert(inverse)) {
        matrix.postConcat(inverse);
      }
    }
  }

  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeft(left);
    view.setTop(top);
    view.setRight(right);
    view.setBottom(bottom);
  }
}
