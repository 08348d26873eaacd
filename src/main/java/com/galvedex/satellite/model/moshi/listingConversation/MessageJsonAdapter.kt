/*
 * Converts Message to and from a JSON object of fifteen keys. The values are strings, booleans, a
 * Long timestamp, a nested MessageLink and a list of Attachment. fromJson reads the keys in any
 * order, hands each one to one of five shared adapters and clears that key's bit in mask0. When
 * every key was present it calls the primary constructor; otherwise it calls the reflective
 * default-argument constructor cached in constructorRef, so absent fields take the class's
 * defaults. toJson writes all fifteen keys in a fixed order. The JSON keys title and
 * uiTreatmentType are held in fromJson as messageTitle and messageUiTreatmentType.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.satellite.data.local.Attachment
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Message>() {
  /**
   * A name's position here is both the index selectName returns and the bit it clears in mask0.
   * Adding a key therefore means renumbering the when branches, the masks and the final check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderName", "senderEmail",
      "isMessageOwner", "message", "messageDate", "messageDateMs", "messageId", "messageType",
      "conversationId", "senderRelayEmail", "messageLink", "title", "uiTreatmentType", "attachments",
      "hasDeletedAttachments")

  /**
   * Shared by all ten string keys, including title and uiTreatmentType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "senderName")

  /**
   * Used for both isMessageOwner and hasDeletedAttachments.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMessageOwner")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "messageDateMs")

  /**
   * Hands the nested link object to the MessageLink adapter that this Moshi instance supplies.
   */
  private val nullableMessageLinkAdapter: JsonAdapter<MessageLink?> = moshi.adapter(MessageLink::class.java,
      emptySet(), "messageLink")

  /**
   * Builds the List<Attachment> type at runtime because a class literal cannot carry the element
   * type, so each array element is parsed as an Attachment.
   */
  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java), emptySet(),
      "attachments")

  /**
   * Volatile so a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<Message>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Message").append(')') }

  public override fun fromJson(reader: JsonReader): Message {
    var senderName: String? = null
    var senderEmail: String? = null
    var isMessageOwner: Boolean? = null
    var message: String? = null
    var messageDate: String? = null
    var messageDateMs: Long? = null
    var messageId: String? = null
    var messageType: String? = null
    var conversationId: String? = null
    var senderRelayEmail: String? = null
    var messageLink: MessageLink? = null
    var messageTitle: String? = null
    var messageUiTreatmentType: String? = null
    var attachments: List<Attachment>? = null
    var hasDeletedAttachments: Boolean? = null
    // Bit n stays set while key n of options is unseen. A JSON null still clears the bit, so null
    // is passed rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          senderName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          senderEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isMessageOwner = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          messageDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          messageDateMs = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          messageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          conversationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          senderRelayEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          messageLink = nullableMessageLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          messageTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          messageUiTreatmentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          attachments = nullableListOfAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          hasDeletedAttachments = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has bits 0 through 14 clear, meaning all fifteen keys were seen. For
    // {"messageId":"a","message":"b"} only bits 6 and 3 are cleared, so mask0 ends as 0xffffffb7
    // and the other thirteen fields fall back to their defaults.
    if (mask0 == 0xffff8000.toInt()) {
      return Message(
        senderName,
        senderEmail,
        isMessageOwner,
        message,
        messageDate,
        messageDateMs,
        messageId,
        messageType,
        conversationId,
        senderRelayEmail,
        messageLink,
        messageTitle,
        messageUiTreatmentType,
        attachments,
        hasDeletedAttachments
      )
    } else {
      // Parameter types follow the primary constructor's order, then the int mask and the
      // default-constructor marker. List is passed raw because generic types are erased at
      // runtime. If Message's constructor changes, this list must change too, or the lookup throws
      // NoSuchMethodException.
      val localConstructor: Constructor<Message> = this.constructorRef ?:
          Message::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, MessageLink::class.java, String::class.java, String::class.java,
          List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          senderName,
          senderEmail,
          isMessageOwner,
          message,
          messageDate,
          messageDateMs,
          messageId,
          messageType,
          conversationId,
          senderRelayEmail,
          messageLink,
          messageTitle,
          messageUiTreatmentType,
          attachments,
          hasDeletedAttachments,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("senderEmail")
    nullableStringAdapter.toJson(writer, value_.senderEmail)
    writer.name("isMessageOwner")
    nullableBooleanAdapter.toJson(writer, value_.isMessageOwner)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("messageDate")
    nullableStringAdapter.toJson(writer, value_.messageDate)
    writer.name("messageDateMs")
    nullableLongAdapter.toJson(writer, value_.messageDateMs)
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("messageType")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("conversationId")
    nullableStringAdapter.toJson(writer, value_.conversationId)
    writer.name("senderRelayEmail")
    nullableStringAdapter.toJson(writer, value_.senderRelayEmail)
    writer.name("messageLink")
    nullableMessageLinkAdapter.toJson(writer, value_.messageLink)
    // Written under the key title, the same key fromJson reads, so a round trip keeps the field.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uiTreatmentType")
    nullableStringAdapter.toJson(writer, value_.uiTreatmentType)
    writer.name("attachments")
    nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("hasDeletedAttachments")
    nullableBooleanAdapter.toJson(writer, value_.hasDeletedAttachments)
    writer.endObject()
  }
}
