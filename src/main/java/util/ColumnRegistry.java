/*
 * add collects into a private pending list under the class lock; commit publishes a copy through
 * the volatile columns field, so getColumns, which takes no lock, sees the old list or the whole
 * new one.
 */
package util;

import com.rentarex.result.ChildColumn;

import java.util.ArrayList;
import java.util.List;

/** The launch's top-level columns: gathered with add, then published together with commit. */
public final class ColumnRegistry {
    private static final List<ChildColumn> pending = new ArrayList<>();
    private static volatile List<ChildColumn> columns = new ArrayList<>();

    private ColumnRegistry() {
    }

    public static synchronized void add(ChildColumn column) {
        if (column != null) {
            pending.add(column);
        }
    }

    public static synchronized void commit() {
        // Copy first: clearing pending must not empty the list just published.
        columns = new ArrayList<>(pending);
        pending.clear();
    }

    public static List<ChildColumn> getColumns() {
        return columns;
    }
}
