/*
 * Boolean callback that saves the channel index as the fragment's position on true, or 0 on false,
 * then runs the follow-up.
 */
package app.live.content

internal class RoomSwitchListener(
    private val fragment: LiveFragment,
    private val channelIndex: Int,
    private val callback: () -> Unit
) : (Boolean) -> Unit {
    fun onResult(result: Boolean) {
        LiveFragment.setSavedPosition(fragment, if (result) channelIndex else 0)
        callback()
    }

    override fun invoke(result: Boolean) {
        onResult(result)
    }
}
