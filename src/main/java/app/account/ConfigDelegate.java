/*
 * Property delegate that rebuilds its value on every read. It puts the current portal code from
 * UserSession in front of the fixed code, so the value follows the session and is never cached.
 */
package app.account;

import app.user.UserSession;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ConfigDelegate {
    private final String code;

    public final String getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return UserSession.INSTANCE.resolvePortalCode() + this.code;
    }

    public ConfigDelegate(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
