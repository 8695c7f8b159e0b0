/*
 * Receives rollout change events and converts each assignment into a stored entry, capping its
 * parameter value at 256 characters. The whole list is then written into the holder's rollout
 * storage. When the storage reports that the update needs persisting, a snapshot is taken and
 * handed to the holder's executor as a persist task, so the write runs off the calling thread.
 */
package crashlytics

import android.util.Log
import rollouts.RolloutPersistTask
import rollouts.RolloutStateEntry
import rollouts.RolloutStateHolder
import rolloutsinterop.RolloutsChangedEvent
import rolloutsinterop.RolloutsListener

class RolloutUpdateListener(val rolloutStore: RolloutStateHolder) : RolloutsListener {
    override fun onStateUpdated(rolloutsValue: RolloutsChangedEvent) {
        val rolloutState = rolloutsValue.rolloutAssignments.map { rolloutAssignment ->
            var parameterValue = rolloutAssignment.parameterValue
            // values longer than 256 characters are cut off
            if (parameterValue.length > 256) {
                // For example, a 300-character value keeps only its first 256 characters.
                parameterValue = parameterValue.substring(0, 256)
            }
            RolloutStateEntry(
                rolloutAssignment.rolloutId,
                rolloutAssignment.parameterKey,
                parameterValue,
                rolloutAssignment.variantId,
                rolloutAssignment.templateVersion
            )
        }

        // The update and the snapshot share one lock on the storage, so the persisted list matches
        // what this update just applied even with concurrent events.
        synchronized(rolloutStore.rolloutStorage) {
            val needsPersist = rolloutStore.rolloutStorage.update(rolloutState)
            if (needsPersist) {
                val currentRolloutAssignments = rolloutStore.rolloutStorage.snapshot()
                rolloutStore.taskRunner
                    .executor
                    .submit(RolloutPersistTask(0, rolloutStore, currentRolloutAssignments))
            }
        }

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
