/*
 * Converts RetrofitSchoolSearchApi.School values to and from JSON objects with Moshi. The per-type
 * adapters are looked up once when the adapter is constructed, and both directions reuse them.
 * fromJson walks the object's keys, matches each against a fixed name table and stores its value
 * in a local nullable slot. It then builds the School and throws if a required key was absent or
 * null. toJson writes all twelve keys in one fixed order.
 */
package com.galvedex.android.webservices.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RetrofitSchoolSearchApi_SchoolJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetrofitSchoolSearchApi.School>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 11 in fromJson must stay
   * aligned with it; for example "link" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schoolId", "schoolName",
      "latitude", "longitude", "schoolType", "schoolLevels", "link", "studentsPerTeacher",
      "grades", "gsRating", "enrollment", "attendanceZoneIds")

  /**
   * The last argument only names the field in errors for this lookup; this adapter is used for
   * schoolId alone.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "schoolId")

  /**
   * Shared by schoolName, schoolType, link and grades, despite the "schoolName" label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "schoolName")

  /**
   * Shared by latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "schoolLevels")

  /**
   * javaObjectType asks for the boxed Integer type so the adapter can yield null; it is shared by
   * studentsPerTeacher, gsRating and enrollment.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "studentsPerTeacher")

  /**
   * Elements are boxed Integer and the list itself may be null.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "attendanceZoneIds")

  /**
   * 52 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 30 of the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RetrofitSchoolSearchApi.School").append(')') }

  override fun fromJson(reader: JsonReader): RetrofitSchoolSearchApi.School {
    // Each slot stays null until its key is read, and a repeated key overwrites the earlier value.
    var schoolId: Int? = null
    var schoolName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var schoolType: String? = null
    var schoolLevels: List<String>? = null
    var link: String? = null
    var studentsPerTeacher: Int? = null
    var grades: String? = null
    var gsRating: Int? = null
    var enrollment: Int? = null
    var attendanceZoneIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1.
      when (reader.selectName(options)) {
        // A JSON null on a required key fails here with unexpectedNull, before the end-of-object
        // missingProperty check.
        0 ->
            schoolId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolId",
                "schoolId", reader)
        1 ->
            schoolName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolName",
                "schoolName", reader)
        2 ->
            latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                "latitude", reader)
        3 ->
            longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                "longitude", reader)
        4 ->
            schoolType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolType",
                "schoolType", reader)
        5 ->
            schoolLevels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schoolLevels",
                "schoolLevels", reader)
        6 ->
            link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                reader)
        // Optional keys accept JSON null, and an absent key also leaves the slot null.
        7 -> studentsPerTeacher = nullableIntAdapter.fromJson(reader)
        8 ->
            grades = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grades", "grades",
                reader)
        9 -> gsRating = nullableIntAdapter.fromJson(reader)
        10 -> enrollment = nullableIntAdapter.fromJson(reader)
        11 -> attendanceZoneIds = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader lands on the next key;
          // unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing reader, such as a list of schools, continues
    // after this object.
    reader.endObject()
    // Each required slot still null here means its key never appeared, so missingProperty names
    // it; for example, JSON lacking "grades" fails even if every other key is present.
    return RetrofitSchoolSearchApi.School(
        schoolId = schoolId ?: throw Util.missingProperty("schoolId", "schoolId", reader),
        schoolName = schoolName ?: throw Util.missingProperty("schoolName", "schoolName", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        schoolType = schoolType ?: throw Util.missingProperty("schoolType", "schoolType", reader),
        schoolLevels = schoolLevels ?: throw Util.missingProperty("schoolLevels", "schoolLevels",
            reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        studentsPerTeacher = studentsPerTeacher,
        grades = grades ?: throw Util.missingProperty("grades", "grades", reader),
        gsRating = gsRating,
        enrollment = enrollment,
        attendanceZoneIds = attendanceZoneIds
    )
  }

  /**
   * A null School is rejected here and not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: RetrofitSchoolSearchApi.School?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schoolId")
    intAdapter.toJson(writer, value.schoolId)
    writer.name("schoolName")
    stringAdapter.toJson(writer, value.schoolName)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("schoolType")
    stringAdapter.toJson(writer, value.schoolType)
    writer.name("schoolLevels")
    listOfStringAdapter.toJson(writer, value.schoolLevels)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("studentsPerTeacher")
    // Nullable fields are still passed to their adapter when null, so the key is written anyway.
    nullableIntAdapter.toJson(writer, value.studentsPerTeacher)
    writer.name("grades")
    stringAdapter.toJson(writer, value.grades)
    writer.name("gsRating")
    nullableIntAdapter.toJson(writer, value.gsRating)
    writer.name("enrollment")
    nullableIntAdapter.toJson(writer, value.enrollment)
    writer.name("attendanceZoneIds")
    nullableListOfIntAdapter.toJson(writer, value.attendanceZoneIds)
    writer.endObject()
  }
}
