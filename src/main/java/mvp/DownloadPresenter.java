/*
 * Download screen presenter; it adds nothing to the methods of BasePresenter.
 */
package mvp;

import base.BasePresenter;

public interface DownloadPresenter extends BasePresenter {
}
