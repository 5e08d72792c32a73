// Stands in for the support library's MenuBuilder (android.support.v7.view.menu.MenuBuilder) under its shrunk name.
package unnamed;

import android.content.Context;

public class no extends android.support.v7.view.menu.MenuBuilder {

    public no(final Context context) {
        super(context);
    }
}
