/*
 * Converts a NestedMessage to and from a JSON object with 13 keys. Reading collects each known key
 * into a local variable and skips unknown keys. It also records in a bit mask which of the four
 * defaulted properties appeared. Required properties that are missing or set to JSON null throw.
 * Once every defaulted property has appeared, the plain constructor is called; otherwise the
 * cached reflective defaults constructor is called with the mask. Writing emits all 13 keys in a
 * fixed order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.model.moshi.listingConversation.MessageLink
import java.lang.reflect.Constructor

public class NestedMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NestedMessage>() {
  /**
   * selectName returns a position in this list, so the order must match the numbered branches in
   * fromJson; adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "conversationId",
      "senderName", "senderEmail", "isMessageOwner", "message", "messageDateMs", "messageType",
      "attachments", "uiTreatmentType", "messageLink", "title", "aiAutoResponseType")

  /**
   * Shared by messageId, conversationId and messageType even though it is built with only the
   * first name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageId")

  /**
   * Used for every property that accepts null, so an explicit JSON null is stored rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "senderName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMessageOwner")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "messageDateMs")

  private val listOfAttachmentAdapter: JsonAdapter<List<Attachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java), emptySet(),
      "attachments")

  private val nullableMessageLinkAdapter: JsonAdapter<MessageLink?> =
      moshi.adapter(MessageLink::class.java, emptySet(), "messageLink")

  @Volatile
  private var constructorRef: Constructor<NestedMessage>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NestedMessage").append(')') }

  /**
   * Reads one JSON object; a repeated key overwrites the earlier value, and the object must be
   * fully consumed before validation runs.
   */
  override fun fromJson(reader: JsonReader): NestedMessage {
    // A null local here means "not seen yet" for required properties, which is how the
    // missing-property checks below detect absence.
    var messageId: String? = null
    var conversationId: String? = null
    var senderName: String? = null
    var senderEmail: String? = null
    var isMessageOwner: Boolean? = null
    var message: String? = null
    var messageDateMs: Long? = null
    var messageType: String? = null
    var attachments: List<Attachment>? = null
    var uiTreatmentType: String? = null
    var messageLink: MessageLink? = null
    var title: String? = null
    var aiAutoResponseType: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required property fails here at read time, while an absent key is
        // only reported after endObject.
        0 -> messageId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageId", "messageId", reader)

        1 -> conversationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conversationId", "conversationId", reader)

        // Nullable properties without a mask bit keep null both when absent and when explicitly
        // null.
        2 -> senderName = nullableStringAdapter.fromJson(reader)
        3 -> senderEmail = nullableStringAdapter.fromJson(reader)
        4 -> isMessageOwner = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isMessageOwner", "isMessageOwner", reader)

        5 -> message = nullableStringAdapter.fromJson(reader)
        6 -> messageDateMs = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageDateMs", "messageDateMs", reader)

        7 -> messageType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageType", "messageType", reader)

        8 -> attachments = listOfAttachmentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attachments", "attachments", reader)

        9 -> {
          uiTreatmentType = nullableStringAdapter.fromJson(reader)
          // Bit 9 matches constructor parameter index 9, uiTreatmentType; the other three optional
          // fields clear bits 10, 11 and 12 the same way.
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          messageLink = nullableMessageLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          aiAutoResponseType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader in step so the next hasNext sees the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe1ff is -1 with bits 9–12 cleared, so this matches only when all four defaulted
    // properties were present; e.g. with title absent, bit 11 stays set, the mask is 0xffffe9ff,
    // and control falls through to the reflective path.
    if (mask0 == 0xffffe1ff.toInt()) {
      return NestedMessage(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        senderName = senderName,
        senderEmail = senderEmail,
        isMessageOwner = isMessageOwner ?: throw Util.missingProperty("isMessageOwner",
            "isMessageOwner", reader),
        message = message,
        messageDateMs = messageDateMs ?: throw Util.missingProperty("messageDateMs",
            "messageDateMs", reader),
        messageType = messageType ?: throw Util.missingProperty("messageType", "messageType",
            reader),
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        uiTreatmentType = uiTreatmentType,
        messageLink = messageLink,
        title = title,
        aiAutoResponseType = aiAutoResponseType
      )
    }
    // This constructor takes the 13 values plus an int mask and a marker; each set bit tells it to
    // use the property's default instead of the passed value.
    val localConstructor: Constructor<NestedMessage> =
        this.constructorRef ?: NestedMessage::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, Long::class.javaPrimitiveType, String::class.java, List::class.java,
        String::class.java, MessageLink::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Absent defaulted properties are passed as null here, but their set mask bits mean the
    // constructor ignores those nulls; the final null fills the marker parameter.
    return localConstructor.newInstance(
        messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        senderName,
        senderEmail,
        isMessageOwner ?: throw Util.missingProperty("isMessageOwner", "isMessageOwner", reader),
        message,
        messageDateMs ?: throw Util.missingProperty("messageDateMs", "messageDateMs", reader),
        messageType ?: throw Util.missingProperty("messageType", "messageType", reader),
        attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
        uiTreatmentType,
        messageLink,
        title,
        aiAutoResponseType,
        mask0,
        null
    )
  }

  /**
   * Always writes every key, including the nullable ones, in the same order as the options list; a
   * null message must be handled by wrapping the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: NestedMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("senderEmail")
    nullableStringAdapter.toJson(writer, value_.senderEmail)
    writer.name("isMessageOwner")
    booleanAdapter.toJson(writer, value_.isMessageOwner)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("messageDateMs")
    longAdapter.toJson(writer, value_.messageDateMs)
    writer.name("messageType")
    stringAdapter.toJson(writer, value_.messageType)
    writer.name("attachments")
    listOfAttachmentAdapter.toJson(writer, value_.attachments)
    writer.name("uiTreatmentType")
    nullableStringAdapter.toJson(writer, value_.uiTreatmentType)
    writer.name("messageLink")
    nullableMessageLinkAdapter.toJson(writer, value_.messageLink)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("aiAutoResponseType")
    nullableStringAdapter.toJson(writer, value_.aiAutoResponseType)
    writer.endObject()
  }
}
