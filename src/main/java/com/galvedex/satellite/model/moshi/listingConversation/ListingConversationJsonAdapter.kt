/*
 * Converts ListingConversation to and from a JSON object with the keys response, success and
 * httpStatus, and hands response to the Response adapter that Moshi supplies. fromJson clears one
 * bit of mask0 for each key it sees. If all three keys were present it calls the three-argument
 * constructor. Otherwise it uses Kotlin's default-argument constructor through reflection, so
 * missing keys take the class's defaults, and it caches that constructor in constructorRef. toJson
 * writes all three keys in a fixed order.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ListingConversationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingConversation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response", "success", "httpStatus")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "httpStatus")

  /**
   * This is volatile so a constructor cached by one thread is seen by the others. Two threads
   * parsing at once may both do the lookup, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ListingConversation>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ListingConversation").append(')') }

  public override fun fromJson(reader: JsonReader): ListingConversation {
    var response: Response? = null
    var success: Boolean? = null
    var httpStatus: Int? = null
    // Starts with every bit set. Bit 0 stands for response, bit 1 for success and bit 2 for
    // httpStatus, and a bit still set means that key was missing. A key holding JSON null still
    // clears its bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          httpStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means the three low bits are clear, so every key was present. With only success
    // in the JSON, mask0 is 0xfffffffd, the else branch runs, and bits 0 and 2 make response and
    // httpStatus use their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return ListingConversation(
        response,
        success,
        httpStatus
      )
    } else {
      // The parameter list must match the constructor Kotlin emits for default arguments: the
      // three fields, then an int mask, then the marker, which receives null.
      val localConstructor: Constructor<ListingConversation> = this.constructorRef ?:
          ListingConversation::class.java.getDeclaredConstructor(Response::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          response,
          success,
          httpStatus,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ListingConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("httpStatus")
    nullableIntAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }
}
