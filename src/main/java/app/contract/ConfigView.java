/*
 * Callbacks a config screen receives: loading state and progress, the loaded ConfigInfoBean or a
 * list and map, and error or message text.
 */
package app.contract;

import com.rentarex.result.ConfigInfoBean;
import java.util.ArrayList;
import java.util.HashMap;

public interface ConfigView {
    void hideLoadingConfig();

    void setConfigLoading(boolean z);

    void showConfig(ConfigInfoBean configInfoBean);

    void showConfigError();

    void showConfigMap(ArrayList arrayList, HashMap hashMap);

    void showConfigMessage(String str);

    void showLoadingConfig();

    void onConfigProgress(int i);
}
