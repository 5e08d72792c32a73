// Stands in for the support library's EnvironmentCompat (android.support.v4.os.EnvironmentCompat) under its shrunk name.
package unnamed;

import android.support.v4.os.EnvironmentCompat;

import java.io.File;

public final class is {

    private is() {
    }

    public static String getStorageState(final File path) {
        return EnvironmentCompat.getStorageState(path);
    }
}
