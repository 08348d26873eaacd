/*
 * Moshi adapter for HomeComparisonQueryParams and its five optional zpid strings. fromJson stores
 * each key it meets and clears that key's bit in a mask. If all five keys were present it calls
 * the primary constructor. Otherwise it calls a cached, reflected synthetic constructor that
 * receives the mask and substitutes Kotlin defaults for keys never seen. toJson names all five
 * keys on every call.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi.HomeComparisonQueryParams

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class HomeComparisonApi_HomeComparisonQueryParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeComparisonApi.HomeComparisonQueryParams>() {
  /**
   * Positions 0 to 4 map to mask bits 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid1", "zpid2", "zpid3", "zpid4",
      "zpid5")

  /**
   * One nullable adapter serves all five keys, so an explicit JSON null is accepted and stored as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zpid1")

  @Volatile
  private var constructorRef: Constructor<HomeComparisonQueryParams>? = null

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("HomeComparisonApi.HomeComparisonQueryParams").append(')')
      }

  public override fun fromJson(reader: JsonReader): HomeComparisonQueryParams {
    var zpid1: String? = null
    var zpid2: String? = null
    var zpid3: String? = null
    var zpid4: String? = null
    var zpid5: String? = null
    // Each branch clears one bit: -2, -3, -5, -9 and -17 are -1 with bit 0, 1, 2, 3 or 4 cleared.
    // An explicit null still clears its bit, so it overrides the default with null.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            zpid1 = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and -2
        }
        1 -> {
            zpid2 = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and -3
        }
        2 -> {
            zpid3 = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and -5
        }
        3 -> {
            zpid4 = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and -9
        }
        4 -> {
            zpid5 = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and -17
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all five bits gives 0xffffffe0. Example: a body with only zpid1 and zpid3 leaves
    // 0xfffffffa, with bits 1, 3 and 4 set. The else branch then runs, and zpid2, zpid4 and zpid5
    // take their defaults.
    if (_mask0 == 0xffffffe0.toInt()) {
      return HomeComparisonQueryParams(
        zpid1,
        zpid2,
        zpid3,
        zpid4,
        zpid5
      )
    } else {
      // Looked up on the first partial read and cached. The trailing null fills the
      // DefaultConstructorMarker slot.
      val localConstructor = this.constructorRef ?:
          run {
            val
        localConstructor = HomeComparisonQueryParams::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            localConstructor
          }
      return localConstructor.newInstance(
        zpid1,
        zpid2,
        zpid3,
        zpid4,
        zpid5,
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonQueryParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null zpids appear as null or are dropped depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("zpid1")
    nullableStringAdapter.toJson(writer, value_.zpid1)
    writer.name("zpid2")
    nullableStringAdapter.toJson(writer, value_.zpid2)
    writer.name("zpid3")
    nullableStringAdapter.toJson(writer, value_.zpid3)
    writer.name("zpid4")
    nullableStringAdapter.toJson(writer, value_.zpid4)
    writer.name("zpid5")
    nullableStringAdapter.toJson(writer, value_.zpid5)
    writer.endObject()
  }
}
