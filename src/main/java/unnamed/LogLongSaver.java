/*
 * Writes timestamp as a Long under the key joined from prefix and logs_ plus name, e.g. logs_sync
 * for name sync, which is the key LogLongLoader reads.
 */
package unnamed;

final class LogLongSaver implements lyx {
    private final CacheManager store;
    private final String name;
    private final Long timestamp;

    LogLongSaver(CacheManager cacheManager, String name, Long timestamp) {
        this.store = cacheManager;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final Object bJ(Object prefix) {
        CacheManager cacheManager = this.store;
        return QueryHelper.a(CacheManager.join((String) prefix, "logs_".concat(String.valueOf(name))), Long.class, cacheManager.preferences).cU(timestamp);
    }
}
