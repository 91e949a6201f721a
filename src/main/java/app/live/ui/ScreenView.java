/*
 * Adds no members; it only extends BasePresenter under its own name.
 */
package app.live.ui;

import base.BasePresenter;

public interface ScreenView extends BasePresenter {
}
