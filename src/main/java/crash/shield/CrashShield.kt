/*
 * Tracks crashed objects in a weakly keyed set that isShielded queries; report records only while
 * enabled, and logs and saves a crash report when o_2.c() also holds.
 */
package crash.shield

import com.facebook.o_2
import instrument.CrashReport
import instrument.ExceptionLogger
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    /**
     * Weak keys let recorded objects be collected; membership uses equals and hashCode.
     */
    @JvmField
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmField
    var enabled: Boolean = false

    /** Marks [o] as crashed and, if reporting is allowed, records [e]. */
    @JvmStatic
    fun report(o: Any, e: Throwable?) {
        // While disabled nothing is recorded, so isShielded stays false for newly reported
        // objects.
        if (enabled) {
            shieldedObjects.add(o)
            if (o_2.c()) {
                ExceptionLogger.logError(e)

                CrashReport.Builder
                    .build(e, CrashReport.Type.CrashShield)
                    .save()
            }
        }
    }

    @JvmStatic
    fun isShielded(o: Any): Boolean {
        return shieldedObjects.contains(o)
    }
}
