/*
 * Maps one JSON page of conversation results onto Response: a list of Conversation objects plus
 * counts, a start index and a hasNextPage flag, all optional and nullable. The list is decoded
 * through a parameterized List<Conversation> adapter, so each element goes to whatever adapter the
 * Moshi instance holds for Conversation. Four number fields share one Long adapter. Keys seen
 * during fromJson are tracked in a six-bit mask, which selects the direct constructor when all of
 * them appear and a cached reflective default-argument constructor otherwise. toJson writes the
 * six names in options order.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
  init {
    ReaperInternal.logMethodEntry(-4160490061021094625L)
  }

  /**
   * The position here is the selectName result: conversations 0 through pageStartIndex 5 must
   * match the when branches and the mask bits 1 to 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversations",
      "queryFullConversationCount", "queryFullMessageCount", "pageConversationCount",
      "hasNextPage", "pageStartIndex")

  /**
   * Types.newParameterizedType keeps the element type, so elements are decoded as Conversation; a
   * JSON null for the whole list yields null.
   */
  private val nullableListOfConversationAdapter: JsonAdapter<List<Conversation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Conversation::class.java),
      emptySet(), "conversations")

  /**
   * Shared by queryFullConversationCount, queryFullMessageCount, pageConversationCount and
   * pageStartIndex.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "queryFullConversationCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<Response>? = null

  /**
   * 30 is exact: 21 prefix characters, 8 for Response and the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')') }

  public override fun fromJson(reader: JsonReader): Response {
    reader.beginObject()
    // Starts as all ones. Reading a key clears its bit even when the value is JSON null, and
    // skipped unknown keys leave the mask unchanged.
    var mask0 = -1
    var conversations: List<Conversation>? = null
    var queryFullConversationCount: Long? = null
    var queryFullMessageCount: Long? = null
    var pageConversationCount: Long? = null
    var hasNextPage: Boolean? = null
    var pageStartIndex: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          conversations = nullableListOfConversationAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          queryFullConversationCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          queryFullMessageCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          pageConversationCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          hasNextPage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          pageStartIndex = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared. A page containing only conversations and
    // hasNextPage leaves mask0 at -1 & ~1 & ~0x10 = -18, so the four number fields fall back to
    // their defaults.
    return if (mask0 == -64) {
      Response(
        conversations = conversations,
        queryFullConversationCount = queryFullConversationCount,
        queryFullMessageCount = queryFullMessageCount,
        pageConversationCount = pageConversationCount,
        hasNextPage = hasNextPage,
        pageStartIndex = pageStartIndex
      )
    } else {
      // Resolved once and reused through the volatile field. List::class.java stands for the list
      // parameter, and it is followed by the Int mask and the marker that the Kotlin
      // default-argument constructor takes.
      val localConstructor: Constructor<Response> =
          this.constructorRef ?: Response::class.java.getDeclaredConstructor(List::class.java,
          java.lang.Long::class.javaObjectType, java.lang.Long::class.javaObjectType,
          java.lang.Long::class.javaObjectType, java.lang.Boolean::class.javaObjectType,
          java.lang.Long::class.javaObjectType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          conversations,
          queryFullConversationCount,
          queryFullMessageCount,
          pageConversationCount,
          hasNextPage,
          pageStartIndex,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Response?) {
    // Writing a null Response throws; callers needing a JSON null wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversations")
    nullableListOfConversationAdapter.toJson(writer, value_.conversations)
    writer.name("queryFullConversationCount")
    nullableLongAdapter.toJson(writer, value_.queryFullConversationCount)
    writer.name("queryFullMessageCount")
    nullableLongAdapter.toJson(writer, value_.queryFullMessageCount)
    writer.name("pageConversationCount")
    nullableLongAdapter.toJson(writer, value_.pageConversationCount)
    writer.name("hasNextPage")
    nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
    writer.name("pageStartIndex")
    nullableLongAdapter.toJson(writer, value_.pageStartIndex)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-4160490061021094625L)
    }
  }
}
