/*
 * Maps VideoData to and from a JSON object in which "status", "createdAt" and "videoIdEncoded" are
 * required and non-null, while "sources" may be absent or null. fromJson stores each known key in
 * its own local slot and skips unknown keys. After endObject it checks the required slots. toJson
 * writes the four keys in declaration order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "createdAt",
      "videoIdEncoded", "sources")

  private val videoStatusAdapter: JsonAdapter<VideoStatus> = moshi.adapter<VideoStatus>(VideoStatus::class.java,
      emptySet(), "status")

  /**
   * The same String adapter is used again for videoIdEncoded, not only for createdAt.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "createdAt")

  /**
   * It is built from the parameterized type List<VideoSources>, so Moshi decodes each element as
   * VideoSources, and it accepts JSON null.
   */
  private val nullableListOfVideoSourcesAdapter: JsonAdapter<List<VideoSources>?> =
      moshi.adapter<List<VideoSources>?>(Types.newParameterizedType(List::class.java,
      VideoSources::class.java), emptySet(), "sources")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoData").append(')') }

  /**
   * Example: for {"status":…,"createdAt":"x","sources":null} the videoIdEncoded slot stays null,
   * so the missing-property check after endObject throws even though every value present was
   * parsed.
   */
  public override fun fromJson(reader: JsonReader): VideoData {
    var result0: VideoStatus? = null
    var result1: String? = null
    var result2: String? = null
    var result3: List<VideoSources>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = videoStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        2 -> result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoIdEncoded",
            "videoIdEncoded", reader)
        // There is no null check here, so both a null and an absent "sources" give a VideoData
        // whose sources is null.
        3 -> result3 = nullableListOfVideoSourcesAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    return VideoData(
      status = result0 ?: throw Util.missingProperty("status", "status", reader),
      createdAt = result1 ?: throw Util.missingProperty("createdAt", "createdAt", reader),
      videoIdEncoded = result2 ?: throw Util.missingProperty("videoIdEncoded", "videoIdEncoded", reader),
      sources = result3
    )
  }

  public override fun toJson(writer: JsonWriter, value: VideoData?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    videoStatusAdapter.toJson(writer, value.status)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("videoIdEncoded")
    stringAdapter.toJson(writer, value.videoIdEncoded)
    writer.name("sources")
    nullableListOfVideoSourcesAdapter.toJson(writer, value.sources)
    writer.endObject()
  }
}
