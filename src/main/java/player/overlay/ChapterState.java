/*
 * Plain mutable holder of one chapter's index, count, time bounds, position and label, with no
 * logic.
 */
package player.overlay;

public final class ChapterState {
    public int index;
    public int count;
    public long startMs;
    public long endMs;
    public long positionMs;
    public String label;
}
