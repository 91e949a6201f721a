package ad;

/** The ad positions the home screen asks AdManager for. */
public final class AdPositions {
    public static final AdPositions INSTANCE = new AdPositions();

    private AdPositions() {
    }

    /** Interstitial / banner shown on the home screen. */
    public final String getHomePosition() {
        return "home";
    }

    /** Ad shown with the renew prompt. */
    public final String getRenewPosition() {
        return "renew";
    }
}
