// Stand-in for Titan Ranger (com.titan.ranger), a P2P stream engine that no registry serves: the members this app calls.
package com.titan.ranger;

/** Where a stream stands, as the engine reports it to the player screens. */
public enum Status {
    IDLE, CONNECTING, BUFFERING, PLAYING, PAUSED, STOPPED, ERROR
}
