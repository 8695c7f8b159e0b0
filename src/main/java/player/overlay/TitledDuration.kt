package player.overlay

/**
 * Item that has a title and a duration.
 */
interface TitledDuration {
    val title: String

    /**
     * Only a length is given. No start time is part of this type.
     */
    fun getDurationMs(): Long
}
