package common

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** What a tapped link in the SDK's texts stands for. */
enum class LinkContentType {
    WEB_PAGE,
    ACTION_REJECT_ALL
}

/** Told of a tapped link: its URL or command text, and what kind it is. */
interface LinkClickListener {
    fun onLinkClick(content: String, contentType: LinkContentType)
}

/** The configuration's texts are HTML. */
object HtmlUtils {
    fun parse(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** True when a link is the given command, for example executeCommand(rejectAll), spaces ignored. */
fun String.matchesCommand(command: String): Boolean = replace(" ", "").equals(command, ignoreCase = true)
