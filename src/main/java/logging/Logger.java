/*
 * Static front for logging: each call reaches the sink only while enabled is true, and enabled
 * starts false.
 */
package logging;

public abstract class Logger {
   /**
    * Android log sink that receives every forwarded call.
    */
   private static LogSink delegate = new AndroidLogSink();
   private static boolean enabled = false;

   public static void debugObject(String tag, Object info) {
      if (enabled) {
         delegate.debugObject(tag, info);
      }
   }

   public static void debug(String tag, String msg, Object... args) {
      if (enabled) {
         delegate.debug(tag, msg, args);
      }
   }

   public static void error(String tag, String msg, Object... args) {
      if (enabled) {
         delegate.error(tag, msg, args);
      }
   }

   public static void info(String tag, String msg, Object... args) {
      if (enabled) {
         delegate.info(tag, msg, args);
      }
   }
}
