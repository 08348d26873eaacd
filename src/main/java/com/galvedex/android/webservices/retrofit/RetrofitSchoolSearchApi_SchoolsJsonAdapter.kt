/*
 * Reads and writes RetrofitSchoolSearchApi.Schools, a count paired with a list of School values,
 * with Moshi. The list adapter is requested for List<School>, so each element goes through
 * whatever adapter this Moshi instance resolves for School. fromJson collects both keys, skips any
 * others and requires both to be present. toJson writes the count first and then the list.
 */
package com.galvedex.android.webservices.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RetrofitSchoolSearchApi_SchoolsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RetrofitSchoolSearchApi.Schools>() {
  /**
   * Index 0 is totalSchools and index 1 is schools, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalSchools", "schools")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalSchools")

  private val listOfSchoolAdapter: JsonAdapter<List<RetrofitSchoolSearchApi.School>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RetrofitSchoolSearchApi.School::class.java), emptySet(), "schools")

  /**
   * 53 is the exact length: 21 characters of prefix, 31 of the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RetrofitSchoolSearchApi.Schools").append(')') }

  override fun fromJson(reader: JsonReader): RetrofitSchoolSearchApi.Schools {
    var totalSchools: Int? = null
    var schools: List<RetrofitSchoolSearchApi.School>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // totalSchools is stored as read and is never compared with the size of the list.
        0 ->
            totalSchools = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSchools",
                "totalSchools", reader)
        // A JSON null list fails immediately, while an empty array is accepted.
        1 ->
            schools = listOfSchoolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schools",
                "schools", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards an unknown key together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty if either key never appeared in the object.
    return RetrofitSchoolSearchApi.Schools(
        totalSchools = totalSchools ?: throw Util.missingProperty("totalSchools", "totalSchools",
            reader),
        schools = schools ?: throw Util.missingProperty("schools", "schools", reader)
    )
  }

  /**
   * A null Schools is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: RetrofitSchoolSearchApi.Schools?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalSchools")
    intAdapter.toJson(writer, value.totalSchools)
    writer.name("schools")
    listOfSchoolAdapter.toJson(writer, value.schools)
    writer.endObject()
  }
}
