/*
 * An exception carrying a message and a cause, both passed unchanged to Exception.
 */
package errorinfo;

/** An error the app recovered from, with its message and cause, as handed to the error listener. */
public class Message2 extends Exception {
    public Message2(String message, Throwable cause) {
        super(message, cause);
    }
}
