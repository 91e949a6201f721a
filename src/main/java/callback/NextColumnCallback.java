package callback;

import com.rentarex.result.GetNextColumnResult;

/**
 * Delivers a next-column result with a string, or a failure string when loading fails.
 */
public interface NextColumnCallback extends BaseCallback {
    void onNextColumnFailed(String str);
    void onNextColumn(GetNextColumnResult resultData, String str);
}
