/*
 * Declares reading favorites as a raw ArrayList and refreshing them.
 */
package app.live.ui;

import java.util.ArrayList;

public interface FavoriteView {
    ArrayList getFavorites();

    void refreshFavorites();
}
