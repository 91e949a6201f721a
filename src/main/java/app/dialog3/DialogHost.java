package app.dialog3;

import androidx.fragment.app.o_2;

import com.module.db.UmengPush;

import function.OneArgFunction;

public interface DialogHost {
    /**
     * channels may be empty; the shorter overload passes an empty string.
     */
    void showLoginDialog(o_2 fragmentManager, boolean loginButtonVisible, String channels, OneArgFunction listener);

    default void showLoginDialog(o_2 fragmentManager, boolean loginButtonVisible, OneArgFunction listener) {
        showLoginDialog(fragmentManager, loginButtonVisible, "", listener);
    }

    void showSelectRetrieveMethodDialog(o_2 fragmentManager, boolean needRetrieve);

    /**
     * Defaults to requiring retrieval.
     */
    default void showSelectRetrieveMethodDialog(o_2 fragmentManager) {
        showSelectRetrieveMethodDialog(fragmentManager, true);
    }

    void onPushReceived(o_2 fragmentManager, UmengPush pushMessage);
}
