/*
 * Finishes a get-code request once ConfigManager supplies its list. It records whether the list
 * contains the domain found for the email, then checks the owner's email in order: valid format,
 * not the customer-service address, domain in the list. If all pass, it disables get-code and asks
 * the presenter to send the code; each failed check shows its own message on the owner's bottom
 * bar.
 */
package app.login.dialog;

import android.widget.TextView;

import kotlin.Unit;

import com.login.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ui.ConfigManager;
import app.ui.EmailValidator;

final class GetCodeCallback extends Lambda implements Function1 {
    final BindEmailDialog owner;
    /**
     * Receives the domain value from onGetCodeClicked, not the email; the email itself is read
     * from the owner.
     */
    final String email;
    final Ref.BooleanRef emailExists;

    GetCodeCallback(Ref.BooleanRef exists, String email, BindEmailDialog owner) {
        super(1);
        emailExists = exists;
        this.email = email;
        this.owner = owner;
    }

    public final void onEmailsLoaded(ArrayList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // With a null value emailExists stays false, so the email is reported as not supported.
        if (email != null) {
            emailExists.element = it.contains(email);
        }

        // Uses the owner's email as it is when the callback runs, not as it was when the request
        // started.
        if (!EmailValidator.isValid(BindEmailDialog.getEmail(owner))) {
            String incorrectEmail = owner.getString(R.string.account_incorrect_email);
            Intrinsics.checkNotNullExpressionValue(incorrectEmail, "getString(R.string.account_incorrect_email)");
            BindEmailDialog.showBottomBarMessageOf(owner, incorrectEmail, false);
        } else {
            String customerService = ConfigManager.INSTANCE.getCustomerEmail();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCaseCustomerService = customerService.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCaseCustomerService, "this as java.lang.String).toLowerCase(locale)");
            customerService = BindEmailDialog.getEmail(owner);
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCaseEmail = customerService.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCaseEmail, "this as java.lang.String).toLowerCase(locale)");
            // Both sides are lowercased in the default locale, so addresses that differ only in
            // case still count as the same.
            if (Intrinsics.areEqual(lowerCaseCustomerService, lowerCaseEmail)) {
                String sameEmail = owner.getString(R.string.account_same_with_service_email);
                Intrinsics.checkNotNullExpressionValue(sameEmail, "getString(R.string.accou…_same_with_service_email)");
                BindEmailDialog.showBottomBarMessageOf(owner, sameEmail, false);
            } else if (!emailExists.element) {
                String notSupported = owner.getString(R.string.account_not_suport_email);
                Intrinsics.checkNotNullExpressionValue(notSupported, "getString(R.string.account_not_suport_email)");
                BindEmailDialog.showBottomBarMessageOf(owner, notSupported, false);
            } else {
                ((TextView)owner.findCachedView(R.id.mTextGetCode)).setEnabled(false);
                BindEmailDialog.getPresenterOf(owner).sendEmailCode(BindEmailDialog.getEmail(owner));
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        this.onEmailsLoaded((ArrayList)value);
        return Unit.INSTANCE;
    }
}
