/*
 * Fills an about screen with the app version, a contact email and a service web address, and shows
 * or hides the email row. initView formats the version from DeviceInfo, then hands two callbacks
 * to ConfigManager.resolveConfig: one writes the email text, the other reveals the web row and
 * writes its text. Every view lookup goes through findCachedView, whose id-to-view map is emptied
 * in onDestroyView so that no view from a torn-down hierarchy is returned. The presenter is a
 * NoopPurchasePresenter and loadData does nothing.
 */
package app.account2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.contract.AboutUsPresenter;
import app.contract.AboutUsView;
import app.bridge2.AppEnvironment;
import app.presenter2.NoopPurchasePresenter;
import app.ui.ConfigManager;

import app.util.DeviceInfo;
import com.brivotra.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsFragment extends SettingsFragmentBase<AboutUsPresenter> implements AboutUsView {
   private boolean eventBusEnabled;
   /**
    * Memo of views found by id in the current view hierarchy; only successful lookups are stored,
    * and onDestroyView empties it.
    */
   public Map viewCache2 = (Map)(new LinkedHashMap());

   @Override
   public int getLayoutId() {
      return R.layout.fragment_aboutus;
   }

   @Override
   protected boolean hasFocusedSetting() {
      return false;
   }

   @Override
   public boolean isEventBusEnabled() {
      return this.eventBusEnabled;
   }

   @Override
   public boolean isPanelVisible() {
      return false;
   }

   @Override
   protected void loadData() {
   }

   @Override
   public void onDestroyView() {
      // Clearing after the parent teardown drops references to views of the destroyed hierarchy,
      // so the first lookup on a new view searches afresh.
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Asks the root view only on a cache miss; a null root or an id not in the layout yields null
    * and stores nothing, so a later call tries again.
    */
   public View findCachedView(int id) {
      Map cache = this.viewCache2;
      View view = (View)cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
            }
         }
      }

      return view;
   }

   @Override
   public AboutUsPresenter createPresenter() {
      return new NoopPurchasePresenter(this, this);
   }

   @Override
   public void clearViewCache() {
      this.viewCache2.clear();
   }

   @Override
   public void initView() {
      TextView versionView = (TextView)this.findCachedView(R.id.mTvVersion);
      if (versionView != null) {
         // The version name is formatted into the version_format string resource; if mTvVersion is
         // absent, nothing is written.
         versionView.setText(this.getString(R.string.version_format, DeviceInfo.getAppVersionName(this.getContext())));
      }
      ConfigManager.INSTANCE.resolveConfig(new Function1() {
         public final void showEmail(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The activity checks make a callback that arrives while the fragment has no activity,
            // or while that activity is finishing, return without touching any view.
            if (AboutUsFragment.this.getActivity() != null) {
               Activity activity = AboutUsFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  TextView emailView = (TextView)AboutUsFragment.this.findCachedView(R.id.tvEmail);
                  if (emailView != null) {
                     emailView.setText((CharSequence)it);
                  }
               }
            }

         }

         @Override
         public Object invoke(Object o) {
            showEmail((String)o);
            return Unit.INSTANCE;
         }
      }, new Function1() {
         public final void showWeb(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (AboutUsFragment.this.getActivity() != null) {
               Activity activity = AboutUsFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  // The web row is made visible only here, once a web value has been delivered.
                  AutoLinearLayout webLayout = (AutoLinearLayout)AboutUsFragment.this.findCachedView(R.id.mLlServiceWeb);
                  if (webLayout != null) {
                     webLayout.setVisibility(View.VISIBLE);
                  }

                  TextView webView = (TextView)AboutUsFragment.this.findCachedView(R.id.tvWeb);
                  if (webView != null) {
                     webView.setText((CharSequence)it);
                  }
               }
            }

         }

         @Override
         public Object invoke(Object o) {
            showWeb((String)o);
            return Unit.INSTANCE;
         }
      }, null);
      // Email row visibility follows the isServiceEmailVisible config flag alone, whether or not
      // the email callback ever runs.
      if (AppEnvironment.INSTANCE.getConfig().isServiceEmailVisible()) {
         AutoLinearLayout emailLayout = (AutoLinearLayout)this.findCachedView(R.id.mLlServiceEmail);
         if (emailLayout != null) {
            emailLayout.setVisibility(View.VISIBLE);
         }
      } else {
         AutoLinearLayout emailLayout = (AutoLinearLayout)this.findCachedView(R.id.mLlServiceEmail);
         if (emailLayout != null) {
            emailLayout.setVisibility(View.GONE);
         }
      }

   }
}
