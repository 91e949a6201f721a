/*
 * Binds AssetList items into cells of a six-column BaseGridView for a program list. The flow
 * matches the filter adapter, but the show name comes from getMShowName, the poster from a single
 * icon URL and the score from a preformatted string. bindItem parses name and season and sets the
 * tags, then calls bindUpdateStatus, which depends on the season just stored. A click opens
 * VodDetailsActivity with extras from DetailsIntentBuilder, which reads the values set through
 * setPlayInfo, setFree, setRestricted and setUmengCategory when it runs. Key handling covers right
 * and down only, using gridView from onAttachedToRecyclerView and the count from setItemTotal.
 */
package app.vod.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;
import app.bridge2.AppEnvironment;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.module.bean.SeriesSeasonBean;
import com.open.leanback.widget.BaseGridView;
import com.rentarex.result.AssetList;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;

import java.util.Arrays;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ProgramsAdapter extends BaseAdapter2 {
   
   /**
    * Set by setPlayInfo and read only by DetailsIntentBuilder, through the static accessors at the
    * end of the class.
    */
   private String playEntrance = "";
   private int columnId;
   private boolean free;
   private boolean restricted;
   private String umengCategory = "";
   /**
    * Shared across items: bindItem stores the parsed season, and the bindUpdateStatus call that
    * follows reads it for the same item.
    */
   private String season = "";
   /**
    * Supplied by setItemTotal and used only by the down-key last-row test. While it is 0 that test
    * is skipped.
    */
   private int itemTotal;
   /**
    * Null until the adapter is attached. In that state onKey consumes the right key at a row end
    * without moving focus.
    */
   private BaseGridView gridView;

   /**
    * AnimatorHelperFactory builds the helper on the first getAnimator call. The same helper serves
    * focus scaling and the shakes on the last item.
    */
   private final Lazy animatorHelper = LazyKt.lazy(AnimatorHelperFactory.INSTANCE);

   private final AnimationHelper getAnimator() {
      return ((AnimationHelper)this.animatorHelper.getValue());
   }

   public ProgramsAdapter() {
      super(R.layout.layout_item_vod_programs, null, 2, null);
   }

   public final String getUmengCategory() {
      return umengCategory;
   }

   public final boolean isFree() {
      return this.free;
   }

   public final boolean isRestricted() {
      return this.restricted;
   }

   public final void setPlayInfo(String playEntrance, int columnId) {
      Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
      this.playEntrance = playEntrance;
      this.columnId = columnId;
   }

   /**
    * free, restricted and umengCategory are copied into extra_free, extra_restrict and
    * extra_umeng_event_category by DetailsIntentBuilder when a click opens the details screen.
    */
   public final void setFree(boolean free) {
      this.free = free;
   }

   /**
    * Kept apart from getItemCount. onKey uses it to find where the last row begins.
    */
   public final void setItemTotal(int count) {
      this.itemTotal = count;
   }

   public final void setRestricted(boolean restricted) {
      this.restricted = restricted;
   }

   public final void setUmengCategory(String umengCategory) {
      Intrinsics.checkNotNullParameter(umengCategory, "<set-?>");
      this.umengCategory = umengCategory;
   }

   @Override
   public void convert(ViewHolder holder, Object dataSetObject) {
      // The cast assumes every data item is an AssetList.
      this.bindItem(holder, (AssetList)dataSetObject);
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onAttachedToRecyclerView(recyclerView);
      // The cast fails unless the adapter is attached to an BaseGridView grid.
      this.gridView = (BaseGridView)recyclerView;
   }

   /**
    * Views are looked up and listeners replaced on each bind, so a recycled cell acts for the bean
    * it currently shows.
    */
   protected void bindItem(ViewHolder holder, AssetList bean) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(bean, "bean");
      TextView textName = (TextView)holder.findView(R.id.mTextName);
      ImageView imgPoster = (ImageView)holder.findView(R.id.mImgPoster);
      TextView textUpdate = (TextView)holder.findView(R.id.mTextUpdate);
      TextView textScore = (TextView)holder.findView(R.id.mTextScore);
      ImageView imgTsTag = (ImageView)holder.findView(R.id.mImgTsTag);
      ImageView img4kTag = (ImageView)holder.findView(R.id.mImg4kTag);
      ImageView imgSubtitleTag = (ImageView)holder.findView(R.id.mImgSubtitleTag);
      String name = "";
      // An empty or absent show name leaves both the name view and season untouched.
      if (RxUtils.isNotEmptyString(bean.getMShowName())) {
         Logger.debug("VodProgramsAdapter", "name:" + bean.getMShowName());
         SeasonNameParser parser = new SeasonNameParser();
         String showName = bean.getMShowName();
         // checkNotNull throws if this second call to getMShowName returns null.
         Intrinsics.checkNotNull(showName);

         // The parser splits the title into a display name and a season. season must be stored
         // before bindUpdateStatus runs below.
         SeriesSeasonBean seriesSeason = parser.parse(showName);
         Logger.debug("VodProgramsAdapter", "seriesSeason:" + seriesSeason);
         name = seriesSeason.getName();
         this.season = seriesSeason.getSeason();
         textName.setText(name);
      }

      // Unlike the filter adapter, the poster comes from a single icon URL rather than a poster
      // list.
      ImageLoader2.loadUrlDefaults(ImageLoader2.instance, bean.getMIconPosterUrl(), imgPoster, this.getContext(), R.drawable.bg_placehoder, 0, 16, null);
      imgTsTag.setVisibility(!Intrinsics.areEqual(bean.getContentType(), "1") ? View.GONE : View.VISIBLE);
      int visibility;
      // The 4K tag needs content type "3" plus the VIP status, which is read from VipConfig at
      // bind time.
      if (Intrinsics.areEqual(bean.getContentType(), "3") && AppEnvironment.VipConfig.get().isVip()) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }
      img4kTag.setVisibility(visibility);
      // The subtitle tag needs moreSubtitle equal to 1 and type "1".
      if (bean.getMoreSubtitle() == 1 && Intrinsics.areEqual(bean.getType(), "1")) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }
      imgSubtitleTag.setVisibility(visibility);
      this.bindUpdateStatus(textUpdate, bean);
      this.bindScore(textScore, bean);
      holder.itemView.setOnClickListener((v) -> onItemClick(ProgramsAdapter.this, bean, v));
      holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(ProgramsAdapter.this, v, hasFocus));
      holder.itemView.setOnKeyListener((v, keyCode, event) -> onKey(holder, ProgramsAdapter.this, v, keyCode, event));
   }

   /**
    * Only items of type "0" show the update line. If updateCount differs from volumnCount, it
    * shows an update-to text, with the season when known, e.g. season "3" and count 5. If the
    * counts are equal, it shows the season-over text, or hides the line when there is no season.
    */
   private final void bindUpdateStatus(TextView textUpdate, AssetList bean) {
      Logger.debug("VodProgramsAdapter", "bean:" + bean);
      if (Intrinsics.areEqual(bean.getType(), "0")) {
         textUpdate.setVisibility(View.VISIBLE);
         textUpdate.setGravity(81);
         if (bean.getUpdateCount() != bean.getVolumnCount()) {
            String text;
            if (RxUtils.isNotEmptyString(this.season)) {
               Object[] args = new Object[2];
               args[0] = this.season;
               args[1] = bean.getUpdateCount();
               String format = this.getContext().getString(R.string.program_update_to);
               Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.program_update_to)");
               StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
               // String.format uses the default locale for the count in this text.
               text = String.format(format, Arrays.copyOf(args, args.length));
               Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
               textUpdate.setText(text);
            } else {
               Object[] args = new Object[1];
               args[0] = bean.getUpdateCount();
               String format = this.getContext().getString(R.string.detail_temp_set);
               Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.detail_temp_set)");
               StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
               text = String.format(format, Arrays.copyOf(args, args.length));
               Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
               textUpdate.setText(text);
            }
         } else if (RxUtils.isNotEmptyString(this.season)) {
            Object[] args = new Object[1];
            args[0] = this.season;
            String format = this.getContext().getString(R.string.detail_season_over);
            Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(R.string.detail_season_over)");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String text = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            textUpdate.setText(text);
         } else {
            textUpdate.setVisibility(View.GONE);
         }
      } else {
         textUpdate.setVisibility(View.GONE);
      }

   }

   /**
    * Scores strictly between 0 and 10 show the bean's preformatted score string as plain text.
    * Exactly 10 shows "10.0" from String.valueOf. Anything else hides the view.
    */
   private final void bindScore(TextView textScore, AssetList bean) {
      if (bean.getScore() > 0.0F && bean.getScore() < 10.0F) {
         textScore.setVisibility(View.VISIBLE);
         textScore.setText(bean.getMScoreStr());
      } else if (bean.getScore() == 10.0F) {
         textScore.setVisibility(View.VISIBLE);
         textScore.setText(String.valueOf(bean.getScore()));
      } else {
         textScore.setVisibility(View.GONE);
      }

   }

   private static final void onItemClick(ProgramsAdapter this$0, AssetList bean, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(bean, "$bean");
      // The DetailsIntentBuilder, which captures this bean and the adapter, is passed as the
      // function that fills the detail intent's extras.
      ActivityNavigator.start(ActivityNavigator.INSTANCE, this$0.getContext(), VodDetailsActivity.class, null, new DetailsIntentBuilder(bean, this$0), 2, null);
   }

   private static final void onFocusChanged(ProgramsAdapter this$0, View view, boolean hasFocus) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Selected state follows focus. The scale factor 1.05 is applied when focus arrives and
      // reversed when it leaves.
      view.setSelected(hasFocus);
      if (hasFocus) {
         AnimationHelper animator = this$0.getAnimator();
         animator.scaleUp(view, 1.05F);
      } else {
         AnimationHelper animator = this$0.getAnimator();
         animator.scaleDown(view, 1.05F);
      }

   }

   // Grid has six columns: moves focus across row ends and shakes the item at the edges.
   private static final boolean onKey(ViewHolder $holder, ProgramsAdapter this$0, View v, int keyCode, KeyEvent event) {
      Intrinsics.checkNotNullParameter($holder, "$holder");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      boolean handled;
      // On right, the last item shakes horizontally and keeps the key. A sixth-column cell with a
      // following item moves focus to it, e.g. 11 to 12. Unlike the filter adapter, there is no
      // left-key rule.
      if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
         if ($holder.getAdapterPosition() + 1 == this$0.getItemCount()) {
            this$0.getAnimator().shakeX(v).start();
            handled = true;
            return handled;
         }

         if ($holder.getAdapterPosition() % 6 == 5 && $holder.getAdapterPosition() + 1 < this$0.getItemCount()) {
            BaseGridView gridView = this$0.gridView;
            if (gridView != null) {
               gridView.setSelectedPositionSmooth($holder.getAdapterPosition() + 1);
            }

            handled = true;
            return handled;
         }
      } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
         // Down on the very last item shakes it with the shared helper before the last-row test
         // runs.
         if ($holder.getAdapterPosition() + 1 == this$0.getItemCount()) {
            this$0.getAnimator().shakeY(v).start();
            handled = true;
            return handled;
         }

         // The last row starts at itemTotal minus its remainder by 6, or minus 6 when the division
         // is even: 20 gives 18, and 18 gives 12. Cells at or past that start shake with a new
         // AnimationHelper and keep the key.
         if (this$0.itemTotal > 0) {
            int remainder = this$0.itemTotal % 6;
            int lastRowStart = this$0.itemTotal - (remainder != 0 ? remainder : 6);
            if ($holder.getAdapterPosition() >= lastRowStart) {
               (new AnimationHelper()).shakeY(v).start();
               handled = true;
               return handled;
            }
         }
      }

      // Any other key returns false, so the grid handles it normally.
      handled = false;
      return handled;
   }

   /**
    * These static accessors give DetailsIntentBuilder the private columnId and playEntrance.
    */
   public static final int getColumnId(ProgramsAdapter $this) {
      return $this.columnId;
   }

   public static final String getPlayEntrance(ProgramsAdapter $this) { return $this.playEntrance;}

}
