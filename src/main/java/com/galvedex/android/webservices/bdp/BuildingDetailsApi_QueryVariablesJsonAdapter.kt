/*
 * Converts between QueryVariables and a JSON object with seven keys: lotId, latitude and longitude
 * as nullable numbers; buildingKey and svFeatureArea as non-null strings; svWidth and svHeight as
 * non-null ints. fromJson clears one mask bit per key read, from bit 0 for lotId up to bit 6 for
 * svHeight. Only when all seven arrive does it call the plain constructor. Otherwise it calls the
 * cached reflective defaults constructor, so absent properties take their declared defaults.
 * toJson writes all seven keys in the same order.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BuildingDetailsApi_QueryVariablesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuildingDetailsApi.QueryVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lotId", "latitude", "longitude",
      "buildingKey", "svFeatureArea", "svWidth", "svHeight")

  /**
   * Uses the boxed Long type, so a JSON null is accepted and gives a null lotId; latitude and
   * longitude share the Double adapter in the same way.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lotId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  /**
   * Shared by buildingKey and svFeatureArea; a JSON null for either one throws through
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buildingKey")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "svWidth")

  @Volatile
  private var constructorRef: Constructor<BuildingDetailsApi.QueryVariables>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BuildingDetailsApi.QueryVariables").append(')')
    }

  public override fun fromJson(reader: JsonReader): BuildingDetailsApi.QueryVariables {
      var lotId: Long? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var buildingKey: String? = null
      var svFeatureArea: String? = null
      // Starts at 0 only to fill the int parameter slot. When svWidth is absent its bit stays set,
      // and the constructor uses its declared default instead of this value; svHeight works the
      // same way.
      var svWidth: Int? = 0
      var svHeight: Int? = 0
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A key that is present with null still clears bit 0. An explicit null lotId therefore
            // overrides any default, while an absent key keeps the default.
            lotId = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            latitude = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            longitude = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            buildingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingKey",
                "buildingKey", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            svFeatureArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svFeatureArea",
                "svFeatureArea", reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            svWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svWidth", "svWidth",
                reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            svHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("svHeight",
                "svHeight", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      when (mask0) {
        // 0xffffff80 is -128, meaning bits 0 to 6 are all cleared. Example: JSON with every key
        // except svHeight leaves bit 6 set, so mask0 is 0xffffffc0 and the else branch runs.
        0xffffff80.toInt() -> {
          // All parameters with defaults are present.
          return BuildingDetailsApi.QueryVariables(
              lotId = lotId,
              latitude = latitude,
              longitude = longitude,
              buildingKey = buildingKey as String,
              svFeatureArea = svFeatureArea as String,
              svWidth = svWidth as Int,
              svHeight = svHeight as Int
          )
        }
        else -> {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<BuildingDetailsApi.QueryVariables> =
              this.constructorRef ?: BuildingDetailsApi.QueryVariables::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The parameter types above list the seven properties, a third int for the mask, and the
          // marker; these arguments follow the same order. An absent buildingKey or svFeatureArea
          // is passed as null, and its set bit tells the constructor to use the default.
          val `value` = localConstructor.newInstance(
              lotId,
              latitude,
              longitude,
              buildingKey,
              svFeatureArea,
              svWidth,
              svHeight,
              mask0,
              null
          )
          return `value`
        }
      }
    }

  public override fun toJson(writer: JsonWriter, value_: BuildingDetailsApi.QueryVariables?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Null property values are handed to the nested adapters; whether their keys then appear
      // depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("lotId")
      nullableLongAdapter.toJson(writer, value_.lotId)
      writer.name("latitude")
      nullableDoubleAdapter.toJson(writer, value_.latitude)
      writer.name("longitude")
      nullableDoubleAdapter.toJson(writer, value_.longitude)
      writer.name("buildingKey")
      stringAdapter.toJson(writer, value_.buildingKey)
      writer.name("svFeatureArea")
      stringAdapter.toJson(writer, value_.svFeatureArea)
      writer.name("svWidth")
      intAdapter.toJson(writer, value_.svWidth)
      writer.name("svHeight")
      intAdapter.toJson(writer, value_.svHeight)
      writer.endObject()
    }
}
