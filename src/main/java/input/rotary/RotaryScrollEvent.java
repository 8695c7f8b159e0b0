/*
 * An immutable record of one rotary scroll: vertical and horizontal pixel deltas, the event uptime
 * and the source device id. equals compares all four fields with ==, hashCode mixes them with
 * multiplier 31, and toString lists them in declaration order.
 */
package input.rotary;

import overlay.OverlayIconView;

import app.bridge.HashMixer;

import app.ui.helpers.StringFormatter;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * The parameter order puts deviceId before uptimeMillis, unlike the field order, so callers
     * pass the device id third.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent otherEvent = (RotaryScrollEvent) other;
        return otherEvent.verticalScrollPixels == verticalScrollPixels &&
                otherEvent.horizontalScrollPixels == horizontalScrollPixels &&
                otherEvent.uptimeMillis == uptimeMillis &&
                otherEvent.deviceId == deviceId;
    }

    @Override
    public final int hashCode() {
        // The vertical hash times 31 is combined with the horizontal value, the uptime is mixed in
        // after that, and the device id is added last.
        return Integer.hashCode(deviceId) +
                HashMixer.hashLong(OverlayIconView.hashFloat(horizontalScrollPixels,
                Float.hashCode(verticalScrollPixels) * 31, 31), uptimeMillis, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(uptimeMillis);
        sb.append(",deviceId=");
        // The text so far ends with "deviceId=", and the helper receives the id and ')' to finish
        // it.
        return StringFormatter.appendAndClose(sb, deviceId, ')');
    }
}
