/*
 * Writes value as a String under the key joined from prefix and logs_ plus name; LogLongSaver
 * builds keys the same way, so equal names address the same key.
 */
package unnamed;

final class LogStringSaver implements lyx {
    private final CacheManager store;
    private final String name;
    private final String value;

    LogStringSaver(CacheManager cacheManager, String name, String value) {
        this.store = cacheManager;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "logs_".concat(String.valueOf(name))), String.class, cacheManager.preferences).cU(value);
    }
}
