package contract;

/**
 * The screen side of the auto-login presenter (ForcePasswordChangeActivity).
 */
public interface LoginViewContract {
}
