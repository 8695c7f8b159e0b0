/*
 * On any dialog button click, builds an edit intent for the calendar events content URI with the
 * stored title, location and description, and passes it to listener.c.a.
 */
package ads.engine

import dramerex.fq1
import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract

internal class CalendarEventClickListener(
    private val title: String?,
    private val location: String?,
    private val description: String?,
    private val beginTime: Long?,
    private val endTime: Long?,
    private val listener: fq1
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI)
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
        // The begin and end times are added only when non-null, so a missing time leaves that
        // extra out of the intent.
        beginTime?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it)
        }
        endTime?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it)
        }
        // FLAG_ACTIVITY_NEW_TASK lets the intent start an activity from a context that is not
        // itself an activity; setFlags replaces any earlier flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        listener.c.a(intent)
    }
}
