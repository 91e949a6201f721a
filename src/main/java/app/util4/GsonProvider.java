package app.util4;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonProvider {
   private static Gson gson;

   // Lazily creates one shared Gson instance that leaves HTML characters unescaped.
   public static Gson get() {
      return getGson();
   }

   public static Gson getGson() {
      if (gson == null) {
         synchronized (GsonProvider.class) {
            // Rechecked under the lock so that threads waiting at the lock reuse the first
            // instance instead of building another.
            if (gson == null) {
               gson = new GsonBuilder().disableHtmlEscaping().create();
            }
         }
      }
      return gson;
   }
}
