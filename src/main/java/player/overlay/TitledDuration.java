package player.overlay;

/**
 * Item that has a title and a duration.
 */
public interface TitledDuration {
    String getTitle();
    /**
     * Only a length is given. No start time is part of this type.
     */
    long getDurationMs();
}
