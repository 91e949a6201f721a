/*
 * Finishes the get-code request in ChangeEmailDialog after ConfigManager delivers its list, for
 * the case where no domain was available when the link was clicked. It sets the shared flag to
 * whether the list contains the domain of the dialog's current email. It then runs the same checks
 * as the direct path: valid format, and a case-insensitive difference from the customer service
 * address. It also requires that the domain is supported. Only when every check passes does it
 * disable the link and ask the presenter to send the code.
 */
package app.login.dialog;

import android.widget.TextView;

import com.login.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ui.ConfigManager;
import app.ui.EmailValidator;

final class EmailCheckCallback extends Lambda implements Function1 {
    final ChangeEmailDialog dialog;
    /**
     * Flag object made in the click handler, holding whether the domain was found in the delivered
     * list.
     */
    final Ref.BooleanRef found;

    EmailCheckCallback(ChangeEmailDialog dialog, Ref.BooleanRef found) {
        super(1);
        this.dialog = dialog;
        this.found = found;
    }

    public final void onCompleteList(ArrayList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ConfigManager configManager = ConfigManager.INSTANCE;
        String domain = configManager.getEmailDomain(ChangeEmailDialog.getCurrentEmail(dialog));
        // A null domain counts as not found, so such addresses end with the not-supported message
        // if they pass the earlier checks.
        found.element = domain != null ? it.contains(domain) : false;
        if (!EmailValidator.isValidEmail(ChangeEmailDialog.getCurrentEmail(dialog))) {
            String message = dialog.getString(R.string.account_incorrect_email);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.account_incorrect_email)");
            ChangeEmailDialog.showMessageOf(dialog, message, false);
        } else {
            String customerEmail = configManager.getCustomerEmail();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = customerEmail.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            String lowerCase2 = ChangeEmailDialog.getCurrentEmail(dialog).toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                String message2 = dialog.getString(R.string.account_same_with_service_email);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.accou…_same_with_service_email)");
                ChangeEmailDialog.showMessageOf(dialog, message2, false);
            } else if (!found.element) {
                String message3 = dialog.getString(R.string.account_not_suport_email);
                Intrinsics.checkNotNullExpressionValue(message3, "getString(R.string.account_not_suport_email)");
                ChangeEmailDialog.showMessageOf(dialog, message3, false);
            } else {
                ((TextView) dialog.findChildView(R.id.mTextGetCode)).setEnabled(false);
                ChangeEmailDialog.presenterOf(dialog).sendEmailCode(ChangeEmailDialog.getCurrentEmail(dialog));
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        onCompleteList((ArrayList) obj);
        return Unit.INSTANCE;
    }
}
