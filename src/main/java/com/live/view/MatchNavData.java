/*
 * Immutable holder of a string resource id for a nav label; equals, hashCode and toString all
 * depend only on that id.
 */
package com.live.view;

public final class MatchNavData {
    private final int navDescResId;

    public final int getNavDescResId(){
        return navDescResId;
    }

    public MatchNavData(int navDescResId) {
        this.navDescResId = navDescResId;
    }

    public boolean equals(Object other){
        return this == other ? true : (other instanceof MatchNavData ? navDescResId == ((MatchNavData)other).navDescResId : false);
    }

    /**
     * The id itself is the hash, which is consistent with equals.
     */
    public int hashCode(){
        return navDescResId;
    }

    public String toString(){
        return "MatchNavData(navDescResId=" + navDescResId + ")";
    }
}
