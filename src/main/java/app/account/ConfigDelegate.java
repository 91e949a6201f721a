package app.account;

import app.user.UserSession;

import collections.Intrinsics;

import se.KProperty;

public final class ConfigDelegate {
    private final String code;

    public final String getValue(Object thisRef, KProperty property) {
        Intrinsics.f(thisRef, "thisRef");
        Intrinsics.f(property, "property");
        return UserSession.INSTANCE.resolvePortalCode() + this.code;
    }

    public ConfigDelegate(String code) {
        Intrinsics.f(code, "code");
        this.code = code;
    }
}
