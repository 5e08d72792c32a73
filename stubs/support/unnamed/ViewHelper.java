// Stands in for the support library's ViewUtilsImpl (android.support.transition, package-private) under the readable
// name ViewHelper: the per-API-level view operations behind ViewUtils; the first commit's ViewHelperBase implements it.
package unnamed;

import android.graphics.Matrix;
import android.view.View;

interface ViewHelper {

    DrawableHolder getOverlay(View view);

    WindowId2 getWindowId(View view);

    void setTransitionAlpha(View view, float alpha);

    float getTransitionAlpha(View view);

    void saveNonTransitionAlpha(View view);

    void clearNonTransitionAlpha(View view);

    void transformMatrixToGlobal(View view, Matrix matrix);

    void transformMatrixToLocal(View view, Matrix matrix);

    void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);
}
