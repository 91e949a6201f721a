package app.view2;

import com.jalbevan.bean.AdInfo;
import com.rentarex.result.GetAuthInfoResult;

import java.text.ParseException;
import java.util.List;

/**
 * View contract for the main screen's loading, list, auth and ad states.
 */
public interface MainView {
    void hideLoading();

    void showLoading();

    void onNetworkError();

    void showToast(String toast);

    int getRetryCount();

    void showList(List list);

    void showEmptyState();

    void showRetrieveToast(String source, List targetList);

    /**
     * Convenience overload that passes no target list.
     */
    default void showRetrieveToast(String source) {
        showRetrieveToast(source, null);
    }

    void showRetrieveFailed();

    void onRefresh();

    void onAuthInfo(GetAuthInfoResult authIno);

    /**
     * Implementations may throw ParseException when the stored auth result cannot be parsed.
     */
    void parseAuthResult() throws ParseException;

    void onLoginSuccess();

    void showInterstitialAd(AdInfo adInfo);

    void showBannerAd(AdInfo adInfo);

    void setLoading(boolean loading);

    void showProgress(int progress);

    void setTabIndex(int index);

    void showTitle(String title);

    void showItems(List items, String refreshType,  boolean showLoading);

    void showErrorMessage(String errMsg);
}
