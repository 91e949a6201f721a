/*
 * Lets a request body write its values into an EventDbModel row.
 */
package com.norvanex.db;

/**
 * A request body that can be copied onto a stored event.
 */
public interface IEventTransport {
    EventDbModel transportEventDbModel(EventDbModel model);
}
