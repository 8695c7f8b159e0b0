/*
 * Retrofit converter that turns a value into a JSON request body. The Moshi adapter writes through
 * a JsonWriter into an in-memory Okio buffer, and the complete bytes become an OkHttp body typed
 * as UTF-8 JSON, so the whole payload is held in memory first.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class JsonRequestBodyConverter<T>(
    val adapter: JsonAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        adapter.toJson(writer, value)
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    companion object {
        val MEDIA_TYPE: MediaType =
            "application/json; charset=UTF-8".toMediaType()
    }

}
