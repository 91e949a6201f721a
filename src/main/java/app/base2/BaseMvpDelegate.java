/*
 * Abstract base activity that combines the MVP activity base with the TransferListener callbacks
 * and adds no members.
 */
package app.base2;

import app.callback2.TransferListener;

import com.module.basemvp.BaseMVPActivity;

public abstract class BaseMvpDelegate extends BaseMVPActivity implements TransferListener {
}
