/*
 * Fills the left-hand information panel of a VOD detail screen from an AssetData: title, country
 * and release time, alias, genre chips, director, actors, a truncated introduction with a more
 * button, score, content tag, awards link and 4K badge. The layout is inflated asynchronously, so
 * bind, setNewSelect and setChildFocusable only store their input until onLayoutInflated moves the
 * inflated children in, wires listeners in initViews, sets initialized and replays the stored
 * calls. Child views are looked up through findCachedView. Director and actor clicks go to
 * childClickListener with codes 1 and 2, and genre clicks go to genreClickListener. Introduction
 * or more clicks open a single lazily created AssetDetailDialog through the activity's fragment
 * manager.
 */
package com.prinolix.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.FragmentManager;

import com.module.bean.SeriesSeasonBean;
import com.module.childlock.view.MarqueTextView;
import com.module.ui.activity.WebActivity;
import com.open.leanback.widget.HorizontalGridView;
import com.rentarex.result.AssetData;
import com.rentarex.result.SameSeasonSeriesBean;
import com.prinolix.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.vod.home.GenreAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import app.play.info.AssetDetailDialog;

import app.ui.ActivityNavigator;
import app.ui.AppUtils;
import app.ui.SeasonNameParser;

import app.net.RxUtils;
import app.util.LocaleUtils;
import app.error.ErrorReporter;
import logging.Logger;

import app.bridge2.AppEnvironment;

/**
 * Vod 详情页 左侧简要信息面板
 */
public final class VodDetailLeftPanel extends AutoLinearLayout {
    public static final Companion Companion = new Companion(null);

    /**
     * Trimmed comma-separated tags of the bound asset. The same list instance is handed to
     * genreAdapter, and it is cleared and refilled on every bind.
     */
    private ArrayList genres;

    /**
     * Taken from the hosting AppCompatActivity outside edit mode. It stays null in edit mode, and
     * the click handlers then never show the introduction dialog.
     */
    private FragmentManager fragmentManager;

    /**
     * Receives the clicked view together with 1 for director or 2 for actor.
     */
    private Function2 childClickListener;

    /**
     * Last asset passed to bind. It is kept so that onLayoutInflated can replay the bind once the
     * layout is ready, and so that the introduction dialog can read it.
     */
    private AssetData assetData;

    /**
     * Null until setChildFocusable is first called. A non-null value is reapplied after inflation.
     */
    private Boolean childFocusable;

    /**
     * Set once the layout has been inflated and initViews has run. requestDefaultFocus,
     * setChildFocusable, bind and setNewSelect return early while it is false.
     */
    private boolean initialized;

    /**
     * Compared with "0" in setNewSelect to decide whether the season and update line is filled.
     */
    private String type;

    /**
     * Compared with each same-season entry's content id in setNewSelect.
     */
    private String contentId;

    /**
     * Created in initViews, so it is null before inflation; both places that use it check for
     * null.
     */
    private GenreAdapter genreAdapter;

    private GenreAdapter.GenreListener genreClickListener;

    /**
     * Focuses the first filled section, trying introduction, then actor, director and genres.
     * Returns true if something took focus, and false before inflation or when every section is
     * empty. When the introduction is truncated, tvMore is visible and receives focus instead of
     * the text itself.
     */
    public final boolean requestDefaultFocus() {
        if (!initialized) return false;

        if (RxUtils.isNotEmptyString(assetData == null ? null : assetData.getDescriptionCompt())) {
            if (((TextView) findCachedView(R.id.tvMore)).getVisibility() == VISIBLE) {
                ((TextView) findCachedView(R.id.tvMore)).requestFocus();
                return true;
            } else {
                ((TextView) findCachedView(R.id.mTextIntroduction)).requestFocus();
                return true;
            }
        }

        if (RxUtils.isNotEmptyString(assetData == null ? null : assetData.getActorDisplay())) {
            ((TextView) findCachedView(R.id.mTextActor)).requestFocus();
            return true;
        }

        if (RxUtils.isNotEmptyString(assetData == null ? null : assetData.getDirector())) {
            ((TextView) findCachedView(R.id.mTextDirector)).requestFocus();
            return true;
        }

        // Splitting an empty tag string yields one blank entry, so a single blank genre counts as
        // no genres. With two or more entries the grid is focused without checking their content.
        // Before the first bind the list is empty and this returns false.
        if (genres.size() <= 1) {
            if (genres.size() == 1 && RxUtils.isNotEmptyString((String) genres.get(0))) {
                ((HorizontalGridView) findCachedView(R.id.mGridGenre)).requestFocus();
                return true;
            }
            return false;
        } else {
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).requestFocus();
            return true;
        }
    }

    /**
     * Runs once after inflation, before initialized is set. It creates the genre adapter and
     * routes each child's clicks and the introduction's focus changes to the handlers further
     * down.
     */
    private final void initViews() {
        genreAdapter = new GenreAdapter(getContext());
        ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setAdapter(genreAdapter);
        ((TextView) findCachedView(R.id.mTextDirector)).setOnClickListener(view -> onDirectorClicked(view));
        ((TextView) findCachedView(R.id.mTextActor)).setOnClickListener(view -> onActorClicked(view));
        ((TextView) findCachedView(R.id.mTextIntroduction)).setOnClickListener(view -> onIntroductionClicked(view));
        ((TextView) findCachedView(R.id.tvMore)).setOnClickListener(view -> onMoreClicked(view));
        ((TextView) findCachedView(R.id.mTextIntroduction)).setOnFocusChangeListener(
                (view, hasFocus) -> onIntroductionFocusChanged(view, hasFocus));
        // The adapter's listener reads genreClickListener at click time, so
        // setGenreOnItemClickListener takes effect whether it is called before or after inflation.
        GenreAdapter tmpGenreAdapter = genreAdapter;
        if (tmpGenreAdapter != null) {
            tmpGenreAdapter.setListener(new GenreAdapter.GenreListener() {
                @Override
                public void onGenreClick(String genre, int position) {
                    GenreAdapter.GenreListener tmpGenreClickListener = genreClickListener;
                    if (tmpGenreClickListener != null) {
                        tmpGenreClickListener.onGenreClick(genre, position);
                    }
                }
            });
        }
    }

    /**
     * The first call creates the AssetDetailDialog; the same instance is then reused for every
     * later introduction or more click.
     */
    private final AssetDetailDialog getMIntroductionDialog() {
        return (AssetDetailDialog) introductionDialog.getValue();
    }

    private final Lazy introductionDialog = LazyKt.lazy(VodDetailLeftPanel$IntroductionDialogFactory.INSTANCE);

    /**
     * Passes mask 4, so the delegating constructor keeps attributeSet and replaces defStyleAttr
     * with 0.
     */
    public VodDetailLeftPanel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Each set bit in mask selects a default: bit 2 replaces attributeSet with null, and bit 4
     * replaces defStyleAttr with 0.
     */
    public VodDetailLeftPanel(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
                              DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final GenreAdapter.GenreListener getGenreClickListener(VodDetailLeftPanel vodDetailLeftPanel) {
        return vodDetailLeftPanel.genreClickListener;
    }

    /**
     * The value is stored first, so that a call made before inflation is replayed by
     * onLayoutInflated.
     */
    public final void setChildFocusable(boolean focusable) {
        childFocusable = Boolean.valueOf(focusable);
        if (!initialized) return;

        // The introduction only becomes focusable when tvMore is INVISIBLE, which
        // setIntroductionInfo uses for untruncated text. The content tag becomes focusable only
        // when both its text and its URL are non-empty. In the disabling branch,
        // FOCUS_BLOCK_DESCENDANTS keeps the genre chips from taking focus.
        if (focusable) {
            if (((TextView) findCachedView(R.id.tvMore)).getVisibility() == INVISIBLE) {
                ((TextView) findCachedView(R.id.mTextIntroduction)).setFocusable(true);
            }

            ((TextView) findCachedView(R.id.mTvContentTag)).setFocusable(!android.text.TextUtils.isEmpty(assetData == null ? null : assetData.getContentTag()) && !android.text.TextUtils.isEmpty(assetData == null ? null : assetData.getContentTagUrl()));
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setFocusable(true);
            ((TextView) findCachedView(R.id.mTextDirector)).setFocusable(true);
            ((TextView) findCachedView(R.id.mTextActor)).setFocusable(true);
            ((TextView) findCachedView(R.id.tvAwards)).setFocusable(true);
        } else {
            ((TextView) findCachedView(R.id.mTextIntroduction)).setFocusable(false);
            ((TextView) findCachedView(R.id.mTvContentTag)).setFocusable(false);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setFocusable(false);
            ((TextView) findCachedView(R.id.mTextDirector)).setFocusable(false);
            ((TextView) findCachedView(R.id.mTextActor)).setFocusable(false);
            ((TextView) findCachedView(R.id.tvAwards)).setFocusable(false);
        }
    }

    /**
     * Shows the 4K badge only when the content type is "3" and the VIP config reports a VIP user;
     * every other case hides it.
     */
    private final void set4K(AssetData assetData) {
        if (!"3".equals(assetData.getContentType()) || !AppEnvironment.VipConfig.get().isVip()) {
            ((ImageView) findCachedView(R.id.mIv4k)).setVisibility(GONE);
        } else {
            ((ImageView) findCachedView(R.id.mIv4k)).setVisibility(VISIBLE);
        }
    }

    /**
     * The tag line shows the raw tag text. The awards line shows the detail_awards_ title
     * underlined across its whole length, and its click listener captures this assetData.
     */
    private final void setContentLevel(AssetData assetData) {
        if (!TextUtils.isEmpty(assetData.getContentTag())) {
            ((TextView) findCachedView(R.id.mTvContentTag)).setVisibility(VISIBLE);
            ((TextView) findCachedView(R.id.mTvContentTag)).setText(assetData.getContentTag());
        } else {
            ((TextView) findCachedView(R.id.mTvContentTag)).setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(assetData.getAwardsUrl())) {
            String title = getStringRes(R.string.detail_awards_);
            SpannableString spannableString = new SpannableString(title);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) findCachedView(R.id.tvAwards)).setVisibility(VISIBLE);
            ((TextView) findCachedView(R.id.tvAwards)).setFocusable(true);
            ((TextView) findCachedView(R.id.tvAwards)).setText(spannableString);
            ((TextView) findCachedView(R.id.tvAwards)).setOnClickListener(view -> onAwardsClicked(assetData, view));
        } else {
            ((TextView) findCachedView(R.id.tvAwards)).setVisibility(GONE);
        }
    }

    /**
     * Runs from a posted Runnable, so the introduction TextView has already been laid out; it
     * needs that layout to detect ellipsis and the measured width to rebuild the text. Both the
     * description and the no-data text are prefixed with seven tab characters.
     */
    private final void setIntroductionInfo(AssetData assetData) {
        String des = RxUtils.isEmptyString(assetData.getDescriptionCompt())
                ? "\t\t\t\t\t\t\t" + getStringRes(R.string.detail_no_data)
                : "\t\t\t\t\t\t\t" + stringOrUnknown(assetData.getDescriptionCompt());
        ((TextView) findCachedView(R.id.mTextIntroduction)).setText(des);

        // This disables focus for a missing description, but the branch below sets focusability
        // again, so an untruncated no-data text ends up focusable.
        if (RxUtils.isEmptyString(assetData.getDescriptionCompt())) {
            ((TextView) findCachedView(R.id.mTextIntroduction)).setFocusable(false);
            ((TextView) findCachedView(R.id.mTextIntroduction)).setTextColor(getResources()
                    .getColor(R.color.color_detail_font_des));
        }

        Layout layout = ((TextView) findCachedView(R.id.mTextIntroduction)).getLayout();
        // Truncation is detected by an ellipsis on the last line. A null layout counts as zero
        // lines and goes to the else branch.
        if ((layout == null ? 0 : layout.getLineCount()) > 0
                && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
            ((TextView) findCachedView(R.id.tvMore)).setVisibility(VISIBLE);

            // Lays out the full text in a StaticLayout at the view's measured width and paint, and
            // takes the character offset where its second line ends as the cut point.
            int outHeight = new StaticLayout(des, 0, des.length(),
                    ((TextView) findCachedView(R.id.mTextIntroduction)).getPaint(),
                    ((TextView) findCachedView(R.id.mTextIntroduction)).getMeasuredWidth(),
                    Layout.Alignment.ALIGN_NORMAL, 1f, 1f, false).getLineEnd(1);

            // The cut point is capped at 145 characters, and 6 more are removed before trimming;
            // for example, an offset of 160 becomes 145, and ellipsizeText starts from 139.
            if (outHeight > 145) {
                outHeight = 145;
            }

            // After trimming, the introduction stays unfocusable while tvMore is visible, so focus
            // and clicks go to tvMore.
            TextView mTextIntroduction = (TextView) findCachedView(R.id.mTextIntroduction);
            ellipsizeText(mTextIntroduction, des, outHeight-6,
                    ((TextView) findCachedView(R.id.tvMore)).getText().toString());
            ((TextView) findCachedView(R.id.mTextIntroduction)).setFocusable(false);
        } else {
            ((TextView) findCachedView(R.id.mTextIntroduction)).setFocusable(true);
            ((TextView) findCachedView(R.id.tvMore)).setVisibility(INVISIBLE);
        }
    }

    /**
     * Scores strictly between 0 and 10 are split into the whole digit and the first decimal digit
     * for the vod_detail_score format, and the result is rendered as HTML; for example, 8.5 gives
     * 8 and 5. Exactly 10 is shown as the plain text "10" without changing visibility, and any
     * other value hides the view.
     */
    private final void setScoreInfo(AssetData assetData) {
        if (assetData.getScore()>0&&assetData.getScore() < 10) {
            ((TextView) findCachedView(R.id.mTextScore)).setVisibility(VISIBLE);
            try {
                String str = getStringRes(R.string.vod_detail_score);
                Object[] objArr = new Object[2];
                objArr[0] = Integer.valueOf(((int) assetData.getScore()) % 10);
                objArr[1] = Integer.valueOf(((int) (assetData.getScore() * 10)) % 10);
                String res = String.format(str, Arrays.copyOf(objArr, 2));

                ((TextView) findCachedView(R.id.mTextScore)).setText(android.text.Html.fromHtml(res));
            } catch (Exception e) {
                // A format failure, such as a pattern that does not accept two integer arguments,
                // is reported together with the score and leaves the previous text in place.
                ErrorReporter.report(e, "格式化字符串报错" + assetData.getScore());
            }
        } else if (assetData.getScore() == 10) {
            ((TextView) findCachedView(R.id.mTextScore)).setText(String.valueOf((int) assetData.getScore()));
        } else {
            ((TextView) findCachedView(R.id.mTextScore)).setVisibility(GONE);
        }
    }

    /**
     * Stores the asset and type before the initialized check, so that a bind made before inflation
     * is replayed by onLayoutInflated. After inflation it fills every section at once except the
     * introduction, which is posted to run after layout.
     */
    public final void bind(AssetData assetData, String type) {
        this.assetData = assetData;
        this.type = type;
        if (!initialized) return;
        // pickLocalized chooses between name and alias, and a null result becomes the unknown
        // text. The title shows the name that SeasonNameParser extracts from it.
        String name = stringOrUnknown(LocaleUtils.pickLocalized(assetData.getName(),
                assetData.getAlias()));

        SeasonNameParser seasonNameParser = new SeasonNameParser();
        SeriesSeasonBean seasonBean = seasonNameParser.parse(name);
        ((MarqueTextView) findCachedView(R.id.mTextTitle)).setText(seasonBean.getName());
        Logger.debug("VodDetailLeftPanel", "name:" + name + " -- showName:" + seasonBean.getName());

        // only the first of several comma-separated countries is shown
        String country = assetData.getOriginalCountry();
        // For example, "US,UK" becomes "US"; a value without a comma is kept whole.
        if (RxUtils.isNotEmptyString(country)) {
            if (country != null && country.contains(",")) {
                country = country.substring(0, country.indexOf(","));
            }
        }

        String releaseTime = assetData.getReleaseTime();
        if (releaseTime == null) {
            releaseTime = "";
        }
        // With no original country only the release time is shown. Otherwise the line reads
        // country, " | " and release time, so a null release time leaves a trailing separator.
        String yearCountry = TextUtils.isEmpty(assetData.getOriginalCountry()) ? releaseTime
                : (country == null ? "" : country) + " | " + releaseTime;

        ((TextView) findCachedView(R.id.tvTime)).setText(yearCountry);
        // The alias gets a leading " | " only when the time line is non-empty and the alias is
        // present, and in that case it is first passed through SeasonNameParser. Otherwise the raw
        // alias is shown, or the unknown text when the alias is null.
        if (!TextUtils.isEmpty(yearCountry) && !TextUtils.isEmpty(assetData.getAlias())) {
            seasonBean = new SeasonNameParser().parse(assetData.getAlias());
            ((MarqueTextView) findCachedView(R.id.mTextTimeType))
                    .setText(" | " + stringOrUnknown(seasonBean.getName()));
        } else {
            ((MarqueTextView) findCachedView(R.id.mTextTimeType))
                    .setText(stringOrUnknown(assetData.getAlias()));
        }

        genres.clear();
        // Null tags become the unknown text, which then shows as one genre. "Drama, Comedy" splits
        // on commas and trims to Drama and Comedy, and an empty string yields a single blank
        // entry.
        String tags = stringOrUnknown(assetData.getTags());
        List<String> tagList = StringsKt.split(tags, new String[]{","}, false, 0);
        for (String label : tagList) {
            genres.add(StringsKt.trim(label).toString());
        }

        GenreAdapter tmpGenreAdapter = genreAdapter;
        if (tmpGenreAdapter != null) tmpGenreAdapter.setGenres(genres);
        // The grid is shown unless the list is empty or its only entry is blank; in that case the
        // mGenreNoData text replaces it and the grid loses focusability.
        if (genres.size() >= 1 && !(genres.size() == 1 && RxUtils.isEmptyString((String) genres.get(0)))) {
            ((TextView) findCachedView(R.id.mGenreNoData)).setVisibility(GONE);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setVisibility(VISIBLE);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setFocusable(true);
        } else {
            ((TextView) findCachedView(R.id.mGenreNoData)).setVisibility(VISIBLE);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setVisibility(GONE);
            ((HorizontalGridView) findCachedView(R.id.mGridGenre)).setFocusable(false);
        }

        // An empty director or actor shows the no-data text in the description color and is made
        // unfocusable, so requestDefaultFocus and focus movement skip it.
        if (RxUtils.isEmptyString(assetData.getDirector())) {
            ((TextView) findCachedView(R.id.mTextDirector)).setText(getStringRes(R.string.detail_no_data));
            ((TextView) findCachedView(R.id.mTextDirector)).setTextColor(getResources().getColor(R.color.color_detail_font_des));
            ((TextView) findCachedView(R.id.mTextDirector)).setFocusable(false);
        } else {
            ((TextView) findCachedView(R.id.mTextDirector)).setText(stringOrUnknown(assetData.getDirector()));
            ((TextView) findCachedView(R.id.mTextDirector)).setFocusable(true);
        }

        if (RxUtils.isEmptyString(assetData.getActorDisplay())) {
            ((TextView) findCachedView(R.id.mTextActor)).setText(getStringRes(R.string.detail_no_data));
            ((TextView) findCachedView(R.id.mTextActor)).setTextColor(getResources().getColor(R.color.color_detail_font_des));
            ((TextView) findCachedView(R.id.mTextActor)).setFocusable(false);
        } else {
            ((TextView) findCachedView(R.id.mTextActor)).setText(stringOrUnknown(assetData.getActorDisplay()));
            ((TextView) findCachedView(R.id.mTextActor)).setFocusable(true);
        }

        // the introduction needs a measured layout, so it is filled in after the next layout pass
        View tmpView = ((TextView) findCachedView(R.id.mTextIntroduction));
        if (tmpView != null) {
            ((TextView) findCachedView(R.id.mTextIntroduction)).post(new Runnable() {
                @Override
                public final void run() {
                    setIntroductionInfo(assetData);
                }
            });
        }

        // Score, content tag, awards and 4K are set synchronously. The introduction keeps its
        // previous text until the posted Runnable runs.
        setScoreInfo(assetData);
        setContentLevel(assetData);
        set4K(assetData);
    }

    public final void setChildClickListener(Function2 childClickListener) {
        this.childClickListener = childClickListener;
    }

    public final void setContentId(String s) {
        contentId = s;
    }

    public final void setGenreOnItemClickListener(GenreAdapter.GenreListener genreItemClickListener) {
        genreClickListener = genreItemClickListener;
    }

    /**
     * Logs its input, then, after inflation, updates mTextUpdate only when type is "0" and a
     * content id has been set. With no same-season list it formats detail_no_season with the
     * update count. Otherwise it formats detail_season_set with the update count and the season
     * number of the entry whose content id matches. If several entries match the last one wins,
     * and if none match the view keeps its previous state.
     */
    public final void setNewSelect(AssetData assetData) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("mContentId:");
        stringBuilder.append(contentId);
        stringBuilder.append(" --sameSeasonSeriesList:");
        stringBuilder.append(assetData == null ? null : assetData.getSameSeasonSeriesList());
        stringBuilder.append(" --assetData:");
        stringBuilder.append(assetData);
        Logger.debug("VodDetailLeftPanel", stringBuilder.toString());

        if (!initialized) return;

        if ("0".equals(type) && RxUtils.isNotEmptyString(contentId)) {
            if (RxUtils.isNullOrEmptyList(assetData == null ? null : assetData.getSameSeasonSeriesList())) {
                ((TextView) findCachedView(R.id.mTextUpdate)).setVisibility(View.VISIBLE);
                TextView textView = (TextView) findCachedView(R.id.mTextUpdate);
                String str = getStringRes(R.string.detail_no_season);
                Object[] objArr = new Object[1];
                // A null asset passes null as the count argument.
                objArr[0] = assetData == null ? null : Integer.valueOf(assetData.getUpdateCount());
                String res = String.format(str, Arrays.copyOf(objArr, objArr.length));
                textView.setText(res);
            } else if (assetData != null) {
                Iterable sameSeasonSeriesList = assetData.getSameSeasonSeriesList();
                if (sameSeasonSeriesList != null) {
                    for (Object item : sameSeasonSeriesList) {
                        SameSeasonSeriesBean sameSeasonSeriesBean = (SameSeasonSeriesBean) item;
                        if (contentId.equals(sameSeasonSeriesBean.getContentId())) {
                            ((TextView) findCachedView(R.id.mTextUpdate)).setVisibility(View.VISIBLE);
                            TextView textView2 = (TextView) findCachedView(R.id.mTextUpdate);
                            String str2 = getStringRes(R.string.detail_season_set);
                            Object[] objArr2 = new Object[2];
                            objArr2[0] = Integer.valueOf(sameSeasonSeriesBean.getSeasonNumber());
                            objArr2[1] = Integer.valueOf(assetData.getUpdateCount());
                            String res2 = String.format(str2, Arrays.copyOf(objArr2, objArr2.length));
                            textView2.setText(res2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only null maps to the unknown text; an empty string is returned unchanged.
     */
    private final String stringOrUnknown(String text) {
        String res;
        if (text == null) {
            res = getStringRes(R.string.unknown);
        } else {
            res = text;
        }
        return res;
    }

    private final String getStringRes(int resId) {
        String res = getContext().getString(resId);
        return res;
    }

    /**
     * The list, strings and view cache are created here, before any inflation starts, so they are
     * ready when the inflation callback runs.
     */
    public VodDetailLeftPanel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        genres = new ArrayList();
        type = "";
        contentId = "";
        viewCache = new LinkedHashMap();

        final VodDetailLeftPanel vodDetailLeftPanel1 = this;
        // In the layout editor the layout is inflated synchronously and the panel is ready
        // immediately, without a fragment manager.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.layout_vod_detail_left_panel, this);
            initViews();
            initialized = true;
        } else {
            // Outside edit mode the context must be an AppCompatActivity; otherwise this cast
            // throws ClassCastException.
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            // AsyncLayoutInflater inflates on a background thread and calls back on the main
            // thread. This panel serves only as the parent for layout params, so the children are
            // added later in onLayoutInflated.
            new AsyncLayoutInflater(context).inflate(R.layout.layout_vod_detail_left_panel, vodDetailLeftPanel1,
                    (view, layoutResource, parent) -> onLayoutInflated(vodDetailLeftPanel1, view, layoutResource, parent));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Moves the inflated root's children into the panel, runs initViews and marks the panel
     * initialized. It then replays any bind, setNewSelect and setChildFocusable made while
     * inflation was pending. initialized must be set before the replay, because those methods
     * return early while it is false.
     */
    private static final void onLayoutInflated(VodDetailLeftPanel panel,
                                               View view,
                                               int layoutResource,
                                               ViewGroup parent) {
        final ViewGroup vg = (ViewGroup) view;

        // move the asynchronously inflated children into this panel
        int n = vg.getChildCount();
        // n is read before the loop, and index 0 is taken each time, because removing a child
        // shifts the rest down.
        for (int i = 0; i < n; i++) {
            View child = vg.getChildAt(0);
            vg.removeViewAt(0);
            panel.addView(child);
        }

        panel.initViews();
        panel.initialized = true;

        final AssetData tmpAssetData = panel.assetData;
        if (tmpAssetData != null) {
            // bind reuses the stored type. setNewSelect is replayed with the bound asset, because
            // setNewSelect does not store its own argument.
            panel.bind(tmpAssetData, panel.type);
            panel.setNewSelect(tmpAssetData);
        }
        Boolean tmpChildFocusable = panel.childFocusable;
        if (tmpChildFocusable != null) panel.setChildFocusable(tmpChildFocusable);
    }

    /**
     * Director clicks report code 1 and actor clicks report code 2; without a listener the click
     * is ignored.
     */
    private final void onDirectorClicked(View it) {
        Function2 tmpChildClickListener = childClickListener;
        if (tmpChildClickListener != null) {
            tmpChildClickListener.invoke(it, 1);
        }
    }

    private final void onActorClicked(View it) {
        Function2 tmpChildClickListener = childClickListener;
        if (tmpChildClickListener != null) {
            tmpChildClickListener.invoke(it, 2);
        }
    }

    /**
     * The asset captured when setContentLevel ran is passed to AwardsIntentInitializer, which adds
     * the awards URL to the WebActivity intent.
     */
    private final void onAwardsClicked(AssetData assetData, View it) {
        Context context = getContext();
        // The web page is opened only when AppUtils.isWebViewAvailable returns true; otherwise
        // the click does nothing.
        if (AppUtils.isWebViewAvailable(context)) {
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            Context context2 = getContext();
            ActivityNavigator.startActivity$default(activityNavigator, context2,
                    WebActivity.class, null, new VodDetailLeftPanel$AwardsIntentInitializer(assetData),
                    2, null);
        }
    }

    /**
     * Opens the shared dialog only when it is not showing and not already added, and the fragment
     * manager exists and has not saved its state. Showing after the state is saved would throw
     * IllegalStateException. The current asset is set on the dialog first.
     */
    private final void onIntroductionClicked(View it) {
        Dialog dialog = getMIntroductionDialog().getDialog();
        if (!(dialog != null && dialog.isShowing()) && fragmentManager != null && !getMIntroductionDialog().isAdded()) {
            getMIntroductionDialog().setAsset(assetData);

            FragmentManager tmpFragmentManager = fragmentManager;
            boolean isSaved;
            if (tmpFragmentManager == null) {
                isSaved = false;
            } else {
                isSaved = tmpFragmentManager.isStateSaved();
            }
            if (!isSaved) {
                FragmentManager tmpFM = fragmentManager;
                getMIntroductionDialog().show(tmpFM, "IntroductionDialog");
            }
        }
    }

    /**
     * Uses the same checks and the same dialog as onIntroductionClicked, for the more button that
     * appears when the introduction is truncated.
     */
    private final void onMoreClicked(View view) {
        Dialog dialog = getMIntroductionDialog().getDialog();
        if (!(dialog != null && dialog.isShowing()) && fragmentManager != null && !getMIntroductionDialog().isAdded()) {
            getMIntroductionDialog().setAsset(assetData);
            FragmentManager tmpFragmentManager = fragmentManager;
            boolean isSaved;
            if (tmpFragmentManager == null) {
                isSaved = false;
            } else {
                isSaved = tmpFragmentManager.isStateSaved();
            }
            if (!isSaved) {
                FragmentManager tmpFM = fragmentManager;
                getMIntroductionDialog().show(tmpFM, "IntroductionDialog");
            }
        }
    }

    /**
     * Marks tvIntroductionDes as selected while the introduction text has focus, and clears that
     * when focus leaves.
     */
    private final void onIntroductionFocusChanged(View view, boolean it) {
        ((TextView) findCachedView(R.id.tvIntroductionDes)).setSelected(it);
    }

    // shortens the text until it fits together with the "more" suffix without being ellipsized
    private final void ellipsizeText(TextView tv, String text, int endIndex, String moreDes) {
        String inputText;
        String substring;
        // Each pass sets the shortened text plus "..." and the suffix, then reads the view's
        // layout. It stops once the last line is no longer ellipsized; otherwise it cuts two more
        // characters, so a start of 139 tries 139, 137, 135 and so on. The final text keeps "..."
        // but drops the suffix, which tvMore shows separately.
        do {
            substring = text.substring(0, endIndex);
            inputText = substring + "..." + moreDes;
            tv.setText(inputText);
            Layout layout = tv.getLayout();
            if (layout.getEllipsisCount(layout.getLineCount() - 1) <= 0) {
                break;
            }
            endIndex -= 2;
        } while (true);

        tv.setText(substring + "...");
    }

    /**
     * Maps each view id to its view for findCachedView. It is created in the constructor and never
     * cleared.
     */
    public Map viewCache;

    /**
     * 底层用 HashMap 实现
     * 不要在循环中调用
     * */
    public View findCachedView(int id) {
        // Only successful lookups are cached, so a missing id searches the hierarchy again on
        // every call and returns null each time.
        Map cache = viewCache;
        Integer key = Integer.valueOf(id);
        Object value = cache.get(key);
        if (value == null) {
            View view = findViewById(id);
            if (view != null) {
                cache.put(key, view);
                value = view;
            } else {
                value = null;
            }
        }
        return (View) value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
