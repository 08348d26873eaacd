/*
 * Converts WaitlistSubmitResponse to and from JSON with Moshi. fromJson walks the object's keys
 * and matches each against the options table by index. It hands each value to a nullable delegate
 * adapter built once from the Moshi instance, skips unknown keys, and then builds the response
 * from whatever was read. toJson writes the same seven names in a fixed order, so the names here
 * and the indexes in fromJson must stay in step.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class WaitlistSubmitResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WaitlistSubmitResponse>() {
  init { ReaperInternal.logMethodEntry(-3051495554269400633L) }
    /**
     * The position of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name shifts every later mapping. The JSON keys content_code and home_type differ
     * from the property names contentCode and homeType, while the other five match their
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response",
        "expiration", "content_code", "home_type", "rentalsQueueId", "error", "newZillowAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "response")
  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
   * failing as a primitive int would; both contentCode and rentalsQueueId share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentCode")
  private val nullableWaitlistSubmitErrorAdapter: JsonAdapter<WaitlistSubmitError?> =
      moshi.adapter(WaitlistSubmitError::class.java, emptySet(), "error")
  private val nullableNewZillowAccountAdapter: JsonAdapter<NewZillowAccount?> =
      moshi.adapter(NewZillowAccount::class.java, emptySet(), "newZillowAccount")

  override fun toString(): String = "GeneratedJsonAdapter(WaitlistSubmitResponse)"

  /**
   * A key absent from the input leaves its property null. If a key appears twice, the later value
   * wins, because each match overwrites the local.
   */
  override fun fromJson(reader: JsonReader): WaitlistSubmitResponse {
    var response: String? = null
    var expiration: String? = null
    var contentCode: Int? = null
    var homeType: String? = null
    var rentalsQueueId: Int? = null
    var error: WaitlistSubmitError? = null
    var newZillowAccount: NewZillowAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = nullableStringAdapter.fromJson(reader)
        1 -> expiration = nullableStringAdapter.fromJson(reader)
        2 -> contentCode = nullableIntAdapter.fromJson(reader)
        3 -> homeType = nullableStringAdapter.fromJson(reader)
        4 -> rentalsQueueId = nullableIntAdapter.fromJson(reader)
        5 -> error = nullableWaitlistSubmitErrorAdapter.fromJson(reader)
        6 -> newZillowAccount = nullableNewZillowAccountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, so the reader lands on the next name.
          // For example, an extra "foo": {"a": 1} is dropped entirely, nested object and all.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the caller's reader is positioned after this object
    // rather than inside it.
    reader.endObject()
    return WaitlistSubmitResponse(
        response = response,
        expiration = expiration,
        contentCode = contentCode,
        homeType = homeType,
        rentalsQueueId = rentalsQueueId,
        error = error,
        newZillowAccount = newZillowAccount,
    )
  }

  /**
   * All seven names are written on every call, even when a property is null. Whether a null-valued
   * name survives in the output is decided by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: WaitlistSubmitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableStringAdapter.toJson(writer, value_.response)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expiration)
    writer.name("content_code")
    nullableIntAdapter.toJson(writer, value_.contentCode)
    writer.name("home_type")
    nullableStringAdapter.toJson(writer, value_.homeType)
    writer.name("rentalsQueueId")
    nullableIntAdapter.toJson(writer, value_.rentalsQueueId)
    writer.name("error")
    nullableWaitlistSubmitErrorAdapter.toJson(writer, value_.error)
    writer.name("newZillowAccount")
    nullableNewZillowAccountAdapter.toJson(writer, value_.newZillowAccount)
    writer.endObject()
  }
  companion object {
        init { ReaperInternal.logMethodEntry(-3051495554269400633L) }
    }
}
