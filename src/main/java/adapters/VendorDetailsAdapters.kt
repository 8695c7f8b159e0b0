/*
 * Three adapters share a base that renders (title, text) pairs. Each subclass turns its model into
 * pairs in a submit method and assigns rows, and that assignment redraws the list. Purpose and
 * special-purpose ids become translated names from AppConfigStore, and fall back to the id itself
 * when nothing matches. Labels from LangLocalization become empty strings when lang is null, and
 * durations are formatted for the locale of the language tag.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.DataCategories
import com.selmemex.mobilesdk.model.DataRetention
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import common.DurationFormatter
import config.AppConfigStore
import extensions.setBackgroundColor
import extensions.setCustomFont
import extensions.setTextColorHex
import java.util.Locale

/*
 * The lists of the vendor details page: a vendor's device storage disclosures, its data retention
 * periods and the data categories it collects. Each row is a title and a text
 * (lr_privacy_manager_item_detail_row), in the configured colours and fonts.
 */

/** A row: a title and its text (the text hidden when empty). */
abstract class DetailRowAdapter(
    private val fontColor: String?,
    private val boldFontName: String?,
    private val regularFontName: String?,
    private val rowBackgroundColor: String?,
) : RecyclerView.Adapter<DetailRowAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.pmDetailRowTitle)
        val text: TextView = ViewCompat.requireViewById(view, R.id.pmDetailRowText)
    }

    /**
     * Only assigning a new list triggers the redraw, and each assignment rebinds every row.
     */
    protected var rows: List<Pair<String, String>> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lr_privacy_manager_item_detail_row, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (title, text) = rows[position]
        // Background, colours and fonts are set on every bind, so a recycled row keeps no styling
        // from its earlier row.
        holder.itemView.setBackgroundColor(rowBackgroundColor)
        holder.title.text = title
        holder.title.setTextColorHex(fontColor)
        holder.title.setCustomFont(boldFontName)
        holder.text.text = text
        // A row whose text is empty, such as a disclosure with no type, domain, maximum age or
        // purposes, shows only its title.
        holder.text.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        holder.text.setTextColorHex(fontColor)
        holder.text.setCustomFont(regularFontName)
    }
}

/** Each disclosure: its identifier, then its type, domain, maximum age and purposes. */
class DisclosureAdapter(
    fontColor: String?, boldFontName: String, regularFontName: String, rowBackgroundColor: String?,
    private val lang: LangLocalization?, private val language: String,
) : DetailRowAdapter(fontColor, boldFontName, regularFontName, rowBackgroundColor) {
    fun submitData(disclosures: List<Disclosure>) {
        val duration = DurationFormatter(Locale.forLanguageTag(language))
        // listOfNotNull drops every absent field, and an empty purposes list is skipped as well. A
        // disclosure with only type and maxAgeSeconds therefore gives a two-line text.
        rows = disclosures.map { d ->
            val lines = listOfNotNull(
                d.type?.let { "${lang?.type.orEmpty()}: $it" },
                d.domain?.let { "${lang?.domain.orEmpty()}: $it" },
                d.maxAgeSeconds?.let { "${lang?.maxAgeSeconds.orEmpty()}: ${duration.format(it)}" },
                d.purposes?.takeIf { it.isNotEmpty() }?.let { ids ->
                    "${lang?.purposes.orEmpty()}: " + ids.joinToString { id -> purposeName(id, language) }
                },
            )
            "${lang?.identifier.orEmpty()}: ${d.identifier.orEmpty()}" to lines.joinToString("\n")
        }
    }
}

/** The standard retention period, then the period of each purpose and special purpose, in days. */
class DataRetentionPeriodAdapter(
    fontColor: String?, boldFontName: String, regularFontName: String, rowBackgroundColor: String?,
    private val lang: LangLocalization?, private val language: String,
) : DetailRowAdapter(fontColor, boldFontName, regularFontName, rowBackgroundColor) {
    fun submitData(dataRetention: DataRetention?) {
        val duration = DurationFormatter(Locale.forLanguageTag(language))
        // Retention values are in days and the formatter takes seconds; multiplying by a Long
        // avoids Int overflow, so 30 days becomes 2_592_000 seconds.
        fun days(d: Int) = duration.format(d * 86_400L)
        val special = AppConfigStore.vendorList?.specialPurposesList.orEmpty()
        // Rows appear in this order: the standard period, then purposes, then special purposes,
        // and a null dataRetention gives no rows. id.toInt() throws NumberFormatException for a
        // non-numeric id, and an unmatched special purpose is titled with its raw id.
        rows = listOfNotNull(dataRetention?.stdRetention?.let { lang?.dataRetention.orEmpty() to days(it) }) +
            dataRetention?.purposes.orEmpty().map { (id, d) -> purposeName(id.toInt(), language) to days(d) } +
            dataRetention?.specialPurposes.orEmpty().map { (id, d) ->
                (special.firstOrNull { it.id == id.toInt() }?.getTranslated(language)?.name ?: id) to days(d)
            }
    }
}

/** Each data category: its name and description. */
class DataCategoriesAdapter(fontColor: String?, regularFontName: String?) :
    DetailRowAdapter(fontColor, regularFontName, regularFontName, null) {
    /**
     * Passes the regular font for both title and text and no background colour, so category names
     * are not bold.
     */
    fun submitList(categories: List<DataCategories>) {
        rows = categories.map { it.name.orEmpty() to it.description.orEmpty() }
    }
}

/**
 * An id with no match in AppConfigStore.purposes, such as 12, is shown as "12".
 */
private fun purposeName(id: Int, language: String): String =
    AppConfigStore.purposes.firstOrNull { it.id == id }?.getTranslated(language)?.name ?: id.toString()
