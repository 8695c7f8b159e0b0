package player.overlay

/**
 * Item with a start time and a title.
 */
interface ChapterMarker {
    /**
     * Only the start is given. The end is not part of this type.
     */
    val startTimeMs: Long
    val title: String
}
