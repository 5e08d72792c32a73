/*
 * Null-tolerant equality: Objects.equals on API 19 and up, where that class exists, and otherwise
 * the same check written by hand.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class jn {

    public static boolean equals(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.equals(a, b);
        }
        return (a == b) || (a != null && a.equals(b));
    }
}
