/*
 * Bind screen callbacks: progress, error codes and the received invite code.
 */
package contract;

public interface BindView {
    void showProgress();

    void hideProgress();

    void showError(String errCode);

    void showInviteCode(String inviteCode);
}
