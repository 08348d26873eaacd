/*
 * Converts Application values to and from five-key JSON objects through Moshi. fromJson matches
 * each key against the options table, parses its value with a shared nullable String or Boolean
 * adapter, and clears one bit of an Int mask for each key it sees. The finished mask decides
 * whether the constructor is called directly or through Kotlin's synthetic defaults constructor,
 * which is looked up by reflection and kept in a volatile field. toJson writes all five keys in
 * table order.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApplicationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Application>() {
  /**
   * selectName returns the position of a matched key in this list, so each when branch in fromJson
   * and the mask bit it clears are tied to this order; moving a name without moving its branch
   * would put its value in the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationId",
      "isApplicationsAllowed", "isApplicationEnabledByLandlord", "applicationAlreadySentToRenter",
      "hasRequestedToApply")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicationId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isApplicationsAllowed")

  /**
   * Filled the first time a read lacks a key. Volatile makes a stored constructor visible to other
   * threads; threads that race here each do the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Application>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Application").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Application {
    var applicationId: String? = null
    var isApplicationsAllowed: Boolean? = null
    var isApplicationEnabledByLandlord: Boolean? = null
    var applicationAlreadySentToRenter: Boolean? = null
    var hasRequestedToApply: Boolean? = null
    // All bits start set, and each key read clears its own bit, from bit 0 for applicationId up to
    // bit 4 for hasRequestedToApply. A key given as JSON null still clears its bit, so presence
    // decides, not value, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          applicationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          isApplicationsAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isApplicationEnabledByLandlord = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          applicationAlreadySentToRenter = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          hasRequestedToApply = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so equality means every key appeared.
    // Without hasRequestedToApply, bit 4 stays set, the mask is 0xfffffff0, and the else branch
    // gives that property its declared default instead of null.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Application(
          applicationId = applicationId,
          isApplicationsAllowed = isApplicationsAllowed,
          isApplicationEnabledByLandlord = isApplicationEnabledByLandlord,
          applicationAlreadySentToRenter = applicationAlreadySentToRenter,
          hasRequestedToApply = hasRequestedToApply
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: Application::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order: the five values, then the mask, whose
      // set bits tell the synthetic constructor which parameters get defaults, then null for the
      // DefaultConstructorMarker slot. The classes in the lookup above must match Application's
      // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
      localConstructor.newInstance(
          applicationId,
          isApplicationsAllowed,
          isApplicationEnabledByLandlord,
          applicationAlreadySentToRenter,
          hasRequestedToApply,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Application, so nullable values need nullSafe(). Null properties are handed
   * to the nested adapters as null, not skipped here.
   */
  public override fun toJson(writer: JsonWriter, `value_`: Application?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationId")
    nullableStringAdapter.toJson(writer, value_.applicationId)
    writer.name("isApplicationsAllowed")
    nullableBooleanAdapter.toJson(writer, value_.isApplicationsAllowed)
    writer.name("isApplicationEnabledByLandlord")
    nullableBooleanAdapter.toJson(writer, value_.isApplicationEnabledByLandlord)
    writer.name("applicationAlreadySentToRenter")
    nullableBooleanAdapter.toJson(writer, value_.applicationAlreadySentToRenter)
    writer.name("hasRequestedToApply")
    nullableBooleanAdapter.toJson(writer, value_.hasRequestedToApply)
    writer.endObject()
  }
}
