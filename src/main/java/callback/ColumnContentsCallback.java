package callback;

import com.rentarex.result.GetColumnContentsResult;

/**
 * Delivers column contents with an int, or reports failure with a message, the same int and a
 * boolean flag.
 */
public interface ColumnContentsCallback extends BaseCallback {
    void onColumnContents(GetColumnContentsResult getColumnContentsResult, int i);
    void onColumnContentsFailed(String str, int i, boolean z);
}
