/*
 * Converts RenterHubListingConversationAssociation to and from a JSON object with the keys
 * httpStatus, response and success, each optional and nullable. Reading walks the object's names
 * once and hands each known value to a delegate adapter taken from the Moshi instance at
 * construction. It records the keys it saw in a bit mask, and that mask picks either the plain
 * constructor or the Kotlin default-argument constructor, which is found by reflection and cached.
 * Writing visits the three properties in a fixed order.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class RenterHubListingConversationAssociationJsonAdapter(moshi: Moshi) : JsonAdapter<RenterHubListingConversationAssociation>() {
  init {
    ReaperInternal.logMethodEntry(4755077146891128894L)
  }

  /**
   * selectName returns a name's position in this list, so the order here must match the numbered
   * branches in fromJson, and names must match exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("httpStatus", "response",
      "success")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "httpStatus")

  private val nullableRenterHubListingConversationResponseAdapter:
      JsonAdapter<RenterHubListingConversationResponse?> =
      moshi.adapter(RenterHubListingConversationResponse::class.java, emptySet(), "response")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<RenterHubListingConversationAssociation>? = null

  /**
   * Capacity 61 is the exact length: 21 characters of prefix, 39 of the class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RenterHubListingConversationAssociation").append(
        ')') }

  public override fun fromJson(reader: JsonReader): RenterHubListingConversationAssociation {
    reader.beginObject()
    var httpStatus: Long? = null
    var response: RenterHubListingConversationResponse? = null
    var success: Boolean? = null
    // All bits start set, and each key read clears its own bit: httpStatus 1, response 2, success
    // 4. A bit still set marks a parameter whose default should be used. A key present with a JSON
    // null still clears its bit and passes null, not the default, and a repeated key overwrites
    // the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          httpStatus = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          response = nullableRenterHubListingConversationResponseAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, meaning every key was seen. If only httpStatus
    // appeared, mask0 is -2, bits 2 and 4 stay set, and response and success fall back to their
    // defaults.
    return if (mask0 == -8) {
      RenterHubListingConversationAssociation(
        httpStatus = httpStatus,
        response = response,
        success = success
      )
    } else {
      // The default-argument constructor takes the three values, the Int mask and a marker. It is
      // looked up once and kept in the volatile field, so other threads see it. Its parameter
      // types must follow the property types in order, or getDeclaredConstructor throws.
      val localConstructor: Constructor<RenterHubListingConversationAssociation> = this.constructorRef ?: RenterHubListingConversationAssociation::class.java.getDeclaredConstructor(java.lang.Long::class.javaObjectType,
          RenterHubListingConversationResponse::class.java, java.lang.Boolean::class.javaObjectType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          httpStatus,
          response,
          success,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RenterHubListingConversationAssociation?) {
    // A null value is rejected rather than written; writing a JSON null for this type needs the
    // adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("httpStatus")
    nullableLongAdapter.toJson(writer, value_.httpStatus)
    writer.name("response")
    nullableRenterHubListingConversationResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(4755077146891128894L)
    }
  }
}
