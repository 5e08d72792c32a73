// Stands in for requery's query builder chain under the name the code uses (the same chain as QueryBuilder).
package unnamed;

public class Query2<R extends QueryResult<?>> extends OrderedQuery<R> {
    Query2(Object query) {
        super(query);
    }
}
