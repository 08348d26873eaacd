/*
 * Generic adapter that maps a MinMaxField to a JSON object with min and max keys. Both values go
 * through one adapter resolved for the single type argument. The caller supplies the concrete type
 * arguments at construction, and the init block checks the count and looks up that adapter.
 * Missing or null bounds stay null in the result.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

public class MinMaxFieldJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<MinMaxField<T?>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?>

  init {
    // Example: for MinMaxField<Int> the array holds one Type, Int; an empty array or two types
    // throws IllegalArgumentException here, before any parsing.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
    this.nullableTNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "min")
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MinMaxField").append(')') }

  public override fun fromJson(reader: JsonReader): MinMaxField<T?> {
    var min: T? = null
    var max: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both bounds use the same element adapter, and whatever it returns, null included, is
        // stored without further checks.
        0 -> min = nullableTNullableAnyAdapter.fromJson(reader)
        1 -> max = nullableTNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MinMaxField(
        min = min,
        max = max
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MinMaxField<T?>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    nullableTNullableAnyAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableTNullableAnyAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
