/*
 * Matches only a writable directory named exactly shared_prefs; the name test runs first, so other
 * files skip the filesystem checks.
 */
package unnamed;

import java.io.File;

final class SharedPrefsDirFilter implements ItemPredicate {

    static final ItemPredicate INSTANCE = new SharedPrefsDirFilter();

    private SharedPrefsDirFilter() {
    }

    @Override
    public final boolean test(Object candidate) {
        File file = (File) candidate;
        return "shared_prefs".equals(file.getName()) && file.canWrite() && file.isDirectory();
    }
}
