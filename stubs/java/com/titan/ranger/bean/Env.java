// Stand-in for Titan Ranger (com.titan.ranger), a P2P stream engine that no registry serves: the members this app calls.
package com.titan.ranger.bean;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Who is playing on which device: the engine's sign-in data. Equal values mean no change. */
public class Env {
    private final String deviceId;
    private final String versionCode;
    private final String userId;
    private final String session;
    private final String key;
    private final String params;
    private final String androidId;
    private final int flags;

    public Env(String deviceId, String versionCode, String userId, String session, String key,
               String params, String androidId, int flags) {
        this.deviceId = deviceId;
        this.versionCode = versionCode;
        this.userId = userId;
        this.session = session;
        this.key = key;
        this.params = params;
        this.androidId = androidId;
        this.flags = flags;
    }

    /** Kotlin's default-arguments form: bit 7 of mask leaves flags at 0. */
    public Env(String deviceId, String versionCode, String userId, String session, String key,
               String params, String androidId, int flags, int mask, DefaultConstructorMarker marker) {
        this(deviceId, versionCode, userId, session, key, params, androidId, (mask & 128) != 0 ? 0 : flags);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getSession() {
        return session;
    }

    public String getKey() {
        return key;
    }

    public String getParams() {
        return params;
    }

    public String getAndroidId() {
        return androidId;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Env)) return false;
        Env e = (Env) o;
        return flags == e.flags && Objects.equals(deviceId, e.deviceId) && Objects.equals(versionCode, e.versionCode)
                && Objects.equals(userId, e.userId) && Objects.equals(session, e.session)
                && Objects.equals(key, e.key) && Objects.equals(params, e.params)
                && Objects.equals(androidId, e.androidId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, versionCode, userId, session, key, params, androidId, flags);
    }

    @Override
    public String toString() {
        // the key stays out of logs
        return "Env(deviceId=" + deviceId + ", versionCode=" + versionCode + ", userId=" + userId + ")";
    }
}
