// Stands in for an RxJava 1 filter helper: the not-null predicate.
package unnamed;

public final class ObservableFilters {
    private ObservableFilters() {}

    public static final Func1<Object, Boolean> NOT_NULL = value -> value != null;
}
