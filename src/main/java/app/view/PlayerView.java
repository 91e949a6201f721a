/*
 * Callbacks a paged list screen of HomeVodExtra items implements: setting page and total, showing,
 * appending and clearing items, and reporting the empty, retry, network-error, favorite and
 * refreshing states.
 */
package app.view;

import java.util.ArrayList;

import model.HomeVodExtra;

public interface PlayerView {

    void onRetry();


    void setPage(int i);

    void setTotal(int i);


    void showDetail(HomeVodExtra telveRiaExtra);

    void showEmpty();


    void showItem(HomeVodExtra telveRiaExtra);

    void showList(ArrayList<HomeVodExtra> arrayList);


    void setFavorite(boolean z);


    void onNetworkError();

    void appendList(ArrayList<HomeVodExtra> arrayList);

    void clearList();

    void setRefreshing(boolean z);
}
