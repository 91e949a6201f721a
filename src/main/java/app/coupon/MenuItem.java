/*
 * Immutable value object holding a menu entry's id, title and three optional icon resource ids,
 * with equality, hashing and text form all built from these five fields.
 */
package app.coupon;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    private final int id;
    private final String title;
    /**
     * Icon ids are boxed, so each may be null; equals, hashCode and toString accept null for every
     * icon.
     */
    private final Integer iconNormalRes;
    private final Integer iconSecondRes;
    private final Integer iconFocusRes;

    public MenuItem(int id, String title, Integer iconNormalRes, Integer iconSecondRes, Integer iconFocusRes) {
        this.id = id;
        this.title = title;
        this.iconNormalRes = iconNormalRes;
        this.iconSecondRes = iconSecondRes;
        this.iconFocusRes = iconFocusRes;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getIconNormalRes() {
        return this.iconNormalRes;
    }

    public final Integer getIconSecondRes() {
        return this.iconSecondRes;
    }

    public final Integer getIconFocusRes() {
        return this.iconFocusRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MenuItem)) {
            return false;
        } else {
            MenuItem menuItem = (MenuItem)other;
            if (this.id != menuItem.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, menuItem.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconNormalRes, menuItem.iconNormalRes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconSecondRes, menuItem.iconSecondRes)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.iconFocusRes, menuItem.iconFocusRes)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null icon as 0. The
        // title is dereferenced, so it must be non-null here. Example: id 1, title "A" (hash 65),
        // no icons: 31 + 65 = 96, then 2976, 92256, 2859936.
        int result = this.id;
        result = 31 * result + this.title.hashCode();
        Integer value = this.iconNormalRes;
        result = 31 * result + (value == null ? 0 : value.hashCode());
        value = this.iconSecondRes;
        result = 31 * result + (value == null ? 0 : value.hashCode());
        value = this.iconFocusRes;
        return 31 * result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "MenuItem(id=" + this.id + ", title=" + this.title + ", iconNormalRes=" + this.iconNormalRes + ", iconSecondRes=" + this.iconSecondRes + ", iconFocusRes=" + this.iconFocusRes + ")";
    }
}
