/*
 * Marker presenter contract adding nothing beyond what BasePresenter declares.
 */
package app.contract;

import base.BasePresenter;

public interface ContentBaseView extends BasePresenter {
}
