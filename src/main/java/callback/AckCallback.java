/*
 * Reports an acknowledgement's success, or its failure with one string.
 */
package callback;

public interface AckCallback extends BaseCallback {
    void onAck();
    void onAckFailed(String str);
}
