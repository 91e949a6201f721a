// Stand-in for OkGo (com.lzy.okgo), which no registry serves: the members this app calls.
package com.lzy.okgo.exception;

/** A download could not be written to storage (no space, no folder, no permission). */
public class StorageException extends Exception {
    public StorageException() {
    }

    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
