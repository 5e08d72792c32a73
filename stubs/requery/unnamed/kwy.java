// Stands in for requery's query builder chain under the name the code uses (the same chain as QueryBuilder).
package unnamed;

public class kwy<R extends QueryResult<?>> extends Query2<R> {
    kwy(Object query) {
        super(query);
    }
}
