/*
 * Converts NestedConversation objects to and from JSON with Moshi. It keeps one delegate adapter
 * per distinct field type and looks up property names through a prebuilt options table. fromJson
 * reads keys in any order into local variables and throws on a null or missing required field. It
 * also records in a bitmask which of the twelve optional fields at indices 15 to 26 appeared. If
 * all twelve appeared it calls the constructor directly; otherwise it reflectively calls the
 * constructor that takes that mask, so absent fields keep their declared defaults. toJson writes
 * all 27 property names in one fixed order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.satellite.model.moshi.listingConversation.Application
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialized, to resolve the delegate
 * adapters, and is not kept afterward.
 */
public class NestedConversationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NestedConversation>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting or reordering a name shifts every branch after
   * it. A key not in this list makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "listingAlias",
      "listingName", "address", "isApplicationEnabledByLandlord", "conversation",
      "lastReadTimestampMs", "isActive", "referenceEmail", "hasUnreadMessage", "status",
      "isMultifamily", "acceptsReplies", "isConversationBlockedByZillow",
      "mostRecentMessageTimestampMs", "photoUrl", "beds", "numBathroomsLow", "numBathroomsHigh",
      "pricing", "landlordName", "application", "squareFeetLow", "squareFeetHigh",
      "landlordPhoneNumber", "disclaimers", "pricingDisplay")

  /**
   * Shared by the two required string fields, conversationId and address. A JSON null read through
   * it yields null, which fromJson rejects with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationId")

  /**
   * One String adapter serves every nullable string property; nulls read through it are stored
   * without complaint.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listingAlias")

  /**
   * Resolved with the primitive boolean type and shared by all six required boolean fields. A null
   * read through it is turned into an error in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isApplicationEnabledByLandlord")

  /**
   * Built as the parameterized type List<NestedMessage> so each element is decoded as a
   * NestedMessage rather than as a generic map.
   */
  private val listOfNestedMessageAdapter: JsonAdapter<List<NestedMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NestedMessage::class.java),
      emptySet(), "conversation")

  /**
   * Uses the boxed Long type so the two timestamp fields can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastReadTimestampMs")

  /**
   * Used for the required status field, so a null result is rejected in fromJson.
   */
  private val conversationStatusAdapter: JsonAdapter<ConversationStatus> =
      moshi.adapter(ConversationStatus::class.java, emptySet(), "status")

  private val nullableApplicationAdapter: JsonAdapter<Application?> =
      moshi.adapter(Application::class.java, emptySet(), "application")

  /**
   * Disclaimers and application are both optional and nullable, so their adapters' null results
   * are stored as is.
   */
  private val nullableDisclaimersAdapter: JsonAdapter<Disclaimers?> =
      moshi.adapter(Disclaimers::class.java, emptySet(), "disclaimers")

  @Volatile
  private var constructorRef: Constructor<NestedConversation>? = null

  /**
   * Builds a fixed label naming the target type, which shows up when the adapter is printed.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NestedConversation").append(')')
    }

  /**
   * Expects the reader to be positioned at the start of an object, and consumes the whole object
   * including its closing brace.
   */
  public override fun fromJson(reader: JsonReader): NestedConversation {
    reader.beginObject()
    // Every field starts as null, so after the loop a null required field means its key was
    // absent. A key repeated in the input overwrites the earlier value.
    var conversationId: String? = null
    var listingAlias: String? = null
    var listingName: String? = null
    var address: String? = null
    var isApplicationEnabledByLandlord: Boolean? = null
    var conversation: List<NestedMessage>? = null
    var lastReadTimestampMs: Long? = null
    var isActive: Boolean? = null
    var referenceEmail: String? = null
    var hasUnreadMessage: Boolean? = null
    var status: ConversationStatus? = null
    var isMultifamily: Boolean? = null
    var acceptsReplies: Boolean? = null
    var isConversationBlockedByZillow: Boolean? = null
    var mostRecentMessageTimestampMs: Long? = null
    var photoUrl: String? = null
    var beds: String? = null
    var numBathroomsLow: String? = null
    var numBathroomsHigh: String? = null
    var pricing: String? = null
    var landlordName: String? = null
    var application: Application? = null
    var squareFeetLow: String? = null
    var squareFeetHigh: String? = null
    var landlordPhoneNumber: String? = null
    var disclaimers: Disclaimers? = null
    var pricingDisplay: String? = null
    // Starts with all 32 bits set. Reading any optional field at indices 15 to 26 clears the bit
    // whose number equals that index. For example, photoUrl at index 15 ANDs with 0xffff7fff,
    // which clears bit 15. Bits 0 to 14 and 27 to 31 are never cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      // Matches the next key against options and returns its index, or -1 if the key is not
      // listed.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once through unexpectedNull. An
        // absent key is only detected after the loop, through missingProperty.
        0 -> conversationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conversationId", "conversationId", reader)
        1 -> listingAlias = nullableStringAdapter.fromJson(reader)
        2 -> listingName = nullableStringAdapter.fromJson(reader)
        3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        4 -> isApplicationEnabledByLandlord = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isApplicationEnabledByLandlord",
            "isApplicationEnabledByLandlord", reader)
        5 -> conversation = listOfNestedMessageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conversation", "conversation", reader)
        // Nullable fields without defaults accept null and touch no mask bit, so a missing key
        // simply leaves them null.
        6 -> lastReadTimestampMs = nullableLongAdapter.fromJson(reader)
        7 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        8 -> referenceEmail = nullableStringAdapter.fromJson(reader)
        9 -> hasUnreadMessage = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasUnreadMessage", "hasUnreadMessage", reader)
        10 -> status = conversationStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        11 -> isMultifamily = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMultifamily", "isMultifamily", reader)
        12 -> acceptsReplies = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("acceptsReplies", "acceptsReplies", reader)
        13 -> isConversationBlockedByZillow = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isConversationBlockedByZillow",
            "isConversationBlockedByZillow", reader)
        14 -> mostRecentMessageTimestampMs = nullableLongAdapter.fromJson(reader)
        15 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          // Bit 15 is cleared even when the JSON value was null. An explicit null therefore
          // replaces photoUrl's default, while an absent key keeps the default.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          beds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          numBathroomsLow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          numBathroomsHigh = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          pricing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          landlordName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          application = nullableApplicationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          squareFeetLow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          squareFeetHigh = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          landlordPhoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          disclaimers = nullableDisclaimersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          pricingDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Closes the object only after every key has been consumed. The null checks that follow
    // therefore run on a fully read object.
    reader.endObject()
    // 0xf8007fff has bits 15 to 26 clear and all other bits set, which is exactly the mask after
    // all twelve optional keys were read. If only beds were missing, bit 16 would stay set, the
    // values would differ, and the reflective branch would run.
    if (mask0 == 0xf8007fff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NestedConversation(
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationId", reader),
        listingAlias = listingAlias,
        listingName = listingName,
        address = address ?: throw Util.missingProperty("address", "address", reader),
        isApplicationEnabledByLandlord = isApplicationEnabledByLandlord ?:
            throw Util.missingProperty("isApplicationEnabledByLandlord",
            "isApplicationEnabledByLandlord", reader),
        conversation = conversation ?: throw Util.missingProperty("conversation", "conversation",
            reader),
        lastReadTimestampMs = lastReadTimestampMs,
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        referenceEmail = referenceEmail,
        hasUnreadMessage = hasUnreadMessage ?: throw Util.missingProperty("hasUnreadMessage", "hasUnreadMessage", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        isMultifamily = isMultifamily ?: throw Util.missingProperty("isMultifamily", "isMultifamily", reader),
        acceptsReplies = acceptsReplies ?: throw Util.missingProperty("acceptsReplies", "acceptsReplies", reader),
        isConversationBlockedByZillow = isConversationBlockedByZillow ?: throw Util.missingProperty("isConversationBlockedByZillow", "isConversationBlockedByZillow", reader),
        mostRecentMessageTimestampMs = mostRecentMessageTimestampMs,
        photoUrl = photoUrl,
        beds = beds,
        numBathroomsLow = numBathroomsLow,
        numBathroomsHigh = numBathroomsHigh,
        pricing = pricing,
        landlordName = landlordName,
        application = application,
        squareFeetLow = squareFeetLow,
        squareFeetHigh = squareFeetHigh,
        landlordPhoneNumber = landlordPhoneNumber,
        disclaimers = disclaimers,
        pricingDisplay = pricingDisplay
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NestedConversation> = this.constructorRef ?:
          NestedConversation::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, ConversationStatus::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Application::class.java, String::class.java, String::class.java, String::class.java, Disclaimers::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor lets later calls skip the reflective lookup. Its parameter types
        // are the 27 properties in options order, followed by an int mask and the marker type.
        this.constructorRef = it
      }
      // In Kotlin's defaults constructor, each set bit in the mask makes the matching parameter
      // take its declared default instead of the passed value. For example, if beds was absent,
      // bit 16 is set and beds gets its default rather than null. The trailing null fills the
      // marker parameter. Required fields are still null-checked here, as in the direct branch.
      return localConstructor.newInstance(
        conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
        listingAlias,
        listingName,
        address ?: throw Util.missingProperty("address", "address", reader),
        isApplicationEnabledByLandlord ?: throw Util.missingProperty("isApplicationEnabledByLandlord", "isApplicationEnabledByLandlord", reader),
        conversation ?: throw Util.missingProperty("conversation", "conversation", reader),
        lastReadTimestampMs,
        isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        referenceEmail,
        hasUnreadMessage ?: throw Util.missingProperty("hasUnreadMessage", "hasUnreadMessage", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        isMultifamily ?: throw Util.missingProperty("isMultifamily", "isMultifamily", reader),
        acceptsReplies ?: throw Util.missingProperty("acceptsReplies", "acceptsReplies", reader),
        isConversationBlockedByZillow ?: throw Util.missingProperty("isConversationBlockedByZillow", "isConversationBlockedByZillow", reader),
        mostRecentMessageTimestampMs,
        photoUrl,
        beds,
        numBathroomsLow,
        numBathroomsHigh,
        pricing,
        landlordName,
        application,
        squareFeetLow,
        squareFeetHigh,
        landlordPhoneNumber,
        disclaimers,
        pricingDisplay,
        mask0,
        null
      )
    }
  }

  /**
   * Writes properties in the options order no matter which ones were present when the object was
   * read. Null optional values are written through their adapters, not replaced by defaults.
   */
  public override fun toJson(writer: JsonWriter, value_: NestedConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call below is followed by exactly one value write, which keeps names and values
    // paired in the writer.
    writer.beginObject()
    writer.name("conversationId")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("listingAlias")
    nullableStringAdapter.toJson(writer, value_.listingAlias)
    writer.name("listingName")
    nullableStringAdapter.toJson(writer, value_.listingName)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("isApplicationEnabledByLandlord")
    booleanAdapter.toJson(writer, value_.isApplicationEnabledByLandlord)
    writer.name("conversation")
    // Each NestedMessage in the list is written by the adapter Moshi resolved for that element
    // type.
    listOfNestedMessageAdapter.toJson(writer, value_.conversation)
    writer.name("lastReadTimestampMs")
    // Nullable values go to the nullable adapters. Whether a null is written out or its name is
    // dropped depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.lastReadTimestampMs)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("referenceEmail")
    nullableStringAdapter.toJson(writer, value_.referenceEmail)
    writer.name("hasUnreadMessage")
    booleanAdapter.toJson(writer, value_.hasUnreadMessage)
    writer.name("status")
    // The status enum is written through the adapter Moshi resolved for ConversationStatus.
    conversationStatusAdapter.toJson(writer, value_.status)
    writer.name("isMultifamily")
    booleanAdapter.toJson(writer, value_.isMultifamily)
    writer.name("acceptsReplies")
    booleanAdapter.toJson(writer, value_.acceptsReplies)
    writer.name("isConversationBlockedByZillow")
    booleanAdapter.toJson(writer, value_.isConversationBlockedByZillow)
    writer.name("mostRecentMessageTimestampMs")
    nullableLongAdapter.toJson(writer, value_.mostRecentMessageTimestampMs)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photoUrl)
    writer.name("beds")
    nullableStringAdapter.toJson(writer, value_.beds)
    writer.name("numBathroomsLow")
    nullableStringAdapter.toJson(writer, value_.numBathroomsLow)
    writer.name("numBathroomsHigh")
    nullableStringAdapter.toJson(writer, value_.numBathroomsHigh)
    writer.name("pricing")
    nullableStringAdapter.toJson(writer, value_.pricing)
    writer.name("landlordName")
    nullableStringAdapter.toJson(writer, value_.landlordName)
    writer.name("application")
    // The application value may be null, and it is passed to its nullable adapter either way.
    nullableApplicationAdapter.toJson(writer, value_.application)
    writer.name("squareFeetLow")
    nullableStringAdapter.toJson(writer, value_.squareFeetLow)
    writer.name("squareFeetHigh")
    nullableStringAdapter.toJson(writer, value_.squareFeetHigh)
    writer.name("landlordPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.landlordPhoneNumber)
    writer.name("disclaimers")
    nullableDisclaimersAdapter.toJson(writer, value_.disclaimers)
    writer.name("pricingDisplay")
    nullableStringAdapter.toJson(writer, value_.pricingDisplay)
    // Closes the object opened by beginObject above; each nested adapter has already closed
    // anything it opened.
    writer.endObject()
  }
}
