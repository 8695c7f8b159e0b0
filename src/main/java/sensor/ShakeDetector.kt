/*
 * Reports shakes by turning each sensor event's three axes into a magnitude in g and comparing it
 * with a fixed threshold; CrashShield can switch off both callbacks, and it receives any throwable
 * instead of the sensor framework.
 */
package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crash.shield.CrashShield
import shake.ShakeCallback
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    @JvmField
    var listener: ShakeCallback? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            // ignore
        } catch (th: Throwable) {
            CrashShield.report(this, th)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            // With no listener set, the event is dropped before any math.
            val currentListener = listener ?: return

            val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

            // Readings of (20, 15, 5) m/s² become about 2.04, 1.53 and 0.51 g, giving a magnitude
            // of about 2.60, which calls onShake.
            val e = sqrt(x * x + y * y + z * z)

            // Acceleration above 2.3 g counts as a shake
            if (e > 2.3) {
                currentListener.onShake()
                return
            }
        } catch (th: Throwable) {
            CrashShield.report(this, th)
        }
    }
}
