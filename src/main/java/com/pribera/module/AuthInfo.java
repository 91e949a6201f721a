/*
 * Holds one product entry, a title and an authorization time string, both stored and returned
 * exactly as given.
 */
package com.pribera.module;

public class AuthInfo {
    private String product_title;//名称
    private String auth_time;//授权时间

    public String getAuth_time() {
        return auth_time;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setAuth_time(String auth_time) {
        this.auth_time = auth_time;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }
}
