/*
 * Converts TcpaCheckboxClickstreamTrigger to and from a JSON object with four snake_case string
 * keys, using Moshi. Reading skips unknown keys and rejects explicit nulls for all four keys. A
 * bitmask records which of the first two keys appeared: if both did, the normal constructor is
 * called, otherwise a reflectively found constructor takes the mask and fills in defaults. The
 * last two keys are required either way. Writing emits all four keys in one fixed order.
 */
package com.galvedex.android.tcpa.checkbox.analytics.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TcpaCheckboxClickstreamTriggerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TcpaCheckboxClickstreamTrigger>() {
  /**
   * The order here fixes the index selectName returns, 0 for trigger_location_nm through 3 for
   * trigger_type_nm, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trigger_location_nm",
      "trigger_object_nm", "trigger_source_nm", "trigger_type_nm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "triggerLocation")

  @Volatile
  private var constructorRef: Constructor<TcpaCheckboxClickstreamTrigger>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TcpaCheckboxClickstreamTrigger").append(')') }

  override fun fromJson(reader: JsonReader): TcpaCheckboxClickstreamTrigger {
    var triggerLocation: String? = null
    var triggerObject: String? = null
    var triggerSource: String? = null
    var triggerType: String? = null
    // All bits start set; reading location clears bit 0 and reading object clears bit 1, so a bit
    // still set means that property was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          triggerLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "triggerLocation", "trigger_location_nm", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          triggerObject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "triggerObject", "trigger_object_nm", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> triggerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "triggerSource", "trigger_source_nm", reader)
        3 -> triggerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerType",
            "trigger_type_nm", reader)
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. With only trigger_location_nm present the mask ends at -2,
    // so control goes to the else branch and triggerObject gets its default.
    if (mask == 0xfffffffc.toInt()) {
      return TcpaCheckboxClickstreamTrigger(triggerLocation as String, triggerObject as String,
          triggerSource ?: throw Util.missingProperty("triggerSource", "trigger_source_nm", reader),
          triggerType ?: throw Util.missingProperty("triggerType", "trigger_type_nm", reader))
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TcpaCheckboxClickstreamTrigger> = this.constructorRef ?:
          TcpaCheckboxClickstreamTrigger::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          triggerLocation,
          triggerObject,
          triggerSource ?: throw Util.missingProperty("triggerSource", "trigger_source_nm", reader),
          triggerType ?: throw Util.missingProperty("triggerType", "trigger_type_nm", reader),
          mask,
          null
      )
    }
  }

  /**
   * Throws instead of writing JSON null; the message points callers to nullSafe() for nullable
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: TcpaCheckboxClickstreamTrigger?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trigger_location_nm")
    stringAdapter.toJson(writer, value_.triggerLocation)
    writer.name("trigger_object_nm")
    stringAdapter.toJson(writer, value_.triggerObject)
    writer.name("trigger_source_nm")
    stringAdapter.toJson(writer, value_.triggerSource)
    writer.name("trigger_type_nm")
    stringAdapter.toJson(writer, value_.triggerType)
    writer.endObject()
  }
}
