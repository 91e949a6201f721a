/*
 * Two requests: loadChannels pages through one column by size and number, and applyColumnState
 * applies a saved state string to a column.
 */
package app.contract;

import base.BasePresenter;

/**
 * Loads the free area: the free channel column and a shelf page per VOD column.
 */
public interface LorvoDexPresenter extends BasePresenter {
    void loadChannels(int columnId, String columnType, int pageSize, int pageNo, int rows, int version);

    void applyColumnState(int columnId, String savedState);
}
