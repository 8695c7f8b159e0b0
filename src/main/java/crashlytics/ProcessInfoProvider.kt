/*
 * Builds process records for crash reports from the Android activity manager. getAppProcesses
 * lists the running processes that share this app's uid and flags as default the one whose name
 * equals the application's configured process name. getCurrentProcessInfo picks the entry for the
 * current pid. If there is none, it falls back to buildProcessInfo, using a process name from
 * whichever platform API the running SDK level offers. Every record goes through a builder whose
 * setFields byte is ORed with 1, 2 and 4 before build.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import crashmodel.CrashReport
import crashmodel.ProcessInfoRecord

object ProcessInfoProvider {

    /**
     * Importance defaults to 0 and defaultProcess is always false here, so a fallback record never
     * claims to be the default process.
     */
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessInfoRecord {
        val builder = ProcessInfoRecord.Builder()
        builder.processName = processName
        builder.pid = pid
        builder.importance = importance
        builder.defaultProcess = false
        // marks pid, importance and defaultProcess as set
        builder.setFields = (builder.setFields.toInt() or 1 or 2 or 4).toByte()
        return builder.build()
    }

    fun getAppProcesses(context: Context): List<ProcessInfoRecord> {
        val appUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName

        // A missing activity manager or a null process list yields an empty list instead of
        // failing, and null entries and processes of other uids are dropped.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == appUid }
            .map {
                val builder = ProcessInfoRecord.Builder()
                // A single entry with a null name aborts the whole mapping with a
                // NullPointerException.
                val processName = it.processName ?: throw NullPointerException("Null processName")
                builder.processName = processName
                builder.pid = it.pid
                builder.importance = it.importance
                builder.defaultProcess = processName == currentProcessName
                // marks pid, importance and defaultProcess as set
                builder.setFields = (builder.setFields.toInt() or 1 or 2 or 4).toByte()
                builder.build()
            }
    }

    fun getCurrentProcessInfo(context: Context): CrashReport.Session.Event.Application.ProcessDetails {
        val currentPid = Process.myPid()
        return getAppProcesses(context).firstOrNull { it.pid == currentPid }
            ?: buildProcessInfo(
                when {
                    // Process.myProcessName is used only above TIRAMISU (33),
                    // Application.getProcessName from P (28) through 33, and older levels get an
                    // empty name.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                        Process.myProcessName()
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                        Application.getProcessName() ?: ""
                    }
                    else -> ""
                },
                currentPid
            )
    }
}
