package app.dialog3;

import androidx.fragment.app.FragmentManager;

import com.module.db.UmengPush;

import function.OneArgFunction;

public interface DialogHost {
    /**
     * channels may be empty; the shorter overload passes an empty string.
     */
    void showLoginDialog(FragmentManager fragmentManager, boolean loginButtonVisible, String channels, OneArgFunction listener);

    default void showLoginDialog(FragmentManager fragmentManager, boolean loginButtonVisible, OneArgFunction listener) {
        showLoginDialog(fragmentManager, loginButtonVisible, "", listener);
    }

    void showSelectRetrieveMethodDialog(FragmentManager fragmentManager, boolean needRetrieve);

    /**
     * Defaults to requiring retrieval.
     */
    default void showSelectRetrieveMethodDialog(FragmentManager fragmentManager) {
        showSelectRetrieveMethodDialog(fragmentManager, true);
    }

    void onPushReceived(FragmentManager fragmentManager, UmengPush pushMessage);
}
