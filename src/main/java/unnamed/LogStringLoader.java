/*
 * Reads the first String stored under the key joined from prefix and logs_ plus name, which is the
 * key LogStringSaver writes; a null name gives logs_null.
 */
package unnamed;

final class LogStringLoader implements lyx {
    private final CacheManager store;
    private final String name;

    LogStringLoader(CacheManager cacheManager, String name) {
        this.store = cacheManager;
        this.name = name;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "logs_".concat(String.valueOf(name))), String.class, cacheManager.preferences).fMK.first();
    }
}
