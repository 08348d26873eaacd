/*
 * Converts AmenitiesFilters to and from a JSON object with three string-list members and a parking
 * spots range of type MinMaxField<Int>. The adapters are requested as parameterized types, so
 * Moshi resolves adapters for the element and range types rather than raw classes. Reading fills
 * nullable locals, skips unknown names and builds the object at the closing brace. Writing emits
 * all four members in a fixed order.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier", "RedundantOverride")
@StabilityInferred(parameters = 0)
public class AmenitiesFiltersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AmenitiesFilters>() {
  /**
   * Indexes in this table drive fromJson: 0 allowedPets, 1 otherAmenitiesFilters, 2
   * parkingSpotsRange, 3 rentalAmenitiesFilters. Note that this order differs from the order in
   * which the list adapters are shared.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowedPets",
      "otherAmenitiesFilters", "parkingSpotsRange", "rentalAmenitiesFilters")

  /**
   * Shared by the three list members. Types.newParameterizedType builds List<String>, so each
   * element is read as a string instead of going through a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "allowedPets")

  /**
   * Int::class.javaObjectType is java.lang.Integer, because a generic type argument has to be the
   * boxed class and cannot be primitive int.
   */
  private val nullableMinMaxFieldOfIntAdapter: JsonAdapter<MinMaxField<Int>?> =
      moshi.adapter(Types.newParameterizedType(MinMaxField::class.java,
      Int::class.javaObjectType), emptySet(), "parkingSpotsRange")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AmenitiesFilters").append(')') }

  public override fun fromJson(reader: JsonReader): AmenitiesFilters {
    var allowedPets: List<String>? = null
    var otherAmenitiesFilters: List<String>? = null
    var parkingSpotsRange: MinMaxField<Int>? = null
    var rentalAmenitiesFilters: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> allowedPets = nullableListOfStringAdapter.fromJson(reader)
        1 -> otherAmenitiesFilters = nullableListOfStringAdapter.fromJson(reader)
        // The range object is parsed entirely by whatever adapter Moshi has for MinMaxField<Int>.
        2 -> parkingSpotsRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        3 -> rentalAmenitiesFilters = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AmenitiesFilters(
        allowedPets = allowedPets,
        otherAmenitiesFilters = otherAmenitiesFilters,
        parkingSpotsRange = parkingSpotsRange,
        rentalAmenitiesFilters = rentalAmenitiesFilters
    )
  }

  /**
   * A null top-level value fails here, while null lists or a null range inside a non-null value
   * are passed on to the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, `value`: AmenitiesFilters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedPets")
    nullableListOfStringAdapter.toJson(writer, value.allowedPets)
    writer.name("otherAmenitiesFilters")
    nullableListOfStringAdapter.toJson(writer, value.otherAmenitiesFilters)
    writer.name("parkingSpotsRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.parkingSpotsRange)
    writer.name("rentalAmenitiesFilters")
    nullableListOfStringAdapter.toJson(writer, value.rentalAmenitiesFilters)
    writer.endObject()
  }
}
