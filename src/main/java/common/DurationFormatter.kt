package common

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import java.util.Locale

/**
 * A duration in seconds written out in the language of [locale], largest units first and zero
 * units left out: 93784 s in English is "1 day, 2 hours, 3 minutes, 4 seconds"; 0 s is "0 seconds".
 */
class DurationFormatter(private val locale: Locale) {
    fun format(seconds: Long): String {
        val parts = listOf(86_400L to MeasureUnit.DAY, 3_600L to MeasureUnit.HOUR, 60L to MeasureUnit.MINUTE, 1L to MeasureUnit.SECOND)
        var rest = seconds
        val measures = parts.mapNotNull { (size, unit) ->
            val count = rest / size
            rest %= size
            if (count > 0) Measure(count, unit) else null
        }.ifEmpty { listOf(Measure(0, MeasureUnit.SECOND)) }
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).formatMeasures(*measures.toTypedArray())
    }
}
