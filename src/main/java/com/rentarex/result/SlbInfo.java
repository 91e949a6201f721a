package com.rentarex.result;

import java.io.Serializable;

/**
 * Slb block of a shelve reply; no caller reads it.
 */
public final class SlbInfo implements Serializable {
}
