/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.download.bean;

public final class DownloadFinishEvent {
}
