/*
 * Invite screen callbacks: progress, then the loaded invite code or an error code.
 */
package contract;

public interface InviteFriendsView {
    void showProgress();

    void hideProgress();

    void onInviteCodeLoaded(String inviteCode);

    void onInviteCodeError(String errCode);
}
