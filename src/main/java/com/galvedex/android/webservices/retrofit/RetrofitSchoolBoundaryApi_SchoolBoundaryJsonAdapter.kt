/*
 * Reads and writes SchoolBoundary with Moshi one field at a time, using a nullable Int adapter for
 * schoolId and a nullable String adapter for attendanceZoneArea.
 */
package com.galvedex.android.webservices.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.retrofit.RetrofitSchoolBoundaryApi.SchoolBoundary

public class RetrofitSchoolBoundaryApi_SchoolBoundaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<SchoolBoundary>() {
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RetrofitSchoolBoundaryApi.SchoolBoundary").append(')')
      }

  /**
   * The index order here must match the when branches in fromJson, with schoolId at 0 and
   * attendanceZoneArea at 1.
   */
  private val options: Options = Options.of("schoolId", "attendanceZoneArea")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "schoolId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "attendanceZoneArea")

  /**
   * A missing key leaves null, a repeated key keeps its last value, and an unknown key is skipped
   * with its value; for {"schoolId":12,"x":1} the result is schoolId 12 and attendanceZoneArea
   * null.
   */
  public override fun fromJson(reader: JsonReader): SchoolBoundary {
    var schoolId: Int? = null
    var attendanceZoneArea: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> schoolId = nullableIntAdapter.fromJson(reader)
        1 -> attendanceZoneArea = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SchoolBoundary(
        schoolId = schoolId,
        attendanceZoneArea = attendanceZoneArea
    )
  }

  /**
   * Both names are always written; whether a null value shows up in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: SchoolBoundary?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schoolId")
    nullableIntAdapter.toJson(writer, value.schoolId)
    writer.name("attendanceZoneArea")
    nullableStringAdapter.toJson(writer, value.attendanceZoneArea)
    writer.endObject()
  }
}
