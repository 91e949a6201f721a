/*
 * Holds fixed settings for downloads: connect and read timeouts of 10000, a GET method, up to two
 * retries, one thread, a database name, version and helper, and a task limit. Every method is a
 * plain getter.
 */
package app.download2;

import dao.DownloadDao;

public class DownloadConfig {

    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    private final String method = "GET";
    private int maxRetry=2;
    private int threadCount=1;


    private DownloadDao dbHelper;
    private String dbName ="download_info.db";
    private int dbVersion = 1;

    private int maxTasks = 2;


    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getDbName() {
        return dbName;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public DownloadDao getDbHelper() {
        return dbHelper;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getMethod() {
        return method;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}
