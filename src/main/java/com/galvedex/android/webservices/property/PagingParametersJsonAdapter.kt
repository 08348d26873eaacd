/*
 * Converts PagingParameters to and from a JSON object whose pageNumber and pageSize are both
 * required integers. fromJson accepts the two keys in either order and ignores any others. It
 * throws if either value is null in the input or still absent when the object closes. toJson
 * writes pageNumber, then pageSize.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PagingParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PagingParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageNumber", "pageSize")

  /**
   * The same adapter reads and writes both keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageNumber")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PagingParameters").append(')') }

  public override fun fromJson(reader: JsonReader): PagingParameters {
    var pageNumber: Int? = null
    var pageSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
            "pageNumber", reader)
        1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
            "pageSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"pageNumber":2} ends with pageSize still null, so missingProperty is thrown for
    // pageSize, while {"pageSize":20,"pageNumber":2} builds PagingParameters with pageNumber 2 and
    // pageSize 20.
    return PagingParameters(
        pageNumber = pageNumber ?: throw Util.missingProperty("pageNumber", "pageNumber", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PagingParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageNumber")
    intAdapter.toJson(writer, value_.pageNumber)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
