/*
 * Each tab id is read from AppConfig on every call, so no value is held here; only the coupon key
 * suffix is fixed.
 */
package home

import app.account.AppConfig

/**
 * What each home tab opens: the live tab is the shared live fragment; every other tab is a VOD
 * list (TelveRiaFragment) for the concrete column code returned here.
 */
object HomeTabProvider {
    fun liveTab(): String = AppConfig.getLiveCategoryId()

    fun featuredTab(): String = AppConfig.getFeaturedCategoryId()

    fun moviesTab(): String = AppConfig.getMoviesCategoryId()

    fun seriesTab(): String = AppConfig.getSeriesCategoryId()

    fun kidsTab(): String = AppConfig.getKidsCategoryId()

    fun animeTab(): String = AppConfig.getAnimeCategoryId()

    fun showtimeTab(): String = AppConfig.getShowtimeCategoryId()

    /** Suffix of the per-user key holding when the coupon dialog was last shown. */
    fun couponTimeKey(): String = "coupon_dialog_show_time"
}
