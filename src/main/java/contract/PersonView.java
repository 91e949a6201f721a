/*
 * Actor page callbacks: loading, the cast list, a no-person or failure state, and, for each works
 * type, the loaded works or an error code. Each works answer carries its type so it can be checked
 * against getWorksTypeCode.
 */
package contract;

import com.rentarex.result.PersonDetailInfo;
import com.rentarex.result.PersonWorksData;

import java.util.List;

/** Actor page: the cast of a title and the works of the selected person. */
public interface PersonView {
    void showLoading();

    void hideLoading();

    /** Works type of the tab shown ("0" or "1"); answers for other types are dropped. */
    String getWorksTypeCode();

    void onActorsLoaded(List<PersonDetailInfo> data);

    void showNoPerson();

    void onLoadFailed(String errCode);

    void onWorksLoaded(String type, PersonWorksData data);

    void onWorksFailed(String type, String errCode);
}
