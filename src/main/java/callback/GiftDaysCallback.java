package callback;

import com.rentarex.result.GiftDaysData;

/**
 * Receives gift days data, or a failure string when loading fails.
 */
public interface GiftDaysCallback extends BaseCallback {
    void onGiftDays(GiftDaysData giftDaysData);
    void onGiftDaysFailed(String str);
}
