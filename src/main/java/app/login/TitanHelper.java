/*
 * Turns SLB results into CDN settings. updateEnv builds the playback environment from device, user
 * and key values and hands it to CdnManager only when it differs from the last one. saveCdnList
 * maps each CDN record to an Entry, with null text fields replaced by empty strings. The last
 * applied Env is held in static state shared by all callers.
 */
package app.login;

import android.content.Context;

import app.base.BaseApplication;

import cdn.CdnManager;

import com.rentarex.result.CdnListBeanResult;
import com.rentarex.result.GetSlbInfoBeanResultData;
import com.rentarex.result.UrlListBeanResult;
import com.titan.ranger.bean.Entry;
import com.titan.ranger.bean.Env;

import app.crypto.TripleDesCipher;

import app.util.DeviceInfo;

import app.bridge2.AppEnvironment;

import app.ui.QueryParser;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.user.DeviceIds;
import app.user.UserSession;

import app.net.RxUtils;

public final class TitanHelper {
    public static final TitanHelper instance = new TitanHelper();
    private static final String TAG = "TitanHelper";
    /**
     * Last environment handed to CdnManager; null until the first updateEnv, so that first call
     * always applies.
     */
    private static Env env;

    private TitanHelper() {
    }

    /**
     * The key comes from TripleDesCipher.defaultKey, which AccountManager.init sets from the
     * portal key.
     */
    public final void updateEnv(Context context, String playParams) {
        Intrinsics.checkNotNullParameter(context, "context");
        String deviceIdentifier = AppEnvironment.VipConfig.getConfig().getDeviceIdentifier(BaseApplication.Companion.getAppContext());
        String versionCode = String.valueOf(DeviceInfo.getAppVersionCode(context));
        String userId = UserSession.INSTANCE.getUserId();
        String sessionTag = UserSession.INSTANCE.getSessionTag();
        String key = TripleDesCipher.defaultKey;
        Intrinsics.checkNotNullExpressionValue(key, "KEY");
        // A missing play_params value becomes "", so the Env never holds a null there.
        String params = playParams == null ? "" : playParams;
        Env newEnv = new Env(deviceIdentifier, versionCode, userId, sessionTag, key, params, DeviceIds.getAndroidId(), 0, 128, null);
        // only push the environment when it changed
        if (!Intrinsics.areEqual(env, newEnv)) {
            env = newEnv;
            CdnManager cdnManager = CdnManager.Companion.getInstance();
            Env current = env;
            Intrinsics.checkNotNull(current);
            cdnManager.applyEnv(current);
        }
    }

    public final void saveCdnList(GetSlbInfoBeanResultData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List<CdnListBeanResult> cdn_list = data.getCdn_list();
        // A null or empty list returns early without touching CdnManager, leaving its current list
        // in place.
        if (cdn_list == null || cdn_list.isEmpty()) {
            return;
        }
        List entries = new ArrayList();
        for (CdnListBeanResult cdnListBeanResult : cdn_list) {
            List<String> urls = new ArrayList<>();
            List<UrlListBeanResult> url_list = cdnListBeanResult.getUrl_list();
            // A record without url_list gets an empty URL list; null URLs inside the list are
            // added as they are.
            if (url_list != null) {
                for (UrlListBeanResult urlListBeanResult : url_list) {
                    urls.add(urlListBeanResult.getUrl());
                }
            }
            String empty = "";
            String cdn_id_mark = cdnListBeanResult.getCdn_id_mark();
            String cdnIdMark = cdn_id_mark == null ? empty : cdn_id_mark;
            String tag = cdnListBeanResult.getTag();
            if (tag == null) {
                tag = empty;
            }
            String rule_id_mark = cdnListBeanResult.getRule_id_mark();
            if (rule_id_mark == null) {
                rule_id_mark = empty;
            }
            String main_addr = cdnListBeanResult.getMain_addr();
            if (main_addr == null) {
                main_addr = empty;
            }
            String main_addr_mark = cdnListBeanResult.getMain_addr_mark();
            if (main_addr_mark == null) {
                main_addr_mark = empty;
            }
            String spared_addr = cdnListBeanResult.getSpared_addr();
            if (spared_addr == null) {
                spared_addr = empty;
            }
            String spared_addr_mark = cdnListBeanResult.getSpared_addr_mark();
            if (spared_addr_mark == null) {
                spared_addr_mark = empty;
            }
            // cdn_type "1" maps to "slb"; any other value, null included, maps to "".
            String cdnType = Intrinsics.areEqual(cdnListBeanResult.getCdn_type(), "1") ? "slb" : empty;
            QueryParser linkParser = QueryParser.Companion.getInstance();
            List<UrlListBeanResult> linkUrls = cdnListBeanResult.getUrl_list();
            UrlListBeanResult linkEntry;
            String linkUrl;
            // Only the first URL is used for the link and sign_type query values. An empty
            // url_list gives empty values.
            if (linkUrls == null || linkUrls.isEmpty() || (linkEntry = linkUrls.get(0)) == null || (linkUrl = linkEntry.getUrl()) == null) {
                linkUrl = empty;
            }
            String link = linkParser.getQueryParam(linkUrl, "link");
            QueryParser signParser = QueryParser.Companion.getInstance();
            List<UrlListBeanResult> signUrls = cdnListBeanResult.getUrl_list();
            UrlListBeanResult signEntry;
            String signUrl;
            if (signUrls == null || signUrls.isEmpty() || (signEntry = signUrls.get(0)) == null || (signUrl = signEntry.getUrl()) == null) {
                signUrl = empty;
            }
            String signType = signParser.getQueryParam(signUrl, "sign_type");
            // Priority is list size minus serial number: three records numbered 0, 1, 2 get 3, 2,
            // 1, and numbered 1, 2, 3 they get 2, 1, 0.
            int priority = cdn_list.size() - cdnListBeanResult.getSerial_number();
            String group_id_mark = cdnListBeanResult.getGroup_id_mark();
            if (group_id_mark == null) {
                group_id_mark = empty;
            }
            entries.add(new Entry(cdnIdMark, tag, rule_id_mark, main_addr, main_addr_mark, spared_addr, spared_addr_mark, cdnType, link, signType, priority, 1, urls, group_id_mark));
        }
        if (RxUtils.hasItems(entries)) {
            CdnManager.Companion.getInstance().setCdnList(entries);
        }
    }
}
