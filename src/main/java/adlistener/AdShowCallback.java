package adlistener;

/** Result of a launch-ad request: each ad shown, then the end of loading. */
public interface AdShowCallback {
    void onAdShow(String adType, boolean isAdShow);

    void onLoadFinished(boolean isDynamicLinksEmpty);
}
