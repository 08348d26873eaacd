/*
 * Reads and writes Conversation values as JSON objects with 31 keys through Moshi. fromJson takes
 * the keys in any order and matches each against the options table. It parses each value with a
 * shared adapter for its type, with message lists, nested Application objects and
 * ConversationStatus values going to adapters Moshi supplies, and clears one bit of an Int mask
 * for each key seen. The finished mask picks either the direct constructor or the synthetic
 * defaults constructor, which is found by reflection when first needed and then cached. toJson
 * writes every key back in table order under the same JSON names, so its output parses back in.
 * Two keys differ from their property names: pricing maps to price and isMultifamily to
 * multifamily.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConversationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Conversation>() {
  /**
   * The index selectName returns is a key's position here, and the when branches in fromJson and
   * their mask bits follow it. Reordering, inserting or removing a name therefore means
   * renumbering every later branch and bit. Note that index 15 is isMultifamily and index 20 is
   * pricing, whose properties are named differently.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversation", "conversationId",
      "lastReadTimestampMs", "listingAlias", "inquiryId", "referenceId", "referenceIdType", "address",
      "isApplicationEnabledByLandlord", "mostRecentMessageTimestampMs", "hasUnreadMessage", "referenceEmail",
      "referenceName", "isActive", "propertyTypeCode", "isMultifamily", "applicationAlreadySent", "status",
      "referenceRelayEmail", "photoUrl", "pricing", "beds", "numBathroomsLow", "numBathroomsHigh",
      "squareFeetLow", "squareFeetHigh", "landlordName", "landlordPhoneNumber", "encodedAlias",
      "application", "acceptsReplies")

  /**
   * The parameterized List<Message> type makes Moshi build a list adapter that parses each element
   * with the adapter for Message; a JSON null yields a null list.
   */
  private val nullableListOfMessageAdapter: JsonAdapter<List<Message>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "conversation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "conversationId")

  /**
   * A single instance serves both millisecond timestamps, lastReadTimestampMs and
   * mostRecentMessageTimestampMs; the boxed Long type allows null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastReadTimestampMs")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isApplicationEnabledByLandlord")

  /**
   * Only propertyTypeCode uses this; the boxed Int type lets a JSON null pass through as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "propertyTypeCode")

  private val nullableConversationStatusAdapter: JsonAdapter<ConversationStatus?> =
      moshi.adapter(ConversationStatus::class.java, emptySet(), "status")

  /**
   * The nested application object is parsed by whatever adapter Moshi supplies for Application, so
   * its rules for missing keys apply inside it.
   */
  private val nullableApplicationAdapter: JsonAdapter<Application?> =
      moshi.adapter(Application::class.java, emptySet(), "application")

  /**
   * Stays null until a read lacks at least one key. Volatile makes a stored constructor visible
   * across threads; racing threads each do the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Conversation>? = null

  /**
   * 34 is the exact length of GeneratedJsonAdapter(Conversation).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Conversation").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Conversation {
    var conversation: List<Message>? = null
    var conversationId: String? = null
    var lastReadTimestampMs: Long? = null
    var listingAlias: String? = null
    var inquiryId: String? = null
    var referenceId: String? = null
    var referenceIdType: String? = null
    var address: String? = null
    var isApplicationEnabledByLandlord: Boolean? = null
    var mostRecentMessageTimestampMs: Long? = null
    var hasUnreadMessage: Boolean? = null
    var referenceEmail: String? = null
    var referenceName: String? = null
    var isActive: Boolean? = null
    var propertyTypeCode: Int? = null
    // Filled from the isMultifamily key but passed to the constructor as multifamily.
    var isMultifamily: Boolean? = null
    var applicationAlreadySent: Boolean? = null
    var status: ConversationStatus? = null
    var referenceRelayEmail: String? = null
    var photoUrl: String? = null
    // Filled from the pricing key at index 20 but passed to the constructor as price.
    var price: String? = null
    var beds: String? = null
    var numBathroomsLow: String? = null
    var numBathroomsHigh: String? = null
    var squareFeetLow: String? = null
    var squareFeetHigh: String? = null
    var landlordName: String? = null
    var landlordPhoneNumber: String? = null
    var encodedAlias: String? = null
    var application: Application? = null
    var acceptsReplies: Boolean? = null
    // Bit n is cleared when the key at options index n is read; for example, status at index 17
    // clears 131072, which is 1 shl 17. Only bits 0 to 30 are used, so the sign bit is never
    // cleared, and this Int has room to track only one more key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside the table, including any differently cased spelling, are consumed with their
      // values so the loop can continue, and they leave the mask unchanged.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          conversation = nullableListOfMessageAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          conversationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lastReadTimestampMs = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          listingAlias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          inquiryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          referenceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          referenceIdType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          isApplicationEnabledByLandlord = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          mostRecentMessageTimestampMs = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          hasUnreadMessage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          referenceEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          referenceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          propertyTypeCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          isMultifamily = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          applicationAlreadySent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          status = nullableConversationStatusAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          referenceRelayEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          beds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          numBathroomsLow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          numBathroomsHigh = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          squareFeetLow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          squareFeetHigh = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          landlordName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (67108864.inv())
        }
        27 -> {
          landlordPhoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (134217728.inv())
        }
        28 -> {
          encodedAlias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (268435456.inv())
        }
        29 -> {
          application = nullableApplicationAdapter.fromJson(reader)
          mask0 = mask0 and (536870912.inv())
        }
        30 -> {
          acceptsReplies = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1073741824.inv())
        }
      }
    }
    reader.endObject()
    // 0x80000000 is -1 with bits 0 to 30 cleared, so equality means all 31 keys appeared, even if
    // some held null. A payload without acceptsReplies leaves bit 30 set, giving 0xC0000000, so
    // the reflective branch runs and acceptsReplies takes its declared default.
    return if (mask0 == 0x80000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Conversation(
          conversation = conversation,
          conversationId = conversationId,
          lastReadTimestampMs = lastReadTimestampMs,
          listingAlias = listingAlias,
          inquiryId = inquiryId,
          referenceId = referenceId,
          referenceIdType = referenceIdType,
          address = address,
          isApplicationEnabledByLandlord = isApplicationEnabledByLandlord,
          mostRecentMessageTimestampMs = mostRecentMessageTimestampMs,
          hasUnreadMessage = hasUnreadMessage,
          referenceEmail = referenceEmail,
          referenceName = referenceName,
          isActive = isActive,
          propertyTypeCode = propertyTypeCode,
          multifamily = isMultifamily,
          applicationAlreadySent = applicationAlreadySent,
          status = status,
          referenceRelayEmail = referenceRelayEmail,
          photoUrl = photoUrl,
          price = price,
          beds = beds,
          numBathroomsLow = numBathroomsLow,
          numBathroomsHigh = numBathroomsHigh,
          squareFeetLow = squareFeetLow,
          squareFeetHigh = squareFeetHigh,
          landlordName = landlordName,
          landlordPhoneNumber = landlordPhoneNumber,
          encodedAlias = encodedAlias,
          application = application,
          acceptsReplies = acceptsReplies
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: Conversation::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          java.lang.Long::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          java.lang.Long::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Integer::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          ConversationStatus::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Application::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Passes the 31 values in constructor order, then the mask, whose set bits make the
      // synthetic constructor use each missing parameter's default, then null for the
      // DefaultConstructorMarker slot. The class list above must match Conversation's constructor
      // in order and type, with boxed Long, Integer and Boolean for the nullable number and flag
      // parameters. On any mismatch, getDeclaredConstructor throws NoSuchMethodException the first
      // time a payload lacks a key.
      localConstructor.newInstance(
          conversation,
          conversationId,
          lastReadTimestampMs,
          listingAlias,
          inquiryId,
          referenceId,
          referenceIdType,
          address,
          isApplicationEnabledByLandlord,
          mostRecentMessageTimestampMs,
          hasUnreadMessage,
          referenceEmail,
          referenceName,
          isActive,
          propertyTypeCode,
          isMultifamily,
          applicationAlreadySent,
          status,
          referenceRelayEmail,
          photoUrl,
          price,
          beds,
          numBathroomsLow,
          numBathroomsHigh,
          squareFeetLow,
          squareFeetHigh,
          landlordName,
          landlordPhoneNumber,
          encodedAlias,
          application,
          acceptsReplies,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Conversation, so nullable values need nullSafe(). Keys are written in the
   * same order as the options table. Null properties are handed to their nested adapters as null
   * rather than skipped, and the writer then decides how they appear.
   */
  public override fun toJson(writer: JsonWriter, `value_`: Conversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation")
    nullableListOfMessageAdapter.toJson(writer, value_.conversation)
    writer.name("conversationId")
    nullableStringAdapter.toJson(writer, value_.conversationId)
    writer.name("lastReadTimestampMs")
    nullableLongAdapter.toJson(writer, value_.lastReadTimestampMs)
    writer.name("listingAlias")
    nullableStringAdapter.toJson(writer, value_.listingAlias)
    writer.name("inquiryId")
    nullableStringAdapter.toJson(writer, value_.inquiryId)
    writer.name("referenceId")
    nullableStringAdapter.toJson(writer, value_.referenceId)
    writer.name("referenceIdType")
    nullableStringAdapter.toJson(writer, value_.referenceIdType)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("isApplicationEnabledByLandlord")
    nullableBooleanAdapter.toJson(writer, value_.isApplicationEnabledByLandlord)
    writer.name("mostRecentMessageTimestampMs")
    nullableLongAdapter.toJson(writer, value_.mostRecentMessageTimestampMs)
    writer.name("hasUnreadMessage")
    nullableBooleanAdapter.toJson(writer, value_.hasUnreadMessage)
    writer.name("referenceEmail")
    nullableStringAdapter.toJson(writer, value_.referenceEmail)
    writer.name("referenceName")
    nullableStringAdapter.toJson(writer, value_.referenceName)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("propertyTypeCode")
    nullableIntAdapter.toJson(writer, value_.propertyTypeCode)
    writer.name("isMultifamily")
    // The multifamily property goes out under the isMultifamily name, which matches options index
    // 15, so fromJson reads it back.
    nullableBooleanAdapter.toJson(writer, value_.multifamily)
    writer.name("applicationAlreadySent")
    nullableBooleanAdapter.toJson(writer, value_.applicationAlreadySent)
    writer.name("status")
    nullableConversationStatusAdapter.toJson(writer, value_.status)
    writer.name("referenceRelayEmail")
    nullableStringAdapter.toJson(writer, value_.referenceRelayEmail)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("pricing")
    // The price property goes out as pricing, the name fromJson expects at index 20.
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("beds")
    nullableStringAdapter.toJson(writer, value_.beds)
    writer.name("numBathroomsLow")
    nullableStringAdapter.toJson(writer, value_.numBathroomsLow)
    writer.name("numBathroomsHigh")
    nullableStringAdapter.toJson(writer, value_.numBathroomsHigh)
    writer.name("squareFeetLow")
    nullableStringAdapter.toJson(writer, value_.squareFeetLow)
    writer.name("squareFeetHigh")
    nullableStringAdapter.toJson(writer, value_.squareFeetHigh)
    writer.name("landlordName")
    nullableStringAdapter.toJson(writer, value_.landlordName)
    writer.name("landlordPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.landlordPhoneNumber)
    writer.name("encodedAlias")
    nullableStringAdapter.toJson(writer, value_.encodedAlias)
    writer.name("application")
    nullableApplicationAdapter.toJson(writer, value_.application)
    writer.name("acceptsReplies")
    nullableBooleanAdapter.toJson(writer, value_.acceptsReplies)
    writer.endObject()
  }
}
