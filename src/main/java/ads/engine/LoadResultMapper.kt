/*
 * Maps an ad load result to a km0 outcome based on its concrete type; unknown result types and
 * unmatched error codes both fall back to ERROR.
 */
package ads.engine

import dramerex.km0
import dramerex.qu0
import dramerex.su0
import dramerex.xu0
import dramerex.yu0
import java.util.concurrent.CancellationException

object LoadResultMapper {
    fun toErrorCode(result: AdLoadResult): km0 {
        if (result is xu0) return km0.FILL
        if (result is yu0) return km0.TIMEOUT
        if (result is qu0)
            return if (result.c is CancellationException) km0.CANCELLED else km0.EXCEPTION
        if (result is su0) {
            val loadAdError = result.c
            val code = loadAdError.a()
            // For example, an su0 whose error code is 3 yields NO_FILL, code 7 yields NOT_FOUND,
            // and code 5 yields ERROR.
            return when (code) {
                7 -> km0.NOT_FOUND
                3 -> km0.NO_FILL
                else -> km0.ERROR
            }
        }
        return km0.ERROR
    }
}
