/*
 * Loader for the user's own wall; each request carries only the computed offset and the
 * LoadResult's reference cast to String.
 */
package unnamed;

public final class MyWallLoader extends PostsLoadTaskBase {

    public MyWallLoader(ValueHolder<String> source, MyWallDataSource userData) {
        super(source, (ResultUseCase) userData);
    }

    @Override
    public final Object createRequest(LoadResult loadResult) {
        return new MyWallRequest(getOffset(loadResult), (String) loadResult.getReference());
    }
}
