/*
 * Wraps one of two deferred jobs as a no-argument function whose three untyped slots are cast by
 * kind. Kind 0 launches the cached file download in the repository's scope and returns the
 * Deferred. Any other kind returns a restore error string.
 */
package app.cache

import app.billing.BillingError
import billing.model.Describable
import com.revenuecat.purchases.models.Checksum
import kotlinx.coroutines.async
import purchase.PurchaseResult
import java.net.URL

class CachedFileLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Function0<Any> {
    // kind 0 starts the cached file download, any other kind builds the restore error message
    override operator fun invoke(): Any = when (kind) {
        0 -> {
            val repository = first as DefaultFileRepository
            val url = second as URL
            // The checksum slot may be null and is passed on unchanged.
            val checksum = third as Checksum?
            repository.scope.async { cachedFileCoroutine(repository, url, checksum) }
        }
        else -> {
            // The description parts are joined with no separator, followed by one space before the
            // formatted text.
            val builder = StringBuilder()
                .append((first as Describable).descriptionParts().joinToString("")).append(' ')
            // Null result or error values are formatted by %s as the text "null".
            builder.append(
                String.format(
                    "Error restoring purchase: %s. Error: %s",
                    second as PurchaseResult?,
                    third as BillingError?
                )
            )
            builder.toString()
        }
    }
}
