package callback;

/**
 * Adds nothing to BaseCallback, so implementers supply only the lifecycle binding.
 */
public interface EmptyCallback extends BaseCallback {
}
