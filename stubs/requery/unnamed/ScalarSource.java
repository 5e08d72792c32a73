// Stands in for requery's query Result/Scalar under the name the code uses (the same result as QueryResult).
package unnamed;

public class ScalarSource<E> extends ScalarResult<E> {
    ScalarSource(Object result) {
        super(result);
    }
}
