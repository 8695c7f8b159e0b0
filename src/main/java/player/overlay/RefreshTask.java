package player.overlay;

import java.util.TimerTask;

/**
 * Timer task that runs the controller's in/out view check.
 */
public final class RefreshTask extends TimerTask {
    public final PollingInViewController owner;

    public RefreshTask(PollingInViewController owner) {
        this.owner = owner;
    }

    /**
     * Runs on the Timer's own thread, not the UI thread.
     */
    @Override
    public final void run() {
        owner.checkInOutView();
    }
}
