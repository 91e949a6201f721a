/*
 * Holds one process-wide OkHttp ConnectionPool, made at class load, which keeps up to 5 idle
 * connections and drops each after 2 idle minutes.
 */
package app.init;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public abstract class ConnectionPoolHolder {

    private static final ConnectionPool connectionPool =
            new ConnectionPool(5, 2, TimeUnit.MINUTES);

    public static synchronized ConnectionPool getConnectionPool() {
        return connectionPool;
    }

}
