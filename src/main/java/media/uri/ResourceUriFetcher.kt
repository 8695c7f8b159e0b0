package media.uri

import android.content.ContentResolver
import android.net.Uri
import request.AnimationResult

/** Turns an `android.resource` URI naming a resource by type and entry into one naming its numeric id. */
class ResourceUriFetcher : DataFetcher<Uri> {
    override fun fetch(data: Uri, result: AnimationResult): Uri? {
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        if (data.authority.isNullOrBlank() || data.pathSegments.size != 2) return null

        val authority = data.authority.orEmpty()
        // The authority names the package whose resources are searched. An id of zero means no
        // match, so this fails rather than build a URI with id 0.
        val resourceId = result.context.packageManager
            .getResourcesForApplication(authority)
            .getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
            .also { check(it != 0) { "Invalid android.resource URI: $data" } }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$resourceId")
    }
}
