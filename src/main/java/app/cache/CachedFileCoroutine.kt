/*
 * Resolves a remote file to a local cached URI and downloads it only when nothing exists yet at
 * that path. The path comes from the repository's file cache. Otherwise a connection is opened
 * through the repository's connection factory, only an HTTP 200 response is accepted, and the body
 * is streamed into the cache with the checksum. Every failure is logged through the repository's
 * log handler and rethrown as a FileError subtype.
 */
package app.cache

import android.util.Log
import billing.model.LogConfig
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.models.Checksum
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL

internal fun cachedFileCoroutine(
    repository: DefaultFileRepository,
    url: URL,
    checksum: Checksum?
): URI {
    val cache = repository.fileCache
    // A null path from the cache means no location could be made, so the call fails with
    // DirException before any network work.
    val path =
        cache.cachedUri(url, checksum)
            ?: run {
                val error = DefaultFileRepository.FileError.DirException("Failed to create cache directory for $url")
                repository.logHandler.error("FileRepository", "Failed to create cache directory for $url", error)
                throw error
            }
    // An existing file is returned as is, without downloading again.
    if (File(path).exists()) return path
    val conn = try {
        val level = LogLevel.VERBOSE
        if (LogConfig.logLevel <= level) {
            Log.v("[Purchases] - ${level.name}", "Downloading remote file from $url")
        }
        val r = repository.connectionFactory.fetch(5000, 5000, url.toString())
        // The connection is closed here because it never reaches the finally below; the
        // IOException is caught just after and becomes a FetchException.
        if (r.responseCode() != 200) { r.disconnect(); throw IOException("HTTP ${r.responseCode()} when downloading file at: $url") }
        r
    } catch (exc: IOException) {
        val message = "Failed to fetch file from remote source: $url. Error: ${exc.localizedMessage}"
        repository.logHandler.error("FileRepository", message, exc)
        throw DefaultFileRepository.FileError.FetchException(message)
    }
    try {
        conn.inputStream().use { stream -> cache.write(stream, path, checksum) }
    } catch (exc: IOException) {
        val message = "Failed to save cached file: $path. Error: ${exc.localizedMessage}"
        repository.logHandler.error("FileRepository", message, exc)
        throw DefaultFileRepository.FileError.SaveException(message)
    } finally {
        // Runs whether the write succeeds or fails, so the connection is closed on both paths.
        conn.disconnect()
    }
    return path
}
