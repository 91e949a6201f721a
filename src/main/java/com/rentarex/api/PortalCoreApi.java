/*
 * Declares the HTTP endpoints a portal client uses for login, content browsing, playback, search,
 * favorites, account binding and football match data, as a Retrofit service interface. Each method
 * takes a scheme and a host as path parameters that fill the start of its URL template. The filled
 * template has its own scheme, so it resolves to an absolute URL and the client can target any
 * server chosen at call time. Most methods POST a prebuilt JSON string and return an RxJava
 * Observable, which sends nothing until subscribed. The match and lineup lookups use GET with
 * query parameters instead, and two methods return a Retrofit Call that sends only when executed
 * or enqueued.
 */
package com.rentarex.api;

import com.rentarex.result.ActiveResult;
import com.rentarex.result.AddFavoriteResult;
import com.rentarex.result.AddSubscribeResult;
import com.rentarex.result.ApkQueryCouponResult;
import com.rentarex.result.ApkReceiveCouponResult;
import com.rentarex.result.BaseResult;
import com.rentarex.result.BaseTimeResult;
import com.rentarex.result.BindEmailGiftDaysResult;
import com.rentarex.result.BindPhoneResult;
import com.rentarex.result.CheckForceBindResult;
import com.rentarex.result.CheckVerifiCodeResult;
import com.rentarex.result.ConfigResult;
import com.rentarex.result.DelFavoriteResult;
import com.rentarex.result.EpgResult;
import com.rentarex.result.ExchangeResult;
import com.rentarex.result.FeedBackContactResult;
import com.rentarex.result.FilterByContentResult;
import com.rentarex.result.FilterGenreResult;
import com.rentarex.result.FootballMatchResult;
import com.rentarex.result.FreeResult;
import com.rentarex.result.GetAllbackProgramResult;
import com.rentarex.result.GetAreaCodeResult;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnRecommendsResult;
import com.rentarex.result.GetDeviceResult;
import com.rentarex.result.GetEmailSuffixResult;
import com.rentarex.result.GetExchangeOrderInfoResult;
import com.rentarex.result.GetFavoritesResult;
import com.rentarex.result.GetHomeResult;
import com.rentarex.result.GetInviteCodeResult;
import com.rentarex.result.GetItemDataResult;
import com.rentarex.result.GetLiveDataResult;
import com.rentarex.result.GetNextColumnResult;
import com.rentarex.result.GetOrderInfoResult;
import com.rentarex.result.GetPackageResult;
import com.rentarex.result.GetQrResult;
import com.rentarex.result.GetQrTokenResult;
import com.rentarex.result.GetRecommendsResult;
import com.rentarex.result.GetShelveResult;
import com.rentarex.result.GetSlbInfoBeanResult;
import com.rentarex.result.GetSubscribeResult;
import com.rentarex.result.GetVerifiCodeResult;
import com.rentarex.result.HeartBeatResult;
import com.rentarex.result.LineupResult;
import com.rentarex.result.LoginResult;
import com.rentarex.result.MatchEventResult;
import com.rentarex.result.MatchScoreBoardResult;
import com.rentarex.result.MatchStatResult;
import com.rentarex.result.PersonResult;
import com.rentarex.result.PersonWorksResult;
import com.rentarex.result.PropertiesInfoResult;
import com.rentarex.result.RecommendColumnContentResult;
import com.rentarex.result.RegisterResult;
import com.rentarex.result.SearchByContentResult;
import com.rentarex.result.SearchByNameResult;
import com.rentarex.result.SearchROrPResult;
import com.rentarex.result.ShelveMatchResult;
import com.rentarex.result.SnTokenResult;
import com.rentarex.result.StartPlayBTVResult;
import com.rentarex.result.StartPlayLiveResult;
import com.rentarex.result.StartPlayVODResult;
import com.rentarex.result.TerminalAuthResult;
import com.rentarex.result.UnBindEmailResult;
import com.rentarex.result.UserFeedBackResult;
import com.rentarex.result.VerifyEmailCodeResult;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface PortalCoreApi {
    /**
     * 取消收藏接口
     */

    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/delFavorite")
    Observable<DelFavoriteResult> deleteFavorite(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 货架接口
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/getShelveData")
    Observable<GetShelveResult> getShelveData(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 直播频道数据接口
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/v6/getLiveData")
    Observable<GetLiveDataResult> getLiveData(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 按名称搜索直播
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/liveSearchByName")
    Observable<GetLiveDataResult> searchLiveByName(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取SlbInfo
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v15/getSlbInfo")
    Observable<GetSlbInfoBeanResult> getSlbInfoV15(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取SlbInfo
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v14/getSlbInfo")
    Observable<GetSlbInfoBeanResult> getSlbInfoV14(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 栏目内容接口
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/getColumnContents")
    Observable<GetColumnContentsResult> getColumnContents(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取单个item接口
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v4/getItemData")
    Observable<GetItemDataResult> getItemData(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取下一级列表
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/getNextColumns")
    Observable<GetNextColumnResult> getNextColumns(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取首页数据
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/getHome")
    Observable<GetHomeResult> getHome(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * book
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/addSubscribe")
    Observable<AddSubscribeResult> addSubscribe(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 取消预订
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/delSubscribe")
    Observable<BaseResult> deleteSubscribe(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取预订信息
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getSubscribe")
    Observable<GetSubscribeResult> getSubscribe(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 登录
     */
    @Headers({"Content-type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/v8/login")
    Observable<LoginResult> login(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 退出登录
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v5/loginOut")
    Observable<LoginResult> loginOut(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 激活
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v8/active")
    Observable<ActiveResult> activate(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 收藏
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v2/addFavorite")
    Observable<AddFavoriteResult> addFavorite(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取推荐
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/getRecommends")
    Observable<GetRecommendsResult> getRecommends(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 启动BTV
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v6/startPlayBTV")
    Observable<StartPlayBTVResult> startPlayBtv(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 启动直播
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v4/startPlayLive")
    Observable<StartPlayLiveResult> startPlayLive(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 启动VOD
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v10/startPlayVOD")
    Observable<StartPlayVODResult> startPlayVod(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 启动VOD（Call形式）
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v10/startPlayVOD")
    Call<StartPlayVODResult> startPlayVodCall(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 心跳接口
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v5/heartbeat")
    Observable<HeartBeatResult> heartbeat(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取栏目推荐资源
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/getColumnRecommendResource")
    Observable<GetColumnRecommendsResult> getColumnRecommendResource(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取epg节目清单
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/getProgram")
    Observable<EpgResult> getProgram(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 按名称搜索（bl接口）
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/blSearchByName")
    Observable<SearchByNameResult> searchBlByName(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 按名称搜索
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/searchByName")
    Observable<SearchByNameResult> searchByName(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 筛选按流派
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/filterGenre")
    Observable<FilterGenreResult> filterGenre(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 筛选按内容
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/filterByContent")
    Observable<FilterByContentResult> filterByContent(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 按内容搜索
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/searchByContent")
    Observable<SearchByContentResult> searchByContent(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 按内容搜索（bl接口）
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/blSearchByContent")
    Observable<SearchByContentResult> searchBlByContent(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 兑换
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/v5/exchange")
    Observable<ExchangeResult> exchange(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 获取所有FAVORITE
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getFavorite")
    Observable<GetFavoritesResult> getFavorites(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * Registers an account by posting the caller's JSON string to the unversioned register path
     * and maps the reply to RegisterResult. It sets only a Content-Type header, so Retrofit takes
     * the body's media type from it. As with the other Observable methods, the request is sent on
     * each subscription, so subscribing twice registers twice.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/register")
    Observable<RegisterResult> register(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取全部节目单
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getAllbackProgram")
    Observable<GetAllbackProgramResult> getAllbackProgram(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取基准时间
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getBaseTime")
    Observable<BaseTimeResult> getBaseTime(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 获取用户免费产品
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v2/getFree")
    Observable<FreeResult> getFree(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取推荐栏目内容
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getRecommendColumnContents")
    Observable<RecommendColumnContentResult> getRecommendColumnContents(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 获取配置
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/config/get")
    Observable<ConfigResult> getConfig(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 生成令牌
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/qr/token")
    Observable<GetQrTokenResult> getQrToken(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 允许扫码登录
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/qr/allowLogin")
    Observable<BaseResult> allowQrLogin(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取二维码登录结果
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v5/qr/getResult")
    Observable<GetQrResult> getQrResult(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 上报或更新设备信息
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @PUT("{agreement}://{ip}/api/portalCore/device/updateOrInsert")
    Observable<BaseResult> updateOrInsertDevice(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 更新绑定邮箱或密码
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/updateBindEmailOrPwd")
    Observable<BaseResult> updateBindEmailOrPassword(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取全部比赛
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v2/getAllMatch")
    Observable<FootballMatchResult> getAllMatch(@Path("agreement") String protocol, @Path("ip") String ip, @Query("appId") String appId, @Query("match") String matchId, @Query("gameId") String gameId, @Query("pageSize") int pageSize);

    /**
     * 获取指定日期的比赛
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v3/getFootballMatch")
    Observable<FootballMatchResult> getFootballMatch(@Path("agreement") String protocol, @Path("ip") String ip, @Query("appId") String appId, @Query("match") String matchId, @Query("date") String date, @Query("gameId") String gameId, @Query("appLanguage") String language);

    /**
     * 获取最近的比赛
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v4/getNearestMatch")
    Observable<FootballMatchResult> getNearestMatchV4(@Path("agreement") String protocol, @Path("ip") String ip, @Query("appId") String appId, @Query("pageSize") int pageSize, @Query("appLanguage") String appLanguage);

    /**
     * 获取最近的比赛
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v5/getNearestMatch")
    Observable<FootballMatchResult> getNearestMatchV5(@Path("agreement") String protocol, @Path("ip") String ip, @Query("appId") String appId, @Query("pageSize") int pageSize);

    /**
     * 获取货架比赛
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v2/getShelveMatch")
    Observable<ShelveMatchResult> getShelveMatch(@Path("agreement") String protocol, @Path("ip") String ip, @Query("appId") String appId);

    /**
     * 获取记分牌
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v2/getScoreboard")
    Observable<MatchScoreBoardResult> getScoreboard(@Path("agreement") String protocol, @Path("ip") String ip, @Query("match") String matchId, @Query("teamAName") String teamAName, @Query("teamBName") String teamBName);

    /**
     * 获取球队事件
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v2/getTeamEvent")
    Observable<MatchEventResult> getTeamEvent(@Path("agreement") String protocol, @Path("ip") String ip, @Query("gameId") String gameId);

    /**
     * 获取比赛详情
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v2/getMatchDetail")
    Observable<MatchStatResult> getMatchDetail(@Path("agreement") String protocol, @Path("ip") String ip, @Query("gameId") String gameId, @Query("teamAName") String teamAName, @Query("teamBName") String teamBName);


    /**
     * 用户反馈
     */
    @Headers({"Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @POST("{agreement}://{ip}/api/portalCore/feedback/userFeedBack")
    Observable<UserFeedBackResult> submitUserFeedBack(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 获取客服联系信息
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @POST("{agreement}://{ip}/api/portalCore/feedback/getCustomerService")
    Observable<FeedBackContactResult> getCustomerService(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取阵容
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @GET("{agreement}://{ip}/api/portalCore/epg/v2/getLineUps")
    Observable<LineupResult> getLineups(@Path("agreement") String protocol, @Path("ip") String ip, @Query("gameId") String gameId);

    /**
     * 发送邮箱验证码
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/v2/sendEmailVerifyCode")
    Observable<BaseResult> sendEmailVerifyCode(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 验证 验证码是否正确
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/v2/validateVerifyCode")
    Observable<VerifyEmailCodeResult> validateVerifyCode(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 绑定邮箱
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/v2/bindEmail")
    Observable<BaseResult> bindEmail(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 解绑邮箱
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/v2/unBind")
    Observable<BaseResult> unbind(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 解绑邮箱
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/unBindEmail")
    Observable<UnBindEmailResult> unBindEmail(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取邮箱后缀
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/getEmailSuffix")
    Observable<GetEmailSuffixResult> getEmailSuffix(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 更换绑定邮箱
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/v2/changeBindEmail")
    Observable<BaseResult> changeBindEmail(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 更换绑定手机
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/changeBindPhone")
    Observable<BaseResult> changeBindPhone(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 绑定邮箱赠送天数
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/bindEmailGiftDays")
    Observable<BindEmailGiftDaysResult> bindEmailGiftDays(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 查询APK优惠券
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/apkQueryCoupon")
    Observable<ApkQueryCouponResult> queryApkCoupon(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 领取APK优惠券
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8"})
    @POST("{agreement}://{ip}/api/portalCore/apkReceiveCoupon")
    Observable<ApkReceiveCouponResult> receiveApkCoupon(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取验证码
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getVerifiCode")
    Observable<GetVerifiCodeResult> getVerifiCode(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 验证码校验
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/checkVerifiCode")
    Observable<CheckVerifiCodeResult> checkVerifiCode(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取区号
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getAreaCode")
    Observable<GetAreaCodeResult> getAreaCode(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 绑定手机号
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/bindPhone")
    Observable<BindPhoneResult> bindPhone(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取定制套餐
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/package/getPackageCustomization")
    Observable<GetPackageResult> getPackageCustomization(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 预装认证
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/PreInstall/auth")
    Observable<BaseResult> authPreInstall(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 更新限制状态
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v2/updateRestrictedStatus")
    Observable<BaseResult> updateRestrictedStatus(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 获取人物信息
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getPerson")
    Observable<PersonResult> getPerson(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 获取人物相关作品
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getItemByPerson")
    Observable<PersonWorksResult> getItemByPerson(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 搜索资源或人物
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/searchResourceOrPerson")
    Observable<SearchROrPResult> searchResourceOrPerson(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取设备信息内容
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/device-management/getDevice")
    Observable<GetDeviceResult> getDevice(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 删除设备
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/device-management/deleteDevice")
    Observable<BaseResult> deleteDevice(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);


    /**
     * 终端认证
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/terminalAuth")
    Observable<TerminalAuthResult> terminalAuth(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取SN令牌
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v3/snToken")
    Observable<SnTokenResult> getSnToken(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取邀请码
     */
    @Headers({"Cache-Control:no-store;Content-type:application/json;charset=utf-8", "needEncrypt:false"})
    @POST("{agreement}://{ip}/api/portalCore/v2/getInviteCode")
    Observable<GetInviteCodeResult> getInviteCode(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 密码检查
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/pwdCheck")
    Observable<BaseResult> checkPassword(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 重置密码
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/v4/resetPwd")
    Observable<BaseResult> resetPassword(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 设置密码
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/setPassword")
    Observable<BaseResult> setPassword(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 邮件重置密码通知
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/emailResetPassNotice")
    Observable<BaseResult> emailResetPassNotice(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * API v2  获取live app streaming
     */
    @Headers("NoLog:true")
    @GET("{protocol}://{ip}/epg/v2/live/app/utc{timezone}/{liveType}")
    @Streaming
    Call<ResponseBody> getLiveAppStream(@Path("protocol") String protocol, @Path("ip") String ip, @Path("timezone") String timezone, @Path("liveType") int liveType, @Query("md5") String md5);


    /**
     * 获取认证信息
     */
    @Headers({"Content-Type:application/json;charset=utf-8", "ProcessResult:false"})
    @POST("{agreement}://{ip}/api/portalCore/v9/getAuthInfo")
    Observable<GetAuthInfoResult> getAuthInfo(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取item的properties详情
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getPropertiesInfo")
    Observable<PropertiesInfoResult> getPropertiesInfo(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取订单信息
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/package/getOrderInfo")
    Observable<GetOrderInfoResult> getOrderInfo(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 获取兑换订单信息
     */
    @Headers("Cache-Control:no-store;Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/getExchangeOrderInfo")
    Observable<GetExchangeOrderInfoResult> getExchangeOrderInfo(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

    /**
     * 检查是否强制绑定
     */
    @Headers("Content-type:application/json;charset=utf-8")
    @POST("{agreement}://{ip}/api/portalCore/checkForceBind")
    Observable<CheckForceBindResult> checkForceBind(@Path("agreement") String protocol, @Path("ip") String ip, @Body String requestString);

}
