/*
 * Singleton that holds static preview resources and formats millisecond positions as clock strings
 * for the player. formatTime is pure and needs no setup. release resets the path, closes or stops
 * each resource that is set and nulls the thread-related fields. Because the fields are static,
 * this state is shared by every caller rather than tied to the instance, and any failure during
 * release is rethrown unchecked through sneakyThrow.
 */
package app.player;

import android.graphics.BitmapRegionDecoder;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * 播放器预览与时间格式化工具类
 */
public final class PlaybackHelper {
    private static final String TAG = PlaybackHelper.class.getSimpleName();

    public final static PlaybackHelper INSTANCE = new PlaybackHelper();

    private PlaybackHelper() {
    }

    private static AnimationDrawable loadingAnimation;
    private static String currentPath = "";
    private static InputStream inputStream;
    private static BitmapRegionDecoder regionDecoder;
    // 主线程Handler
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    // 异步处理线程
    private static HandlerThread handlerThread;
    /**
     * release removes all of its pending callbacks and messages before the thread quits.
     */
    private static Handler callbackHandler;
    // 图片预览视图
    private static ImageView thumbnailView;

    public final void bindThumbnail(ImageView imageView, long position) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
    }

    /** 资源释放 **/
    public final void release() {
        // Each resource is checked for null first, so release can run before anything was created.
        // An IOException from closing the stream escapes unchecked.
        try {
            currentPath = "";
            if (inputStream != null) {
                inputStream.close();
            }
            if (regionDecoder != null) {
                regionDecoder.recycle();
            }
            if (callbackHandler != null) {
                callbackHandler.removeCallbacksAndMessages(null);
            }
            if (handlerThread != null) {
                handlerThread.quit();
            }
            thumbnailView = null;
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
            loadingAnimation = null;
            callbackHandler = null;
            handlerThread = null;
        } catch (Throwable th) {
            throw PlaybackHelper.<RuntimeException>sneakyThrow(th);
        }
    }

    /**
     * 时间格式化
     */
    public final String formatTime(long position) {
        // For example, 3725000 ms gives 3725 s and 62 min, so hours 1, minutes 2 and seconds 5,
        // formatted as 01:02:05. 59000 ms has no hours and gives 00:59.
        long totalSeconds = position / 1000;  // 转换为秒
        long totalMinutes = totalSeconds / 60;  // 转换为分钟
        long hours = totalMinutes / 60;  // 转换为小时
        long seconds = totalSeconds % 60;  // 余下的秒
        long minutes = totalMinutes % 60;  // 余下的分钟
        if (hours > 0) {  // 超过1小时显示：00:00:00
            StringCompanionObject companion = StringCompanionObject.INSTANCE;
            // Locale.US keeps the digits ASCII whatever the device locale is.
            String format = String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            return format;
        }
        StringCompanionObject companion2 = StringCompanionObject.INSTANCE;
        String format2 = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
        return format2;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable, checked or
        // not, is thrown as it is. The declared return type lets callers write throw.
        throw (T) thrown;
    }
}
