package app.live.epg;

import java.util.ArrayList;

/**
 * Called with the list and the index of the item chosen in it.
 */
public interface ItemSelectListener {
    void onItemSelected2(ArrayList data, int position);
}
