/*
 * Holds one private static size limit; the abstract class declares nothing else.
 */
package unnamed;

public abstract class CacheLimits {
    // 1024 * 1024 = 1 MB
    static private int maxCacheSize = 1024 * 1024;
}
