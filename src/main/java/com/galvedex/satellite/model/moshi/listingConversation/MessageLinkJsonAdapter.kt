/*
 * Converts MessageLink to and from a JSON object with the keys linkId, url, text and linkData.
 * linkId is a LinkID handled by Moshi's adapter for that type, and the other three values are
 * strings. fromJson tracks the keys it sees in mask0 and uses the direct constructor when all four
 * appear; otherwise it uses the cached default-argument constructor. toJson writes the four keys
 * in a fixed order.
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
class MessageLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkId", "url", "text", "linkData")

  private val nullableLinkIDAdapter: JsonAdapter<LinkID?> = moshi.adapter(LinkID::class.java,
      emptySet(), "linkId")

  /**
   * Serves url, text and linkData alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Volatile so a constructor cached by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<MessageLink>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MessageLink").append(')') }

  public override fun fromJson(reader: JsonReader): MessageLink {
    var linkId: LinkID? = null
    var url: String? = null
    var text: String? = null
    var linkData: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          linkId = nullableLinkIDAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          linkData = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are clear, so all four keys were seen. For
    // {"url":"x","text":null}, mask0 becomes 0xfffffff9. text then gets an explicit null, while
    // linkId and linkData (bits 0 and 3) take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return MessageLink(
        linkId,
        url,
        text,
        linkData
      )
    } else {
      // Looked up the first time it is needed and reused afterwards. The argument types must match
      // MessageLink's four fields in order, followed by the int mask and the marker.
      val localConstructor: Constructor<MessageLink> = this.constructorRef ?:
          MessageLink::class.java.getDeclaredConstructor(LinkID::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          linkId,
          url,
          text,
          linkData,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MessageLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkId")
    nullableLinkIDAdapter.toJson(writer, value_.linkId)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("linkData")
    nullableStringAdapter.toJson(writer, value_.linkData)
    writer.endObject()
  }
}
