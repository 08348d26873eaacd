/*
 * Converts NameJson to and from a JSON object with three optional string members. Reading matches
 * each member name against a prebuilt options table, keeps recognised values in locals, skips
 * anything else and builds the object after the closing brace. Writing always emits all three
 * names in the same order, passing null values on to the shared string adapter.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi.NameJson

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier", "RedundantOverride")
@StabilityInferred(parameters = 0)
public class ZMAApi_NameJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NameJson>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is displayName, 1
   * firstName and 2 lastName; reordering this list means changing the when branches in fromJson
   * too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "firstName",
      "lastName")

  /**
   * A single adapter serves all three members because they share the type String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ZMAApi.NameJson").append(')') }

  /**
   * A member missing from the input leaves its local at null, so {} yields a NameJson with every
   * field null; if a name repeats, the last value read wins.
   */
  public override fun fromJson(reader: JsonReader): NameJson {
    var displayName: String? = null
    var firstName: String? = null
    var lastName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return NameJson(
        displayName = displayName,
        firstName = firstName,
        lastName = lastName
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NameJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
