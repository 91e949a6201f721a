/*
 * User actions the dialog forwards: login click, sending and checking the email code, binding,
 * password login and resume.
 */
package app.bindemail;

/**
 * What BindEmailDialog asks of its presenter (app.account3.LoginPresenter).
 */
public interface LoginContract {
    void onLoginClicked();

    void sendEmailCode(String email);

    void requestBindEmail();

    void submitEmailVerify(String email, String verifyCode);

    void loginWithPassword(String email, String password);

    void onResume();
}
