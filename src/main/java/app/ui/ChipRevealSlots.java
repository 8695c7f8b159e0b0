/*
 * Holds two shared RestartableLambda instances, each wrapping one slot body under its own fixed
 * key with the final flag false; both are built once in the static initializer.
 */
package app.ui;

import lambda.RestartableLambda;

public final class ChipRevealSlots {
    public static final RestartableLambda chipRevealSlot;
    public static final RestartableLambda chipRevealSlotAlt;

    static {
        ChipRevealSlot chipRevealSlot2 = new ChipRevealSlot();
        chipRevealSlot = new RestartableLambda(636288403, chipRevealSlot2, false);
        ChipRevealSlotAlt chipRevealSlotAlt2 = new ChipRevealSlotAlt();
        chipRevealSlotAlt = new RestartableLambda(-1357803046, chipRevealSlotAlt2, false);
    }
}
