// Stands in for requery's query Result/Scalar under the name the code uses (the same result as QueryResult).
package unnamed;

public class kwq<E> extends kyd<E> {
    kwq(Object result) {
        super(result);
    }
}
