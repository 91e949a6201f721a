/*
 * Pairs a search result's channel with two ints and orders results by the first of them, index.
 * toString and the getI/setI pair expose that field under the name i.
 */
package com.live.bean;

import com.rentarex.result.Channel;

public final class SearchBean implements Comparable<SearchBean> {
    private int index;
    private Channel channel;
    private int pos;

    @Override
    public String toString() {
        return "SearchBean(i=" + this.index + ", channel=" + this.channel + ", pos=" + this.pos + ")";
    }

    public SearchBean(int index, Channel channel, int pos) {
        this.index = index;
        this.channel = channel;
        this.pos = pos;
    }

    public final int getI() {
        return this.index;
    }

    public final void setI(int index) {
        this.index = index;
    }

    public final Channel getChannel() {
        return this.channel;
    }

    public final void setChannel(Channel channel) {
        this.channel = channel;
    }

    public final int getPos() {
        return this.pos;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    public int compareTo(SearchBean other) {
        // Returns the plain difference of the indexes: index 3 against 7 gives -4, so a sort puts
        // lower indexes first.
        return this.index - other.index;
    }
}
