/*
 * Contract for objects that report an int item type; FeedBackSpaceBean returns 4.
 */
package com.module.bean;

public interface  MultiItemEntity {

    int getItemType();

}
