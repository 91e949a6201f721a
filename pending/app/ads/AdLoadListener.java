package app.ads;

import app.home.HomeEvent;

import com.jalbevan.bean.AdInfo;

public interface AdLoadListener {
    void onAdLoaded(AdInfo ad);
    void onAdEvent(HomeEvent event);
    void onAdError(String errorMessage);
}
