/*
 * OverlayHost built on ff. The constructor passes context, container and content straight to ff,
 * and add and remove forward the view directly to yB.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class ey extends ff implements OverlayHost {

    ey(Context context, ViewGroup container, View content) {
        super(context, container, content);
    }

    @Override public void add(View view) {
        yB.add(view);
    }

    @Override public void remove(View view) {
        yB.remove(view);
    }
}
