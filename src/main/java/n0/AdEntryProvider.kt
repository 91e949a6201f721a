/*
 * currentEntry always returns the same fixed pause entry string, and no state changes it.
 */
package n0

/**
 * The ad entry (placement) that the catch-up player's info bar asks ads for, and reports them
 * under: its pause ad.
 */
object AdEntryProvider {
    private const val PAUSE_ENTRY = "pause"

    @JvmStatic
    fun currentEntry(): String = PAUSE_ENTRY
}
