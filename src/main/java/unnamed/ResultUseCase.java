/*
 * Base for use cases that take parameters and return one asynchronous result.
 */
package unnamed;

public abstract class ResultUseCase<TParams, TResult> {

    public abstract Single<TResult> execute(final TParams params);

}
