/*
 * Serializes a value to a UTF-8 JSON request body: the TypeAdapter writes through a Gson
 * JsonWriter into an in-memory okio buffer, whose bytes become a body tagged with JSON_MEDIA_TYPE.
 */
package json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer as RequestBuffer
import retrofit2.Converter

class JsonRequestBodyConverter<T>(
  val gson: Gson,
  val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

  override fun convert(value: T): RequestBody {
    val buffer = RequestBuffer()
    val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
    gson.newJsonWriter(writer).also { jsonWriter ->
      adapter.write(jsonWriter, value)
      // Closing flushes the writer chain into the buffer; reading before this could miss bytes
      // still held by the writer.
      jsonWriter.close()
    }
    return buffer.readByteString(buffer.size).toRequestBody(JSON_MEDIA_TYPE)
  }

  companion object {
    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
  }
}
