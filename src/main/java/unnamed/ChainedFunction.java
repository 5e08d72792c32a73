/*
 * Runs a fixed sequence of functions against one shared storage transaction, in the order given,
 * and puts each result at the matching position of the returned list; with no functions the list
 * is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChainedFunction<TModel, TResult> implements Function<StorageTransaction<TModel>, List<TResult>> {

    private final List<Function<StorageTransaction<TModel>, TResult>> functions;

    public ChainedFunction(final Function<StorageTransaction<TModel>, TResult>... functions) {
        // Arrays.asList wraps the varargs array, so this list has a fixed size.
        this.functions = Arrays.asList(functions);
    }

    @Override
    public final List<TResult> apply(final StorageTransaction<TModel> transaction) {
        final List<TResult> output = new ArrayList<TResult>(this.functions.size());
        for (final Function<StorageTransaction<TModel>, TResult> fun : this.functions) {
            output.add(fun.apply(transaction));
        }
        return output;
    }
}
