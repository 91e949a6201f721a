package app.account

import android.content.Context
import android.util.Pair
import app.domain.DomainManager
import app.user.UserManager
import column.ColumnCodes
import config.VipConfig

/**
 * The app's fixed codes: the column codes of the column tree (also the keys under which the
 * column data is cached), the recommendation slots of each VOD page, category types, content
 * types, preference keys and the few feature switches, plus the area the user picked and the
 * feedback host. The codes are the ones the portal's column tree carries.
 */
object AppConfig {

    @JvmField
    val instance: AppConfig = this

    /** For callers that reach the members through the decompiled companion shape. */
    @JvmField
    val Companion: AppConfig = this

    @JvmStatic
    fun getInstance(): AppConfig = this

    fun getContext(): Context? = DomainManager.getContextOrNull()

    // --- feature switches ---

    fun isGuideEnabled(): Boolean = true

    fun isVersionFlagOn(): Boolean = false

    fun isRegionEnabled(): Boolean = false

    fun isWelcomeAnimEnabled(): Boolean = false

    /** The launch guard is always consulted. */
    fun isLaunchCheckEnabled(): Boolean = true

    // --- hosts and ids ---

    /** The host (and port) of the portal, without scheme, for the feedback pages. */
    val host: String
        get() = DomainManager.getFirstValidUrl("key_portal").substringAfter("://").substringBefore('/')

    fun getFeedbackHost(): String = host

    fun getFeedbackDomain(): String = host

    val appId: String
        get() = VipConfig.INSTANCE.getInstance().getAppId(getContext()).orEmpty()

    fun getDeviceId(): String = VipConfig.INSTANCE.getInstance().deviceId

    /** The typeId of watch-history albums in user_vod.db (VodDao keeps their play links; favourites are 3). */
    fun getAccountId(): Int = HISTORY_TYPE_ID

    // --- preference keys ---

    fun getLaunchCountKey(): String = "launch_count"

    fun getDefaultAdTypeKey(): String = "default_ad_type"

    // --- content and album types ---

    val topicType: String = "topic"

    fun getTopicAlbumType(): String = topicType

    /** The typeId under which the history page reads and deletes its albums. */
    fun getAlbumType(): Int = HISTORY_TYPE_ID

    const val HISTORY_TYPE_ID: Int = 2

    fun getDefaultVodType(): String = "movie"

    val categoryType: String = "special"

    fun getChildCategoryType(): String = "kids"

    // --- column codes (also CacheManager keys) ---

    fun getLiveColumnCode(): String = "live"

    /** The other top-level column codes (ColumnCodes where it names them); their data is cached under the code. */
    fun getMovieColumnCode(): String = ColumnCodes.getMovieCode()

    fun getSeriesColumnCode(): String = ColumnCodes.getSeriesCode()

    fun getFeaturedColumnCode(): String = "featured"

    fun getKidsColumnCode(): String = ColumnCodes.getKidsCode()

    fun getSportsColumnCode(): String = ColumnCodes.getSportsCode()

    fun getShowtimeColumnCode(): String = "showtime"

    fun getAnimeColumnCode(): String = "anime"

    fun getSpecialColumnCode(): String = ColumnCodes.getSpecialCode()

    fun getLorvoDexCode(): String = "lorvodex"

    fun getTopicColumnCode(): String = "topic"

    fun getAvColumnCode(): String = "av"

    fun getColumnContentsKey(): String = getLiveColumnCode()

    fun getFreeKey(): String = getLorvoDexCode()

    fun getAllKey(): String = getLorvoDexCode()

    fun getColumnKey(): String = "movies"

    fun getChildColumnKey(): String = "kids"

    fun getColumn(): String = "movies"

    fun getMoviesKey(): String = "movies"

    fun getSeriesKey(): String = "series"

    fun getKidsKey(): String = "kids"

    fun getAnimeKey(): String = "anime"

    // --- home categories ---

    fun getLiveCategoryId(): String = "live"

    fun getMatchCategoryId(): String = "match"

    fun getFeaturedCategoryId(): String = "featured"

    fun getMoviesCategoryId(): String = "movies"

    fun getSeriesCategoryId(): String = "series"

    fun getKidsCategoryId(): String = "kids"

    fun getAnimeCategoryId(): String = "anime"

    fun getShowtimeCategoryId(): String = "showtime"

    fun getFreeCategoryId(): String = "free"

    fun getUhdCategoryId(): String = "uhd"

    // --- channels shown only to signed-in users in test mode ---

    fun restrictedVideoType(): String = "restricted"

    fun restrictedChannelName(): String = "Restricted"

    fun getSupportVideoTypeTag(): String = restrictedVideoType()

    fun getChannelNameKeyword(): String = restrictedChannelName()

    // --- recommendation pages and slots ---

    val recommendSource: String = "movies"
    val movieCode1: String = "movies_01"
    val movieCode2: String = "movies_02"
    val movieCode3: String = "movies_03"
    val movieCode4: String = "movies_04"
    val movieCode5: String = "movies_05"
    val movieCode6: String = "movies_06"
    val movieCode7: String = "movies_07"

    val seriesSource: String = "series"
    val seriesCode1: String = "series_01"
    val seriesCode2: String = "series_02"
    val seriesCode3: String = "series_03"
    val seriesCode4: String = "series_04"
    val seriesCode5: String = "series_05"
    val seriesCode6: String = "series_06"
    val seriesCode7: String = "series_07"

    fun getMenuPropertyMap(): String = "kids"
    fun kidsRecommendCode01(): String = "kids_01"
    fun kidsRecommendCode02(): String = "kids_02"
    fun kidsRecommendCode03(): String = "kids_03"
    fun kidsRecommendCode04(): String = "kids_04"
    fun kidsRecommendCode05(): String = "kids_05"
    fun kidsRecommendCode06(): String = "kids_06"
    fun kidsRecommendCode07(): String = "kids_07"
    fun kidsRecommendCode08(): String = "kids_08"

    fun pageSource(): String = "featured"
    fun firstRecommendCode(): String = "featured_01"
    fun secondRecommendCode(): String = "featured_02"
    fun thirdRecommendCode(): String = "featured_03"
    fun fourthRecommendCode(): String = "featured_04"
    fun fifthRecommendCode(): String = "featured_05"

    fun featuredSectionId(): String = "featured2"
    fun featuredSlot1(): String = "featured2_01"
    fun featuredSlot2(): String = "featured2_02"
    fun featuredSlot3(): String = "featured2_03"
    fun featuredSlot4(): String = "featured2_04"
    fun featuredSlot5(): String = "featured2_05"
    fun featuredRecommendCode1(): String = featuredSlot1()
    fun featuredRecommendCode2(): String = featuredSlot2()
    fun featuredRecommendCode3(): String = featuredSlot3()
    fun featuredRecommendCode4(): String = featuredSlot4()
    fun featuredRecommendCode5(): String = featuredSlot5()

    fun exploreSectionId(): String = "explore"
    fun exploreSlot1(): String = "explore_01"
    fun exploreSlot2(): String = "explore_02"
    fun exploreSlot3(): String = "explore_03"
    fun exploreSlot4(): String = "explore_04"
    fun exploreSlot5(): String = "explore_05"

    fun uhdPageCode(): String = "4kuhd"
    fun uhdPosterCode1(): String = "4kuhd_01"
    fun uhdPosterCode2(): String = "4kuhd_02"
    fun uhdPosterCode3(): String = "4kuhd_03"
    fun uhdPosterCode4(): String = "4kuhd_04"

    // --- the area (country name, calling code) the user picked ---

    @Volatile
    private var currentArea: Pair<String, String>? = null

    fun setCurrentArea(area: Pair<String, String>?) {
        currentArea = area
    }

    fun getAreaInfo(): Pair<String, String>? = currentArea
}
