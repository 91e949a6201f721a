/*
 * Stateless final MultiItemEntity whose item type is always the constant 4.
 */
package com.module.bean;

public final class FeedBackSpaceBean implements MultiItemEntity{

    @Override
    public int getItemType() {
        return  4;
    }
}
