/*
 * Reads and writes ArtifactJson with Moshi, one field at a time. fromJson walks the object once.
 * It matches each name to an index in the options table, hands each value to the String or
 * List<LicenseJson> adapter taken from the Moshi instance, and skips unknown names. Only groupId
 * and artifactId are required: a JSON null or an absent key for either ends in a
 * JsonDataException. toJson writes all five names in a fixed order, including those whose values
 * are null.
 */
package com.galvedex.android.settings.licenses.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ArtifactJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArtifactJson>() {
  /**
   * The indexes in this table are the case numbers in fromJson, from groupId at 0 to
   * unknownLicenses at 4, so reordering it means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "artifactId", "name",
      "spdxLicenses", "unknownLicenses")

  /**
   * The last argument only names the property in error messages; this one String adapter serves
   * both required fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfLicenseJsonAdapter: JsonAdapter<List<LicenseJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LicenseJson::class.java),
      emptySet(), "spdxLicenses")

  /**
   * The capacity 34 is the exact length of the built text: 21 characters for the prefix, 12 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ArtifactJson").append(')') }

  public override fun fromJson(reader: JsonReader): ArtifactJson {
    var groupId: String? = null
    var artifactId: String? = null
    var name: String? = null
    var spdxLicenses: List<LicenseJson>? = null
    var unknownLicenses: List<LicenseJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options.
      when (reader.selectName(options)) {
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupId", "groupId",
            reader)
        1 -> artifactId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("artifactId",
            "artifactId", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> spdxLicenses = nullableListOfLicenseJsonAdapter.fromJson(reader)
        4 -> unknownLicenses = nullableListOfLicenseJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so a missing required field is only
    // reported here, after the whole object has been read; for example, {"artifactId":"a"} fails
    // on groupId.
    return ArtifactJson(
        groupId = groupId ?: throw missingProperty("groupId", "groupId", reader),
        artifactId = artifactId ?: throw missingProperty("artifactId", "artifactId", reader),
        name = name,
        spdxLicenses = spdxLicenses,
        unknownLicenses = unknownLicenses,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ArtifactJson?): Unit {
    if (value_ == null) {
      // Null is rejected here rather than written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("artifactId")
    stringAdapter.toJson(writer, value_.artifactId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("spdxLicenses")
    nullableListOfLicenseJsonAdapter.toJson(writer, value_.spdxLicenses)
    writer.name("unknownLicenses")
    nullableListOfLicenseJsonAdapter.toJson(writer, value_.unknownLicenses)
    writer.endObject()
  }

  /**
   * Used when a required key is present with a JSON null value, as opposed to missingProperty,
   * which covers an absent key.
   */
  private fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader) =
      JsonDataException("Non-null value '$propertyName' (JSON name '$jsonName') was null at ${reader.path}")

  private fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader) =
      JsonDataException("Required value '$propertyName' (JSON name '$jsonName') missing at ${reader.path}")
}
