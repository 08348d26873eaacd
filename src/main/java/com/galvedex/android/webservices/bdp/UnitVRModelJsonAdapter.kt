/*
 * Converts UnitVRModel to and from a JSON object holding four optional strings, viewerUrl,
 * revisionId, cdnHost and vrModelGuid, all read and written through one shared nullable String
 * adapter.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UnitVRModelJsonAdapter(moshi: Moshi) : JsonAdapter<UnitVRModel>() {
  /**
   * Indexes 0 to 3 returned by selectName follow this order and are matched one to one in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("viewerUrl", "revisionId",
      "cdnHost", "vrModelGuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "viewerUrl")

  /**
   * Capacity 33 covers the 21-character prefix, the 11 characters of UnitVRModel and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UnitVRModel").append(')') }

  override fun fromJson(reader: JsonReader): UnitVRModel {
    var viewerUrl: String? = null
    var revisionId: String? = null
    var cdnHost: String? = null
    var vrModelGuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unknown name, which is why that branch calls
      // skipName before skipValue.
      when (reader.selectName(this.options)) {
        0 -> viewerUrl = this.nullableStringAdapter.fromJson(reader)
        1 -> revisionId = this.nullableStringAdapter.fromJson(reader)
        2 -> cdnHost = this.nullableStringAdapter.fromJson(reader)
        3 -> vrModelGuid = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property may be null: a missing key, a JSON null and an empty input object all yield
    // nulls here.
    return UnitVRModel(
        viewerUrl = viewerUrl,
        revisionId = revisionId,
        cdnHost = cdnHost,
        vrModelGuid = vrModelGuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitVRModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewerUrl")
    this.nullableStringAdapter.toJson(writer, value_.viewerUrl)
    writer.name("revisionId")
    this.nullableStringAdapter.toJson(writer, value_.revisionId)
    writer.name("cdnHost")
    this.nullableStringAdapter.toJson(writer, value_.cdnHost)
    writer.name("vrModelGuid")
    this.nullableStringAdapter.toJson(writer, value_.vrModelGuid)
    writer.endObject()
  }
}
