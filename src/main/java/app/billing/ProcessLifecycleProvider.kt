package app.billing

import androidx.lifecycle.y_2

// Supplies the shared lifecycle owner instance
class ProcessLifecycleProvider : Function0<y_2> {
    override fun invoke(): y_2 {
        return y_2.i
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance = ProcessLifecycleProvider()
    }
}
