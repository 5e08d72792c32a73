// Stands in for requery's query Result/Scalar under the name the code uses (the same result as QueryResult).
package unnamed;

public class kyc<E> extends Query<E> {
    kyc(Object result) {
        super(result);
    }
}
