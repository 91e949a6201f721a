/*
 * Extends BasePresenter with reading the selected Channel, setting an InfoBarListener and showing
 * errors.
 */
package app.live.ui;

import base.BasePresenter;

import app.live.epg.InfoBarListener;

import com.rentarex.result.Channel;

public interface ChannelSelectView extends BasePresenter {
    Channel getSelectedChannel();

    void setSelectListener(InfoBarListener infoBarListener);

    void showSelectError(String str);
}
