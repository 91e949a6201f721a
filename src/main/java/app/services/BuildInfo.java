/*
 * Returns the Kotlin runtime version string, or null when the Kotlin classes are missing at run
 * time and NoClassDefFoundError is thrown.
 */
package app.services;

import kotlin.KotlinVersion;

public abstract class BuildInfo {
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
