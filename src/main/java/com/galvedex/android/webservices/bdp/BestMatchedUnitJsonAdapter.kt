/*
 * Moshi JSON adapter for BestMatchedUnit, whose three fields are all nullable. Reading matches
 * each key against a fixed Options table by index and skips any other key. Fields absent from the
 * JSON stay null, so parsing never rejects a missing field. Writing emits all three names in a
 * fixed order, passing each value to its own delegate adapter.
 */
package com.galvedex.android.webservices.bdp

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class BestMatchedUnitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BestMatchedUnit>() {
  /**
   * The order here fixes the indices that selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unitVRModel",
      "hasApprovedThirdPartyVirtualTour", "thirdPartyVirtualTour")

  private val nullableUnitVRModelAdapter: JsonAdapter<UnitVRModel?> =
      moshi.adapter(UnitVRModel::class.java, emptySet(), "unitVRModel")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasApprovedThirdPartyVirtualTour")

  private val nullableThirdPartyVirtualTourAdapter: JsonAdapter<ThirdPartyVirtualTour?> =
      moshi.adapter(ThirdPartyVirtualTour::class.java, emptySet(), "thirdPartyVirtualTour")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BestMatchedUnit").append(')') }

  public override fun fromJson(reader: JsonReader): BestMatchedUnit {
    var unitVRModel: UnitVRModel? = null
    var hasApprovedThirdPartyVirtualTour: Boolean? = null
    var thirdPartyVirtualTour: ThirdPartyVirtualTour? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "thirdPartyVirtualTour" yields 2, while an unlisted key yields -1.
      when (reader.selectName(options)) {
        0 -> unitVRModel = nullableUnitVRModelAdapter.fromJson(reader)
        1 -> hasApprovedThirdPartyVirtualTour = nullableBooleanAdapter.fromJson(reader)
        2 -> thirdPartyVirtualTour = nullableThirdPartyVirtualTourAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left mid-entry
          // for the next loop pass.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no required-field checks, so an empty object {} builds a BestMatchedUnit with all
    // three fields null.
    return BestMatchedUnit(
        unitVRModel = unitVRModel,
        hasApprovedThirdPartyVirtualTour = hasApprovedThirdPartyVirtualTour,
        thirdPartyVirtualTour = thirdPartyVirtualTour
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BestMatchedUnit?) {
    // A null top-level value is rejected here; nullable wrapping has to come from the caller.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null, and the null value is handled by the
    // delegate adapter.
    writer.beginObject()
    writer.name("unitVRModel")
    nullableUnitVRModelAdapter.toJson(writer, value_.unitVRModel)
    writer.name("hasApprovedThirdPartyVirtualTour")
    nullableBooleanAdapter.toJson(writer, value_.hasApprovedThirdPartyVirtualTour)
    writer.name("thirdPartyVirtualTour")
    nullableThirdPartyVirtualTourAdapter.toJson(writer, value_.thirdPartyVirtualTour)
    writer.endObject()
  }
}
