/*
 * Presents a coupon offer that back presses and outside touches cannot cancel, with Cancel and Get
 * buttons. bindViews sets both tip texts and draws a scaled icon into the second one;
 * onViewCreated then focuses Get. Get notifies the BindResultCallback set through
 * bindReceiveListener, after a double-click check. Cancel stores the server's current time in
 * PreferenceStore under a key built from the user id and the device id, then calls o9. The
 * listener must be bound before Get is pressed, because getReceiveListener throws when it is
 * unset.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.account.AppConfig;
import base.BaseDialogFragment;
import screen.ScreenUtils;
import app.state.AppState;
import app.ui.DoubleClickGuard;
import app.ui.PreferenceStore;
import app.user.UserManager;

import com.module.R;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDialog extends BaseDialogFragment implements View.OnClickListener {
  /**
   * Public and null until set; the class reads it only through getReceiveListener.
   */
  public BindResultCallback receiveListener;
  
  private View rootView;
  
  public Map cachedViews;
  
  /**
   * Throws UninitializedPropertyAccessException when no listener is set. It therefore never
   * returns null, and the null test in onClick always passes.
   */
  public final BindResultCallback getReceiveListener() {
    BindResultCallback bindResultCallback = this.receiveListener;
    if (bindResultCallback != null)
      return bindResultCallback; 
    Intrinsics.throwUninitializedPropertyAccessException("mReceiveListener");
    throw null;
  }
  
  public final void setReceiveListener(BindResultCallback bindResultCallback) {
    Intrinsics.checkNotNullParameter(bindResultCallback, "<set-?>");
    this.receiveListener = bindResultCallback;
  }
  
  /**
   * Same effect as setReceiveListener; it must run before the user can press Get.
   */
  public final void bindReceiveListener(BindResultCallback couponReceiveListener) {
    Intrinsics.checkNotNullParameter(couponReceiveListener, "couponReceiveListener");
    setReceiveListener(couponReceiveListener);
  }
  
  private final void bindViews() {
    ((Button)_$_findCachedViewById(R.id.mBtnCancel)).setOnClickListener(this);
    ((Button)_$_findCachedViewById(R.id.mBtnGet)).setOnClickListener(this);
    // With cancelling off, back presses and outside touches leave the dialog open.
    setCancelable(false);
    ((TextView)_$_findCachedViewById(R.id.mDialogTipsOne)).setText(getString(R.string.dialog_show_coupon_tips_congratulation));
    Drawable drawable = getResources().getDrawable(R.mipmap.icon_coupon_dialog_person);
    String str = getString(R.string.dialog_show_coupon_tips_one);
    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.dialog_show_coupon_tips_one)");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str + getString(R.string.dialog_show_coupon_tips_two));
    // Both sides use scaleWidth, so the icon stays square. If the first tip is 12 characters long,
    // the span covers index 12 to 13 of the joined text. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The
    // second tip must be non-empty, or the span end passes the text length and setSpan throws.
    drawable.setBounds(0, 0, ScreenUtils.scaleWidth(36), ScreenUtils.scaleWidth(36));
    // The icon replaces the first character of the second tip
    spannableStringBuilder.setSpan(new ImageSpan(drawable), str.length(), str.length() + 1, 33);
    ((TextView)_$_findCachedViewById(R.id.mDialogTipsTwo)).setText(spannableStringBuilder);
  }
  
  @Override
  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }
  
  public View _$_findCachedViewById(int paramInt) {
    Map map = this.cachedViews;
    View view = (View)map.get(Integer.valueOf(paramInt));
    if (view == null) {
      View root = getView();
      view = (root == null) ? null : root.findViewById(paramInt);
      if (view != null)
        map.put(Integer.valueOf(paramInt), view); 
    } 
    return view;
  }
  
  @Override
  public void g8() {
    // After super.g8(), the window is sized to scaleWidth(861) by scaleHeight(700) when a dialog
    // window exists.
    super.g8();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setLayout(ScreenUtils.scaleWidth(861), ScreenUtils.scaleHeight(700)); 
    } 
  }
  
  @Override
  public void onClick(View paramV) {
    try {
      // A null view leaves id null, which matches neither branch, so nothing happens.
      Integer id = (paramV != null) ? Integer.valueOf(paramV.getId()) : null;
      int mBtnCancel = R.id.mBtnCancel;
      if (id == null || id.intValue() != mBtnCancel) {
        int mBtnGet = R.id.mBtnGet;
        if (id != null && id.intValue() == mBtnGet) {
          // When DoubleClickGuard reports a double click, the press is dropped before the listener
          // is reached.
          if (DoubleClickGuard.INSTANCE.isDoubleClick())
            return; 
          // Get only notifies the listener; o9 is called on the Cancel path alone.
          if (getReceiveListener() != null)
            getReceiveListener().onSuccess(); 
        } 
      } else {
        // Remember the server time at which this user declined the coupon
        String key = UserManager.INSTANCE.getUserId() + AppConfig.INSTANCE.getDeviceId();
        // Parsing uses the default locale and time zone, so getNowTime must begin with text in
        // this pattern. Unparseable text throws ParseException, which the catch rethrows.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        GetAuthInfoResult result = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data = (result != null) ? result.getData() : null;
        // A missing auth result or missing data fails here, before anything is stored or o9 runs.
        Intrinsics.checkNotNull(data);
        Date date = format.parse(data.getNowTime());
        // The value is stored as epoch milliseconds. The key is the user id followed directly by
        // the device id, so ids "u7" and "dev" give "u7dev".
        Long time = (date != null) ? Long.valueOf(date.getTime()) : null;
        PreferenceStore.Companion.getInstance().put(key, time);
        o9();
      } 
    } catch (Throwable thrown) {
      // rethrow is typed to return RuntimeException only so that this line reads as a throw
      // statement; it never returns.
      throw rethrow(thrown);
    } 
  }
  
  // Rethrows checked exceptions (such as a parse failure) without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original Throwable is thrown unchanged, whether
    // checked or not.
    throw (T) thrown;
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setStyle(1, R.style.InputPasswordDialog);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    this.rootView = paramLayoutInflater.inflate(R.layout.dialog_coupon, paramViewGroup, false);
    return this.rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    // The tips and listeners are set before the soft-input mode and focus, so the Get button
    // already exists when it is focused.
    bindViews();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setSoftInputMode(2); 
    } 
    super.onViewCreated(paramView, paramBundle);
    ((Button)_$_findCachedViewById(R.id.mBtnGet)).requestFocus();
  }
  
  public CouponDialog() { this.cachedViews = new LinkedHashMap<>(); }
}
