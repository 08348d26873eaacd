/*
 * Moshi adapter for AcceptApplicationInvitationResponse, a JSON object whose only recognised key
 * is "acceptApplicationInvitation". The value of that key is handed to the
 * AcceptApplicationInvitation adapter that Moshi supplies, so the nested object is parsed by that
 * adapter. Unknown keys are skipped. A bit mask records whether the key appeared and chooses
 * between the direct constructor and a reflective defaults constructor cached in constructorRef.
 * toJson rejects a null value and writes the key on every call.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED
 */
public class AcceptApplicationInvitationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcceptApplicationInvitationResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("acceptApplicationInvitation")

  private val nullableAcceptApplicationInvitationAdapter:
      JsonAdapter<AcceptApplicationInvitation?> =
      moshi.adapter(AcceptApplicationInvitation::class.java, emptySet(),
      "acceptApplicationInvitation")

  @Volatile
  private var constructorRef: Constructor<AcceptApplicationInvitationResponse>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AcceptApplicationInvitationResponse").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): AcceptApplicationInvitationResponse {
    var acceptApplicationInvitation: AcceptApplicationInvitation? = null
    // Example: {"acceptApplicationInvitation":{"id":"a1"},"extra":1} clears bit 0, so mask0
    // becomes 0xfffffffe (that is, -2). It skips "extra" and builds through the direct
    // constructor. {"extra":1} leaves mask0 at -1 and goes through the defaults constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          acceptApplicationInvitation =
              nullableAcceptApplicationInvitationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips run so the reader moves past the whole unknown entry, including nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AcceptApplicationInvitationResponse(
          acceptApplicationInvitation = acceptApplicationInvitation
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AcceptApplicationInvitationResponse> =
          this.constructorRef ?:
              AcceptApplicationInvitationResponse::class.java.getDeclaredConstructor(
          AcceptApplicationInvitation::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The reflective lookup happens only the first time the key is missing, and later calls
          // reuse the stored constructor.
          this.constructorRef = it }
      localConstructor.newInstance(
          acceptApplicationInvitation,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AcceptApplicationInvitationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acceptApplicationInvitation")
    // A null nested value is written as null or dropped, depending on the writer's serializeNulls
    // setting.
    nullableAcceptApplicationInvitationAdapter.toJson(writer, value_.acceptApplicationInvitation)
    writer.endObject()
  }
}
