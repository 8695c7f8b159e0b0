/*
 * UiThreadStats implementation in which each of the four getters returns null. Task lists and time
 * totals are therefore never available from it.
 */
package ads.engine;

import java.util.List;

public final class EmptyUsageStats implements UiThreadStats {
    @Override
    public final List getRunningTasks() {
        return null;
    }

    @Override
    public final List getQueuedTasks() {
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}
