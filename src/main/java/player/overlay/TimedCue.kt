/*
 * Uses the same parsing as TimedChapter: start seconds become startTimeMs, and null input throws.
 */
package player.overlay

class TimedCue(start: String?, title: String?): ChapterMarker {
    override val startTimeMs = (start!!.toFloat() * 1000).toLong()
    override val title = title as String
}
