/*
 * Two-argument combiner that ignores its second argument and returns CacheViewHolder.identity of
 * the first, cast to TrackSavePath.
 */
package unnamed;

import unnamed.SettingsAdapter.CacheViewHolder;

final class StorageLocationMapper implements lyy {

    static final lyy instance = new StorageLocationMapper();

    private StorageLocationMapper() {
    }

    @Override
    public Object C(Object location, Object state) {
        return CacheViewHolder.identity((TrackSavePath) location);
    }
}
