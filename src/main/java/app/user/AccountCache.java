/*
 * Holds one pending sign-in in a singleton. saveLogin records what the user typed, saveToken and
 * saveUserId record what the portal answered, and getAutoLoginBean packs these for the next
 * attempt. Every setter turns null into an empty string, so the getters never return null and an
 * unset value reads as empty. clear resets all eight fields. Writes and the bean snapshot run
 * under the lock; the single-field getters do not, so use getAutoLoginBean when the values must be
 * read together.
 */
package app.user;

import com.rentarex.bean.AutoLoginBean;

/**
 * The account of the sign-in in progress, kept in memory so that the steps after it (forced
 * password change, device limit, auto sign-in) can repeat or finish it: what was typed, and the
 * token and user id the portal gave before the sign-in was complete.
 */
public final class AccountCache {
    public static final AccountCache INSTANCE = new AccountCache();

    private String accountType = "";
    private String username = "";
    private String password = "";
    private String areaCode = "";
    private String verificationToken = "";
    private String verificationCode = "";
    private String token = "";
    private String userId = "";

    private AccountCache() {
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public final synchronized void saveLogin(String accountType, String username, String password, String areaCode,
            String verificationToken, String verificationCode) {
        this.accountType = orEmpty(accountType);
        this.username = orEmpty(username);
        this.password = orEmpty(password);
        this.areaCode = orEmpty(areaCode);
        this.verificationToken = orEmpty(verificationToken);
        this.verificationCode = orEmpty(verificationCode);
    }

    public final synchronized void saveToken(String token) {
        this.token = orEmpty(token);
    }

    public final synchronized void saveUserId(String userId) {
        this.userId = orEmpty(userId);
    }

    public final synchronized void clear() {
        // Reuses saveLogin to blank the six typed fields under the same reentrant lock, then
        // blanks the two portal fields.
        saveLogin("", "", "", "", "", "");
        token = "";
        userId = "";
    }

    public final String getAccountType() {
        return accountType;
    }

    public final String getUsername() {
        return username;
    }

    public final String getAccount() {
        return username;
    }

    public final String getPassword() {
        return password;
    }

    public final String getAreaCode() {
        return areaCode;
    }

    public final String getVerificationToken() {
        return verificationToken;
    }

    public final String getVerificationCode() {
        return verificationCode;
    }

    /** The token given with a sign-in that must be finished first (such as a forced password change). */
    public final String getToken() {
        return token;
    }

    public final String getTempToken() {
        return token;
    }

    /** The user id given with that token. */
    public final String getDeviceCode() {
        return userId;
    }

    public final String getDeviceId() {
        return userId;
    }

    public final String getDeviceType() {
        return accountType;
    }

    public final String getMobileId() {
        return verificationToken;
    }

    public final synchronized AutoLoginBean getAutoLoginBean() {
        // Taken under the lock so that all seven values come from one state; the token is not
        // included, and the user id is the last argument.
        return new AutoLoginBean(accountType, username, password, areaCode, verificationToken, verificationCode, userId);
    }
}
