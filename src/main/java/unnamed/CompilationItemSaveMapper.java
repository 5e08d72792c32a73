/*
 * Turns a list of compilations into a completable that saves it through CompilationSaver under
 * name into the pipeline client's local cache, with lxw.n wrapping the queued save.
 */
package unnamed;

import java.util.List;

public final class CompilationItemSaveMapper implements lyx {
    private final ItemsPipeline owner;
    private final String name;

    public CompilationItemSaveMapper(ItemsPipeline pipeline, String name) {
        this.owner = pipeline;
        this.name = name;
    }

    @Override
    public final Object bJ(Object compilations) {
        ItemsPipeline pipeline = owner;
        List list = (List) compilations;
        CacheManager storage = pipeline.store.localStorage;
        return lxw.n(storage.queryNonGeneric(new CompilationSaver(storage, name, list)));
    }
}
