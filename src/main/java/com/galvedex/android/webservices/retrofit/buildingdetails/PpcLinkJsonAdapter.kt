/*
 * Converts between JSON and PpcLink by mapping the keys "mobile" and "path" onto nullable
 * properties. Both are optional: a missing key or JSON null leaves the property null, and unknown
 * keys are skipped. toJson writes both names in a fixed order, each through its own adapter from
 * the Moshi instance.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.PpcLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PpcLinkJsonAdapter(moshi: Moshi) : JsonAdapter<PpcLink>() {
  /**
   * Index 0 is "mobile" and 1 is "path", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "path")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of being
   * rejected as it would be for primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mobile")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "path")

  /**
   * 29 matches the label's length: 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PpcLink").append(')') }

  override fun fromJson(reader: JsonReader): PpcLink {
    // Example: {"path":"/x","extra":1} yields mobile = null and path = "/x", with "extra" skipped.
    var mobile: Boolean? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile = nullableBooleanAdapter.fromJson(reader)
        1 -> path = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PpcLink(
        mobile = mobile,
        path = path
    )
  }

  /**
   * Callers must pass a non-null PpcLink, though each of its properties may be null.
   */
  override fun toJson(writer: JsonWriter, value: PpcLink?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    nullableBooleanAdapter.toJson(writer, value.mobile)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)
    writer.endObject()
  }
}
