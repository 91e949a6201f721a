package contract;

/**
 * The user centre screen as its presenter sees it.
 */
public interface UserCenterView {
}
