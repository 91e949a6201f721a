/*
 * Log destination that Logger forwards to, one method per level plus one for whole objects.
 */
package logging;

public interface LogSink {
   void debugObject(String tag, Object info);

   void debug(String tag, String msg, Object... args);

   void error(String tag, String msg, Object... args);

   void info(String tag, String msg, Object... args);
}
