/*
 * Converts UnitsSummary to and from JSON with two optional lists and four optional integers. While
 * reading, a bit mask records which of the four integer keys appeared; if all did, the constructor
 * is called normally, otherwise a constructor that takes the mask is looked up once by reflection,
 * cached in a volatile field, and used so that missing integers take the class's default values.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UnitsSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<UnitsSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bedOptions",
      "bedOptionsPriceRanges", "minPrice", "maxPrice", "minSqft", "maxSqft")

  /**
   * Element type Int? means a list like [2, null, 3] keeps its null entry instead of failing.
   */
  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
      moshi.adapter<List<Int?>?>(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "bedOptions")

  private val nullableListOfPriceRangeAdapter: JsonAdapter<List<PriceRange>?> =
      moshi.adapter<List<PriceRange>?>(Types.newParameterizedType(List::class.java,
      PriceRange::class.java), emptySet(), "bedOptionsPriceRanges")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "minPrice")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UnitsSummary").append(')') }

  /**
   * Cached after the first reflective build so later ones skip the lookup; volatile makes the
   * stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<UnitsSummary>? = null

  override fun fromJson(reader: JsonReader): UnitsSummary {
    var bedOptions: List<Int?>? = null
    var bedOptionsPriceRanges: List<PriceRange>? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null
    var minSqft: Int? = null
    var maxSqft: Int? = null
    // Starts with every bit set; reading minPrice, maxPrice, minSqft or maxSqft clears bit 2, 3, 4
    // or 5, even when the value read is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> bedOptions = this.nullableListOfNullableIntAdapter.fromJson(reader)
        1 -> bedOptionsPriceRanges = this.nullableListOfPriceRangeAdapter.fromJson(reader)
        2 -> {
          minPrice = this.nullableIntAdapter.fromJson(reader)
          // $mask is inverted so flip the bit to clear it.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          maxPrice = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          minSqft = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          maxSqft = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is all bits set except 2 to 5, so equality means all four integer keys were seen.
    // Example: only minPrice and maxSqft present gives -1 with bits 2 and 5 cleared, 0xffffffdb,
    // which differs and takes the reflective path.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UnitsSummary(
          bedOptions = bedOptions,
          bedOptionsPriceRanges = bedOptionsPriceRanges,
          minPrice = minPrice,
          maxPrice = maxPrice,
          minSqft = minSqft,
          maxSqft = maxSqft
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UnitsSummary> = this.constructorRef ?:
          UnitsSummary::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The still-set bits, here 3 and 4 in the example above, tell the constructor to use
      // defaults for maxPrice and minSqft; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          bedOptions,
          bedOptionsPriceRanges,
          minPrice,
          maxPrice,
          minSqft,
          maxSqft,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six names in declaration order regardless of which keys were present when read.
   */
  override fun toJson(writer: JsonWriter, value_: UnitsSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bedOptions")
    this.nullableListOfNullableIntAdapter.toJson(writer, value_.bedOptions)
    writer.name("bedOptionsPriceRanges")
    this.nullableListOfPriceRangeAdapter.toJson(writer, value_.bedOptionsPriceRanges)
    writer.name("minPrice")
    this.nullableIntAdapter.toJson(writer, value_.minPrice)
    writer.name("maxPrice")
    this.nullableIntAdapter.toJson(writer, value_.maxPrice)
    writer.name("minSqft")
    this.nullableIntAdapter.toJson(writer, value_.minSqft)
    writer.name("maxSqft")
    this.nullableIntAdapter.toJson(writer, value_.maxSqft)
    writer.endObject()
  }
}
