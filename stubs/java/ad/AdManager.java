// Stand-in for the ad service's client, outside code that no registry serves: a plain stand-in that fetches no ad list.
package ad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalbevan.bean.AdInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adlistener.AdShowCallback;
import core.AdConfigProvider;
import core.AdEventProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's ads: the ads known per media type (none unless a test hands some to setAds), which of
 * them were shown, and the loading of an ad image into its view. The host application tells it the
 * app type and mode.
 */
public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();

    /** The application that hosts the ads. */
    public interface Host {
        int getAppType();

        int getMode();
    }

    private static Host host;
    private static AdConfigProvider configProvider;
    private static AdEventProvider eventProvider;
    private static final List<AdInfo> ads = new ArrayList<>();
    private static final Set<String> shown = new HashSet<>();
    private static AdInfo selectedAd;

    private AdManager() {
    }

    public final void init(Host appHost) {
        host = appHost;
    }

    public static void setConfigProvider(AdConfigProvider provider) {
        configProvider = provider;
    }

    public static void setEventProvider(AdEventProvider provider) {
        eventProvider = provider;
    }

    /** Replaces the known ads (an ad response). */
    public static void setAds(List<AdInfo> list) {
        synchronized (ads) {
            ads.clear();
            if (list != null) {
                ads.addAll(list);
            }
        }
    }

    /**
     * Starts the launch-ad round for the user: each known ad not shown yet is offered to the
     * callback, then loading ends; with no ad links the callback hears so.
     */
    public static void loadAd(Context context, String sessionTag, String mobileAccount, AdShowCallback callback) {
        List<AdInfo> pending = new ArrayList<>();
        synchronized (ads) {
            for (AdInfo ad : ads) {
                if (!shown.contains(ad.getAd_id())) {
                    pending.add(ad);
                }
            }
        }
        if (callback == null) {
            return;
        }
        for (AdInfo ad : pending) {
            callback.onAdShow(ad.getMedia_type(), false);
        }
        callback.onLoadFinished(pending.isEmpty());
    }

    /** The known ads of a media type, or null when there are none. */
    public static List<AdInfo> getAdList(Context context, String mediaType) {
        List<AdInfo> result = new ArrayList<>();
        synchronized (ads) {
            for (AdInfo ad : ads) {
                if (mediaType == null || mediaType.equals(ad.getMedia_type())) {
                    result.add(ad);
                }
            }
        }
        return result.isEmpty() ? null : result;
    }

    /** The pause ad picked for the back-play info bar, kept until another is picked. */
    public static void setSelectedAd(AdInfo ad) {
        selectedAd = ad;
    }

    public static AdInfo getSelectedAd() {
        return selectedAd;
    }

    /**
     * The known ads for a VOD tab's poster rows. They were fetched for this device and user by
     * loadAd, so the device id, identity and pay state need no further filtering here.
     */
    public static List<AdInfo> loadAds(Context context, String deviceId, String userIdentity, String hasPay) {
        return getAdList(context, null);
    }

    /** The first known ad of the media type for a placement (the known ads serve every placement), or null. */
    public final AdInfo getAdInfo(String placement, String mediaType) {
        List<AdInfo> list = getAdList(null, mediaType);
        return list == null ? null : list.get(0);
    }

    public static void markShown(AdInfo ad) {
        if (ad == null) {
            return;
        }
        shown.add(ad.getAd_id());
        if (eventProvider != null) {
            eventProvider.report(host instanceof Context ? (Context) host : null, "ad_show", ad.getAd_id());
        }
    }

    private static AdInfo findAd(String adId) {
        synchronized (ads) {
            for (AdInfo ad : ads) {
                if (ad.getAd_id() != null && ad.getAd_id().equals(adId)) {
                    return ad;
                }
            }
        }
        return null;
    }

    private static void report(Context context, String event, String adId) {
        if (eventProvider != null) {
            eventProvider.report(context, event, adId);
        }
    }

    /** The ad with this id was shown in the placement. */
    public final void reportAdShow(Context context, String placement, String adId) {
        AdInfo ad = findAd(adId);
        if (ad != null) {
            shown.add(adId);
        }
        report(context, "ad_show", adId);
    }

    public final void reportImpression(Context context, String placement, String adId) {
        AdReporter.reportShow(context, null, placement, findAd(adId));
        report(context, "ad_show", adId);
    }

    public final void reportRequest(Context context, String placement, String adId) {
        report(context, "ad_request", adId);
    }

    /** A poster that is an ad: the known ad with its id counts as shown on the page. */
    public static void openAdPage(Context context, String placement, String adId) {
        AdInfo ad = findAd(adId);
        if (ad != null) {
            shown.add(adId);
        }
        report(context, "ad_page", adId);
    }

    /** Loads the ad image into the view; onShow hears whether it is shown. */
    public final void showAd(Context context, ImageView view, String placement, AdInfo ad, Object options,
                             Function1 onShow, Object extra, boolean fullScreen, int retry) {
        if (ad == null || ad.getUrl() == null || ad.getUrl().isEmpty()) {
            invoke(onShow, false);
            return;
        }
        Glide.with(context).load(ad.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                invoke(onShow, false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                markShown(ad);
                invoke(onShow, true);
                return false;
            }
        }).into(view);
    }

    public static void showAd$default(AdManager manager, Context context, ImageView view, String placement, AdInfo ad,
                                      Object options, Function1 onShow, Object extra, boolean fullScreen, int retry,
                                      int mask, Object marker) {
        manager.showAd(context, view, placement, ad, (mask & 16) != 0 ? null : options, onShow,
                (mask & 64) != 0 ? null : extra, (mask & 128) != 0 ? false : fullScreen, (mask & 256) != 0 ? 0 : retry);
    }

    public static void loadImage$default(AdManager manager, Context context, ImageView view, String placement, AdInfo ad,
                                         Object options, Function1 onShow, Object extra, boolean fullScreen, int retry,
                                         int mask, Object marker) {
        showAd$default(manager, context, view, placement, ad, options, onShow, extra, fullScreen, retry, mask, marker);
    }

    private static void invoke(Function1 callback, boolean shownNow) {
        if (callback != null) {
            Object unused = callback.invoke(Boolean.valueOf(shownNow));
        }
    }
}
