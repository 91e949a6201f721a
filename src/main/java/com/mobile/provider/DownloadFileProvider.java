/*
 * Registers a FileProvider subclass under its own class name, adding no behavior.
 */
package com.mobile.provider;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {

}
