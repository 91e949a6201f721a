/*
 * Describes one column of the portal tree, with its posters and its own child columns, so a whole
 * tree nests through childColumnList. Most fields are read-only. id, name, alias and posterList
 * also have setters, so the client can rename a column or swap its posters after it arrives.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * A column of the portal tree; free, restricted and isAv1 are "0"/"1" flags.
 */
public final class ChildColumn implements Serializable {
    private int id;
    /**
     * Boxed, so a column without a parent can hold null, unlike id, which reads 0 when absent.
     */
    private Integer parentId;
    private String code;
    private String name;
    private String alias;
    private String free;
    private String restricted;
    private String isAv1;
    private List<PosterList> posterList;
    private List<ChildColumn> childColumnList;
    /** How many recommend posters head this column on its home tab (4 to 6; others show none). */
    private int recommendNum;

    public final int getRecommendNum() {
        return recommendNum;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final Integer getParentId() {
        return parentId;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getAlias() {
        return alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final String getFree() {
        return free;
    }

    public final String getRestricted() {
        return restricted;
    }

    /**
     * Returns the raw flag text, not a boolean; compare it with "1".
     */
    public final String isAv1() {
        return isAv1;
    }

    public final List<PosterList> getPosterList() {
        return posterList;
    }

    public final void setPosterList(List<PosterList> posterList) {
        this.posterList = posterList;
    }

    public final List<ChildColumn> getChildColumnList() {
        return childColumnList;
    }
}
