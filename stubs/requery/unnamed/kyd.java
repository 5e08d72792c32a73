// Stands in for requery's query Result/Scalar under the name the code uses (the same result as QueryResult).
package unnamed;

public class kyd<E> extends ScalarSource<E> {
    kyd(Object result) {
        super(result);
    }
}
