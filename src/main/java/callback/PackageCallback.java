package callback;

import com.rentarex.result.GetPackageResult;

/**
 * Receives a package result, or a failure message when loading fails.
 */
public interface PackageCallback extends BaseCallback {
    void onPackage(GetPackageResult getPackageResult);
    void onPackageFailed(String msg);
}
