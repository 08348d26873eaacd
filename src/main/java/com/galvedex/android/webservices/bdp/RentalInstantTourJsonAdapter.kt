/*
 * Maps RentalInstantTour to and from a JSON object with six keys, five of them required. fromJson
 * collects values into nullable locals while walking the keys, then checks after endObject that
 * each required one was seen; only tourType may be absent or null. toJson writes all six keys in a
 * fixed order through the same delegates. One String adapter is shared by the four string
 * properties.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RentalInstantTourJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentalInstantTour>() {
  private val options: JsonReader.Options = JsonReader.Options.of("durationMinutes", "endTime",
      "schedulingStatus", "startTime", "tourId", "tourType")

  /**
   * Int::class.java is the primitive int type, which matches the non-null durationMinutes
   * property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "durationMinutes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endTime")

  private val nullableTourTypeAdapter: JsonAdapter<TourType?> =
      moshi.adapter(TourType::class.java, emptySet(), "tourType")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RentalInstantTour").append(')') }

  public override fun fromJson(reader: JsonReader): RentalInstantTour {
    var durationMinutes: Int? = null
    var endTime: String? = null
    var schedulingStatus: String? = null
    var startTime: String? = null
    var tourId: String? = null
    var tourType: TourType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key can fail in two ways. An explicit null is reported here through
        // Util.unexpectedNull. A key that never appears gets through this loop and is reported by
        // Util.missingProperty when the object is built. Both exceptions are given the reader, for
        // its path.
        0 -> durationMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMinutes",
            "durationMinutes", reader)
        1 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        2 -> schedulingStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schedulingStatus", "schedulingStatus", reader)
        3 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        4 -> tourId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourId",
            "tourId", reader)
        // tourType is the only field allowed to stay null, so it has no check here or at
        // construction.
        5 -> tourType = nullableTourTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every key except tourId parses the other five, then fails here on
    // tourId. The checks run in argument order, so only the first missing property is reported.
    return RentalInstantTour(
        durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
            "durationMinutes", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        schedulingStatus = schedulingStatus ?: throw Util.missingProperty("schedulingStatus",
            "schedulingStatus", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        tourId = tourId ?: throw Util.missingProperty("tourId", "tourId", reader),
        tourType = tourType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RentalInstantTour?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("durationMinutes")
    intAdapter.toJson(writer, value_.durationMinutes)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("schedulingStatus")
    stringAdapter.toJson(writer, value_.schedulingStatus)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("tourId")
    stringAdapter.toJson(writer, value_.tourId)
    writer.name("tourType")
    nullableTourTypeAdapter.toJson(writer, value_.tourType)
    writer.endObject()
  }
}
