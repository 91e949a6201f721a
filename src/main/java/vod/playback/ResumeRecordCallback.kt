/*
 * Starts the program after the resume prompt. It clears pendingReload, picks link.recordTime or
 * zero as the start, and copies that start into the program before playing.
 */
package vod.playback

import com.module.bean.Link
import com.titan.ranger.bean.Program

internal class ResumeRecordCallback(
    private val fragment: VodPlayFragment,
    private val link: Link,
    private val program: Program,
) {
    fun resumeFromRecord(isResume: Boolean) {
        fragment.pendingReload = false
        fragment.startPosition = if (isResume) link.recordTime.toLong() else 0L
        program.start = fragment.startPosition
        fragment.playProgram(program)
    }
}
