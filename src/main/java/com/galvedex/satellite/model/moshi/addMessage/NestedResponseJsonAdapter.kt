/*
 * Converts a NestedResponse to and from a JSON object holding only uploadToken, a non-null string
 * whose constructor parameter has a default. Reading tracks with a one-bit mask whether the key
 * appeared. It then picks the plain constructor or a cached reflective defaults constructor.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NestedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NestedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uploadToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uploadToken")

  @Volatile
  private var constructorRef: Constructor<NestedResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NestedResponse").append(')') }

  override fun fromJson(reader: JsonReader): NestedResponse {
    var uploadToken: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here, so a present key always leaves a non-null string behind.
          uploadToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uploadToken", "uploadToken", reader)
          // Clearing bit 0 records that uploadToken came from the JSON.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only after the key was read, and a null would already have
    // thrown, so the cast cannot fail.
    if (mask0 == 0xfffffffe.toInt()) {
      return NestedResponse(
        uploadToken = uploadToken as String
      )
    }
    val localConstructor: Constructor<NestedResponse> =
        this.constructorRef ?: NestedResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Reached only when uploadToken was absent: the mask is still -1, so the null passed in is
    // ignored and the constructor's default is used.
    return localConstructor.newInstance(uploadToken, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: NestedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uploadToken")
    stringAdapter.toJson(writer, value_.uploadToken)
    writer.endObject()
  }
}
