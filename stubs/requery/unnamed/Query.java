// Stands in for requery's query Result/Scalar under the name the code uses (the same result as QueryResult).
package unnamed;

public class Query<E> extends QueryResult<E> {
    Query(Object result) {
        super(result);
    }
}
