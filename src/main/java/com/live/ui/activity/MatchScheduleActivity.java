/*
 * Drives a two-pane, D-pad navigated match schedule screen: a date list on the left and the
 * matches for the selected date on the right. Selecting a date shows a loading view, hides the
 * result panels and asks the presenter for that date under the current match-id filter. The
 * presenter answers through showMatchList, showNoSchedule or showNoInternet, and each answer is
 * applied only if it still fits the selected date and filter. Key handling moves focus between the
 * panes and steps to the previous or next date past either end of the match list. The selectLast
 * and isDateMoving flags carry that step across the asynchronous reload.
 */
package com.live.ui.activity;

import android.content.Context;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.TextView;

import app.adapter.MatchDateAdapter;
import app.adapter.MatchScheduleAdapter;

import app.contract.MatchScheduleView;
import app.livematch.MatchSchedulePresenter;
import screen.ScreenUtils;
import app.util.DateUtils;

import com.live.R;
import com.live.bean.MatchDate;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.widget.custom.MemoryListView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The activity is its own OnKeyListener, for the date list and for the match adapter, so key
 * events from both panes go through one onKey.
 */
public final class MatchScheduleActivity extends BaseMVPActivity implements MatchScheduleView, OnKeyListener {
   public static final MatchScheduleActivity.Companion Companion = new MatchScheduleActivity.Companion();
   /**
    * Static map, so every instance of the activity shares it; it is reachable through
    * Companion.getCache.
    */
   private static HashMap cache = new HashMap();
   private MatchDateAdapter dateAdapter;
   private MatchScheduleAdapter matchAdapter;
   /**
    * Set when Up leaves the first match row, so the next list loaded for the new date selects its
    * last row and the user keeps moving upward without a jump.
    */
   private boolean selectLast;
   /**
    * Date last picked in the date list, written by the date list's item-selected listener.
    */
   private MatchDate selectedDate;
   // Weekday names, Sunday first
   private final Lazy weekdayNames$delegate = LazyKt.lazy(() -> new String[]{
         getResources().getString(R.string.sun),
         getResources().getString(R.string.mon),
         getResources().getString(R.string.tue),
         getResources().getString(R.string.wed),
         getResources().getString(R.string.thu),
         getResources().getString(R.string.fri),
         getResources().getString(R.string.sat)});
   /**
    * True from a key-driven date step until the presenter answers for the new date; that answer
    * then decides where focus lands.
    */
   private boolean isDateMoving;
   /**
    * Maps view ids to views for findCachedView, so each id goes through findViewById at most once
    * after it has been found.
    */
   public Map viewCache = (Map)(new LinkedHashMap());
   private final String tag = "MatchScheduleActivity";
   /**
    * Match id sent with every date request; answers tagged with any other id are dropped.
    */
   private String matchIdFilter = "all";

   /**
    * Names are read from resources on first use rather than at construction, because resources are
    * not available before the activity is attached to its context.
    */
   private final String[] getWeekdayNames() {
      return (String[])this.weekdayNames$delegate.getValue();
   }

   /**
    * Moves the date selection one row, with Up meaning the earlier row. A target outside the list
    * is ignored: at row 0, Up gives -1 and nothing happens.
    */
   private final void moveDate(boolean upKey) {
      int it;
      if (upKey) {
         it = ((MemoryListView)this.findCachedView(R.id.mMlvDate)).getSelectedItemPosition() - 1;
      } else {
         it = ((MemoryListView)this.findCachedView(R.id.mMlvDate)).getSelectedItemPosition() + 1;
      }

      // The range check covers both ends, so stepping past the first or last date is ignored while
      // the key is still consumed by onKey.
      if (it >= 0 && it <= ((MemoryListView)this.findCachedView(R.id.mMlvDate)).getCount() - 1) {
         this.isDateMoving = true;
         MatchDateAdapter adapter = this.dateAdapter;
         if (adapter != null) {
            // The highlight is cleared before the selection moves and is then set on the new row,
            // so the old row does not stay marked.
            adapter.setSelectedPosition(-1);
         }

         ((MemoryListView)this.findCachedView(R.id.mMlvDate)).setSelectionTriggerItemSelect(it);
         adapter = this.dateAdapter;
         if (adapter != null) {
            adapter.setSelectedPosition(it);
         }

         // The match list is hidden while the new date loads, so focus is parked on this
         // placeholder view; the show methods make it unfocusable again once the result arrives.
         this.findCachedView(R.id.mVEmpty).setFocusable(true);
         this.findCachedView(R.id.mVEmpty).requestFocus();
      }

   }

   /**
    * Compares the date tag of a presenter answer with the selected date row. Returns false when
    * nothing is selected, so answers for a stale or abandoned request are dropped.
    */
   private final boolean isDateMatch(String yearInfo) {
      if (((MemoryListView)this.findCachedView(R.id.mMlvDate)).getSelectedItemPosition() == -1) {
         return false;
      } else {
         MatchDateAdapter adapter = this.dateAdapter;
         ArrayList matchDates;
         MatchDate matchDate;
         String selectedYear;
         if (adapter != null && (matchDates = adapter.getMatchDates()) != null && (matchDate = (MatchDate)matchDates.get(((MemoryListView)this.findCachedView(R.id.mMlvDate)).getSelectedItemPosition())) != null) {
            selectedYear = matchDate.getYearInfo();
         } else {
            selectedYear = null;
         }

         // The selected yearInfo has its dashes removed and is trimmed before the comparison, so a
         // yyyy-MM-dd value matches a tag in yyyyMMdd form; areEqual is null-safe.
         return selectedYear != null && Intrinsics.areEqual(StringsKt.trim((CharSequence)StringsKt.replace(selectedYear, "-", "", false)).toString(), yearInfo);
      }
   }

   /**
    * Equality check against the current filter, which starts as "all".
    */
   private final boolean isMatchIdFilter(String matchId) {
      return Intrinsics.areEqual((Object)matchId, (Object)this.matchIdFilter);
   }

   /**
    * Called when Right leaves the date list. For today's date it passes the list and current row
    * to the presenter's loadTimeIndex; for any other date it focuses the match list directly.
    */
   private final void focusMatchList() {
      CharSequence dateText = ((TextView)this.findCachedView(R.id.mTvMatchDate)).getText();
      String today = this.getContext().getResources().getString(R.string.today);
      // Today is detected from the header text that the date listener writes, so this depends on
      // that listener prefixing the localized "today" string.
      if (StringsKt.contains(dateText, today, false)) {
         MatchSchedulePresenter presenter = (MatchSchedulePresenter)this.getPresenter();
         MatchScheduleAdapter adapter = this.matchAdapter;
         presenter.loadTimeIndex(adapter.getMatchList(), ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getSelectedItemPosition());
      } else {
         ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).requestFocus();
         // The row listener updates the counter only while the match list has focus, so a list
         // loaded unfocused still reads (0/N). This sets it to (1/N) when focus lands on the first
         // row.
         if (((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getSelectedItemPosition() == 0) {
            CharSequence sizeText = ((TextView)this.findCachedView(R.id.mTvSize)).getText();
            if (StringsKt.contains(sizeText, "(0/", false)) {
               this.findCachedView(R.id.mTvSize).setVisibility(View.VISIBLE);
               ((TextView)this.findCachedView(R.id.mTvSize)).setText("(1/" + ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getCount() + ')');
            }
         }
      }

   }

   /**
    * Fills the match list for a date once the date and filter checks pass. The counter starts at
    * (0/N) because the list is not focused yet.
    */
   @Override
   public void showMatchList(ArrayList matchList, String date, String matchId) {
      if (this.isDateMatch(date) && this.isMatchIdFilter(matchId)) {
         MatchScheduleAdapter adapter = this.matchAdapter;
         if (adapter != null) {
            adapter.setMatchList(matchList);
         }

         // When an Up step caused this load, selectLast places the selection on the last row; for
         // a list of 5 that is index 4. Otherwise row 0 is selected.
         if (this.selectLast) {
            ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setSelectionTriggerItemSelect(matchList.size() - 1);
         } else {
            ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setSelectionTriggerItemSelect(0);
         }

         // Only one of the three result views is made visible: the list, the no-schedule panel or
         // the no-internet panel.
         this.findCachedView(R.id.mTvSize).setVisibility(View.VISIBLE);
         ((TextView)this.findCachedView(R.id.mTvSize)).setText("(0/" + matchList.size() + ')');
         ((AutoLinearLayout)this.findCachedView(R.id.mLlNoSchedule)).setVisibility(View.GONE);
         ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setVisibility(View.VISIBLE);
         ((AutoLinearLayout)this.findCachedView(R.id.mLlNoInternet)).setVisibility(View.GONE);
         this.hideLoading();
         // After a key-driven date step, focus moves from the placeholder into the new list so
         // D-pad navigation carries on.
         if (this.isDateMoving) {
            this.isDateMoving = false;
            this.findCachedView(R.id.mVEmpty).setFocusable(false);
            ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).requestFocus();
            ((TextView)this.findCachedView(R.id.mTvSize)).setText("(1/" + matchList.size() + ')');
         }
      }

   }

   /**
    * Shows the empty-schedule panel for a date whose answer still applies, and clears selectLast
    * because no row can be selected.
    */
   @Override
   public void showNoSchedule(String date, String matchId) {
      if (this.isDateMatch(date) && this.isMatchIdFilter(matchId)) {
         this.selectLast = false;
         ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setVisibility(View.GONE);
         ((AutoLinearLayout)this.findCachedView(R.id.mLlNoSchedule)).setVisibility(View.VISIBLE);
         ((AutoLinearLayout)this.findCachedView(R.id.mLlNoInternet)).setVisibility(View.GONE);
         ((TextView)this.findCachedView(R.id.mTvSize)).setVisibility(View.GONE);
         this.hideLoading();
         // With nothing to focus on the right, focus returns to the date list and its highlight is
         // cleared, as Left does.
         if (this.isDateMoving) {
            this.isDateMoving = false;
            this.findCachedView(R.id.mVEmpty).setFocusable(false);
            MatchDateAdapter adapter = this.dateAdapter;
            if (adapter != null) {
               adapter.setSelectedPosition(-1);
            }

            ((MemoryListView)this.findCachedView(R.id.mMlvDate)).requestFocus();
         }
      }

   }

   /**
    * Same flow as showNoSchedule, but it shows the no-internet panel instead.
    */
   @Override
   public void showNoInternet(String date, String matchId) {
      if (this.isDateMatch(date) && this.isMatchIdFilter(matchId)) {
         this.selectLast = false;
         ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setVisibility(View.GONE);
         ((AutoLinearLayout)this.findCachedView(R.id.mLlNoSchedule)).setVisibility(View.GONE);
         ((AutoLinearLayout)this.findCachedView(R.id.mLlNoInternet)).setVisibility(View.VISIBLE);
         ((TextView)this.findCachedView(R.id.mTvSize)).setVisibility(View.GONE);
         this.hideLoading();
         if (this.isDateMoving) {
            this.isDateMoving = false;
            this.findCachedView(R.id.mVEmpty).setFocusable(false);
            MatchDateAdapter adapter = this.dateAdapter;
            if (adapter != null) {
               adapter.setSelectedPosition(-1);
            }

            ((MemoryListView)this.findCachedView(R.id.mMlvDate)).requestFocus();
         }
      }

   }

   /**
    * Selects the given match row and focuses the list, then applies the same (0/N) to (1/N)
    * counter correction as focusMatchList.
    */
   @Override
   public void setMatchSelection(int matchIndex) {
      ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setSelection(matchIndex);
      ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).requestFocus();
      if (((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getSelectedItemPosition() == 0) {
         CharSequence sizeText = ((TextView)this.findCachedView(R.id.mTvSize)).getText();
         if (StringsKt.contains(sizeText, "(0/", false)) {
            this.findCachedView(R.id.mTvSize).setVisibility(View.VISIBLE);
            ((TextView)this.findCachedView(R.id.mTvSize)).setText("(1/" + ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getCount() + ')');
         }
      }

   }

   /**
    * Compares against View.GONE (8), so the loading view is shown only when it is gone, not when
    * it is invisible.
    */
   public final void showLoading() {
      if (((LoadingView)this.findCachedView(R.id.mLoadingView)).getVisibility() == 8) {
         ((LoadingView)this.findCachedView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
      }

   }

   public final void hideLoading() {
      ((LoadingView)this.findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
   }

   /**
    * Ids that findViewById cannot find are not cached, so they are looked up again on every call
    * and return null.
    */
   public View findCachedView(int viewId) {
      Map cachedViews = this.viewCache;
      View view = (View)cachedViews.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         if (view != null) {
            cachedViews.put(viewId, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   /**
    * Both adapters are created before setListeners runs, because the date listener dereferences
    * dateAdapter without a null check. setItemsCanFocus lets focusable views inside match rows
    * take focus.
    */
   @Override
   protected void initPresenter() {
      ((TextView)this.findCachedView(R.id.mTvMatchScheduleHint)).setText((CharSequence)Html.fromHtml(this.getResources().getString(R.string.match_schedule_hint)));
      MatchDateAdapter newDateAdapter = new MatchDateAdapter(this, (MemoryListView)this.findCachedView(R.id.mMlvDate));
      this.dateAdapter = newDateAdapter;
      ((MemoryListView)this.findCachedView(R.id.mMlvDate)).setAdapter(this.dateAdapter);
      MatchScheduleAdapter newMatchAdapter = new MatchScheduleAdapter(this);
      this.matchAdapter = newMatchAdapter;
      newMatchAdapter.setKeyListener((OnKeyListener)this);
      ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setAdapter(this.matchAdapter);
      ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setItemsCanFocus(true);
      this.setListeners();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_match_schedule;
   }

   @Override
   public MatchSchedulePresenter createPresenter() {
      return new MatchSchedulePresenter(this, (MatchScheduleView)this);
   }

   /**
    * Loads the date rows, focuses the date list and places row 14 at a scaled offset from the top.
    */
   @Override
   public void showDates(ArrayList dateList) {
      MatchDateAdapter adapter = this.dateAdapter;
      if (adapter != null) {
         adapter.setMatchDates(dateList);
      }

      ((MemoryListView)this.findCachedView(R.id.mMlvDate)).requestFocus();
      ((MemoryListView)this.findCachedView(R.id.mMlvDate)).setSelectionFromTop(14, ScreenUtils.scale(390));
   }

   /**
    * Redraws the current match rows without replacing the list.
    */
   @Override
   public void refreshMatches() {
      MatchScheduleAdapter adapter = this.matchAdapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   /**
    * Hides all three result views so none of the previous date's content stays visible while the
    * new date loads.
    */
   public final void hideMatchViews() {
      ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setVisibility(View.GONE);
      ((AutoLinearLayout)this.findCachedView(R.id.mLlNoSchedule)).setVisibility(View.GONE);
      ((AutoLinearLayout)this.findCachedView(R.id.mLlNoInternet)).setVisibility(View.GONE);
   }

   public final void setListeners() {
      ((MemoryListView)this.findCachedView(R.id.mMlvDate)).setOnItemSelectedListener((OnItemSelectedListener)(new OnItemSelectedListener() {
         @Override
         public void onNothingSelected(AdapterView parent) {
         }

         // Each change of date row starts a load: the loading view appears, old results are hidden
         // and the presenter is asked for the date under the current filter.
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            MatchScheduleActivity.this.showLoading();
            MatchScheduleActivity.this.hideMatchViews();
            MatchDateAdapter adapter = MatchScheduleActivity.this.dateAdapter;
            MatchDate date = (MatchDate)adapter.getMatchDates().get(position);
            MatchScheduleActivity.this.selectedDate = date;
            ((MatchSchedulePresenter)MatchScheduleActivity.this.getPresenter()).selectDate(date, MatchScheduleActivity.this.matchIdFilter);
            // The header shows the localized "today" for the current date and the weekday name
            // otherwise. The presenter request has already been sent by this point.
            if (DateUtils.isTodayEqual(date.getYearInfo(), "yyyy-MM-dd")) {
               TextView dateView = (TextView)MatchScheduleActivity.this.findCachedView(R.id.mTvMatchDate);
               String today = MatchScheduleActivity.this.getContext().getResources().getString(R.string.today);
               // monthInfo must have at least three characters. For "03-15", suffix is "15" and
               // prefix is "03", so the header reads the weekday followed by "15/03".
               String suffix = date.getMonthInfo().substring(3);
               String prefix = date.getMonthInfo().substring(0, 2);
               dateView.setText((CharSequence)(today + " " + suffix + "/" + prefix));
            } else {
               TextView dateView = (TextView)MatchScheduleActivity.this.findCachedView(R.id.mTvMatchDate);
               String weekday = DateUtils.getWeekdayFromNames(date.getYearInfo(), MatchScheduleActivity.this.getWeekdayNames());
               String suffix = date.getMonthInfo().substring(3);
               String prefix = date.getMonthInfo().substring(0, 2);
               dateView.setText((CharSequence)(weekday + " " + suffix + "/" + prefix));
            }

         }
      }));
      ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).setOnItemSelectedListener((OnItemSelectedListener)(new OnItemSelectedListener() {
         @Override
         public void onNothingSelected(AdapterView parent) {
         }

         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // The row counter is updated only while the match list has focus, so selections set
            // during a load leave it untouched.
            if (((MemoryListView)MatchScheduleActivity.this.findCachedView(R.id.mMlvMatchSchedule)).hasFocus()) {
               MatchScheduleActivity.this.findCachedView(R.id.mTvSize).setVisibility(View.VISIBLE);
               ((TextView)MatchScheduleActivity.this.findCachedView(R.id.mTvSize)).setText((CharSequence)("(" + (position + 1) + '/' + ((MemoryListView)MatchScheduleActivity.this.findCachedView(R.id.mMlvMatchSchedule)).getCount() + ')'));
            }

         }
      }));
      ((MemoryListView)this.findCachedView(R.id.mMlvDate)).setOnKeyListener((OnKeyListener)this);
   }

   /**
    * Events from the date list and from the match list or its row views arrive here. Only key-down
    * events (action 0) are handled, and returning false leaves any other key to default handling.
    */
   @Override
   public boolean onKey(View v, int keyCode, KeyEvent event) {
      if (event.getAction() == 0) {
         if (v.getId() == R.id.mMlvDate) {
            // Right is always consumed on the date list. Focus moves to the matches only when the
            // match list is visible (0) and has rows, and the current date row stays highlighted
            // while focus is away.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
               if (((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getVisibility() == 0 && ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getCount() > 0) {
                  MatchDateAdapter adapter = this.dateAdapter;
                  if (adapter != null) {
                     adapter.setSelectedPosition(((MemoryListView)this.findCachedView(R.id.mMlvDate)).getSelectedItemPosition());
                  }

                  this.focusMatchList();
               }

               return true;
            }
         } else if (v.getId() == R.id.mMlvMatchSchedule || v.getId() == R.id.mLayoutMatchHome) {
            switch(keyCode) {
            // Up (19) on the first match row steps to the previous date and sets selectLast. An
            // adapter that exists but is empty fails this check and falls through to default
            // handling.
            case 19: {
               MatchScheduleAdapter adapter = this.matchAdapter;
               if (!(adapter != null && adapter.getCount() == 0) && ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getSelectedItemPosition() == 0) {
                  this.selectLast = true;
                  // Only the first press steps the date; repeats from a held key are consumed
                  // without stepping, so holding Up cannot skip several dates.
                  if (event.getRepeatCount() == 0) {
                     this.moveDate(true);
                  }

                  return true;
               }

               this.selectLast = false;
               break;
            }
            // Down (20) on the last match row steps to the next date. selectLast is cleared first,
            // so the new list starts at row 0.
            case 20: {
               this.selectLast = false;
               MatchScheduleAdapter adapter = this.matchAdapter;
               if (!(adapter != null && adapter.getCount() == 0) && ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getSelectedItemPosition() == ((MemoryListView)this.findCachedView(R.id.mMlvMatchSchedule)).getCount() - 1) {
                  if (event.getRepeatCount() == 0) {
                     this.moveDate(false);
                  }

                  return true;
               }

               break;
            }
            // Left (21) always returns focus to the date list and clears its highlight.
            case 21: {
               MatchDateAdapter adapter = this.dateAdapter;
               if (adapter != null) {
                  adapter.setSelectedPosition(-1);
               }

               ((MemoryListView)this.findCachedView(R.id.mMlvDate)).requestFocus();
               return true;
            }
            default:
               break;
            }
         }
      }

      return false;
   }

   /**
    * Hands the current match list to the presenter on every resume, or null if the match adapter
    * has not been created.
    */
   @Override
   protected void onResume() {
      super.onResume();
      MatchSchedulePresenter presenter = (MatchSchedulePresenter)this.getPresenter();
      MatchScheduleAdapter adapter = this.matchAdapter;
      presenter.refreshSubscriptions(adapter != null ? adapter.getMatchList() : null);
   }

   /**
    * Exposes the static cache through the Companion field; the private constructor limits it to
    * that single instance.
    */
   public static final class Companion {
      public final HashMap getCache() {
         return MatchScheduleActivity.cache;
      }

      private Companion() {
      }
   }
}
