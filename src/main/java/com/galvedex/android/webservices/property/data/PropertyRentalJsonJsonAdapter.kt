/*
 * Converts PropertyRentalJson to and from a JSON object with Moshi, handing each field to a
 * delegate adapter that the constructor fetches once from the Moshi instance. fromJson matches
 * names against a fixed options table and keeps each value in a local. It then builds the result
 * through the plain constructor, or, when areApplicationsAccepted was absent, through the Kotlin
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * all seven fields in the same order as the options table.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE - DO NOT MODIFY BY HAND */
public class PropertyRentalJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyRentalJson>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order and a new key must be added in both places.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("rentalRefreshTime", "roomForRent", "isRoomForRent", "isBuildToRent",
      "areApplicationsAccepted", "marketingTreatments", "listPriceIncludesRequiredMonthlyFees")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "rentalRefreshTime")

  private val nullableRoomForRentJsonAdapter: JsonAdapter<RoomForRentJson?> =
      moshi.adapter(RoomForRentJson::class.java, emptySet(), "roomForRent")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRoomForRent")

  /**
   * Non-null Boolean adapter, used only for areApplicationsAccepted, the one field where an
   * explicit JSON null is rejected instead of stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "areApplicationsAccepted")

  private val nullableSetOfNullableStringAdapter: JsonAdapter<Set<String?>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "marketingTreatments")

  @Volatile
  private var constructorRef: Constructor<PropertyRentalJson>? = null

  /**
   * Capacity 40 is the exact result length: 21 characters of prefix, 18 for the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PropertyRentalJson").append(')') }

  public override fun fromJson(reader: JsonReader): PropertyRentalJson {
    var rentalRefreshTime: Long? = null
    var roomForRent: RoomForRentJson? = null
    var isRoomForRent: Boolean? = null
    var isBuildToRent: Boolean? = null
    // Starts as false only so there is a value to pass when the key is missing; the mask bit then
    // stays set and the defaults constructor applies the declared default instead.
    var areApplicationsAccepted: Boolean? = false
    var marketingTreatments: Set<String?>? = null
    var listPriceIncludesRequiredMonthlyFees: Boolean? = null
    var mask0 = -1 // a bit is cleared for each defaulted parameter read from JSON
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rentalRefreshTime = nullableLongAdapter.fromJson(reader)
        1 -> roomForRent = nullableRoomForRentJsonAdapter.fromJson(reader)
        2 -> isRoomForRent = nullableBooleanAdapter.fromJson(reader)
        3 -> isBuildToRent = nullableBooleanAdapter.fromJson(reader)
        4 -> {
          // An explicit null here throws JsonDataException naming the field and the reader path.
          areApplicationsAccepted = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("areApplicationsAccepted", "areApplicationsAccepted", reader)
          // Clears bit 4 (value 16), the bit for the fifth constructor parameter, so -1 becomes
          // 0xffffffef, which is -17.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> marketingTreatments = nullableSetOfNullableStringAdapter.fromJson(reader)
        6 -> listPriceIncludesRequiredMonthlyFees = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if areApplicationsAccepted appeared, mask0 is -17 and the direct call runs; if it
    // did not, mask0 stays -1 and the reflective path runs.
    return if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      PropertyRentalJson(
        rentalRefreshTime = rentalRefreshTime,
        roomForRent = roomForRent,
        isRoomForRent = isRoomForRent,
        isBuildToRent = isBuildToRent,
        areApplicationsAccepted = areApplicationsAccepted as Boolean,
        marketingTreatments = marketingTreatments,
        listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PropertyRentalJson> = this.constructorRef ?:
          PropertyRentalJson::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          RoomForRentJson::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Set::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask that tells it which
      // defaults to apply, then null for the marker parameter.
      localConstructor.newInstance(
          rentalRefreshTime,
          roomForRent,
          isRoomForRent,
          isBuildToRent,
          areApplicationsAccepted,
          marketingTreatments,
          listPriceIncludesRequiredMonthlyFees,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PropertyRentalJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rentalRefreshTime")
    nullableLongAdapter.toJson(writer, value_.rentalRefreshTime)
    writer.name("roomForRent")
    nullableRoomForRentJsonAdapter.toJson(writer, value_.roomForRent)
    writer.name("isRoomForRent")
    nullableBooleanAdapter.toJson(writer, value_.isRoomForRent)
    writer.name("isBuildToRent")
    nullableBooleanAdapter.toJson(writer, value_.isBuildToRent)
    writer.name("areApplicationsAccepted")
    booleanAdapter.toJson(writer, value_.areApplicationsAccepted)
    writer.name("marketingTreatments")
    nullableSetOfNullableStringAdapter.toJson(writer, value_.marketingTreatments)
    writer.name("listPriceIncludesRequiredMonthlyFees")
    nullableBooleanAdapter.toJson(writer, value_.listPriceIncludesRequiredMonthlyFees)
    writer.endObject()
  }
}
