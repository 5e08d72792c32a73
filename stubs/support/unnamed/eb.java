// Stands in for the support library's AutoTransition (android.support.transition.AutoTransition: fade out, move and
// resize, fade in) under its shrunk name.
package unnamed;

import android.support.transition.AutoTransition;

public class eb extends er {

    public eb() {
        super(new AutoTransition());
    }
}
