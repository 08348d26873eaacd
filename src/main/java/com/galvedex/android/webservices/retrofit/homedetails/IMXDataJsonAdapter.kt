/*
 * Reads and writes IMXData with Moshi and requires both string fields to be present and non-null;
 * one shared String adapter serves both keys.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IMXDataJsonAdapter(moshi: Moshi) : JsonAdapter<IMXData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewerUrl", "revisionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "viewerUrl")

  /**
   * The capacity 29 is the length of "GeneratedJsonAdapter(IMXData)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IMXData").append(')') }

  /**
   * There are two failure paths. An explicit JSON null for a key throws unexpectedNull at once,
   * while a key never seen throws missingProperty only after the whole object is consumed; e.g.
   * {"viewerUrl":"a"} fails on revisionId after endObject.
   */
  override fun fromJson(reader: JsonReader): IMXData {
    var viewerUrl: String? = null
    var revisionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped name and value together, so the reader stays aligned on the next
      // key.
      when (reader.selectName(options)) {
        0 -> viewerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewerUrl",
            "viewerUrl", reader)
        1 -> revisionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revisionId",
            "revisionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IMXData(
        viewerUrl = viewerUrl ?: throw Util.missingProperty("viewerUrl", "viewerUrl", reader),
        revisionId = revisionId ?: throw Util.missingProperty("revisionId", "revisionId", reader)
    )
  }

  /**
   * Always writes viewerUrl before revisionId.
   */
  override fun toJson(writer: JsonWriter, value: IMXData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewerUrl")
    stringAdapter.toJson(writer, value.viewerUrl)
    writer.name("revisionId")
    stringAdapter.toJson(writer, value.revisionId)
    writer.endObject()
  }
}
