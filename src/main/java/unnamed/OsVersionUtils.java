package unnamed;

import android.os.Build;

public final class OsVersionUtils {
    @Deprecated
    public static boolean isAtLeastOreo() {
        // True from API level 27 upward. Callers branch on this exact threshold.
        return Build.VERSION.SDK_INT >= 27;
    }
}
