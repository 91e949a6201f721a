/*
 * Binds match rows in a schedule list driven by focus and keys. Each row shows both team logos and
 * names, a formatted game time, a status line and a subscribe icon. The status line depends on
 * whether the match has ended, is ongoing or has not started. Gaining focus scales a row up and
 * records it as focusedView, which requestFocusOn and getFocusedHolder later read. The MENU key
 * runs a one-item observable composed with SchedulerTransformers.ioMain(). In it, SubscribeToggle
 * flips the subscription and SubscribeResultHandler updates the icon, while ErrorLogger prints any
 * error.
 */
package app.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import ui.click.DebouncedClickListener;
import app.match.MatchLogoLoader;
import rx.SchedulerTransformers;
import kotlin.text.StringsKt;
import app.ui.AnimationHelper;
import app.user.DateFormatter;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.live.R;
import com.live.ui.activity.MatchDetailActivity;
import com.rentarex.result.Match;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScheduleAdapter extends BaseAdapter2 {

    /**
     * Weekday labels ordered Sunday to Saturday. They are built from string resources on first
     * access through getWeekdayNames, not in the constructor.
     */
    private final Lazy weekdayNames;
    /**
     * The last row view that gained focus. It is not cleared when the row loses focus, so it keeps
     * the last focused row until setFocusedView replaces it.
     */
    private View focusedView;
    /**
     * Receives every key that handleKey does not handle itself. While it is null, those keys are
     * reported as unhandled.
     */
    private View.OnKeyListener keyListener;

    /**
     * One helper shared by all rows: it scales a row up on focus and back down when focus leaves.
     */
    private final AnimationHelper focusAnimator;

    public ScheduleAdapter() {
        super(R.layout.layout_match_category_schedule_item, null, 2, null);
        final class WeekdayNames extends Lambda implements Function0 {
            WeekdayNames() {
                super(0);
            }

            @Override
            public final String[] invoke() {
                return new String[]{
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.sun),
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.mon),
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.tue),
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.wed),
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.thu),
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.fri),
                        ScheduleAdapter.this.getContext().getResources().getString(R.string.sat)
                };
            }
        }
        weekdayNames = LazyKt.lazy(new WeekdayNames());

        focusAnimator = new AnimationHelper();
    }

    /**
     * Does nothing unless findFirstChannel and compareToGameTime both return true. This is the
     * same condition under which bindSubscribeIcon shows the icon, so a hidden icon cannot be
     * toggled. The mapper produces the new subscribed flag, which goes to SubscribeResultHandler,
     * and any error goes to ErrorLogger.
     */
    private void subscribe(Match match, ImageView view) {
        if (match.findFirstChannel() && match.compareToGameTime()) {
            Observable observable = Observable.just(match);
            Function1 toggle = new SubscribeToggle(match);
            Observable observable1 = observable.map(value -> invokeMapper(toggle, value))
                    .compose(SchedulerTransformers.ioMain());
            Function1 resultHandler = new SubscribeResultHandler(view, this, match);
            Consumer consumer = value -> invokeNext(resultHandler, value);
            Function1 errorHandler = ErrorLogger.instance;
            observable1.subscribe(consumer, value -> invokeError(errorHandler, value));
        }
    }

    /**
     * These three helpers let Function1 objects act as the RxJava map, onNext and onError
     * callbacks. The mapper's result is cast to Boolean, the new subscribed flag.
     */
    private static final Boolean invokeMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    private static final void invokeNext(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    // 22 (DPAD_RIGHT) is consumed, 82 (MENU) toggles the subscription, other keys go to the key listener
    private boolean handleKey(View view, int keyCode, KeyEvent event, ViewHolder holder, Match match) {
        if (keyCode != 22) {
            if (keyCode != 82) {
                return keyListener != null ? keyListener.onKey(view, keyCode, event) : false;
            } else {
                // Only the first down event of a press toggles, so the release and the
                // auto-repeats of a held MENU key do not flip the subscription again. Those events
                // still reach the return below and count as handled.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    subscribe(match, (ImageView) holder.getView(R.id.mIvSubscribe));
                }
            }
        }
        return true;
    }

    /**
     * On gaining focus, this records the row as focusedView and scales it with factors 1.05 and
     * 1.025. On losing focus, it scales the row back with the same factors, so the two calls stay
     * paired.
     */
    private static final void onFocusChanged(ScheduleAdapter this$0, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (hasFocus) {
            this$0.focusedView = view;
            AnimationHelper animator = this$0.focusAnimator;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            animator.scaleUpXY(view, 1.05F, 1.025F);
        } else {
            AnimationHelper animator = this$0.focusAnimator;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            animator.scaleDownXY(view, 1.05F, 1.025F);
        }
    }

    /**
     * The key-listener body for one row. It carries that row's holder and match so handleKey
     * toggles the match the row currently shows.
     */
    private static final boolean onItemKey(ScheduleAdapter this$0, ViewHolder $holder, Match $bean, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter($bean, "$bean");
        Intrinsics.checkNotNullExpressionValue(view, "v");
        Intrinsics.checkNotNullExpressionValue(event, "event");
        return this$0.handleKey(view, keyCode, event, $holder, $bean);
    }

    /**
     * Turns a game time of date and time into "dd/MM weekday" on one line and the time on the
     * next. For example, a date part with month 05 and day 07 and a time of 19:30 gives "07/05
     * <weekday>\n19:30".
     */
    private String formatGameTime(Match match) {
        CharSequence gameTime = match.getGameTime();
        List dateTimeParts;
        List dateParts;
        // A null or empty game time returns "" before any splitting.
        if ((gameTime != null && gameTime.length() != 0 ? 0 : 1) != 0) {
            return "";
        } else {
            dateTimeParts = StringsKt.split(match.getGameTime(), new String[]{" "}, false, 0);
            // Input that does not split into exactly two space-separated parts, or whose date does
            // not split into three dash parts, falls through to the empty result.
            if (dateTimeParts.size() == 2) {
                dateParts = StringsKt.split((CharSequence) dateTimeParts.get(0), new String[]{"-"}, false, 0);
                if (dateParts.size() == 3) {
                    String weekday;
                    StringBuilder timeSb = new StringBuilder();
                    // A date equal to today shows the localized "today" string instead of a
                    // weekday name.
                    if (DateUtils.isTodayEqual(((String) dateTimeParts.get(0)), "yyyy-MM-dd")) {
                        weekday = getContext().getResources().getString(R.string.today);
                    } else {
                        // Other days take a name from the lazy weekday table, which is built here
                        // on first use.
                        weekday = DateUtils.getWeekdayFromNames(((String) dateTimeParts.get(0)), getWeekdayNames());
                    }

                    // The day comes before the month, and the time part on the second line is
                    // copied as it stands.
                    String result = timeSb.append((String) dateParts.get(2)).append("/").append((String) dateParts.get(1))
                            .append(" ").append(weekday).append("\n")
                            .append((String) dateTimeParts.get(1)).toString();
                    Intrinsics.checkNotNullExpressionValue(result, "timeSb.toString()");
                    return result;
                }
            }
        }
        return "";
    }

    private String[] getWeekdayNames() {
        return (String[]) weekdayNames.getValue();
    }

    /**
     * Shows the subscribe icon only under the same condition that subscribe checks. The icon is
     * colored by the current subscribed flag, using the same two colors that
     * SubscribeResultHandler applies after a toggle; otherwise the icon is hidden. It runs on
     * every bind, so a recycled row never keeps the icon state of the match it showed before.
     */
    public final void bindSubscribeIcon(ViewHolder holder, Match bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.findFirstChannel() && bean.compareToGameTime()) {
            int mIvSubscribe = R.id.mIvSubscribe;
            holder.setVisible(mIvSubscribe, true);

            if (bean.isSubscribed()) {
                ((ImageView) holder.getView(mIvSubscribe)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_font_height_light));
            } else {
                ((ImageView) holder.getView(mIvSubscribe)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_4d5c5f66));
            }
        } else {
            holder.setVisible(R.id.mIvSubscribe, false);
        }
    }

    /**
     * Gives focus back to the last focused row if one was recorded; otherwise the list itself
     * takes focus.
     */
    public final void requestFocusOn(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (focusedView != null) {
            if (focusedView != null) {
                focusedView.requestFocus();
            }
        } else {
            parent.requestFocus();
        }
    }

    /**
     * Lets callers replace the remembered row. Passing null makes requestFocusOn fall back to the
     * list and getFocusedHolder return null.
     */
    public final void setFocusedView(View view) {
        focusedView = view;
    }

    /**
     * Replaces any earlier listener, and a null listener fails the Intrinsics check.
     */
    public final void setKeyListener(View.OnKeyListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        keyListener = listener;
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        // The item is cast without a check, so an item that is not a Match throws
        // ClassCastException here.
        bindMatch(holder, (Match) item);
    }

    /**
     * Sets all row content and every listener again on each bind, so a recycled row view always
     * acts on its current match.
     */
    protected void bindMatch(ViewHolder holder, Match bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        MatchLogoLoader logoLoader = MatchLogoLoader.INSTANCE;
        Context context = getContext();
        ImageView view = (ImageView) holder.getView(R.id.mIvTeam1);

        String teamLogo = bean.getTeam_a().getTeamLogo();
        logoLoader.loadLogoFallback(context, view, teamLogo == null ? "" : teamLogo); // if null then ""
        Context team2Context = getContext();
        ImageView team2View = (ImageView) holder.getView(R.id.mIvTeam2);
        String team2Logo = bean.getTeam_b().getTeamLogo();
        logoLoader.loadLogoFallback(team2Context, team2View, team2Logo != null ? team2Logo : "");

        holder
                .setText(R.id.mTvMatchTime, formatGameTime(bean))
                .setText(R.id.mTvTeam1, bean.getTeam_a().getTeamName())
                .setText(R.id.mTvTeam2, bean.getTeam_b().getTeamName());
        TextView statusView = (TextView) holder.getView(R.id.mTvFinished);

        // Only an ended match shows its score. Ongoing and not-started matches hide the score and
        // show the versus image, differing only in status text and color.
        if (bean.isGameEnd()) {
            int mTvTimeOrScore = R.id.mTvTimeOrScore;
            holder.setVisible(mTvTimeOrScore, true);
            int ivVs = R.id.ivVs;
            holder.setVisible(ivVs, false);
            holder.setText(mTvTimeOrScore, bean.getScore());

            statusView.setTextColor(getContext().getResources().getColor(R.color.color_font_main));
            statusView.setText(getContext().getText(R.string.match_finished));
        } else {

            if (bean.isGameOnGoing()) {

                holder.setVisible(R.id.mTvTimeOrScore, false);
                holder.setVisible(R.id.ivVs, true);

                statusView.setTextColor(getContext().getResources().getColor(R.color.color_font_match_processing));
                statusView.setText(getContext().getText(R.string.match_processing));

            } else {

                holder.setVisible(R.id.mTvTimeOrScore, false);
                holder.setVisible(R.id.ivVs, true);

                statusView.setTextColor(getContext().getResources().getColor(R.color.color_font_main));
                statusView.setText(getContext().getText(R.string.match_not_start));
            }
        }

        // Runs after the status section so the icon's visibility follows the current match on
        // every bind.
        bindSubscribeIcon(holder, bean);

        ScheduleAdapter adapter = this;

        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(adapter, v, hasFocus));

        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Reformats the game time, keeps the first ten characters (the date) and removes
                // the dashes. A date with month 05 and day 07 is therefore passed as the year
                // digits followed by "0507", together with the game id.
                String formattedTime = DateFormatter.INSTANCE.format(bean.getGameTime(), "yyyy-MM-dd HH:mm");
                MatchDetailActivity.Companion companion = MatchDetailActivity.Companion;
                Context context = ScheduleAdapter.this.getContext();

                String gameId = bean.getGameId();
                String dateOnly = formattedTime.substring(0, 10);
                Intrinsics.checkNotNullExpressionValue(dateOnly, "this as java.lang.String…ing(startIndex, endIndex)");
                companion.start(context, gameId, StringsKt.replace(dateOnly, "-", "", false));
            }
        });

        holder.itemView.setOnKeyListener((v, keyCode, event) ->
                onItemKey(adapter, holder, bean, v, keyCode, event)
        );
    }

    /**
     * Maps focusedView back to its holder through the parent. Returns null when no row has been
     * recorded or the holder is not an app ViewHolder.
     */
    public final ViewHolder getFocusedHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (focusedView != null) {
            Intrinsics.checkNotNull(focusedView);
            RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(focusedView);
            if (childViewHolder instanceof ViewHolder) {
                return (ViewHolder) childViewHolder;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
