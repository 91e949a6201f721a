/*
 * Supplies a language code, preferring the JVM default locale's language and otherwise the
 * VipConfig language.
 */
package app.device;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

import app.bridge2.AppEnvironment;

import kotlin.jvm.internal.Lambda;

final class AppLanguageProvider extends Lambda implements Function0 {
   public static final AppLanguageProvider INSTANCE = new AppLanguageProvider();

   AppLanguageProvider() {
      super(0);
   }

   @Override
   public final String invoke() {
      String language = Locale.getDefault().getLanguage();
      // Locale.getLanguage gives "" when no language is set, so only a non-empty code such as "en"
      // is kept.
      if (!(language == null || language.length() == 0)) {
         return language;
      } else {
         return AppEnvironment.VipConfig.getInstance().getLanguage();
      }
   }
}
