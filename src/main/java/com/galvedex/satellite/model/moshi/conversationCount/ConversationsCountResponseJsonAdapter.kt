/*
 * Maps ConversationsCountResponse to and from a JSON object with the keys unreadCount,
 * notRepliedToCount, totalConversationsCount and buildingCache using Moshi. fromJson reads the
 * object in one pass, parsing the three counts with a single shared int adapter and the flag with
 * a boolean adapter. It marks each key it sees by clearing a bit in mask0. Only when all four keys
 * were present does it call the constructor directly; otherwise the mask goes to the defaults
 * constructor, found by reflection once and kept in constructorRef.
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
class ConversationsCountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationsCountResponse>() {
  init {
    ReaperInternal.logMethodEntry(4511405121234122749L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("unreadCount", "notRepliedToCount",
      "totalConversationsCount", "buildingCache")

  /**
   * One adapter serves all three count fields, since they share the Int? type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unreadCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "buildingCache")

  @Volatile
  private var constructorRef: Constructor<ConversationsCountResponse>? = null

  override fun toString(): String ="GeneratedJsonAdapter(" + "ConversationsCountResponse" + ")"

  override fun fromJson(reader: JsonReader): ConversationsCountResponse {
    var unreadCount: Int? = null
    var notRepliedToCount: Int? = null
    var totalConversationsCount: Int? = null
    var buildingCache: Boolean? = null
    // Bits 0 to 3 stand for the four keys in options order; each starts set and is cleared when
    // its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unreadCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          notRepliedToCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
          // is unchanged.
          totalConversationsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          buildingCache = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          // Unrecognised keys and their values are dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 has the low four bits clear. Example: a body without buildingCache leaves bit 3
    // set, mask0 = 0xFFFFFFF8, so the reflective branch runs and buildingCache gets its declared
    // default.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationsCountResponse(
          unreadCount = unreadCount,
          notRepliedToCount = notRepliedToCount,
          totalConversationsCount = totalConversationsCount,
          buildingCache = buildingCache
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConversationsCountResponse> = this.constructorRef ?:
          ConversationsCountResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments go in declared property order, then the mask, then a null marker, matching the
      // constructor signature looked up above.
      return localConstructor.newInstance(
          unreadCount,
          notRepliedToCount,
          totalConversationsCount,
          buildingCache,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConversationsCountResponse?) {
    // Non-null input is required here; nullable values go through the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unreadCount")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.name("notRepliedToCount")
    nullableIntAdapter.toJson(writer, value_.notRepliedToCount)
    writer.name("totalConversationsCount")
    nullableIntAdapter.toJson(writer, value_.totalConversationsCount)
    writer.name("buildingCache")
    nullableBooleanAdapter.toJson(writer, value_.buildingCache)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(4511405121234122749L)
    }
  }
}
