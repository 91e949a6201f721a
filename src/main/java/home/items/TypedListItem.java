/*
 * Gives each list row an int type code; the rows shown use 0 and 2 to 6, one per class.
 */
package home.items;

public interface TypedListItem {
    int getType();
}
