/*
 * Static checks on typed text, each returning false for null. The e-mail and phone patterns are
 * matched after trimming, while the password length check counts the raw text, spaces included.
 * The alias methods all forward to these three checks.
 */
package app.ui;

import java.util.regex.Pattern;

/**
 * Input checks of the login dialogs: e-mail address, phone number (digits only), and password
 * (6 to 16 characters, R.string.personal_password_format).
 */
public final class EmailValidator {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * An optional leading plus, then 4 to 20 digits only, so spaces, dashes or brackets inside the
     * number fail.
     */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{4,20}$");

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return isValid(email);
    }

    public static boolean isEmailAddress(String email) {
        return isValid(email);
    }

    public static boolean isPhoneNumber(String account) {
        return account != null && PHONE.matcher(account.trim()).matches();
    }

    public static boolean isValidPassword(String password) {
        // length() counts UTF-16 units, so a character outside the basic plane counts as two.
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isPasswordFormatValid(String password) {
        return isValidPassword(password);
    }

    public static boolean isOldPasswordValid(String password) {
        return isValidPassword(password);
    }

    public static boolean isValidOriginalPassword(String password) {
        return isValidPassword(password);
    }
}
