/*
 * Callback that the parser calls once for each channel object it reads.
 */
package app.epg;

import com.rentarex.bean.ChannelEpg;

public interface EpgListener {

    void accept(ChannelEpg epg);

}
