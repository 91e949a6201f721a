/*
 * Thrown by decoder hooks to end BaseDecoder.decodeStream normally, carrying no message.
 */
package codec;

import java.io.IOException;

public class StopException extends IOException {
}
