/*
 * A two-tab download screen. When the downloading or finished radio button gains focus, it is
 * checked, its fragment replaces the container's content, and that fragment is recorded as
 * current. Each fragment also gets a back handler that returns focus to its own tab. Key-down
 * events go to the current fragment unless a tab has focus, and otherwise back closes the screen.
 * refreshCurrentPage and onPageShown reload the current fragment and set the disk name text.
 */
package com.download.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.download.R;
import com.module.basemvp.BaseMVPActivity;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import download.fragment.BaseKeyFragment;
import download.fragment.DownloadFinishFragment;
import download.fragment.DownloadingFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mvp.DownloadPresenter;
import mvp.DownloadView;

import presenter.DownloadPresenterImpl;

import app.download.UsbStorageManager;

import u2.DrawableUtils;

public final class DownloadActivity extends BaseMVPActivity implements DownloadView {
  /**
   * Set only when a tab gains focus and null before that, in which case key forwarding and both
   * reload callbacks skip the fragment.
   */
  private BaseKeyFragment currentFragment;
  public Map viewCache;
  private final String TAG = DownloadActivity.class.getSimpleName();
  /**
   * Each delegate builds its fragment on the first getValue and then keeps returning that same
   * instance, which is what the equality checks against currentFragment rely on.
   */
  private final Lazy downloadingFragment$delegate;
  private final Lazy completeFragment$delegate;

  public DownloadActivity() {
    viewCache = new LinkedHashMap<>();
    downloadingFragment$delegate = LazyKt.lazy(DownloadingFragmentFactory.INSTANCE);
    completeFragment$delegate = LazyKt.lazy(CompleteFragmentFactory.INSTANCE);
  }

  private final DownloadFinishFragment getCompleteFragment() {
    return (DownloadFinishFragment)this.completeFragment$delegate.getValue();
  }

  private final DownloadingFragment getDownloadingFragment() {
    return (DownloadingFragment)this.downloadingFragment$delegate.getValue();
  }

  private final void bindFocusListeners() {
    DownloadActivity activity = this;
    ((RadioButton)this.findViewCached(R.id.mRbDownloading)).setOnFocusChangeListener((view, hasFocus) -> {
      onDownloadingFocusChanged(activity, view, hasFocus);
    });
    ((RadioButton)this.findViewCached(R.id.mRbComplete)).setOnFocusChangeListener((view, hasFocus) -> {
      onCompleteFocusChanged(activity, view, hasFocus);
    });
    final class FocusDownloadingAction extends Lambda implements Function0 {
      FocusDownloadingAction() {
        super(0);
      }

      public final void focusDownloading() {
        ((RadioButton)DownloadActivity.this.findViewCached(R.id.mRbDownloading)).requestFocus();
      }

      @Override
      public Object invoke() {
        focusDownloading();
        return Unit.INSTANCE;
      }
    }

    // Calling the getter here creates the fragment before any tab has gained focus.
    this.getDownloadingFragment().setBackHandler(new FocusDownloadingAction());
    final class FocusCompleteAction extends Lambda implements Function0 {
      FocusCompleteAction() {
        super(0);
      }

      public final void focusComplete() {
        ((RadioButton)DownloadActivity.this.findViewCached(R.id.mRbComplete)).requestFocus();
      }

      @Override
      public Object invoke() {
        focusComplete();
        return Unit.INSTANCE;
      }
    }

    this.getCompleteFragment().setBackHandler(new FocusCompleteAction());
  }

  /**
   * Focus loss is ignored, so when focus moves from the tab into the fragment, the fragment stays
   * shown. commit only schedules the replace, so currentFragment changes before the new fragment
   * is attached.
   */
  private static final void onDownloadingFocusChanged(DownloadActivity this$0, View view, boolean hasFocus) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (hasFocus) {
      ((RadioButton)this$0.findViewCached(R.id.mRbDownloading)).setChecked(true);
      this$0.getSupportFragmentManager().beginTransaction().replace(((AutoFrameLayout)this$0.findViewCached(R.id.mFlContainer)).getId(), this$0.getDownloadingFragment()).commit();
      this$0.currentFragment = this$0.getDownloadingFragment();
    }

  }

  private static final void onCompleteFocusChanged(DownloadActivity this$0, View view, boolean hasFocus) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (hasFocus) {
      ((RadioButton)this$0.findViewCached(R.id.mRbComplete)).setChecked(true);
      this$0.getSupportFragmentManager().beginTransaction().replace(((AutoFrameLayout)this$0.findViewCached(R.id.mFlContainer)).getId(), this$0.getCompleteFragment()).commit();
      this$0.currentFragment = this$0.getCompleteFragment();
    }

  }

  @Override
  public void refreshCurrentPage() {
    if (Intrinsics.areEqual(this.currentFragment, this.getDownloadingFragment())) {
      this.getDownloadingFragment().onStart();
    } else if (Intrinsics.areEqual(this.currentFragment, this.getCompleteFragment())) {
      this.getCompleteFragment().onStart();
    }

    ((TextView)this.findViewCached(R.id.mTvDiskName)).setText("");
  }

  @Override
  protected void initPresenter() {
    ((AutoRelativeLayout)this.findViewCached(R.id.mRootView)).setBackgroundDrawable(DrawableUtils.getDrawable(this, R.color.color_0b0b0b));
    this.bindFocusListeners();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_download;
  }

  // Looks up a view by id and caches the hit
  public View findViewCached(int id) {
    // Misses are not cached, so a missing id is searched for again on every call.
    Map cache = this.viewCache;
    View view = (View)cache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      if (view != null) {
        cache.put(id, view);
      }
    }

    return view;
  }

  @Override
  public DownloadPresenter createPresenter() {
    return new DownloadPresenterImpl(this, this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    boolean handled = false;
    // Action 0 is KeyEvent.ACTION_DOWN, so key-up events fall through and return false.
    if (event.getAction() == 0) {
      // Tabs keep the keys; otherwise the shown fragment gets them first
      if (!((RadioButton)this.findViewCached(R.id.mRbDownloading)).hasFocus() && !((RadioButton)this.findViewCached(R.id.mRbComplete)).hasFocus()) {
        BaseKeyFragment fragment = this.currentFragment;
        if (fragment != null ? fragment.onKeyDown(keyCode, event) : false) {
          return true;
        }
      }

      // Key code 4 is KEYCODE_BACK. If no fragment consumed it, back finishes the activity; any
      // other unconsumed key returns false.
      if (keyCode == 4) {
        this.finish();
        handled = true;
      }
    }

    return handled;
  }

  @Override
  public void onPageShown() {
    ((TextView)this.findViewCached(R.id.mTvDiskName)).setText(UsbStorageManager.Companion.getInstance2().getDisplayName(this));
    if (Intrinsics.areEqual(this.currentFragment, this.getDownloadingFragment())) {
      this.getDownloadingFragment().retryLoad();
    } else if (Intrinsics.areEqual(this.currentFragment, this.getCompleteFragment())) {
      this.getCompleteFragment().retryLoad();
    }

  }
}
