/*
 * Maps a list of playlist months to a completable that saves it through
 * CompilationsPlaylistMonthsSaver into the pipeline client's local cache, using queryNonGeneric
 * and lxw.n.
 */
package unnamed;

import java.util.List;

public final class CompilationsPlaylistMonthsSaveMapper implements lyx {
    private final ItemsPipeline owner;

    public CompilationsPlaylistMonthsSaveMapper(ItemsPipeline pipeline) {
        this.owner = pipeline;
    }

    @Override
    public final Object bJ(Object months) {
        ItemsPipeline pipeline = owner;
        List list = (List) months;
        CacheManager storage = pipeline.store.localStorage;
        return lxw.n(storage.queryNonGeneric(new CompilationsPlaylistMonthsSaver(storage, list)));
    }
}
