/*
 * Builds DataResult values, either by default or with a has-children flag.
 */
package app.source;

import app.data.DataResult;

public interface DataProvider {
    DataResult createDefault();

    DataResult createWithFlag(boolean hasChildren);
}
