package player.overlay;

/**
 * Item with a start time and a title.
 */
public interface ChapterMarker {
    /**
     * Only the start is given. The end is not part of this type.
     */
    long getStartTimeMs();
    String getTitle();
}
