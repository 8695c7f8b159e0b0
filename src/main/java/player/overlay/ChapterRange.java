package player.overlay;

/**
 * Read-only description of a chapter's index and time range.
 */
public interface ChapterRange {
    int getChapterIndex();
    long getStartTimeMs();
    /**
     * This interface does not enforce that start comes before end.
     */
    long getEndTimeMs();
}
