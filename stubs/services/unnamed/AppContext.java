// Stands in for the VK sign-in SDK's application context holder (VKUIHelper): the SDK keeps the
// application context of the activity that signs in; null until a sign-in starts.
package unnamed;

import android.content.Context;

public final class AppContext {
    public static volatile Context context;

    private AppContext() {
    }
}
