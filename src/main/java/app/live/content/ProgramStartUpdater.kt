/*
 * Function object that, when invoked, sets the program's start to the fragment's saved position
 * and asks the play view to start it.
 */
package app.live.content

import com.rentarex.bean.EpgProgram
import com.titan.ranger.bean.Program

/**
 * 设置 Program 的起始位置, 并把它回报给播放视图.
 */
internal class ProgramStartUpdater(
    private val program: Program,
    private val fragment: LiveFragment,
    private val epgProgram: EpgProgram
) : () -> Unit {
    override fun invoke() = reportProgram()

    fun reportProgram() {
        program.start = fragment.getSavedPosition().toLong()
        // If getPlayView() returns null, nothing starts, but the start has already been written.
        fragment.getPlayView()?.startProgram(program, epgProgram.contentId ?: "", program.buss)
    }
}
