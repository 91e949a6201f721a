/*
 * Clears stored per-column data when the app's version code changes. checkVersionAndRefresh
 * compares the installed version code with the one UmengHelper reports, and calls
 * refreshColumnData when they differ. refreshColumnData first looks for column contents in
 * MemoryCache. If that holds child columns, it blanks each column's SharedPrefs entry. Otherwise
 * it parses the column contents file on an io thread and blanks that file and each column's file.
 * The background result is delivered on the main thread to handlers that do nothing with it.
 */
package app.ui;

import android.content.Context;

import app.account.AppConfig;
import app.base.BaseApplication;
import app.cache.MemoryCache;
import app.util.DeviceInfo;
import app.util4.GsonProvider;
import app.net.RxUtils;
import prefs.SharedPrefsHelper;
import analytics.UmengHelper;

import com.rentarex.result.ChildColumn;
import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnContentsResultData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnDataManager {
   public static final ColumnDataManager instance = new ColumnDataManager();

   // Clears the stored column contents and the stored entry of each of its columns.
   private static final Unit loadColumnsFromCache() {
      FileStorage storage = FileStorage.INSTANCE;
      // A null read leaves result null, so nothing below is cleared.
      String json = storage.readFile("column_data_10002");
      GetColumnContentsResult result;
      if (json != null) {
         result = (GetColumnContentsResult)GsonProvider.getGson().fromJson(json, GetColumnContentsResult.class);
      } else {
         result = null;
      }

      List<ChildColumn> columns;
      if (result != null) {
         GetColumnContentsResultData data = result.getData();
         if (data != null) {
            columns = data.getChildColumnList();
         } else {
            columns = null;
         }
      } else {
         columns = null;
      }

      // Files are touched only when RxUtils.hasItems accepts the parsed list, so a file whose
      // contents name no columns is left as it is.
      if (RxUtils.hasItems(columns)) {
         if (result != null) {
            GetColumnContentsResultData data = result.getData();
            if (data != null) {
               List<ChildColumn> childColumns = data.getChildColumnList();
               if (childColumns != null) {
                  for (ChildColumn column : childColumns) {
					  // Each column's file is named by its id, e.g. id 42 gives file "42", and is
					  // overwritten with an empty string rather than deleted.
					  FileStorage.INSTANCE.writeFile(String.valueOf(column.getId()), "");
                  }
               }
            }
         }

		  // After this, a later call reads an empty string, which Gson parses to null, so no
		  // further clearing happens until the file is filled again.
		  FileStorage.INSTANCE.writeFile("column_data_10002", "");
      }

      return Unit.INSTANCE;
   }

   /**
    * Adapts the Kotlin function to an RxJava Consumer; the handler must be non-null and its return
    * value is dropped.
    */
   private static final void invokeSuccess(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler,"$tmp0");
      handler.invoke(value);
   }

   private static final void invokeError(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler,"$tmp0");
      handler.invoke(value);
   }

   public final void refreshColumnData(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ((Number) SharedPrefsHelper.INSTANCE.get(BaseApplication.getInstance(), "all_Column_key", -1)).intValue();
      // Any cached value that is not GetColumnContentsResultData is treated as absent.
      Object cached = MemoryCache.INSTANCE.get(AppConfig.INSTANCE.getColumnContentsKey());
      GetColumnContentsResultData data;
      if (cached instanceof GetColumnContentsResultData) {
         data = (GetColumnContentsResultData) cached;
      } else {
         data = null;
      }

      // With columns in memory only SharedPrefs is cleared and the files stay as they are; the
      // file clean-up runs only when memory holds no columns.
      if (RxUtils.hasItems(data != null ? data.getChildColumnList() : null)) {
         if (data != null) {
            List<ChildColumn> childColumns = data.getChildColumnList();
            if (childColumns != null) {
               for (ChildColumn column : childColumns) {
                  // context was checked non-null on entry, so this always holds; the key is
                  // written through AppConfig's context, not the argument.
                  if (context != null) {
                     SharedPrefsHelper.INSTANCE.put(AppConfig.Companion.getContext(), String.valueOf(column.getId()), "");
                  }
               }
            }
         }
      } else {
         // The stored column contents are cleared off the main thread.
         Observable<Unit> observable = Observable.fromCallable(() -> loadColumnsFromCache()).subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread());
         // Both handlers are shared singletons: success receives Unit, error receives the
         // Throwable.
         Function1 successHandler = ColumnLoadSuccessHandler.INSTANCE;
         Consumer<Unit> onSuccess = value -> invokeSuccess(successHandler, value);
         Function1 errorHandler = ColumnLoadErrorHandler.INSTANCE;
         // Passing an error consumer keeps RxJava from routing a failure to its global error
         // handler; the returned Disposable is not kept.
         observable.subscribe(onSuccess, error -> invokeError(errorHandler, error));
      }
   }

   public final void checkVersionAndRefresh(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      int versionCode = DeviceInfo.getAppVersionCode(context);
      // Any difference, older or newer, triggers a refresh; equal codes do nothing.
      if (UmengHelper.getVersionCode() != versionCode) {
         this.refreshColumnData(context);
      }

   }

   private ColumnDataManager() {
   }
}
