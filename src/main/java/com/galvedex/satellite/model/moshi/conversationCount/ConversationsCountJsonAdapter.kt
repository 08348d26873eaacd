/*
 * Reads and writes ConversationsCount as a JSON object with the keys response, success and
 * httpStatus through Moshi. fromJson makes one pass over the object and sends each known key to a
 * delegate adapter taken from the Moshi instance at construction. It records in a bit mask which
 * keys appeared, and that mask then chooses between the plain constructor and the reflective
 * defaults constructor cached in constructorRef. toJson writes the same three keys, in that order,
 * through the same delegates.
 */
package com.galvedex.satellite.model.moshi.conversationCount

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ConversationsCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationsCount>() {
  /**
   * Runs for every adapter constructed; the companion initializer makes the same call once when
   * the class is initialized.
   */
  init {
    ReaperInternal.logMethodEntry(6541003838232323434L)
  }

  /**
   * Positions here are the indices selectName returns, so they must stay in step with the when
   * branches in fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "success",
      "httpStatus")

  private val nullableConversationsCountResponseAdapter:
      JsonAdapter<ConversationsCountResponse?> = moshi.adapter(ConversationsCountResponse::class.java,
      emptySet(), "response")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "httpStatus")

  /**
   * Looked up on the first parse that misses a key and reused after that; volatile so other
   * threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<ConversationsCount>? = null

  override fun toString(): String ="GeneratedJsonAdapter(" + "ConversationsCount" + ")"

  override fun fromJson(reader: JsonReader): ConversationsCount {
    var response: ConversationsCountResponse? = null
    var success: Boolean? = null
    var httpStatus: Long? = null
    // All bits start set; reading a key clears its bit (bit 0 response, bit 1 success, bit 2
    // httpStatus), and a bit still set makes the defaults constructor use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableConversationsCountResponseAdapter.fromJson(reader)
          // A JSON null also clears the bit, so the property ends up null, not defaulted.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          httpStatus = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // The skipped value may be a nested object or array; it is consumed whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only success leaves -1 and 0xFFFFFFFD = 0xFFFFFFFD, which fails this
    // test, so the reflective branch runs with bits 0 and 2 set.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationsCount(
          response = response,
          success = success,
          httpStatus = httpStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConversationsCount> = this.constructorRef ?:
          ConversationsCount::class.java.getDeclaredConstructor(
          ConversationsCountResponse::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          response,
          success,
          httpStatus,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConversationsCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    // Null properties are handed to the delegate, so a null key is emitted only if the writer
    // serializes nulls.
    nullableConversationsCountResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("httpStatus")
    nullableLongAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(6541003838232323434L)
    }
  }
}
