/*
 * Implements DataFetcher for Uri, producing a File or null when the URI does not qualify.
 */
package media.uri

import android.content.ContentResolver
import android.net.Uri
import request.AnimationResult
import util.UriChecks
import java.io.File

/** Maps `file` URIs and scheme-less absolute paths to a [File]. */
class FileUriMapper : DataFetcher<Uri> {
    override fun fetch(data: Uri, result: AnimationResult): File? {
        return when {
            // Rejects invalid URIs, other schemes, relative paths and paths without segments, so
            // "/" alone yields null.
            UriChecks.isInvalid(data) ||
                    (data.scheme != null && data.scheme != ContentResolver.SCHEME_FILE) ||
                    !data.path.orEmpty().startsWith('/') ||
                    data.pathSegments.firstOrNull() == null -> null
            // Here the scheme is null, so the whole string, e.g. "/sdcard/a.png", becomes the
            // path.
            data.scheme != ContentResolver.SCHEME_FILE -> File(data.toString())
            else -> data.path?.let { File(it) }
        }
    }
}
