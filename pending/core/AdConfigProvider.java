package core;

/** Hands the ad module the user data of its requests: the session tag and the mobile account. */
public final class AdConfigProvider {
    public String getSessionTag() {
        return app.user.UserSession.INSTANCE.getSessionTag();
    }

    public String getMobileAccount() {
        return app.user.UserSession.INSTANCE.getMobileAccount();
    }
}
