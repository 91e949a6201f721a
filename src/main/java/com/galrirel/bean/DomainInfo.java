/*
 * Immutable pair of host strings: the constructor sets both final fields once, and the getters
 * return them unchanged.
 */
package com.galrirel.bean;

import java.io.Serializable;

/**
 * A service's two hosts in the order to try them: first, then second.
 */
public class DomainInfo implements Serializable {
    private final String first;
    private final String second;

    public DomainInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    /**
     * Prints both hosts as they are stored, so a null host shows as the word null.
     */
    @Override
    public String toString() {
        return "DomainInfo(first=" + first + ", second=" + second + ")";
    }
}
