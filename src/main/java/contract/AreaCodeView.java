/*
 * Callback through which the area code presenter shows a detected code and its nation name.
 */
package contract;

import callback.BaseCallback;

/**
 * A dialog with a nation selector: AreaCodePresenter reports the detected area code and nation.
 */
public interface AreaCodeView extends BaseCallback {
    void showAreaCode(String areaCode, String nationName);
}
