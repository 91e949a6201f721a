/*
 * Callback contract for launch column events: setup with a Context, readiness, restricted and AV1
 * columns each with an index, and the end of live-column loading.
 */
package service;

import android.content.Context;

import com.rentarex.result.ChildColumn;

/** Module service told about the launch's columns: restricted and AV1 live columns, and readiness. */
public interface ColumnService {
    void init(Context context);

    void onLaunchReady();

    void addRestricted(ChildColumn column, int index);

    void addAv1(ChildColumn column, int index);

    void onLiveColumnsLoaded();
}
