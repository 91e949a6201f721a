/*
 * Starts an asynchronous Glide load of a resource id. DiskCacheStrategy.NONE keeps the image out
 * of the disk cache, and skipMemoryCache decides whether the memory cache keeps it.
 */
package tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Loads an image resource into Glide's cache ahead of the screen that shows it. */
public final class ImagePreloader {
    private ImagePreloader() {
    }

    public static void preload(Context context, int resId, boolean skipMemoryCache) {
        Glide.with(context).load(resId).skipMemoryCache(skipMemoryCache).diskCacheStrategy(DiskCacheStrategy.NONE).preload();
    }
}
