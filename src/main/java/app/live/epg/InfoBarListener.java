/*
 * Callbacks for an info bar: dismissal, new bar data and visibility changes.
 */
package app.live.epg;

import com.live.bean.InfoBarBean;

public interface InfoBarListener {
    void onDismiss();

    void onInfoBarUpdate(InfoBarBean data);

    void onVisibilityChanged2(boolean visibility);
}
