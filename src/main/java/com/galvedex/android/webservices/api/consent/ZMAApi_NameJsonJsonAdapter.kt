/*
 * Converts ZMAApi.NameJson to and from a JSON object with displayName, firstName and lastName, all
 * read and written through one shared nullable string adapter. fromJson loops over the object's
 * keys, buffers each recognised value in a local, skips anything else and constructs NameJson only
 * after endObject. toJson rejects a null value and otherwise writes the three keys in the same
 * order as the options list.
 */
package com.galvedex.android.webservices.api.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi

class ZMAApi_NameJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.NameJson>() {
  /**
   * Order here defines the selectName indexes: displayName 0, firstName 1, lastName 2. Reordering
   * it requires changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "firstName",
      "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * 37 = 21 for GeneratedJsonAdapter( + 15 for ZMAApi.NameJson + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ZMAApi.NameJson").append(')') }

  override fun fromJson(reader: JsonReader): ZMAApi.NameJson {
    reader.beginObject()
    var displayName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    while (reader.hasNext()) {
      // For input {"firstName":"A","x":1}, this yields displayName null, firstName A and lastName
      // null; x is skipped.
      when (reader.selectName(options)) {
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.NameJson(
        displayName = displayName,
        firstName = firstName,
        lastName = lastName
    )
  }

  override fun toJson(writer: JsonWriter, value: ZMAApi.NameJson?) {
    // Callers that may pass null must use nullSafe() on this adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.endObject()
  }
}
