/*
 * Holds the episodes returned for starting VOD play, each a StartPlayVODResultDataItem.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class StartPlayVODResultData implements Serializable {
    private List<StartPlayVODResultDataItem> episodeList;

    public final List<StartPlayVODResultDataItem> getEpisodeList() {
        return episodeList;
    }
}
