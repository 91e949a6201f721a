/*
 * Row-type codes that stay private and are reached only through static getters. defaultCode and
 * typeNormal return the same value, so a placeholder row is drawn with the normal poster layout.
 */
package ld;

/** Row types of the home VOD tabs; the list adapter picks the row layout by them. */
public final class TelveRiaDefaults {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_ICON = 1;
    private static final int TYPE_PERSON = 2;
    /**
     * The recommend codes are 4, 5 and 6, and no getter returns 3.
     */
    private static final int TYPE_RECOMMEND_4 = 4;
    private static final int TYPE_RECOMMEND_5 = 5;
    private static final int TYPE_RECOMMEND_6 = 6;

    private TelveRiaDefaults() {
    }

    /** Type of the placeholder row shown while a tab has nothing yet. */
    public static int defaultCode() {
        return TYPE_NORMAL;
    }

    /** A column of posters. */
    public static int typeNormal() {
        return TYPE_NORMAL;
    }

    /** A column of landscape icons. */
    public static int typeIcon() {
        return TYPE_ICON;
    }

    /** A row of up to 6 person columns. */
    public static int typePerson() {
        return TYPE_PERSON;
    }

    public static int typeRecommend4() {
        return TYPE_RECOMMEND_4;
    }

    public static int typeRecommend5() {
        return TYPE_RECOMMEND_5;
    }

    public static int typeRecommend6() {
        return TYPE_RECOMMEND_6;
    }
}
