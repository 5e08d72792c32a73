package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits its input list into batches of 900 / itemsPerItem items and applies
 * the function to each batch.
 */
public final class BatchedQuery<TModel, TBatchedItem, TBatchResult> {

    final BiFunction<StorageTransaction<TModel>, List<TBatchedItem>, TBatchResult> function;
    /**
     * Bind values each item uses. A batch holds 900 / itemsPerItem items, so a statement stays
     * within 900 values.
     */
    private final int itemsPerItem;

    public BatchedQuery(final BiFunction<StorageTransaction<TModel>, List<TBatchedItem>, TBatchResult> function) {
        this(function, 1);
    }

    public BatchedQuery(final BiFunction<StorageTransaction<TModel>, List<TBatchedItem>, TBatchResult> function,
                        final int itemsPerItem) {
        this.function = function;
        this.itemsPerItem = itemsPerItem;
    }

    /**
     * Construct a function that maps the given input to a collection of batched sub-functions,
     * correctly splitting the input.
     *
     * @param input the collection to split
     * @return a {@link Function} with the given functions as sub-functions.
     */
    public final Function<StorageTransaction<TModel>, List<TBatchResult>> batchItems(final List<TBatchedItem> input) {
        final Function[] functions;
        // Empty input gives a chain with no functions, which touches nothing and yields an empty
        // list.
        if (input.isEmpty()) {
            functions = new Function[0];
        } else {
            // For example, itemsPerItem 3 gives batches of 300, so 1000 items make ceil(1000 /
            // 300) = 4 batches and the last one holds 100.
            final int batchSize = 900 / this.itemsPerItem;
            final int batches = (int) Math.ceil((double) input.size() / batchSize);

            functions = new Function[batches];
            for (int i = 0; i < batches; i++) {
                final int begin = batchSize * i;
                final ArrayList<TBatchedItem> list =
                        new ArrayList<TBatchedItem>(batchSize);
                for (int j = begin; j < begin + batchSize && j < input.size(); j++) {
                    list.add(input.get(j));
                }

                functions[i] = new BatchFunction<TModel, TBatchedItem, TBatchResult>(this, list);
            }
        }
        return new ChainedFunction<TModel, TBatchResult>(functions);
    }
}
