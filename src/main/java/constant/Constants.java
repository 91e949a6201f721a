/*
 * Holds shared preference key names; KEY_SP_SN names the stored session tag entry.
 */
package constant;

/** Preference keys shared by the portal presenters. */
public final class Constants {
    /** The session tag derived from the SN token. */
    public static final String KEY_SP_SN = "key_sp_sn";

    private Constants() {
    }
}
