package callback;

import com.rentarex.bean.SubTitleResult;

/**
 * Delivers a subtitle result with a string, or a failure string.
 */
public interface SubTitleCallback extends BaseCallback {
    void onSubTitleFailed(String str);

    void onSubTitle(SubTitleResult subTitleResult, String str);
}
