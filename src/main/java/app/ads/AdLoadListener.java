/*
 * Callbacks for an ad load: the loaded ad, animation events, or an error message.
 */
package app.ads;

import app.home.AnimationResult;

import com.jalbevan.bean.AdInfo;

public interface AdLoadListener {
    void onAdLoaded(AdInfo ad);
    void onAdEvent(AnimationResult event);
    void onAdError(String errorMessage);
}
