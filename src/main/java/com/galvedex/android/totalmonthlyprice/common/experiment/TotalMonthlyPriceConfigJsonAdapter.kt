/*
 * Reads and writes TotalMonthlyPriceConfig as JSON through Moshi. fromJson walks the object, reads
 * enabledStates with a nested list adapter, skips unknown names, and records in a bitmask whether
 * the field appeared. When it appeared, the data class constructor is called directly. Otherwise a
 * reflected constructor that takes the mask applies the Kotlin default. toJson throws on a null
 * config and otherwise writes enabledStates through the list adapter.
 */
package com.galvedex.android.totalmonthlyprice.common.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TotalMonthlyPriceConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalMonthlyPriceConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabledStates")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "enabledStates")

  @Volatile
  private var constructorRef: Constructor<TotalMonthlyPriceConfig>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TotalMonthlyPriceConfig").append(')') }

  public override fun fromJson(reader: JsonReader): TotalMonthlyPriceConfig {
    var enabledStates: List<String>? = null
    // Bit 0 set means enabledStates was not seen. The value -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabledStates = nullableListOfStringAdapter.fromJson(reader)
          // The value was present, so its default must not be applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a mask of 0xfffffffe means the field appeared, so no default is needed. A mask
    // still at -1 falls through to the defaulting constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return TotalMonthlyPriceConfig(
        enabledStates = enabledStates
      )
    }
    // The constructor is looked up once and cached in the volatile field. Concurrent first calls
    // may each look it up and store the same constructor.
    val localConstructor: Constructor<TotalMonthlyPriceConfig>? = constructorRef
    val constructor =
        localConstructor ?: TotalMonthlyPriceConfig::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return constructor.newInstance(
      enabledStates, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: TotalMonthlyPriceConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabledStates")
    nullableListOfStringAdapter.toJson(writer, value_.enabledStates)
    writer.endObject()
  }
}
