package callback;

import com.rentarex.result.BaseResult;

/**
 * Receives a report's BaseResult, or a failure message when reporting fails.
 */
public interface ReportCallback extends BaseCallback {
    void onReport(BaseResult baseResult);

    void onReportFailed(String msg);
}
