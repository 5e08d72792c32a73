/*
 * Maps a list of compilations to a completable that stores it in the pipeline client's local cache
 * through CompilationsSaver, via queryNonGeneric and lxw.n.
 */
package unnamed;

import java.util.List;

public final class CompilationsSaveMapper implements lyx {
    private final ItemsPipeline owner;

    public CompilationsSaveMapper(ItemsPipeline pipeline) {
        this.owner = pipeline;
    }

    @Override
    public final Object bJ(Object compilations) {
        ItemsPipeline pipeline = owner;
        List list = (List) compilations;
        CacheManager storage = pipeline.store.localStorage;
        return lxw.n(storage.queryNonGeneric(new CompilationsSaver(storage, list)));
    }
}
