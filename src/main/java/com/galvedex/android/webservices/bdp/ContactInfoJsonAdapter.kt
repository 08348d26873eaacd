/*
 * Maps ContactInfo to and from a JSON object through Moshi, with one delegate adapter per value
 * type fetched once from the given Moshi. fromJson passes each recognised key's value to its
 * delegate and builds the object after the closing brace. toJson writes all four keys in a fixed
 * order. Every property is optional: an absent or null key yields null, and unknown keys are
 * skipped.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactInfo>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the when
   * branches in fromJson: 0 contactType, 1 rentalApplicationsAcceptedType, 2 providerListingID, 3
   * isTrusted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactType",
      "rentalApplicationsAcceptedType", "providerListingID", "isTrusted")

  private val nullableContactTypeAdapter: JsonAdapter<ContactType?> =
      moshi.adapter(ContactType::class.java, emptySet(), "contactType")

  /**
   * This one String adapter serves both rentalApplicationsAcceptedType and providerListingID,
   * although only the first name is passed here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rentalApplicationsAcceptedType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTrusted")

  /**
   * The capacity of 33 is the exact length: 21 characters of prefix, 11 of the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ContactInfo {
    var contactType: ContactType? = null
    var rentalApplicationsAcceptedType: String? = null
    var providerListingID: String? = null
    var isTrusted: Boolean? = null
    reader.beginObject()
    // Each pass reads one name and its value. A key repeated in the input overwrites the earlier
    // value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contactType = nullableContactTypeAdapter.fromJson(reader)
        1 -> rentalApplicationsAcceptedType = nullableStringAdapter.fromJson(reader)
        2 -> providerListingID = nullableStringAdapter.fromJson(reader)
        3 -> isTrusted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactInfo(
        contactType = contactType,
        rentalApplicationsAcceptedType = rentalApplicationsAcceptedType,
        providerListingID = providerListingID,
        isTrusted = isTrusted
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactType")
    nullableContactTypeAdapter.toJson(writer, value_.contactType)
    writer.name("rentalApplicationsAcceptedType")
    nullableStringAdapter.toJson(writer, value_.rentalApplicationsAcceptedType)
    writer.name("providerListingID")
    nullableStringAdapter.toJson(writer, value_.providerListingID)
    writer.name("isTrusted")
    nullableBooleanAdapter.toJson(writer, value_.isTrusted)
    writer.endObject()
  }
}
