// Stands in for requery's query Result/Scalar under the name the code uses (the same result as QueryResult).
package unnamed;

public class ScalarResult<E> extends kyc<E> {
    ScalarResult(Object result) {
        super(result);
    }
}
