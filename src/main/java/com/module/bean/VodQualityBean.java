/*
 * QualityBean that adds an isAuth flag, taken from the constructor and changeable later through
 * setAuth. The other three arguments pass unchanged to QualityBean.
 */
package com.module.bean;

public final class VodQualityBean extends QualityBean{
    private boolean isAuth = false;

    public VodQualityBean(String display, String value, boolean isHighDef, boolean isAuth) {
        super(display, value, isHighDef);
        this.isAuth = isAuth;
    }

    public final boolean isAuth() {
        return this.isAuth;
    }

    public final void setAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }
}
