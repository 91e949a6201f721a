/*
 * Carries one authorization flag, set at construction and changeable through setAuth.
 */
package com.rentarex.bean;

/**
 * 是否授权通知
 */
public final class VodDetailAuthChangeEvent {
    private boolean isAuth;

    public VodDetailAuthChangeEvent(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public final boolean isAuth() {
        return isAuth;
    }

    public final void setAuth(boolean auth) {
        isAuth = auth;
    }
}
