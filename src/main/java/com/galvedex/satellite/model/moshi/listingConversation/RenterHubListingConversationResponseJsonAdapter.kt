/*
 * Reads and writes RenterHubListingConversationResponse as a flat JSON object of nine optional
 * fields: eight strings and the createdDateMs number. One string adapter and one Long adapter,
 * both fetched from Moshi at construction, are shared across the matching properties. fromJson
 * scans the object once, skips names it does not know, and tracks the keys it saw in a nine-bit
 * mask. That mask decides between the direct constructor and a cached reflective default-argument
 * constructor. toJson writes the nine names in the same order as the options list.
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
public class RenterHubListingConversationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RenterHubListingConversationResponse>() {
  init {
    ReaperInternal.logMethodEntry(5378521173189886833L)
  }

  /**
   * The index in this list is what selectName returns, and it must line up with branches 0 to 8
   * below; a name differing only in case counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "createdDateMs",
      "listingAlias", "referenceId", "referenceIdType", "renterBrand", "renterEmailAddress",
      "renterName", "renterPhoneNumber")

  /**
   * Shared by all eight String properties, not only conversationId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "conversationId")

  /**
   * javaObjectType requests java.lang.Long so that a JSON null can be held; createdDateMs is the
   * only Long property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdDateMs")

  @Volatile
  private var constructorRef: Constructor<RenterHubListingConversationResponse>? = null

  /**
   * 58 is exact: the 21-character prefix, the 36-character class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RenterHubListingConversationResponse").append(
        ')') }

  public override fun fromJson(reader: JsonReader): RenterHubListingConversationResponse {
    reader.beginObject()
    // Bits 1 through 0x100 follow the options order. A key's bit is cleared when it is read, even
    // if its value is JSON null. It stays set when the key is absent, so the constructor applies
    // that parameter's default.
    var mask0 = -1
    var conversationId: String? = null
    var createdDateMs: Long? = null
    var listingAlias: String? = null
    var referenceId: String? = null
    var referenceIdType: String? = null
    var renterBrand: String? = null
    var renterEmailAddress: String? = null
    var renterName: String? = null
    var renterPhoneNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          conversationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          createdDateMs = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          listingAlias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          referenceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          referenceIdType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          renterBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          renterEmailAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          renterName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          renterPhoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -512 is -1 with the low nine bits cleared, the case where every key appeared. For input
    // holding only conversationId and renterName, mask0 is -1 & ~1 & ~0x80 = -130, so the other
    // seven parameters take their defaults.
    return if (mask0 == -512) {
      RenterHubListingConversationResponse(
        conversationId = conversationId,
        createdDateMs = createdDateMs,
        listingAlias = listingAlias,
        referenceId = referenceId,
        referenceIdType = referenceIdType,
        renterBrand = renterBrand,
        renterEmailAddress = renterEmailAddress,
        renterName = renterName,
        renterPhoneNumber = renterPhoneNumber
      )
    } else {
      // Looked up on first need and stored in the volatile field. The nine value types, then
      // Integer.TYPE for the mask, then the marker class, must match the declared properties in
      // order, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<RenterHubListingConversationResponse> =
          this.constructorRef ?:
          RenterHubListingConversationResponse::class.java.getDeclaredConstructor(String::class.java,
          java.lang.Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter, which only keeps this constructor's
      // signature distinct from the primary one.
      localConstructor.newInstance(
          conversationId,
          createdDateMs,
          listingAlias,
          referenceId,
          referenceIdType,
          renterBrand,
          renterEmailAddress,
          renterName,
          renterPhoneNumber,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RenterHubListingConversationResponse?) {
    // A null value is rejected instead of written; writing a JSON null for this type needs the
    // adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property still goes through its delegate adapter; whether it appears as a JSON null
    // depends on the writer's serializeNulls setting.
    writer.name("conversationId")
    nullableStringAdapter.toJson(writer, value_.conversationId)
    writer.name("createdDateMs")
    nullableLongAdapter.toJson(writer, value_.createdDateMs)
    writer.name("listingAlias")
    nullableStringAdapter.toJson(writer, value_.listingAlias)
    writer.name("referenceId")
    nullableStringAdapter.toJson(writer, value_.referenceId)
    writer.name("referenceIdType")
    nullableStringAdapter.toJson(writer, value_.referenceIdType)
    writer.name("renterBrand")
    nullableStringAdapter.toJson(writer, value_.renterBrand)
    writer.name("renterEmailAddress")
    nullableStringAdapter.toJson(writer, value_.renterEmailAddress)
    writer.name("renterName")
    nullableStringAdapter.toJson(writer, value_.renterName)
    writer.name("renterPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.renterPhoneNumber)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(5378521173189886833L)
    }
  }
}
