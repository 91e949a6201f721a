package app.device;

import be.h_2;
import be.i_2;

import app.user.RankItem;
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
public final class DeviceParams extends HostFragment {
   private final h_2 appLanguage = i_2.b(AppLanguageProvider.INSTANCE);
   private final h_2 apkVersion = i_2.b(ApkVersionProvider.INSTANCE);
   private final h_2 sysVersion = i_2.b(SysVersionProvider.INSTANCE);
   private final h_2 appId = i_2.b(AppIdProvider.INSTANCE);
   private final h_2 hardwareInfo = i_2.b(HardwareInfoProvider.INSTANCE);
   private final h_2 model = i_2.b(ModelProvider.INSTANCE);
   private final h_2 product = i_2.b(ProductProvider.INSTANCE);
   private final h_2 cpu = i_2.b(CpuProvider.INSTANCE);
   private final h_2 b29 = i_2.b(B29Provider.INSTANCE);
   private final h_2 reserve1 = i_2.b(Reserve1Provider.INSTANCE);
   private final h_2 sdkVersion = i_2.b(SdkVersionProvider.INSTANCE);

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
      // The provider yields an Integer, so this cast and unboxing hold as long as it does.
      return ((Number)this.sdkVersion.getValue()).intValue();
   }

   private final String getSysVersion() {
      return (String)this.sysVersion.getValue();
   }

   @Override
   public Iterable buildParams() {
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
      // The portal code, channel, serial number and DRM id are read on every call, unlike the
      // fields above.
      newParams.addProperty("portalCode", UserSession.INSTANCE.getPortalCode());
      newParams.addProperty("deviceToken", DeviceInfo.getChannel());
      RankItem rankItem = RankItem.INSTANCE;
      newParams.addProperty("sn", rankItem.getSerialNumber());
      newParams.addProperty("drmId", rankItem.getDrmId());
      // Sent as a JSON number, unlike every other entry, which is a string.
      newParams.addProperty("sdkVer", Integer.valueOf(this.getSdkVersion()));
      Set<Map.Entry<String, JsonElement>> entries = newParams.entrySet();
      return entries;
   }

   /**
    * Always true, so these parameters are always marked for signing.
    */
   @Override
   public boolean requiresSign() {
      return true;
   }
}
