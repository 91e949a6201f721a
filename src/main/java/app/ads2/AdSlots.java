/*
 * Keeps the fixed string names of the ad positions as private constants and hands them out through
 * getters on one shared instance, so callers compare slot names against these exact values.
 */
package app.ads2;

/**
 * Nomi delle posizioni pubblicitarie gestite dalla piattaforma.
 */
public final class AdSlots {

    /**
     * Sole instance; the getters are instance methods, so callers reach every slot name through
     * this object.
     */
    public static final AdSlots INSTANCE = new AdSlots();

    /**
     * Values must be matched exactly, including the hyphenated image keys, which use a different
     * separator from the underscored ones.
     */
    private static final String apkBooting = "apk_booting";
    private static final String playerLoading = "player_loading";
    private static final String adVodPause = "ad_vod_pause";
    private static final String adBackPause = "ad_back_pause";
    private static final String movieAdCarousel = "movie_ad_carousel";
    private static final String appScreen = "app_screen";
    private static final String homePageAd = "home_page_ad";
    private static final String renewImage = "renew-image";
    private static final String couponsImage = "coupons-image";
    private static final String redeemImage = "redeem-image";

    /**
     * Private so no other instance can be created besides INSTANCE.
     */
    private AdSlots() {

    }

    public final String getAppScreen() {
        return appScreen;
    }

    public final String getAdBackPause() {
        return adBackPause;
    }

    public final String getHomePageAd() {
        return homePageAd;
    }

    public final String getMovieAdCarousel() {
        return movieAdCarousel;
    }

    public final String getAdVodPause() {
        return adVodPause;
    }

    public final String getApkBooting() {
        return apkBooting;
    }

    public final String getPlayerLoading() {
        return playerLoading;
    }
}
