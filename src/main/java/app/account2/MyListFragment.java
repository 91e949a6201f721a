/*
 * Hosts a horizontal tab strip above a container that shows one child page at a time. initItems
 * builds three or four tab titles, binds them to a ShareAdapter and wires clicks to switchTab,
 * which picks a lazily created page by index and swaps it into the container through the child
 * fragment manager. selectedIndex and currentPage are the shared state read by the key, focus and
 * highlight logic: Back goes to the page unless the strip has focus, and Down is always consumed
 * while the strip has focus. initView needs the view to exist, because it resolves the container
 * and the strip by id, and an EventBus restrict-state event rebuilds the tabs.
 */
package app.account2;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ScoreboardContract;
import app.contract.ScoreboardView;
import app.coupon.ShareAdapter;
import app.bridge2.AppEnvironment;
import app.presenter2.DetachedPresenter;
import app.user.UserSession;

import com.brivotra.R;
import com.module.event.UpdateRestrictStateEvent;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MyListFragment extends SettingsFragmentBase<ScoreboardContract> implements ScoreboardView {
   /**
    * Reported by isEventBusEnabled; it starts true and is never changed in this class.
    */
   private boolean eventBusEnabled = true;
   /**
    * Each page is built by its factory on first access and then reused, so returning to a tab
    * shows the same instance. Index 0 maps to recordLazy (a HistoryFragment), 1 to historyLazy, 2
    * to collectionLazy (a RecordFragment) and 3 to restrictedLazy.
    */
   private final Lazy recordLazy = LazyKt.lazy(RecordFragmentFactory.INSTANCE);
   private final Lazy historyLazy = LazyKt.lazy(HistoryFragmentFactory.INSTANCE);
   private final Lazy collectionLazy = LazyKt.lazy(CollectionFragmentFactory.INSTANCE);
   private final Lazy restrictedLazy = LazyKt.lazy(RestrictedFragmentFactory.INSTANCE);
   /**
    * The page last placed in the container; once initView sets it, it is never set back to null.
    */
   private SettingsFragmentBase currentPage;
   private ShareAdapter adapter;
   private List itemTitles;
   /**
    * Index of the tab last passed to switchTab; it starts at 0, matching the first page that
    * initView installs.
    */
   private int selectedIndex;
   public Map viewCache3 = (Map)(new LinkedHashMap());

   /**
    * Static accessors let the anonymous listeners below read private state and call the private
    * switchTab.
    */
   public static final ShareAdapter getAdapter(MyListFragment fragment) {
      return fragment.adapter;
   }

   public static final int getSelectedIndex(MyListFragment fragment) {
      return fragment.selectedIndex;
   }

   public static final void switchTab(MyListFragment fragment, int index) {
      fragment.switchTab(index);
   }

   /**
    * Builds the tab titles and rebinds the strip. It runs from initView and again on each
    * restrict-state event, and each call creates a new ShareAdapter.
    */
   private final void initItems() {
      String[] titles = new String[3];
      String title = this.getResources().getString(R.string.personal_recorde);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.personal_recorde)");
      titles[0] = title;
      title = this.getResources().getString(R.string.personal_my_collection);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…g.personal_my_collection)");
      titles[1] = title;
      title = this.getResources().getString(R.string.personal_my_list);
      Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.personal_my_list)");
      titles[2] = title;
      this.itemTitles = CollectionsKt.mutableListOf(titles);
      UserInfo user = UserSession.INSTANCE.getCurrentUser();
      // A fourth adult-favorites tab is added only when the current user's restricted status
      // equals "1" and the config has adult mode enabled or unlocked. A null user or any other
      // status leaves three tabs, and areEqual compares a null status without throwing.
      if (Intrinsics.areEqual(user != null ? user.getRestrictedStatus() : null, "1")) {
         AppEnvironment environment = AppEnvironment.INSTANCE;
         if (environment.getConfig().isAdultModeEnabled() || environment.getConfig().isAdultModeUnlocked()) {
            List titleList = this.itemTitles;
            if (titleList != null) {
               String adultTitle = this.getResources().getString(R.string.personal_my_favorite_adult);
               Intrinsics.checkNotNullExpressionValue(adultTitle, "resources.getString(R.st…rsonal_my_favorite_adult)");
               titleList.add(adultTitle);
            }
         }
      }

      RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
      if (recyclerView != null) {
         // Orientation 0 is LinearLayoutManager.HORIZONTAL, with no reversed layout.
         recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
      }

      this.adapter = new ShareAdapter();
      ShareAdapter shareAdapter = this.adapter;
      if (shareAdapter != null) {
         shareAdapter.setItems(this.itemTitles);
      }

      recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
      if (recyclerView != null) {
         recyclerView.setAdapter(this.adapter);
      }

      shareAdapter = this.adapter;
      if (shareAdapter != null) {
         shareAdapter.setItemClickListener(new Function2() {
            // A tab click first stores the clicked flag on the adapter through setRemembered, then
            // switches to the page at that index.
            public final void onTabSelected(int index, boolean clicked) {
               ShareAdapter tabAdapter = MyListFragment.getAdapter(MyListFragment.this);
               if (tabAdapter != null) {
                  tabAdapter.setRemembered(clicked);
               }

               MyListFragment.switchTab(MyListFragment.this, index);
            }

            @Override
            public Object invoke(Object index, Object clicked) {
               onTabSelected(((Number)index).intValue(), (Boolean)clicked);
               return Unit.INSTANCE;
            }
         });
      }

      recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
      if (recyclerView != null) {
         // Posting waits until the strip has laid out its children; before that, getChildAt(0)
         // would find no child to mark as selected.
         recyclerView.post(new Runnable() {
            public final void run() {
               RecyclerView list = (RecyclerView)MyListFragment.this.findCachedView(R.id.recyclerView);
               View firstChild = null;
               if (list != null) {
                  firstChild = list.getChildAt(0);
               }

               if (firstChild != null) {
                  firstChild.setSelected(true);
               }

            }
         });
      }

   }

   private final FavoriteFragment getRestrictedPage() {
      return (FavoriteFragment)this.restrictedLazy.getValue();
   }

   private final FavoriteFragment getHistoryPage() {
      return (FavoriteFragment)this.historyLazy.getValue();
   }

   private final HistoryFragment getRecordPage() {
      return (HistoryFragment)this.recordLazy.getValue();
   }

   private final RecordFragment getCollectionPage() {
      return (RecordFragment)this.collectionLazy.getValue();
   }

   /**
    * The container is changed only when index differs from the current selection; indexes 0 to 3
    * pick the matching lazy page, and replace removes the previous page. selectedIndex is stored
    * even when the index matched.
    */
   private final void switchTab(int index) {
      if (this.selectedIndex != index) {
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index == 3) {
                     this.currentPage = this.getRestrictedPage();
                  }
               } else {
                  this.currentPage = this.getCollectionPage();
               }
            } else {
               this.currentPage = this.getHistoryPage();
            }
         } else {
            this.currentPage = this.getRecordPage();
         }

         SettingsFragmentBase page = this.currentPage;
         if (page != null) {
            // The fragmentContainer view must already be in the hierarchy, because the transaction
            // targets the id read from the cached view.
            getChildFragmentManager().beginTransaction().replace(((AutoFrameLayout)this.findCachedView(R.id.fragmentContainer)).getId(), page).commit();
         }
      }

      this.selectedIndex = index;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_my_list;
   }

   /**
    * Returns true when the shown page reports isInteractive, after posting a re-highlight of the
    * selected tab. Otherwise it returns true only if the first tab holds focus: with a
    * non-interactive page and focus on tab 2, the result is false.
    */
   @Override
   protected boolean hasFocusedSetting() {
      SettingsFragmentBase page = this.currentPage;
      if (page != null && page.isInteractive()) {
         RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
         if (recyclerView != null) {
            recyclerView.post(new Runnable() {
               public final void run() {
                  RecyclerView list = (RecyclerView)MyListFragment.this.findCachedView(R.id.recyclerView);
                  View selectedChild;
                  if (list != null) {
                     selectedChild = list.getChildAt(MyListFragment.this.selectedIndex);
                  } else {
                     selectedChild = null;
                  }

                  if (selectedChild != null) {
                     selectedChild.setSelected(true);
                  }

               }
            });
         }
      }

      page = this.currentPage;
      if (!(page != null && page.isInteractive())) {
         RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
         boolean firstHasFocus = false;
         if (recyclerView != null) {
            View firstChild = recyclerView.getChildAt(0);
            if (firstChild != null && firstChild.hasFocus()) {
               firstHasFocus = true;
            }
         }

         if (!firstHasFocus) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean isEventBusEnabled() {
      return this.eventBusEnabled;
   }

   @Override
   public boolean canMoveUp() {
      // Delegates to the shown page; with no page, moving up is refused.
      SettingsFragmentBase page = this.currentPage;
      return page != null && page.canMoveUp();
   }

   @Override
   public boolean hasFocusedChild() {
      // True when a direct child of mRootLayout holds or contains focus; a missing root gives
      // false.
      AutoLinearLayout rootLayout = (AutoLinearLayout)this.findCachedView(R.id.mRootLayout);
      return (rootLayout != null ? rootLayout.getFocusedChild() : null) != null;
   }

   @Override
   public boolean isPanelVisible() {
      View rootLayout = (View)((AutoLinearLayout)this.findCachedView(R.id.mRootLayout));
      // Visibility 0 is View.VISIBLE; a missing root counts as not visible.
      return rootLayout != null && rootLayout.getVisibility() == 0;
   }

   /**
    * Gives focus to the first tab, then walks every title index and clears the selected state on
    * any tab child that has it. An index with no laid-out child is skipped, because getChildAt
    * returns null when the index is out of range.
    */
   @Override
   public void focusDefault() {
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
      if (recyclerView != null) {
         View firstChild = recyclerView.getChildAt(0);
         if (firstChild != null) {
            firstChild.requestFocus();
         }
      }

      Iterable titles = (Iterable)this.itemTitles;
      if (titles != null) {
         int index = 0;
         for (Object item : titles) {
            int nextIndex = index + 1;
            // Kotlin's guard for indexed iteration; the index goes negative only after int
            // overflow.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            String title = (String)item;
            RecyclerView list = (RecyclerView)this.findCachedView(R.id.recyclerView);
            boolean selected = false;
            if (list != null) {
               View child = list.getChildAt(index);
               if (child != null) {
                  selected = child.isSelected();
               }
            }

            if (selected) {
               RecyclerView selectedList = (RecyclerView)this.findCachedView(R.id.recyclerView);
               View child;
               if (selectedList != null) {
                  child = selectedList.getChildAt(index);
               } else {
                  child = null;
               }

               if (child != null) {
                  child.setSelected(false);
               }
            }

            index = nextIndex;
         }
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * The same id-to-view memo as in AboutUsFragment, backed by viewCache3; null results are not
    * stored.
    */
   public View findCachedView(int id) {
      Map cache = this.viewCache3;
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
   public ScoreboardContract createPresenter() {
      return new DetachedPresenter(this, this);
   }

   @Override
   public void clearViewCache() {
      this.viewCache3.clear();
   }

   /**
    * Installs a new HistoryFragment as the first page instead of the recordLazy instance, so a
    * later switch back to index 0 shows the lazily created one.
    */
   @Override
   public void initView() {
      this.initItems();
      HistoryFragment firstPage = new HistoryFragment();
      this.currentPage = firstPage;
      getChildFragmentManager().beginTransaction().replace(((AutoFrameLayout)this.findCachedView(R.id.fragmentContainer)).getId(), firstPage).commit();
      // When a focus search reaches this fragment, focus goes to the tab at selectedIndex, read at
      // call time through the static accessor.
      this.setOnFocusSearchListener(new Function0() {
         public final void focusSelected() {
            RecyclerView recyclerView = (RecyclerView)MyListFragment.this.findCachedView(R.id.recyclerView);
            if (recyclerView != null) {
               View selectedChild = recyclerView.getChildAt(MyListFragment.getSelectedIndex(MyListFragment.this));
               if (selectedChild != null) {
                  selectedChild.requestFocus();
               }
            }

         }

         @Override
         public Object invoke() {
            focusSelected();
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Key code 4 is KeyEvent.KEYCODE_BACK. While focus is outside the strip, the current page
      // gets the first chance to consume it; if the page declines, handling falls through.
      if (keyCode == 4) {
         View recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
         boolean listHasFocus;
         if (recyclerView != null) {
            listHasFocus = recyclerView.hasFocus();
         } else {
            listHasFocus = false;
         }

         if (!listHasFocus) {
            SettingsFragmentBase page = this.currentPage;
            boolean handled;
            if (page != null) {
               handled = page.onKeyDown(keyCode, event);
            } else {
               handled = false;
            }

            if (handled) {
               return true;
            }
         }
      }

      // Key code 20 is KeyEvent.KEYCODE_DPAD_DOWN and is always consumed while the strip has
      // focus. If the page's panel is not focused, the selected tab loses its highlight; if it is
      // focused, or there is no page, the adapter remembers the tab and the page is told its panel
      // is shown.
      if (keyCode == 20) {
         View recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
         boolean listHasFocus;
         if (recyclerView != null) {
            listHasFocus = recyclerView.hasFocus();
         } else {
            listHasFocus = false;
         }

         if (listHasFocus) {
            SettingsFragmentBase page = this.currentPage;
            // isPanelFocused is reached through a HostFragment cast, so the shown page must be a
            // HostFragment.
            if (page != null && !((HostFragment) page).isPanelFocused()) {
               ViewGroup list = (RecyclerView)this.findCachedView(R.id.recyclerView);
               View selectedChild;
               if (list != null) {
                  selectedChild = list.getChildAt(this.selectedIndex);
               } else {
                  selectedChild = null;
               }

               if (selectedChild != null) {
                  selectedChild.setSelected(false);
               }
            } else {
               ShareAdapter shareAdapter = this.adapter;
               if (shareAdapter != null) {
                  shareAdapter.setRemembered(true);
               }

               page = this.currentPage;
               if (page != null) {
                  page.onPanelShown();
               }
            }

            return true;
         }
      }

      // Keys not consumed above, including Back and Down that were not taken, go to the base
      // class.
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void loadData() {
   }

   /**
    * Runs on the main thread for each restrict-state event, because the adult tab may appear or
    * disappear; the titles and the adapter are rebuilt from scratch.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void updateRestrictStateEvent(UpdateRestrictStateEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.initItems();
      // The rebuilt strip highlights the first tab, so show its page and select it.
      if (this.findCachedView(R.id.fragmentContainer) != null) {
         // switchTab replaces the page only when a tab other than 0 was selected; the container
         // check skips the switch while no view exists.
         this.switchTab(0);
      }
   }
}
