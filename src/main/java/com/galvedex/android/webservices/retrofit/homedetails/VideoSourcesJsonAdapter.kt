/*
 * Converts JSON objects to and from VideoSources, whose four fields presetName, src, type and
 * status are all required. The options table gives each field name an index, and the when branch
 * in fromJson switches on that index. The shared string adapter handles the three text fields, and
 * a separate adapter handles status. Reading gathers values into nullable locals and builds the
 * object only after the JSON object closes, so a key present with null fails at that key, while a
 * missing key fails at the end.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [VideoSources]. */
@Suppress("unused")
class VideoSourcesJsonAdapter(moshi: Moshi) : JsonAdapter<VideoSources>() {
  /**
   * The order of the names fixes the indexes that selectName returns: presetName is 0, src is 1,
   * type is 2 and status is 3. The when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presetName", "src", "type",
      "status")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
     String::class.java, emptySet(), "presetName")
  private val videoStatusAdapter: JsonAdapter<VideoStatus> = moshi.adapter(
     VideoStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): VideoSources {
    var presetName: String? = null
    var src: String? = null
    var type: String? = null
    var status: VideoStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one in the local. A name
      // such as "extra" that is not in the table gives -1 and is skipped with its whole value.
      when (reader.selectName(options)) {
        0 -> presetName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("presetName", "presetName", reader)
        1 -> src = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("src", "src", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        3 -> status = videoStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so if several fields are missing, only presetName's
    // error is reported first.
    return VideoSources(
        presetName = presetName ?: throw Util.missingProperty("presetName", "presetName", reader),
        src = src ?: throw Util.missingProperty("src", "src", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoSources?) {
    // This adapter does not accept a null value, so a null is rejected before any output is
    // written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presetName")
    stringAdapter.toJson(writer, value.presetName)
    writer.name("src")
    stringAdapter.toJson(writer, value.src)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("status")
    videoStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(VideoSources)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VideoSources").append(')') }
}
