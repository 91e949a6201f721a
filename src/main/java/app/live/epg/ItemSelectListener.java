/*
 * Callbacks for an EPG view: date selection by position, program lists with an optional focus
 * index, empty states and silent up or down date switches.
 */
package app.live.epg;

import com.live.bean.EpgDate;
import com.rentarex.bean.EpgProgram;

import java.util.ArrayList;

public interface ItemSelectListener {
    void onItemSelected2(ArrayList<EpgDate> data, int position);

    void setEpgPrograms(ArrayList<EpgProgram> epgPrograms);

    void setEpgProgramsAndFocus(ArrayList<EpgProgram> epgPrograms, int index);

    void showEmptyEpg();

    void showEmptyState(boolean isUp);

    void switchDateSilently(boolean isUp);
}
