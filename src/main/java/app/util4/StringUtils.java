/*
 * Null-tolerant emptiness checks built on Android TextUtils.
 */
package app.util4;

import android.text.TextUtils;

public abstract class StringUtils {
   public static final boolean isEmpty(String text) {
      return TextUtils.isEmpty(text);
   }

   public static final boolean isNotEmpty(String text) {
      // XOR with true negates, so null or "" gives false.
      return TextUtils.isEmpty(text) ^ true;
   }
}
