/*
 * Reads and writes the BuildingDetailsResults envelope: "data" holds a BuildingInfoDetail parsed
 * by that type's adapter, and "errors" holds a string. Both are nullable, so there is no mask or
 * reflective constructor. An absent or null key simply leaves its property null, and unknown keys
 * are skipped.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BuildingDetailsResultsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuildingDetailsResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val nullableBuildingInfoDetailAdapter: JsonAdapter<BuildingInfoDetail?> =
      moshi.adapter(BuildingInfoDetail::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errors")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BuildingDetailsResults").append(')')
    }

  public override fun fromJson(reader: JsonReader): BuildingDetailsResults {
      var data: BuildingInfoDetail? = null
      var errors: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A repeated key overwrites the earlier value, so the last one wins.
          0 -> data = nullableBuildingInfoDetailAdapter.fromJson(reader)
          1 -> errors = nullableStringAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Example: an empty object {} gives BuildingDetailsResults with data null and errors null.
      return BuildingDetailsResults(
          data = data,
          errors = errors
      )
    }

  public override fun toJson(writer: JsonWriter, value_: BuildingDetailsResults?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Both keys are passed to the writer even when their values are null; with serializeNulls
      // off, the writer drops the null pairs.
      writer.beginObject()
      writer.name("data")
      nullableBuildingInfoDetailAdapter.toJson(writer, value_.data)
      writer.name("errors")
      nullableStringAdapter.toJson(writer, value_.errors)
      writer.endObject()
    }
}
