/*
 * Linear layout that stores an EventBus and a ProgramController; setting the bus also forwards it
 * to the held ControlsController, while the program controller is only stored.
 */
package player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.callbacks.ProgramController;
import app.listeners.EventBus;

/**
 * Control bar {@link LinearLayout} that holds a {@link ControlsController}
 * and wires up EventBus + ProgramController.
 */
public final class ControlBarLayout extends LinearLayout {
    public EventBus eventBus;
    public ProgramController programController;
    public ControlsController controls;

    public final EventBus getEventBus() { return this.eventBus; }

    public final ProgramController getProgramController() { return this.programController; }

    /**
     * The constructor never sets controls, so it must be assigned before this call or the
     * forwarding line throws a NullPointerException.
     */
    public final void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
        this.controls.setEventBus(eventBus);
    }

    public final void setProgramController(ProgramController programController) {
        this.programController = programController;
    }

    public ControlBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
