/*
 * Parses start as seconds into milliseconds, so 1.5 becomes 1500, and getDurationMs returns that
 * value; a null start or title throws.
 */
package player.overlay

class TimedChapter(start: String?, title: String?): TitledDuration {
    private val startTimeMs = (start!!.toFloat() * 1000).toLong()
    override val title = title as String

    override fun getDurationMs(): Long {
        return startTimeMs
    }
}
