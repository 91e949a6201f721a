/*
 * Shows a two-choice tip dialog and reports the choice to a DialogCallback. Callers store the
 * texts, the focus flag and the cancel flag through the setters before the view exists.
 * onCreateView inflates the layout, and onViewCreated calls bindViews, which copies those fields
 * into the views once, then sets focus and may swap in the bind/login layout. Views are fetched
 * through cachedViews, which is filled on demand from getView() and emptied in onDestroyView.
 * Setters called after the view is built therefore do not change what is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import base.BaseDialogFragment;
import screen.ScreenUtils;

import com.module.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CommonTipDialog extends BaseDialogFragment implements View.OnClickListener {
  private final String tag = CommonTipDialog.class.getSimpleName();
  
  private DialogCallback callback;
  
  /**
   * When true, bindViews hides the first button and onViewCreated gives focus to the second,
   * leaving a single-choice dialog.
   */
  private boolean secondButtonFocused;
  
  /**
   * With the empty defaults, an unset message and unset labels show as blank. An empty title
   * leaves the layout's own title text in place, because bindViews skips setting it.
   */
  private String message = "";
  
  private String firstText = "";
  
  private String secondText = "";
  
  private String title = "";
  
  /**
   * Handed to setCancelable in bindViews; false keeps back presses and outside touches from
   * cancelling the dialog.
   */
  private boolean bottomBarEnabled = true;
  
  private View rootView;
  
  /**
   * Keyed by view id. Only successful lookups are stored, so an id that is not found is searched
   * again on each call.
   */
  public Map cachedViews;
  
  public final void setFocusSecond(boolean paramBoolean) {
    this.secondButtonFocused = paramBoolean;
  }
  
  public final void setCallback(DialogCallback paramDialogCallback) {
    Intrinsics.checkNotNullParameter(paramDialogCallback, "dialogCallback");
    this.callback = paramDialogCallback;
  }
  
  public final void setContent(String paramMsg, String paramFirstStr, String paramSecondStr, String paramTitleStr) {
    Intrinsics.checkNotNullParameter(paramMsg, "msg");
    Intrinsics.checkNotNullParameter(paramFirstStr, "firstStr");
    Intrinsics.checkNotNullParameter(paramSecondStr, "secondStr");
    Intrinsics.checkNotNullParameter(paramTitleStr, "titleStr");
    this.message = paramMsg;
    this.firstText = paramFirstStr;
    this.secondText = paramSecondStr;
    this.title = paramTitleStr;
  }
  
  public final void setBottomBarEnabled(boolean paramBoolean) {
    this.bottomBarEnabled = paramBoolean;
  }
  
  public final void bindViews() {
    // Visibility 8 is View.GONE and 0 is View.VISIBLE. The buttons and both bind/login layouts all
    // use this class as their listener, so onClick routes by view id.
    if (!TextUtils.isEmpty(this.title))
      ((TextView)_$_findCachedViewById(R.id.mDialogTitle)).setText(this.title); 
    ((Button)_$_findCachedViewById(R.id.mBtnFirst)).setVisibility(this.secondButtonFocused ? 8 : 0);
    ((TextView)_$_findCachedViewById(R.id.mDialogContent)).setText(this.message);
    ((Button)_$_findCachedViewById(R.id.mBtnFirst)).setText(this.firstText);
    ((Button)_$_findCachedViewById(R.id.mBtnSecond)).setText(this.secondText);
    ((Button)_$_findCachedViewById(R.id.mBtnFirst)).setOnClickListener(this);
    ((Button)_$_findCachedViewById(R.id.mBtnSecond)).setOnClickListener(this);
    ((AutoRelativeLayout)_$_findCachedViewById(R.id.mLayoutBind)).setOnClickListener(this);
    ((AutoRelativeLayout)_$_findCachedViewById(R.id.mLayoutLogin)).setOnClickListener(this);
    setCancelable(this.bottomBarEnabled);
  }
  
  @Override
  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }
  
  /**
   * Returns the cached view, or searches under getView() and caches a hit. Before onCreateView
   * returns, or after onDestroyView, getView() is null and the result is null.
   */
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
    // After super.g8(), the window is sized to ScreenUtils.scaleWidth(980) by scaleHeight(580);
    // nothing is sized when the dialog or its window is absent.
    super.g8();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(580)); 
    } 
  }
  
  @Override
  public void onClick(View paramV) {
    Intrinsics.checkNotNullParameter(paramV, "v");
    int i = paramV.getId();
    // mBtnFirst and mLayoutBind both trigger the first action, and mBtnSecond and mLayoutLogin the
    // second, so either layout variant reaches the same callback. Any other id is ignored.
    boolean bool = false;
    if (i == R.id.mBtnFirst || i == R.id.mLayoutBind)
      bool = true; 
    if (bool) {
      DialogCallback dialogCallback = this.callback;
      // The callback runs before o9, and o9 is still called when no callback was set.
      if (dialogCallback != null)
        dialogCallback.onFirstAction(this); 
      o9();
    } else if (i == R.id.mBtnSecond || i == R.id.mLayoutLogin) {
      DialogCallback dialogCallback = this.callback;
      if (dialogCallback != null)
        dialogCallback.onSecondAction(this); 
      o9();
    } 
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE.
    setStyle(1, R.style.InputPasswordDialog);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    this.rootView = paramLayoutInflater.inflate(R.layout.dialog_common_tip, paramViewGroup, false);
    return this.rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing drops references to the destroyed views, so a recreated view is looked up afresh
    // instead of reusing stale entries.
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    bindViews();
    // Soft input mode 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays down when the dialog
    // opens.
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.setSoftInputMode(2); 
    } 
    super.onViewCreated(paramView, paramBundle);
    // Focus follows the same flag that hid the first button, so when the first button is gone,
    // focus goes to the second.
    if (this.secondButtonFocused) {
      ((Button)_$_findCachedViewById(R.id.mBtnSecond)).requestFocus();
    } else {
      ((Button)_$_findCachedViewById(R.id.mBtnFirst)).requestFocus();
    } 
    // The bind/login pair gets its own layout instead of the two plain buttons
    if (Intrinsics.areEqual(this.firstText, getString(R.string.account_binding)) && 
      Intrinsics.areEqual(this.secondText, getString(R.string.account_login))) {
      ((AutoLinearLayout)_$_findCachedViewById(R.id.mLayoutCommon)).setVisibility(View.GONE);
      ((AutoLinearLayout)_$_findCachedViewById(R.id.mLayoutBindOrLogin)).setVisibility(View.VISIBLE);
    } 
  }
  
  public CommonTipDialog() {
    this.cachedViews = new LinkedHashMap<>();
  }
  
  public static interface DialogCallback {
    void onFirstAction(CommonTipDialog dialog);
    
    void onSecondAction(CommonTipDialog dialog);
  }
}
