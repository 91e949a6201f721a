/*
 * subscribe shows progress and asks InviteCodePresenter, which was made with this object as its
 * MessageCallback, to fetch the code. Whichever callback comes back hides progress and passes
 * either the code or the error code on to the view. bindLifecycle and provideLifecycle both give
 * the activity's lifecycle transformer through the callback interface.
 */
package presenter;

import app.lifecycle.LifecycleTransformer;
import app.presenter.InviteCodePresenter;
import base.BaseActivity;
import callback.MessageCallback;
import contract.InviteFriendsPresenter;
import contract.InviteFriendsView;

/**
 * Loads the user's invite code (v2/getInviteCode) when the screen starts. InviteCodePresenter reports the code
 * through onMessageError and a failure, or an empty code, through onMessageSuccess.
 */
public class InviteFriendsPresenterImpl implements InviteFriendsPresenter, MessageCallback {
    private final BaseActivity activity;
    private final InviteFriendsView view;
    private final InviteCodePresenter inviteCodePresenter;

    public InviteFriendsPresenterImpl(BaseActivity activity, InviteFriendsView view) {
        this.activity = activity;
        this.view = view;
        this.inviteCodePresenter = new InviteCodePresenter(this);
    }

    @Override
    public void subscribe() {
        view.showProgress();
        inviteCodePresenter.fetchInviteCode();
    }

    @Override
    public void onMessageError(String inviteCode) {
        view.hideProgress();
        view.onInviteCodeLoaded(inviteCode);
    }

    @Override
    public void onMessageSuccess(String errCode) {
        view.hideProgress();
        view.onInviteCodeError(errCode);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return activity.bindLifecycle();
    }

    /**
     * Same result as bindLifecycle; each call asks the activity again.
     */
    public LifecycleTransformer provideLifecycle() {
        return activity.bindLifecycle();
    }
}
