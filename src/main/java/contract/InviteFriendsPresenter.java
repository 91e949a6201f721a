/*
 * Presenter type for the invite friends screen; it adds nothing to the base.
 */
package contract;

import base.BasePresenter;

public interface InviteFriendsPresenter extends BasePresenter {
}
