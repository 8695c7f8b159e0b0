/*
 * Linear layout holding an EventBus, a ProgramController and a ControlsController; setting the bus
 * stores it and hands it on to the controls, while the program controller is only stored.
 */
package player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.callbacks.ProgramController;
import app.listeners.EventBus;

/**
 * Layout that holds a {@link ControlsController} and a program controller,
 * forwarding the EventBus to the controls.
 */
public final class ProgramControlLayout extends LinearLayout {
    public EventBus eventBus;
    public ProgramController programController;
    public ControlsController controls;

    public final EventBus getEventBus() { return this.eventBus; }

    public final ProgramController getProgramController() { return this.programController; }

    /**
     * The constructor leaves controls null, so it must be assigned before this setter is used, or
     * the forwarding call throws a NullPointerException.
     */
    public final void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
        this.controls.setEventBus(eventBus);
    }

    public final void setProgramController(ProgramController programController) {
        this.programController = programController;
    }

    public ProgramControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
