/*
 * Declares a store of named tables, with methods for running prepared queries, indexing, saving,
 * counting and deleting tables; implementations supply all the behavior.
 */
package unnamed;

import java.util.List;

public interface DataStore {
    /**
     * Takes a Query3, the same type that prepare returns, together with variable string arguments.
     */
    int execute(Query3 query, String... args);

    void addIndex(String key, Index value);

    Table getTable(String name);

    List<Table.Column> getColumns(String name);

    int getRowCount(String name);

    int getSize(String name);

    Query3 prepare(String name);

    List<Index> getIndexes(String name);

    List<String> getKeys(String name);

    void setTimestamp(String name, long time);

    void saveTable(Table table);

    int count(String name, long timestamp);

    List<Table> getTables(int limit);

    void delete(String name);

    List<String> listNames();

    int getTableCount();
}
