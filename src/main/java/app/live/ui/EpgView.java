/*
 * Extends BasePresenter with EPG display: per-channel listings with an ItemSelectListener, EpgDate
 * lists and rows, program info and details, empty state, refresh, and reload requests.
 */
package app.live.ui;

import base.BasePresenter;

import app.live.epg.ItemSelectListener;

import com.live.bean.EpgDate;
import com.live.db.ReservationList;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;

import java.util.ArrayList;

public interface EpgView extends BasePresenter {
    void refreshEpg();

    void selectEpgItem(int viewId);

    void showChannelEpg(Channel channel, ItemSelectListener itemSelectListener);

    void showEpgDate(EpgDate epgDate, int row);

    void showEpgEmpty();

    void showEpgList(ArrayList<EpgDate> list, int row, boolean z);

    void onReloadRequested();

    void showEpgProgram(EpgDate epgDate, EpgProgram epgProgram);

    /**
     * Takes the same four values as ScheduleView.showScheduleDetail.
     */
    void showProgramDetail(Channel channel, EpgDate epgDate, EpgProgram epgProgram, ReservationList reservationList);

    void showProgramInfo(EpgProgram epgProgram);
}
