/*
 * Caches per-column artwork for the home category tabs. cacheColumnPosters records poster and icon
 * URLs per column code, plus a ColumnPosterBean when icon, logo and stage URLs are all present.
 * loadPosterDrawables then fetches those three images through Glide for every bean, blocking on
 * each, and stores IconDrawable triples. Title lookups map a localized title to a category id via
 * resolveCategory and use that id as the map key. Because each load blocks, loadPosterDrawables
 * must run off the main thread.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.account.AppConfig;
import app.base.BaseApplication;
import app.data.IconDrawable;
import app.net.RxUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.module.R;
import com.module.bean.ColumnPosterBean;
import com.module.event.RefreshTableTitleEvent;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.PosterList;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PosterCache
{
    public static final PosterCache INSTANCE = new PosterCache();
    private static final String TAG = INSTANCE.getClass().getSimpleName();

    /**
     * Set by loadPosterDrawables at the end of a pass; until then getPosterDrawables returns null.
     */
    private static boolean ready;
    /**
     * Column code to Poster-type URL; a later Poster entry for the same code overwrites the
     * earlier one.
     */
    private static HashMap posterUrls = new HashMap();
    private static HashMap iconUrls = new HashMap();
    /**
     * Column code to ColumnPosterBean, only for columns that have all three of icon, logo and
     * stage URLs.
     */
    private static HashMap posterBeans = new HashMap();
    /**
     * Column code to loaded IconDrawable; filled only by loadPosterDrawables.
     */
    private static HashMap posterDrawables = new HashMap();

    private PosterCache()
    {
    }

    /** 根据分类标题返回对应的分类 code */
    private String resolveCategory(Context context, String key)
    {
        // Each check reloads the string resource, so matching follows the current locale's titles;
        // a title matching none of the ten returns the empty string.
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_live)))
        {
            return AppConfig.INSTANCE.getLiveCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_match)))
        {
            return AppConfig.INSTANCE.getMatchCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_featured)))
        {
            return AppConfig.INSTANCE.getFeaturedCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_movies)))
        {
            return AppConfig.INSTANCE.getMoviesCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_series)))
        {
            return AppConfig.INSTANCE.getSeriesCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_kids)))
        {
            return AppConfig.INSTANCE.getKidsCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_anime)))
        {
            return AppConfig.INSTANCE.getAnimeCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_showtime)))
        {
            return AppConfig.INSTANCE.getShowtimeCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_free)))
        {
            return AppConfig.INSTANCE.getFreeCategoryId();
        }
        if (Intrinsics.areEqual(key, context.getResources().getString(R.string.home_category_uhd)))
        {
            return AppConfig.INSTANCE.getUhdCategoryId();
        }
        return "";
    }

    public final String getPosterUrl(String code)
    {
        Intrinsics.checkNotNullParameter(code, "code");
        HashMap map = posterUrls;
        Object value = map.get(code);
        // A missing code gives the empty string rather than null.
        if (value == null) value = "";
        return (String) value;
    }

    public final String getPosterUrlByTitle(String title, Context context)
    {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(context, "context");
        // The category id is used directly as a posterUrls key, so a URL is found only when that
        // id equals a column code given to cacheColumnPosters.
        String cid = resolveCategory(context, title);
        return getPosterUrl(cid);
    }

    public final Drawable loadDrawable(String url)
    {
        Intrinsics.checkNotNullParameter(url, "url");
        Drawable result = null;
        try
        {
            // Uses the application context, so the request follows the app lifecycle rather than
            // an activity's.
            RequestManager req = Glide.with(BaseApplication.Companion.getContext());
            Intrinsics.checkNotNullExpressionValue(req, "with(BaseApp.context)");
            RequestBuilder target = (RequestBuilder)
                    AppUtils.loadRequest(req, url, false, 2, null)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
            // submit().get() blocks the calling thread until the image is ready; any failure,
            // including a call from the main thread, is swallowed and gives null.
            result = (Drawable) target.submit().get();
        }
        catch (Exception ignore) {}
        return result;
    }

    public final IconDrawable getPosterDrawables(Context context, String title)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");

        // Returns null before the first load pass ends, even if some drawables are already stored.
        if (!ready) return null;

        String cid = resolveCategory(context, title);
        HashMap map = posterDrawables;
        // Null also when the title maps to no category or that column's images did not all load.
        return (IconDrawable) map.get(cid);
    }

    public final String findFileUrl(List list, String type)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        // Returns the URL of the first entry whose file type equals type, or null for a null list
        // or no match.
        if (list == null) return null;
        for (PosterList item : (List<PosterList>) list)
        {
            if (Intrinsics.areEqual(type, item.getFileType()))
            {
                return item.getFileUrl();
            }
        }
        return null;
    }

    public final void loadPosterDrawables()
    {
        // With no beans, ready stays as it was and no event is posted.
        if (posterBeans.size() > 0)
        {
            for (Map.Entry entry : (Set<Map.Entry>) posterBeans.entrySet())
            {
                try
                {
                    // Three blocking loads per column, run one after another.
                    Drawable iconDrawable = INSTANCE.loadDrawable(((ColumnPosterBean) entry.getValue()).getIconUrl());
                    Drawable stageDrawable = INSTANCE.loadDrawable(((ColumnPosterBean) entry.getValue()).getStageUrl());
                    Drawable logoDrawable = INSTANCE.loadDrawable(((ColumnPosterBean) entry.getValue()).getLogoUrl());
                    // A column is cached only when all three images load; a partial set is dropped
                    // without notice.
                    if (iconDrawable != null && stageDrawable != null && logoDrawable != null)
                    {
                        posterDrawables.put(entry.getKey(),
                                new IconDrawable(logoDrawable, stageDrawable, iconDrawable));
                    }
                }
                catch (Exception ignore) {}
            }
            // Set even when every load failed; lookups then return null because the key is missing
            // rather than because of the ready check.
            ready = true;
            if (posterDrawables.size() > 0)
            {
                // Listeners are told to refresh the tab titles only when at least one column's
                // artwork loaded.
                EventBus.getDefault().post(new RefreshTableTitleEvent());
            }
        }
    }

    public final void cacheColumnPosters(ChildColumn column)
    {
        Intrinsics.checkNotNullParameter(column, "column");

        List<PosterList> posterList = column.getPosterList();
        // A null poster list is treated as empty and nothing is recorded.
        int size = (posterList != null) ? posterList.size() : 0;
        if (size > 0)
        {
            List<PosterList> posterList2 = column.getPosterList();
            Intrinsics.checkNotNull(posterList2);

            String iconUrl = "";
            String logoUrl = "";
            String stageUrl = "";
            // Entries are sorted by file type. An entry with an empty URL matches no branch and is
            // ignored, and when a type repeats the last non-empty URL wins.
            for (PosterList posterList3 : posterList2)
            {
                if (Intrinsics.areEqual(posterList3.getFileType(),
                        ImageLoader2.PosterType.Poster.getLabel())
                        && RxUtils.isNotEmptyString(posterList3.getFileUrl()))
                {
                    // Poster URLs are stored right away, whether or not a bean is created below.
                    HashMap posterMap = posterUrls;
                    String key = column.getCode();
                    posterMap.put(key, posterList3.getFileUrl());
                }
                else if (Intrinsics.areEqual(posterList3.getFileType(),
                        ImageLoader2.PosterType.Icon.getLabel())
                        && RxUtils.isNotEmptyString(posterList3.getFileUrl()))
                {
                    HashMap iconMap = iconUrls;
                    String iconKey = column.getCode();
                    iconMap.put(iconKey, posterList3.getFileUrl());
                    iconUrl = posterList3.getFileUrl();
                }
                else if (Intrinsics.areEqual(posterList3.getFileType(),
                        ImageLoader2.PosterType.Logo.getLabel())
                        && RxUtils.isNotEmptyString(posterList3.getFileUrl()))
                {
                    logoUrl = posterList3.getFileUrl();
                }
                else if (Intrinsics.areEqual(posterList3.getFileType(),
                        ImageLoader2.PosterType.Stage.getLabel())
                        && RxUtils.isNotEmptyString(posterList3.getFileUrl()))
                {
                    stageUrl = posterList3.getFileUrl();
                }
            }

            // All three URLs are required; for example icon and logo without stage leave
            // posterBeans unchanged, so no drawables will be loaded for that column.
            if (iconUrl.length() > 0 && logoUrl.length() > 0 && stageUrl.length() > 0)
            {
                HashMap beansMap = posterBeans;
                String beanKey = column.getCode();
                // Keyed by column code and holding the column id; the constructor takes logo,
                // stage, then icon.
                beansMap.put(beanKey, new ColumnPosterBean(column.getId(), logoUrl, stageUrl, iconUrl));
            }
        }
    }
}
