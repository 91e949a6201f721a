/*
 * Contract for anything that supplies a DataResult through getComponent.
 */
package app.heartbeat;

import app.data.DataResult;

public interface HeartBeatComponent {
    DataResult getComponent();
}
