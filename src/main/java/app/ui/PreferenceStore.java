/*
 * Wraps five named SharedPreferences files: tv_brasil, config, cache.config, sortSharedPreferences
 * and version. Each is opened in private mode on first use through its own lazy holder and kept as
 * one shared instance. getPreference and putPreference choose the typed SharedPreferences call
 * from the runtime type of the value passed in, so that value both selects the type and supplies
 * the data; get and put forward to them. getInstance, getDefault and getDefaultPrefs all lead to
 * the same tv_brasil store.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.base.BaseApp;

public final class PreferenceStore {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Each Lazy uses Kotlin's default synchronized mode, so each file is opened once, even under
    * concurrent first access, and not before it is needed.
    */
   private static final Lazy sortPrefs$delegate = LazyKt.lazy(SortPrefsHolder.INSTANCE);
   private static final Lazy tvBrasilPrefs$delegate = LazyKt.lazy(TvBrasilPrefsHolder.INSTANCE);
   private static final Lazy cachePrefs$delegate = LazyKt.lazy(CachePrefsHolder.INSTANCE);
   private static final Lazy configPrefs$delegate = LazyKt.lazy(ConfigPrefsHolder.INSTANCE);
   private static final Lazy versionPrefs$delegate = LazyKt.lazy(VersionPrefsHolder.INSTANCE);
   /**
    * getPrefs() exposes this for calls that are not wrapped here.
    */
   private final SharedPreferences prefs;

   /**
    * Used by the holder classes below; it forwards to the private constructor.
    */
   public PreferenceStore(String name, DefaultConstructorMarker $constructor_marker) {
      this(name);
   }

   public static PreferenceStore getInstance() {
      return Companion.getTvBrasilPrefs();
   }

   public static PreferenceStore getConfigPrefs() {
      return Companion.getConfigPrefs();
   }

   public static PreferenceStore getDefault() {
      return Companion.getDefault();
   }

   public static PreferenceStore getCachePrefs() {
      return Companion.getCachePrefs();
   }

   /**
    * Same as getPreference; the caller must cast the result to the type of the default it passed.
    */
   public final Object get(String key, Object value) {
      return getPreference(key, value);
   }

   public final void put(String key, Object value) {
      putPreference(key, value);
   }

   public static final Lazy access$getSortPrefs$delegate$cp() {
      return sortPrefs$delegate;
   }

   public static final Lazy access$getCachePrefs$delegate$cp() {
      return cachePrefs$delegate;
   }

   public static final Lazy access$getConfigPrefs$delegate$cp() {
      return configPrefs$delegate;
   }

   public static final Lazy access$getTvBrasilPrefs$delegate$cp() {
      return tvBrasilPrefs$delegate;
   }

   public static final Lazy access$getVersionPrefs$delegate$cp() {
      return versionPrefs$delegate;
   }

   /**
    * The default chooses the getter: an Integer default calls getInt, a Long calls getLong, and so
    * on. A null default, or one of any other type (for example a Double 1.5 rather than a Float
    * 1.5f), ends in IllegalArgumentException. If the stored value has a different type from the
    * default, SharedPreferences itself throws ClassCastException.
    */
   public final Object getPreference(String key, Object value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Object result;
      if (value instanceof Integer) {
         result = this.prefs.getInt(key, ((Number)value).intValue());
      } else if (value instanceof String) {
         result = this.prefs.getString(key, (String)value);
      } else if (value instanceof Float) {
         result = this.prefs.getFloat(key, ((Number)value).floatValue());
      } else if (value instanceof Boolean) {
         result = this.prefs.getBoolean(key, (Boolean)value);
      } else {
         if (!(value instanceof Long)) {
            throw new IllegalArgumentException("不支持该类型的数据");
         }

         result = this.prefs.getLong(key, ((Number)value).longValue());
      }

      return result;
   }

   public final SharedPreferences getPrefs() {
      return this.prefs;
   }

   /**
    * The type dispatch mirrors getPreference, so a null value cannot remove a key and throws
    * instead. Unsupported types throw before anything is written.
    */
   public final void putPreference(String key, Object value) {
      Intrinsics.checkNotNullParameter(key, "key");
      SharedPreferences.Editor editor = this.prefs.edit();
      if (value instanceof Integer) {
         editor.putInt(key, ((Number)value).intValue());
      } else if (value instanceof String) {
         editor.putString(key, (String)value);
      } else if (value instanceof Float) {
         editor.putFloat(key, ((Number)value).floatValue());
      } else if (value instanceof Boolean) {
         editor.putBoolean(key, (Boolean)value);
      } else {
         if (!(value instanceof Long)) {
            throw new IllegalArgumentException("不支持该类型的数据");
         }

         editor.putLong(key, ((Number)value).longValue());
      }

      // apply() updates the in-memory map at once and writes the file in the background, so a read
      // right after put sees the new value while the disk write may still be pending.
      editor.apply();
   }

   private PreferenceStore(String name) {
      // Mode 0 is Context.MODE_PRIVATE. BaseApp's context must be available when the first access
      // happens.
      SharedPreferences sharedPreferences = BaseApp.Companion.getContext().getSharedPreferences(name, 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "BaseApp.context.getShare\u2026me, Context.MODE_PRIVATE)");
      this.prefs = sharedPreferences;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /** The app's default preferences ("tv_brasil"). */
      public final PreferenceStore getInstance() {
         return getTvBrasilPrefs();
      }

      public final PreferenceStore getDefaultPrefs() {
         return getTvBrasilPrefs();
      }

      public final PreferenceStore getDefault() {
         return getTvBrasilPrefs();
      }

      public final PreferenceStore getSortPrefs() {
         return (PreferenceStore)PreferenceStore.access$getSortPrefs$delegate$cp().getValue();
      }

      public final PreferenceStore getCachePrefs() {
         return (PreferenceStore)PreferenceStore.access$getCachePrefs$delegate$cp().getValue();
      }

      public final PreferenceStore getConfigPrefs() {
         return (PreferenceStore)PreferenceStore.access$getConfigPrefs$delegate$cp().getValue();
      }

      public final PreferenceStore getTvBrasilPrefs() {
         return (PreferenceStore)PreferenceStore.access$getTvBrasilPrefs$delegate$cp().getValue();
      }

      public final PreferenceStore getVersionPrefs() {
         return (PreferenceStore)PreferenceStore.access$getVersionPrefs$delegate$cp().getValue();
      }

      private Companion() {
      }
   }

   /**
    * Each holder builds one store for its file name when its Lazy is first read.
    */
   static final class CachePrefsHolder extends Lambda implements Function0 {
      public static final CachePrefsHolder INSTANCE = new CachePrefsHolder();

      CachePrefsHolder() {
         super(0);
      }

      @Override
      public final PreferenceStore invoke() {
         return new PreferenceStore("cache.config", (DefaultConstructorMarker)null);
      }
   }

   static final class ConfigPrefsHolder extends Lambda implements Function0 {
      public static final ConfigPrefsHolder INSTANCE = new ConfigPrefsHolder();

      ConfigPrefsHolder() {
         super(0);
      }

      @Override
      public final PreferenceStore invoke() {
         return new PreferenceStore("config", (DefaultConstructorMarker)null);
      }
   }

   static final class SortPrefsHolder extends Lambda implements Function0 {
      public static final SortPrefsHolder INSTANCE = new SortPrefsHolder();

      SortPrefsHolder() {
         super(0);
      }

      @Override
      public final PreferenceStore invoke() {
         return new PreferenceStore("sortSharedPreferences", (DefaultConstructorMarker)null);
      }
   }

   static final class TvBrasilPrefsHolder extends Lambda implements Function0 {
      public static final TvBrasilPrefsHolder INSTANCE = new TvBrasilPrefsHolder();

      TvBrasilPrefsHolder() {
         super(0);
      }

      @Override
      public final PreferenceStore invoke() {
         return new PreferenceStore("tv_brasil", (DefaultConstructorMarker)null);
      }
   }

   static final class VersionPrefsHolder extends Lambda implements Function0 {
      public static final VersionPrefsHolder INSTANCE = new VersionPrefsHolder();

      VersionPrefsHolder() {
         super(0);
      }

      @Override
      public final PreferenceStore invoke() {
         return new PreferenceStore("version", (DefaultConstructorMarker)null);
      }
   }
}
