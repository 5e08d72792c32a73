/*
 * Reads the first Long stored under the key joined from prefix and logs_ plus name; String.valueOf
 * turns a null name into logs_null.
 */
package unnamed;

final class LogLongLoader implements lyx {
    private final CacheManager store;
    private final String name;

    LogLongLoader(CacheManager cacheManager, String name) {
        this.store = cacheManager;
        this.name = name;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "logs_".concat(String.valueOf(name))), Long.class, cacheManager.preferences).fMK.first();
    }
}
