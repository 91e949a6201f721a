/*
 * Collects device and app details into a Gson JsonObject and returns its entries from buildParams,
 * which overrides CommonParamsInterceptor. Eleven values come from provider functions wrapped in
 * Kotlin lazies, so each is computed on first use and then reused by this instance; loginType,
 * portalCode, deviceToken, sn and drmId are read again on every call. requiresSign reports true.
 */
package app.device;

import kotlin.Lazy;
import kotlin.LazyKt;

import user.RankItem;
import app.user.UserSession;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

import app.util.DeviceIdentity;
import app.util.DeviceInfo;

/**
 * Builds the device and app parameters as JSON entries.
 */
public final class DeviceParams extends CommonParamsInterceptor {
   /**
    * LazyKt.lazy without a mode is synchronized, so concurrent first reads still run a provider
    * once; a provider that throws is retried on the next read.
    */
   private final Lazy appLanguage = LazyKt.lazy(AppLanguageProvider.INSTANCE);
   private final Lazy apkVersion = LazyKt.lazy(ApkVersionProvider.INSTANCE);
   private final Lazy sysVersion = LazyKt.lazy(SysVersionProvider.INSTANCE);
   private final Lazy appId = LazyKt.lazy(AppIdProvider.INSTANCE);
   private final Lazy hardwareInfo = LazyKt.lazy(HardwareInfoProvider.INSTANCE);
   private final Lazy model = LazyKt.lazy(ModelProvider.INSTANCE);
   private final Lazy product = LazyKt.lazy(ProductProvider.INSTANCE);
   private final Lazy cpu = LazyKt.lazy(CpuProvider.INSTANCE);
   private final Lazy b29 = LazyKt.lazy(B29Provider.INSTANCE);
   private final Lazy reserve1 = LazyKt.lazy(Reserve1Provider.INSTANCE);
   private final Lazy sdkVersion = LazyKt.lazy(SdkVersionProvider.INSTANCE);

   private final String getApkVersion() {
      return (String)this.apkVersion.getValue();
   }

   private final String getAppId() {
      return (String)this.appId.getValue();
   }

   private final String getAppLanguage() {
      return (String)this.appLanguage.getValue();
   }

   private final String getB29() {
      return (String)this.b29.getValue();
   }

   private final String getCpu() {
      return (String)this.cpu.getValue();
   }

   private final String getHardwareInfo() {
      return (String)this.hardwareInfo.getValue();
   }

   // "2" when a login is needed, otherwise "1"
   private final String getLoginType() {
      // XOR with true negates needsLogin, so false yields "1".
      return DeviceIdentity.INSTANCE.needsLogin() ^ true ? "1" : "2";
   }

   private final String getModel() {
      return (String)this.model.getValue();
   }

   private final String getProduct() {
      return (String)this.product.getValue();
   }

   private final String getReserve1() {
      return (String)this.reserve1.getValue();
   }

   private final int getSdkVersion() {
      // The lazy holds a boxed Integer from SdkVersionProvider; casting to Number and unboxing
      // gives the int, e.g. 33.
      return ((Number)this.sdkVersion.getValue()).intValue();
   }

   private final String getSysVersion() {
      return (String)this.sysVersion.getValue();
   }

   @Override
   public Iterable buildParams() {
      // JsonObject keeps insertion order, so entries come out in the order of the calls below; a
      // null string is stored as JsonNull, not dropped.
      JsonObject newParams = new JsonObject();
      newParams.addProperty("loginType", this.getLoginType());
      newParams.addProperty("appLanguage", this.getAppLanguage());
      newParams.addProperty("apkVersion", this.getApkVersion());
      newParams.addProperty("sysVersion", this.getSysVersion());
      newParams.addProperty("appId", this.getAppId());
      newParams.addProperty("hardwareInfo", this.getHardwareInfo());
      newParams.addProperty("model", this.getModel());
      newParams.addProperty("product", this.getProduct());
      newParams.addProperty("cpu", this.getCpu());
      newParams.addProperty("B29", this.getB29());
      newParams.addProperty("reserve1", this.getReserve1());
      // Unlike the lazy fields, these session and RankItem values are fetched anew on each call.
      newParams.addProperty("portalCode", UserSession.INSTANCE.getPortalCode());
      newParams.addProperty("deviceToken", DeviceInfo.getChannel());
      RankItem rankItem = RankItem.INSTANCE;
      newParams.addProperty("sn", rankItem.getSerialNumber());
      newParams.addProperty("drmId", rankItem.getDrmId());
      // sdkVer is added as a JSON number rather than a string.
      newParams.addProperty("sdkVer", Integer.valueOf(this.getSdkVersion()));
      // The set is a live view over newParams, which no other code holds.
      Set<Map.Entry<String, JsonElement>> entries = newParams.entrySet();
      return entries;
   }

   @Override
   public boolean requiresSign() {
      return true;
   }
}
