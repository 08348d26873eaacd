/*
 * Converts between JSON and ContactInfo by mapping five keys onto properties of the same names.
 * Four properties are nullable and stay null when their key is absent. listingSubType is required,
 * so fromJson fails if that key is missing or explicitly null. ContactType and ListingSubType
 * values go through adapters taken from the Moshi instance, and one String adapter serves the
 * three string keys.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.ContactInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {
  /**
   * Order matters here. selectName returns positions in this list, and these must match the when
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactType",
      "rentalApplicationAcceptedType", "providerListingID", "homeStatus", "listingSubType")

  private val nullableContactTypeAdapter: JsonAdapter<ContactType?> =
      moshi.adapter(ContactType::class.java, emptySet(), "contactType")

  /**
   * This adapter is shared by rentalApplicationAcceptedType, providerListingID and homeStatus. The
   * name passed is only that of the first.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rentalApplicationAcceptedType")

  /**
   * It is declared non-nullable to match the required listingSubType property.
   */
  private val listingSubTypeAdapter: JsonAdapter<ListingSubType> =
      moshi.adapter(ListingSubType::class.java, emptySet(), "listingSubType")

  /**
   * 33 matches the label's length: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactInfo").append(')') }

  override fun fromJson(reader: JsonReader): ContactInfo {
    var contactType: ContactType? = null
    var rentalApplicationAcceptedType: String? = null
    var providerListingID: String? = null
    var homeStatus: String? = null
    // This is nullable while reading, so that an absent key can be detected after the loop.
    var listingSubType: ListingSubType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contactType = nullableContactTypeAdapter.fromJson(reader)
        1 -> rentalApplicationAcceptedType = nullableStringAdapter.fromJson(reader)
        2 -> providerListingID = nullableStringAdapter.fromJson(reader)
        3 -> homeStatus = nullableStringAdapter.fromJson(reader)
        // A key present with JSON null fails here, during reading. Example:
        // {"listingSubType":null} throws an unexpected-null error naming listingSubType.
        4 -> listingSubType = listingSubTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingSubType", "listingSubType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If listingSubType never appeared, construction throws a missing-property error instead.
    // Example: {"homeStatus":"x"} fails here, while {"listingSubType":...} with no other keys
    // succeeds with four nulls.
    return ContactInfo(
        contactType = contactType,
        rentalApplicationAcceptedType = rentalApplicationAcceptedType,
        providerListingID = providerListingID,
        homeStatus = homeStatus,
        listingSubType = listingSubType ?: throw Util.missingProperty("listingSubType", "listingSubType", reader)
    )
  }

  /**
   * Writes all five names in the same order as the options list, passing null optional values
   * through to their adapters.
   */
  override fun toJson(writer: JsonWriter, value: ContactInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactType")
    nullableContactTypeAdapter.toJson(writer, value.contactType)
    writer.name("rentalApplicationAcceptedType")
    nullableStringAdapter.toJson(writer, value.rentalApplicationAcceptedType)
    writer.name("providerListingID")
    nullableStringAdapter.toJson(writer, value.providerListingID)
    writer.name("homeStatus")
    nullableStringAdapter.toJson(writer, value.homeStatus)
    writer.name("listingSubType")
    listingSubTypeAdapter.toJson(writer, value.listingSubType)
    writer.endObject()
  }
}
