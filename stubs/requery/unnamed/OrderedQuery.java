// Stands in for requery's query builder chain under the name the code uses (the same chain as QueryBuilder).
package unnamed;

public class OrderedQuery<R extends QueryResult<?>> extends QueryBuilder<R> {
    OrderedQuery(Object query) {
        super(query);
    }
}
