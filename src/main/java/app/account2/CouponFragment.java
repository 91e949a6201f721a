/*
 * Shows the user's coupons in a focusable TV list inside a parent panel and handles receiving new
 * ones. A CouponListPresenter drives it: onResume asks for the next page, updateFavorites switches
 * between list and empty states, showReceivableCoupons builds and usually shows the receivable
 * dialog, and showFavoriteError reacts to status text by resetting UserSession and posting an
 * UpdateCouponReceiveStatus event. Every view is reached through findCachedView, whose id cache is
 * emptied in onDestroyView. When needCouponIdFilter and couponIdsJson are set before initViews,
 * the first non-empty page is compared with the parsed ids and unseen coupons appear in a separate
 * dialog.
 */
package app.account2;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.user.UserSession;

import kotlin.collections.CollectionsKt;

import com.brivotra.R;
import com.module.event.UpdateCouponReceiveStatus;
import com.module.view.LoadingView;
import com.rentarex.result.CouponCodeList;
import com.widget.recyclerView.LinearLayoutManagerTV;
import com.widget.recyclerView.RecyclerViewTV;
import com.widget.utils.SimpleItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import app.dialog.BindResultCallback;
import app.contract.FavoriteView;
import app.contract.PagingView;
import app.presenter2.CouponListPresenter;
import app.coupon.CouponAdapter;
import app.coupon2.CouponDialog;
import app.coupon2.CouponDialog2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.util4.GsonProvider;

import z9.ErrorDialogView;

import app.net.RxUtils;

import screen.ScreenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CouponFragment extends HostFragment<PagingView> implements FavoriteView {

   /**
    * Dialog of coupons that can still be received; it stays null until showReceivableCoupons gets
    * a non-null list, and showReceivableDialog uses that null to choose between the dialog and a
    * toast.
    */
   public CouponDialog2 receivableCouponDialog;
   /**
    * One-shot flag shared by all instances because it is static: when true, the next non-null list
    * reaching showReceivableCoupons skips the dialog and resets the flag to false.
    */
   private static boolean skipReceiveDialog;
   public static final CouponFragment.Companion Companion = new CouponFragment.Companion((DefaultConstructorMarker) null);
   private final Lazy adapter$delegate = LazyKt.lazy(CouponAdapterFactory.INSTANCE);
   private final SimpleItemDecoration itemDecoration = new SimpleItemDecoration(ScreenUtils.toPx(1), true, false, 4, null);
   private boolean available;
   /**
    * Known coupon ids parsed in initViews; assigned only when needCouponIdFilter is true, and
    * updateFavorites throws if the flag is set but this was never assigned.
    */
   private List couponIdList;
   /**
    * JSON array of id strings; an empty string yields an empty known list, so every loaded coupon
    * counts as new.
    */
   public String couponIdsJson = "";
   /**
    * When true, the next non-empty page is compared with couponIdList and unseen coupons are shown
    * in a dialog; updateFavorites clears it after that single comparison.
    */
   public boolean needCouponIdFilter;
   /**
    * Last clicked list index, written by the click handler through the static setter.
    */
   private int selectedPosition;
   /**
    * Dialog of newly seen coupons, replaced on each filtered load; getCouponDialog throws until it
    * is first set.
    */
   public CouponDialog couponDialog;
   /**
    * Views keyed by their id, filled lazily by findCachedView and emptied when the view is
    * destroyed so views from an old layout are not handed out.
    */
   public Map viewCache = new LinkedHashMap();

   public static final void setSkipReceiveDialog(boolean skip) {
      skipReceiveDialog = skip;
   }

   @Override
   public boolean hasFocusedSetting() {
      return this.available;
   }

   @Override
   public void onResume() {
      // Every resume, not only the first, asks the presenter for another page.
      super.onResume();
      ((PagingView) this.getPresenter()).onNextPage();
   }

   public static final void setSelectedPosition(CouponFragment fragment, int position) {
      fragment.selectedPosition = position;
   }

   private final CouponAdapter getAdapter() {
      // The first call builds the adapter through CouponAdapterFactory; later calls return the
      // same instance.
      return (CouponAdapter) this.adapter$delegate.getValue();
   }

   /**
    * The button is dereferenced without a null check, so this must run only while the layout
    * exists, as it does at the end of initViews.
    */
   private final void bindShowCouponButton() {
      CouponFragment fragment = this;
      ((Button) this.findCachedView(R.id.mShowCouponBtn)).setOnClickListener(view -> onShowCouponClick(fragment, view));
   }

   private static final void onShowCouponClick(CouponFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showReceivableDialog();
   }

   /**
    * Shows the receivable dialog when one was built; otherwise, as when no non-null list has
    * reached showReceivableCoupons yet, a short toast with the expired-activity text appears.
    */
   private final void showReceivableDialog() {
      if (this.receivableCouponDialog != null) {
         ErrorDialogView dialog = this.getReceivableCouponDialog();
         FragmentManager manager = this.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
         dialog.show(manager, "ReceivableCouponDialog");
      } else {
         String message = this.getResources().getString(R.string.coupons_activity_expired);
         Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026coupons_activity_expired)");
         Toast.makeText(this.requireContext(), message, 0).show();
      }
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_coupon;
   }

   @Override
   public void showReceivableCoupons(List list) {
      // A null list is ignored and keeps any earlier dialog; each non-null list, even an empty
      // one, replaces the dialog with a new instance.
      if (list != null) {
         this.setReceivableCouponDialog(new CouponDialog2());
         // Confirming asks the presenter to receive the coupons; cancelling refreshes the hint and
         // tips areas and closes the dialog.
         this.getReceivableCouponDialog().setCallback(new BindResultCallback() {
            @Override
            public void onSuccess() {
               ((PagingView) CouponFragment.this.getPresenter()).receiveCoupons();
            }

            @Override
            public void cancel() {
               CouponFragment.this.onFavoriteLoginRequired();
               CouponFragment.this.getReceivableCouponDialog().dismiss();
            }
         });
         this.getReceivableCouponDialog().setCoupons(list);
         // Normally the dialog opens at once, under the same tag the show-coupon button uses.
         if (!skipReceiveDialog) {
            ErrorDialogView dialog = this.getReceivableCouponDialog();
            FragmentManager manager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            dialog.show(manager, "ReceivableCouponDialog");
         } else {
            // The dialog was suppressed once; only refresh the hint area.
            skipReceiveDialog = false;
            this.onFavoriteLoginRequired();
         }
      }
   }

   /**
    * List state: loading and empty views hidden, list shown; each lookup may return null when the
    * fragment has no view, hence the checks.
    */
   private final void showList() {
      LoadingView loadingView = (LoadingView) this.findCachedView(R.id.mLoadingView);
      if (loadingView != null) {
         loadingView.setVisibility(View.GONE);
      }

      AutoLinearLayout emptyLayout = (AutoLinearLayout) this.findCachedView(R.id.mLLEmpty);
      if (emptyLayout != null) {
         emptyLayout.setVisibility(View.GONE);
      }

      RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      if (listView != null) {
         listView.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Run through post from onPanelShown so the list has laid out its rows first; if it has no
    * child yet, nothing gets focus.
    */
   private static final void focusFirstItem(CouponFragment this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      RecyclerViewTV listView = (RecyclerViewTV) this$0.findCachedView(R.id.mRvList);
      if (listView != null) {
         View firstChild = listView.getChildAt(0);
         if (firstChild != null) {
            firstChild.requestFocus();
         }
      }

   }

   @Override
   public void initViews() {
      AutoLinearLayout tipsLayout = (AutoLinearLayout) this.findCachedView(R.id.mLayoutCouponTips);
      if (tipsLayout != null) {
         tipsLayout.setVisibility(View.VISIBLE);
      }

      // Stable ids must be set before the adapter is attached, because RecyclerView refuses the
      // change once the adapter has observers.
      this.getAdapter().setHasStableIds(true);
      RecyclerView recyclerView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      if (recyclerView != null) {
         recyclerView.setHasFixedSize(true);
      }

      RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      if (listView != null) {
         listView.setLayoutManager(new LinearLayoutManagerTV(this.requireContext(), 1, false));
      }

      recyclerView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      if (recyclerView != null) {
         recyclerView.setAdapter(this.getAdapter());
      }

      recyclerView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      if (recyclerView != null) {
         recyclerView.addItemDecoration(this.itemDecoration);
      }

      // Remembers the clicked position; an unreceived coupon ("0") sends the user to the parent's first setting.
      final class CouponClickHandler extends Lambda implements Function2 {
         CouponClickHandler() {
            super(2);
         }

         /**
          * Records the index for every click; only status "0" triggers the skip flag and the
          * parent switch.
          */
         public final void invoke(int index, CouponCodeList bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            CouponFragment.setSelectedPosition(CouponFragment.this, index);
            if (Intrinsics.areEqual(bean.getStatus(), "0")) {
               // Set before the parent switch so the next receivable list refreshes only the hint
               // area instead of popping the dialog.
               CouponFragment.Companion.setSkipReceiveDialog(true);
               Fragment parent = CouponFragment.this.getParentFragment();
               MemberCenterFragment memberCenter;
               // Any other parent, or none, leaves the click with only the skip flag set.
               if (parent instanceof MemberCenterFragment) {
                  memberCenter = (MemberCenterFragment) parent;
               } else {
                  memberCenter = null;
               }

               if (memberCenter != null) {
                  memberCenter.onSettingChanged(0, true);
               }
            }

         }

         @Override
         public Object invoke(Object index, Object bean) {
            this.invoke(((Number) index).intValue(), (CouponCodeList) bean);
            return Unit.INSTANCE;
         }
      }

      this.getAdapter().setListener(new CouponClickHandler());
      // couponIdList is left unassigned when filtering is off; updateFavorites reads it only under
      // the same flag.
      if (this.needCouponIdFilter) {
         if (this.couponIdsJson.length() > 0) {
            // Example: the JSON ["a","b"] gives the known ids a and b.
            Object ids = GsonProvider.getGson().fromJson(this.couponIdsJson, new CouponIdListToken().getType());
            Intrinsics.checkNotNullExpressionValue(ids, "getJsoner().fromJson(cou\u2026eList<String>>() {}.type)");
            this.couponIdList = (List) ids;
         } else {
            this.couponIdList = new ArrayList();
         }
      }

      this.bindShowCouponButton();
   }

   @Override
   public boolean canMoveUp() {
      // Lets the parent move focus up out of this panel only from its top edge, the hint row or
      // the first list row; focus on any lower row keeps up-navigation inside the list.
      boolean canMove = false;
      AutoLinearLayout hintLayout = (AutoLinearLayout) this.findCachedView(R.id.mLlCouponGetHint);
      boolean focused;
      if (hintLayout != null) {
         focused = hintLayout.hasFocus();
      } else {
         focused = false;
      }

      if (focused) {
         canMove = true;
      } else {
         RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
         if (listView != null) {
            View firstChild = listView.getChildAt(0);
            if (firstChild != null) {
               focused = firstChild.hasFocus();
               if (focused) {
                  canMove = true;
               }
            }
         }
      }

      return canMove;
   }

   @Override
   protected boolean isEventBusEnabled() {
      return false;
   }

   protected void onLoadData() {
   }

   @Override
   public boolean isInteractive() {
      // True while focus is anywhere inside the list or the hint row, so the parent can tell that
      // this panel holds focus.
      boolean interactive = false;
      RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      boolean focused;
      if (listView != null) {
         focused = listView.hasFocus();
      } else {
         focused = false;
      }

      if (focused) {
         interactive = true;
      } else {
         AutoLinearLayout hintLayout = (AutoLinearLayout) this.findCachedView(R.id.mLlCouponGetHint);
         if (hintLayout != null) {
            focused = hintLayout.hasFocus();
         } else {
            focused = false;
         }

         if (focused) {
            interactive = true;
         }
      }

      return interactive;
   }

   @Override
   public void onPanelShown() {
      AutoLinearLayout hintLayout = (AutoLinearLayout) this.findCachedView(R.id.mLlCouponGetHint);
      boolean visible;
      // Visibility 0 is View.VISIBLE; a visible hint row wins, and its show-coupon button takes
      // focus.
      if (hintLayout != null && hintLayout.getVisibility() == 0) {
         visible = true;
      } else {
         visible = false;
      }

      if (visible) {
         Button showCouponButton = (Button) this.findCachedView(R.id.mShowCouponBtn);
         if (showCouponButton != null) {
            showCouponButton.requestFocus();
         }
      } else {
         RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
         // Otherwise a visible list focuses its first row after layout; when neither is visible,
         // nothing is focused.
         if (listView != null && listView.getVisibility() == 0) {
            visible = true;
         } else {
            visible = false;
         }

         if (visible) {
            listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
            if (listView != null) {
               CouponFragment fragment = this;
               listView.post(() -> focusFirstItem(fragment));
            }
         }

      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping cached views makes the next lookups read the new layout instead of views from the
      // destroyed one.
      this.clearViewCache();
   }

   // Looks a view up by id in the fragment's root and caches it.
   public View findCachedView(int id) {
      Map cache = this.viewCache;
      View view = (View) cache.get(id);
      // Only found views are cached, so a miss is retried on every call; with no root view, before
      // creation or after destruction, the result is null.
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }

         view = null;
      }

      return view;
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void clearFavorites() {
      // Shows the loading view only; list and empty views keep their state.
      LoadingView loadingView = (LoadingView) this.findCachedView(R.id.mLoadingView);
      if (loadingView != null) {
         loadingView.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public void showFavoriteEmpty() {
      // Only hides the loading view; the empty layout itself is shown by onFavoriteRemoved.
      LoadingView loadingView = (LoadingView) this.findCachedView(R.id.mLoadingView);
      if (loadingView != null) {
         loadingView.setVisibility(View.GONE);
      }

   }

   @Override
   public PagingView createPresenter() {
      return new CouponListPresenter((FavoriteView) this, this);
   }

   @Override
   public void updateFavorites(List list) {
      // A null or empty list takes the empty state through onFavoriteRemoved.
      if ((list != null ? list.size() : 0) > 0) {
         Intrinsics.checkNotNull(list);
         for (CouponCodeList coupon : (List<CouponCodeList>) list) {
         }

         this.showList();
         // Each non-empty page replaces the adapter data as a whole.
         this.getAdapter().setData(list);
         if (this.needCouponIdFilter) {
            // Ids of the loaded coupons that were not known before.
            List newIds = new ArrayList();
            // Example: known ids [a, b] and loaded ids [a, c, d]; newIds starts as [a, c, d], a is
            // removed, and the dialog gets the coupons with ids c and d.
            Iterator iterator = list.iterator();

            for (int index = 0; iterator.hasNext(); ++index) {
               CouponCodeList coupon = (CouponCodeList) iterator.next();
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               newIds.add(((CouponCodeList) list.get(index)).getId());
            }

            // Throws UninitializedPropertyAccessException when the filter flag was set but
            // initViews did not parse ids.
            Iterable knownIds = this.couponIdList;
            if (knownIds == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mCouponIdList");
               knownIds = null;
            }

            int knownIndex = 0;
            for (Object item : knownIds) {
               if (knownIndex < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               String id = (String) item;
               // remove drops one occurrence, so with loaded ids [a, a] and known [a] one a stays,
               // and the second pass then matches both coupons with id a.
               if (newIds.contains(id)) {
                  newIds.remove(id);
               }

               ++knownIndex;
            }

            // The second pass keeps page order and collects whole coupon objects for the dialog.
            List receivedCoupons = new ArrayList();
            iterator = list.iterator();

            for (int index = 0; iterator.hasNext(); ++index) {
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               CouponCodeList coupon = (CouponCodeList) iterator.next();
               if (newIds.contains(coupon.getId())) {
                  receivedCoupons.add(coupon);
               }
            }

            // The dialog is rebuilt after every filtered load, so getCouponDialog works
            // afterwards; it is shown under its tag only when RxUtils.hasItems accepts the list.
            this.setCouponDialog(new CouponDialog(receivedCoupons));
            if (RxUtils.hasItems(receivedCoupons)) {
               ErrorDialogView dialog = this.getCouponDialog();
               FragmentManager manager = this.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
               dialog.show(manager, "ReceivedCouponDialog");
            }

            // Cleared so later pages and resumes never repeat the comparison or the dialog.
            this.needCouponIdFilter = false;
         }
      } else {
         this.onFavoriteRemoved();
      }

   }

   /**
    * Kotlin's throwUninitializedPropertyAccessException throws, so the null return is never
    * reached; callers get an exception before the first filtered load.
    */
   public final CouponDialog getCouponDialog() {
      CouponDialog dialog = this.couponDialog;
      if (dialog != null) {
         return dialog;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mCouponDialog");
         return null;
      }
   }

   /**
    * Throws until showReceivableCoupons has received a non-null list; the cancel callback and the
    * success and noQualification branches depend on that having happened.
    */
   public final CouponDialog2 getReceivableCouponDialog() {
      CouponDialog2 dialog = this.receivableCouponDialog;
      if (dialog != null) {
         return dialog;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mReceivableCouponDialog");
         return null;
      }
   }

   public final void setReceivableCouponDialog(CouponDialog2 dialog) {
      Intrinsics.checkNotNullParameter(dialog, "<set-?>");
      this.receivableCouponDialog = dialog;
   }

   @Override
   public void onFavoriteLoginRequired() {
      AutoLinearLayout layout;
      // Exactly one of the two areas is visible: a qualified session shows the receive hint row,
      // any other shows the general tips.
      if (UserSession.INSTANCE.isCouponQualified()) {
         layout = (AutoLinearLayout) this.findCachedView(R.id.mLlCouponGetHint);
         if (layout != null) {
            layout.setVisibility(View.VISIBLE);
         }

         layout = (AutoLinearLayout) this.findCachedView(R.id.mLayoutCouponTips);
         if (layout != null) {
            layout.setVisibility(View.GONE);
         }
      } else {
         layout = (AutoLinearLayout) this.findCachedView(R.id.mLayoutCouponTips);
         if (layout != null) {
            layout.setVisibility(View.VISIBLE);
         }

         layout = (AutoLinearLayout) this.findCachedView(R.id.mLlCouponGetHint);
         if (layout != null) {
            layout.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public boolean isPanelVisible() {
      // Ready only when the list or the hint row is visible and loading has finished (value 8 is
      // View.GONE); a missing loading view counts as not ready.
      RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      boolean visible;
      if (listView != null && listView.getVisibility() == 0) {
         visible = true;
      } else {
         visible = false;
      }

      if (!visible) {
         AutoLinearLayout hintLayout = (AutoLinearLayout) this.findCachedView(R.id.mLlCouponGetHint);
         if (hintLayout != null && hintLayout.getVisibility() == 0) {
            visible = true;
         } else {
            visible = false;
         }

         if (!visible) {
            return false;
         }
      }

      LoadingView loadingView = (LoadingView) this.findCachedView(R.id.mLoadingView);
      return loadingView != null && loadingView.getVisibility() == 8;
   }

   @Override
   public void onFavoriteRemoved() {
      // Empty state, the inverse of showList: loading and list hidden, empty layout shown.
      LoadingView loadingView = (LoadingView) this.findCachedView(R.id.mLoadingView);
      if (loadingView != null) {
         loadingView.setVisibility(View.GONE);
      }

      AutoLinearLayout emptyLayout = (AutoLinearLayout) this.findCachedView(R.id.mLLEmpty);
      if (emptyLayout != null) {
         emptyLayout.setVisibility(View.VISIBLE);
      }

      RecyclerViewTV listView = (RecyclerViewTV) this.findCachedView(R.id.mRvList);
      if (listView != null) {
         listView.setVisibility(View.GONE);
      }

   }

   @Override
   public void showFavoriteError(String msg) {
      // Branches on the exact text "success", "noQualification" or "failed"; any other text does
      // nothing.
      Intrinsics.checkNotNullParameter(msg, "msg");
      int hash = msg.hashCode();
      if (hash != -1867169789) {
         if (hash != -1787829842) {
            if (hash == -1281977283) {
               if (msg.equals("failed")) {
                  UserSession session = UserSession.INSTANCE;
                  String message;
                  // A qualification limit above 2 gives the failed-again text in a long toast
                  // (duration 1); 2 or less gives the plain failure text in a short one, so a
                  // limit of 3 takes the long toast.
                  if (session.getQualificationLimit() > 2) {
                     message = this.getResources().getString(R.string.coupons_retrieve_failed_again);
                     Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026ns_retrieve_failed_again)");
                     Toast.makeText(this.requireContext(), message, 1).show();
                  } else {
                     message = this.getResources().getString(R.string.coupons_retrieve_failed);
                     Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026.coupons_retrieve_failed)");
                     Toast.makeText(this.requireContext(), message, 0).show();
                  }
               }
            }
         } else if (msg.equals("noQualification")) {
            // Resets the session's qualification, broadcasts UpdateCouponReceiveStatus, closes the
            // receivable dialog, then refreshes the panel.
            String message = this.getResources().getString(R.string.coupons_activity_expired);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026coupons_activity_expired)");
            Toast.makeText(this.requireContext(), message, 0).show();
            UserSession session = UserSession.INSTANCE;
            session.clearCouponQualification();
            EventBus.getDefault().post(new UpdateCouponReceiveStatus());
            session.setQualificationLimit(0);
            // Qualified must be false before onFavoriteLoginRequired runs, so that it hides the
            // hint row and shows the tips.
            session.setCouponQualified(false);
            this.getReceivableCouponDialog().dismiss();
            this.onFavoriteLoginRequired();
         }
      } else if (msg.equals("success")) {
         // Same reset as the noQualification branch but with a success toast; clearing qualified
         // first makes the final refresh show the tips instead of the hint row.
         UserSession session = UserSession.INSTANCE;
         session.setCouponQualified(false);
         session.clearCouponQualification();
         session.setQualificationLimit(0);
         EventBus.getDefault().post(new UpdateCouponReceiveStatus());
         String message = this.getResources().getString(R.string.coupons_retrieve_success);
         Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026coupons_retrieve_success)");
         Toast.makeText(this.requireContext(), message, 0).show();
         this.getReceivableCouponDialog().dismiss();
         this.onFavoriteLoginRequired();
      }

   }

   public final void setCouponDialog(CouponDialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "<set-?>");
      this.couponDialog = dialog;
   }

   /**
    * Static-style access to the skip flag, used by the click handler.
    */
   public static final class Companion {
      public final void setSkipReceiveDialog(boolean skip) {
         CouponFragment.setSkipReceiveDialog(skip);
      }

      private Companion() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor; the one instance
       * used is the Companion field.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
