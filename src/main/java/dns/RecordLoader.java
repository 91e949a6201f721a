/*
 * Loads an LruCache2 and checks whether a given one is valid.
 */
package dns;

import app.util3.LruCache2;

import java.io.IOException;

public interface RecordLoader {
    boolean validate(LruCache2 lruCache2) throws IOException;

    LruCache2 load() throws IOException;
}
