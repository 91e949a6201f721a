package app.device;

import java.util.Locale;

import function.a_2;

import app.config.AppEnvironment;

import collections.l_2;

final class AppLanguageProvider extends l_2 implements a_2 {
   public static final AppLanguageProvider INSTANCE = new AppLanguageProvider();

   AppLanguageProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      String language = Locale.getDefault().getLanguage();
      if (!(language == null || language.length() == 0)) {
         return language;
      } else {
         return AppEnvironment.VipConfig.getInstance().getLanguage();
      }
   }
}
