/*
 * Binds one slice of a batched input to its batcher, so that applying it to a storage transaction
 * runs the batcher's function on exactly that slice and returns that function's result.
 */
package unnamed;

import java.util.ArrayList;

final class BatchFunction<TModel, TBatchedItem, TBatchResult>
        implements Function<StorageTransaction<TModel>, TBatchResult> {

    private final BatchedQuery<TModel, TBatchedItem, TBatchResult> batcher;
    private final ArrayList<TBatchedItem> batch;

    BatchFunction(BatchedQuery<TModel, TBatchedItem, TBatchResult> batcher,
                  ArrayList<TBatchedItem> batch) {
        this.batcher = batcher;
        this.batch = batch;
    }

    @Override
    public final TBatchResult apply(final StorageTransaction<TModel> it) {
        return this.batcher.function.call(it, this.batch);
    }
}
