/*
 * Converts RentalListing and its nested Address and Photo values between JSON and Kotlin objects
 * for the Apollo runtime. Each fromJson maps every field the reader offers to a local variable by
 * its index in RESPONSE_NAMES, and builds the data class once the loop stops; toJson writes the
 * same fields back in list order. The listing adapter hands address and photos to the nested
 * adapters, wrapped so that those open and close their own JSON objects. No fromJson or toJson
 * here opens or closes its own object, so the caller must already be inside it.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The RentalListing adapter reaches the Address and Photo adapters through its address and photos
 * fields.
 */
object RentalListingImpl_ResponseAdapter {
  /**
   * Adapter for the RentalListing fragment.
   *
   * The address and photo fields are delegated to the nested `Address` and `Photo` adapters.
   */
  @StabilityInferred(parameters = 0)
  object RentalListing : Adapter<com.galvedex.android.rachelapplication.lib.fragment.RentalListing> {
    /**
     * Every selected field of the RentalListing fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "listingAlias", "address", "bathrooms",
        "bedrooms", "squareFeet", "isDeactivated", "monthlyPayment", "photos", "propertyUrl")

    /**
     * Every local starts as null, so a field absent from the JSON stays null, and a repeated name
     * would overwrite the earlier value. The when branches must stay aligned with RESPONSE_NAMES:
     * for example "bathrooms" sits at index 3 and lands in __bathrooms.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.RentalListing {
      var __id: String? = null
      var __listingAlias: String? = null
      var __address: com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Address? = null
      var __bathrooms: Any? = null
      var __bedrooms: Any? = null
      var __squareFeet: Any? = null
      var __isDeactivated: Boolean? = null
      var __monthlyPayment: Any? = null
      var __photos: List<com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Photo?>? = null
      var __propertyUrl: Any? = null
      while (true) {
        // Any result outside 0..9 takes the else branch and ends the loop, after which the
        // collected values are used as they stand.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the nested adapter open and close the address object itself, and
          // nullable() lets a JSON null become a null Address.
          2 -> __address =
              RentalListingImpl_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads these as generic JSON values, so their runtime type depends
          // on what the server sends.
          3 -> __bathrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> __bedrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> __squareFeet = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> __isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> __monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply inside out to match List<Photo?>?: each element is an object that may
          // be null, list() collects them, and the outer nullable() allows the whole photos value
          // to be null.
          8 -> __photos =
              RentalListingImpl_ResponseAdapter.Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> __propertyUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object yields a RentalListing with all ten fields null.
      return com.galvedex.android.rachelapplication.lib.fragment.RentalListing(
        id = __id,
        listingAlias = __listingAlias,
        address = __address,
        bathrooms = __bathrooms,
        bedrooms = __bedrooms,
        squareFeet = __squareFeet,
        isDeactivated = __isDeactivated,
        monthlyPayment = __monthlyPayment,
        photos = __photos,
        propertyUrl = __propertyUrl
      )
    }

    /**
     * Writes the ten fields as name/value pairs in RESPONSE_NAMES order, nulls included, into an
     * object the caller has already begun; each name() must be followed by exactly one value
     * write.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.RentalListing,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
      writer.name("address")
      RentalListingImpl_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("bathrooms")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("squareFeet")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.squareFeet)
      writer.name("isDeactivated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeactivated)
      writer.name("monthlyPayment")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)
      writer.name("photos")
      // Uses the same wrapper chain as fromJson, so a null list, a null element and a present
      // Photo keep the shape they were read in.
      RentalListingImpl_ResponseAdapter.Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("propertyUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.propertyUrl)
    }
  }

  @StabilityInferred(parameters = 0)
  object Photo : Adapter<com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Photo> {
    /**
     * Nested photo fields serialized alongside the listing payload.
     */
    private val RESPONSE_NAMES: List<String> = listOf("imageUrl", "thumbUrl")

    /**
     * Reads only imageUrl and thumbUrl; either one left out of the JSON stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Photo {
      var __imageUrl: Any? = null
      var __thumbUrl: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> __thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Photo(
        imageUrl = __imageUrl,
        thumbUrl = __thumbUrl
      )
    }

    /**
     * Writes both URL fields, nulls included, without opening an object; obj() in the listing
     * adapter supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Photo,
    ) {
      writer.name("imageUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("thumbUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
    }
  }

  @StabilityInferred(parameters = 0)
  object Address : Adapter<com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Address> {
    /**
     * Nested address fields serialized alongside the listing payload.
     */
    private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

    /**
     * Indexes 0 to 2 are strings, while index 3, zip, is read untyped, so a zip sent as either a
     * number or a string is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Address {
      var __street: String? = null
      var __city: String? = null
      var __state: String? = null
      var __zip: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __zip = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Address(
        street = __street,
        city = __city,
        state = __state,
        zip = __zip
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order regardless of the order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.RentalListing.Address,
    ) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
