// Stands in for the support library's MenuPopupHelper (android.support.v7.view.menu.MenuPopupHelper) under a readable name.
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.view.View;

public class PopupMenuHelper extends MenuPopupHelper {

    public PopupMenuHelper(final Context context, final MenuBuilder menu, final View anchor, final boolean overflowOnly,
                           final int popupStyleAttr, final int popupStyleRes) {
        super(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
    }
}
