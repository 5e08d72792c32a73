package unnamed;

import android.os.Build;

public final class OsVersionUtils {
    @Deprecated
    public static boolean isAtLeastOreo() {
        // True from API level 26 (Oreo) upward.
        return Build.VERSION.SDK_INT >= 26;
    }
}
