/*
 * Static helpers for device queries and custom-layout toasts. cacheMediaCodecs reports the
 * device's codec names once, guarded by a stored flag. getChannelQuery builds an encrypted channel
 * parameter for URLs. showPlayNotVipToast, showToastThrottled and showCenterToast share
 * lastToastTime and lastToastText, so the same text repeated by any of them within 2500 ms of the
 * last accepted toast is dropped. showToast ignores that state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.domain2.AppContextHolder;
import app.user.UserSession;
import channel.ChannelUtil;
import com.module.R;
import compat.ToastCompat;
import screen.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DeviceUtils {
    /**
     * Elapsed-realtime stamp of the last toast accepted by any of the three throttled methods.
     */
    private static long lastToastTime;
    /**
     * Text of that toast; a throttled call counts as a repeat only when its text equals this.
     */
    private static String lastToastText = "";

    public static void cacheMediaCodecs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PreferenceStore preferenceStore = PreferenceStore.Companion.getConfigPrefs();
            // The flag defaults to false, so the first run scans and reports the codecs; once it
            // is stored as true the whole scan is skipped.
            Boolean hasCached = (Boolean) preferenceStore.getPreference("app_media_codec", false);
            if (!hasCached) {
                // ALL_CODECS lists every codec on the device, not only those meant for regular
                // playback.
                MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
                List<String> strings = new ArrayList<>();
                for (MediaCodecInfo codecInfo : codecInfos) {
                    strings.add(codecInfo.getName());
                }

                // Names are reported in groups of three; for example 7 names become groups of 3, 3
                // and 1.
                List<List<String>> codecLists = partitionList(strings, 3);
                AnalyticsReporter2.INSTANCE.reportMediaCodecInfo(codecLists);
                // 记录防止多次上报
                preferenceStore.putPreference("app_media_codec", true);
            }
        }
    }

    /**
     * Free bytes on the data partition, computed as available blocks times block size; for example
     * 1000 blocks of 4096 bytes give 4,096,000.
     */
    public static Long getAvailableStorage() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        return stat.getAvailableBlocksLong() * blockSize;
    }

    public static String getChannelQuery() {
        // A channel saved in the user session takes priority; ChannelUtil is consulted only when
        // that value is empty.
        String appChannel = (String) UserSession.INSTANCE.loadPref("KEY_APP_CHANNEL", "");

        if(TextUtils.isEmpty(appChannel)){
            appChannel = ChannelUtil.getChannelName(AppContextHolder.context);
        }

        String key = "YOUR_16_BYTE_KEY";
        // A null channel is encrypted as "default", and the result is returned as the cc query
        // parameter, in the form "?cc=" followed by the cipher text.
        String value = ChannelCipher.encrypt(appChannel != null ? appChannel : "default", key, ChannelCipher.getIv());
        return "?cc=" + value;
    }

    public static String getTimestamp() {
        // Whole seconds, truncated; for example 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as
        // unavailable.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * Shows at once with no throttling; only the first resId, when given, is used as the icon
     * background.
     */
    public static void showToast(Context mContext, String text, int... resId) {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View mToastView = inflate.inflate(R.layout.layout_toast, null);
        TextView textView = mToastView.findViewById(R.id.textView_txt);
        ImageView img = mToastView.findViewById(R.id.imageView_img);
        textView.setText(text);
        if (resId != null && resId.length > 0) {
            img.setBackgroundResource(resId[0]);
        }
        // setView below replaces the default content, so the text is shown through textView in the
        // inflated layout.
        Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
        ToastCompat.hook(toast);
        toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.dp(140));
        toast.setView(mToastView);
        // Skips only when the context is an Activity that is already finishing; any other context
        // shows the toast.
        if (!(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            toast.show();
        }
    }

    public static void showPlayNotVipToast(Context mContext, String text, int... resId) {
        long currentTime = SystemClock.elapsedRealtime();
        // Returns early when the same text was accepted by any throttled method less than 2500 ms
        // ago; different text is shown at once and restarts the window.
        if (mContext == null || (lastToastText.equals(text) && currentTime - lastToastTime < 2500)) {
            return;
        }

        // The shared state is updated before inflating, so this call counts as the last toast even
        // if a later step throws.
        lastToastTime = currentTime;
        lastToastText = text;

        LayoutInflater inflate = LayoutInflater.from(mContext);
        View mToastView = inflate.inflate(R.layout.layout_play_not_vip_toast, null);
        TextView textView = mToastView.findViewById(R.id.textView_txt);
        ImageView img = mToastView.findViewById(R.id.imageView_img);
        textView.setText(text);
        if (resId != null && resId.length > 0) {
            img.setBackgroundResource(resId[0]);
        }
        Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
        ToastCompat.hook(toast);
        toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.dp(240)); // 在固定位置显示
        toast.setView(mToastView);
        // Unlike the other toast methods, this shows even when the Activity is finishing.
        toast.show();
    }

    public static void showToastThrottled(Context mContext, String text, int... resId) {
        long currentTime = SystemClock.elapsedRealtime();
        // Same throttle and shared state as showPlayNotVipToast: equal text within 2500 ms is
        // dropped.
        if (mContext == null || (lastToastText.equals(text) && currentTime - lastToastTime < 2500)) {
            return;
        }

        lastToastTime = currentTime;
        lastToastText = text;

        LayoutInflater inflate = LayoutInflater.from(mContext);
        View mToastView = inflate.inflate(R.layout.layout_toast, null);
        TextView textView = mToastView.findViewById(R.id.textView_txt);
        ImageView img = mToastView.findViewById(R.id.imageView_img);
        textView.setText(text);
        if (resId != null && resId.length > 0) {
            img.setBackgroundResource(resId[0]);
        }
        Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
        ToastCompat.hook(toast);
        toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.dp(240)); // 在固定位置显示
        toast.setView(mToastView);
        if (!(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            toast.show();
        }
    }

    public static void showCenterToast(Context mContext, String text, int... resId) {
        long currentTime = SystemClock.elapsedRealtime();
        // Shares the throttle, so a centre toast and a bottom toast with the same text suppress
        // each other.
        if (mContext == null || (lastToastText.equals(text) && currentTime - lastToastTime < 2500)) {
            return;
        }

        lastToastTime = currentTime;
        lastToastText = text;

        LayoutInflater inflate = LayoutInflater.from(mContext);
        View mToastView = inflate.inflate(R.layout.layout_toast, null);
        TextView textView = mToastView.findViewById(R.id.textView_txt);
        ImageView img = mToastView.findViewById(R.id.imageView_img);
        textView.setText(text);
        if (resId != null && resId.length > 0) {
            img.setBackgroundResource(resId[0]);
        }
        Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
        ToastCompat.hook(toast);
        // Centred with no offset, while showToastThrottled places its toast 240 dp above the
        // bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(mToastView);
        if (!(mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            toast.show();
        }
    }

    /**
     * 将 list 按每 n 个元素切分成多个子 list
     */
    private static List partitionList(List source, int n) {
        // count is size / n rounded up; for example size 7 and n 3 give 3, and size 0 gives 0, so
        // the result is empty.
        int size = source.size();
        int count;
        if (size % n == 0) {
            count = size / n;
        } else {
            count = size / n + 1;
        }

        List partitionList = new ArrayList<>(count);

        int i = 0;
        while (i < count) {
            int start = i * n;
            i++;
            // Each chunk is a subList view into source, so source must not change structurally
            // while the chunks are in use; the last chunk ends at size, so for 7 items it covers
            // index 6 only.
            partitionList.add(source.subList(start, Math.min(i * n, size)));
        }
        return partitionList;
    }
}
