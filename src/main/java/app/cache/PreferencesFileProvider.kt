/*
 * Each branch casts target to the type its kind needs, so a mismatched target throws
 * ClassCastException. Kind 0 appends .tokensV2 to the node's prefix, kind 1 resolves a fixed file
 * name against a Context, and any other kind invokes a SurfaceTask and expects a File.
 */
package app.cache

import android.content.Context
import app.billing.SurfaceTask
import app.heif.resolve
import java.io.File

/**
 * Produces a cache key, the SDK core data file, or the validated absolute preferences file,
 * depending on [kind].
 */
internal class PreferencesFileProvider(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "${(target as AbstractClickableNode).prefix()}.tokensV2"

        1 -> {
            val coreFile = (target as Context).resolve(fileName = "google_mobile_ads_sdk_core.pb")
            coreFile
        }

        else -> {
            val producer = (target as SurfaceTask)
                .invoke() as File

            // Any other extension throws IllegalStateException, so only a preferences_pb file is
            // returned, in its absolute form.
            check(producer.extension == "preferences_pb") {
                "File extension for file: $producer does not match required extension for" +
                    " Preferences file: preferences_pb"
            }
            producer.absoluteFile
        }
    }
}
