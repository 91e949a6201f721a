/*
 * Presenter contract declaring nothing beyond what BasePresenter itself declares.
 */
package app.contract;

import base.BasePresenter;

public interface ScoreboardContract extends BasePresenter {
}
