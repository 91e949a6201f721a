/*
 * Declares an auth screen contract: finish, read the EpgProgram, select an item, show a list, and
 * show an error.
 */
package app.live.ui;

import com.rentarex.bean.EpgProgram;

import java.util.List;

public interface AuthView {
    void finishAuth();

    EpgProgram getAuthProgram();

    void selectAuthItem(int viewId);

    void showAuthList(List list);

    abstract class DefaultArgs {
        public static void showAuthError(AuthView authView, String str, boolean z, int resetValue, Object reset) {
            if (reset == null) {
                // When bit 2 of resetValue is set, z becomes false, so resetValue 2 shows the
                // error with false, while 0 passes z through; a non-null reset throws.
                if ((resetValue & 2) != 0) {
                    z = false;
                }
                authView.showAuthError(str, z);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAuthError");
        }
    }

    void showAuthError(String str, boolean z);
}
