/*
 * Converts between JSON objects and PropertyGroupJson with Moshi's streaming reader and writer. At
 * construction it gets one delegate adapter per field type from the Moshi instance, and both
 * directions reuse those delegates. Reading matches each key against a fixed name list and stores
 * the decoded value in a local, then builds the object once the JSON object closes. Writing emits
 * every field under the same sixteen key names.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.UnitsGroupJson
import com.galvedex.android.webservices.property.data.MediaJson
import com.galvedex.android.webservices.property.data.LocationJson
import com.galvedex.android.webservices.property.data.AddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The delegates below are looked up once here and then reused by every fromJson and toJson call,
 * so a single instance serves any number of documents.
 */
@Suppress("UNCHECKED_CAST")
class PropertyGroupJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyGroupJson>() {

  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it. For example, "currency" sits at index 7 and is read by branch 7.
   * Inserting or reordering a name without renumbering those branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "location", "address",
      "media", "title", "isFeatured", "rental", "currency", "country", "groupType",
      "listingDateTimeOnZillow", "matchingHomeCount", "listingStatus", "minPrice", "maxPrice",
      "unitsGroup")

  /**
   * This one Int adapter decodes and encodes both zpid and matchingHomeCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "zpid")
  private val nullableLocationJsonAdapter: JsonAdapter<LocationJson?> =
      moshi.adapter(LocationJson::class.java, emptySet(), "location")
  private val nullableAddressJsonAdapter: JsonAdapter<AddressJson?> =
      moshi.adapter(AddressJson::class.java, emptySet(), "address")
  private val nullableMediaJsonAdapter: JsonAdapter<MediaJson?> =
      moshi.adapter(MediaJson::class.java, emptySet(), "media")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFeatured")
  private val nullablePropertyRentalJsonAdapter: JsonAdapter<PropertyRentalJson?> =
      moshi.adapter(PropertyRentalJson::class.java, emptySet(), "rental")
  private val nullableCurrencyJsonAdapter: JsonAdapter<CurrencyJson?> =
      moshi.adapter(CurrencyJson::class.java, emptySet(), "currency")
  private val nullableCountryJsonAdapter: JsonAdapter<CountryJson?> =
      moshi.adapter(CountryJson::class.java, emptySet(), "country")
  private val nullableGroupTypeJsonAdapter: JsonAdapter<GroupTypeJson?> =
      moshi.adapter(GroupTypeJson::class.java, emptySet(), "groupType")
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "listingDateTimeOnZillow")
  private val nullableListingStatusJsonAdapter: JsonAdapter<ListingStatusJson?> =
      moshi.adapter(ListingStatusJson::class.java, emptySet(), "listingStatus")
  /**
   * This one Double adapter serves both minPrice and maxPrice.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "minPrice")
  /**
   * The parameterized List type lets Moshi build a list adapter that decodes each element as
   * UnitsGroupJson.
   */
  private val nullableListOfUnitsGroupJsonAdapter: JsonAdapter<List<UnitsGroupJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitsGroupJson::class.java),
      emptySet(), "unitsGroup")

  /**
   * The capacity matches the result's length: 21 characters for the prefix, 17 for the type name
   * and 1 for the closing parenthesis give 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PropertyGroupJson").append(')')
    }

  /**
   * Every local starts as null, and no field is checked for presence. An empty object such as {}
   * therefore yields a PropertyGroupJson whose fields are all null. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PropertyGroupJson {
    var zpid: Int? = null
    var location: LocationJson? = null
    var address: AddressJson? = null
    var media: MediaJson? = null
    var title: String? = null
    var isFeatured: Boolean? = null
    var rental: PropertyRentalJson? = null
    var currencyJson: CurrencyJson? = null
    var country: CountryJson? = null
    var groupType: GroupTypeJson? = null
    var listingDateTimeOnZillow: Long? = null
    var matchingHomeCount: Int? = null
    var listingStatus: ListingStatusJson? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var unitsGroup: List<UnitsGroupJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the list.
      when (reader.selectName(options)) {
        0 -> zpid = nullableIntAdapter.fromJson(reader)
        1 -> location = nullableLocationJsonAdapter.fromJson(reader)
        2 -> address = nullableAddressJsonAdapter.fromJson(reader)
        3 -> media = nullableMediaJsonAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> isFeatured = nullableBooleanAdapter.fromJson(reader)
        6 -> rental = nullablePropertyRentalJsonAdapter.fromJson(reader)
        7 -> currencyJson = nullableCurrencyJsonAdapter.fromJson(reader)
        8 -> country = nullableCountryJsonAdapter.fromJson(reader)
        9 -> groupType = nullableGroupTypeJsonAdapter.fromJson(reader)
        10 -> listingDateTimeOnZillow = nullableLongAdapter.fromJson(reader)
        11 -> matchingHomeCount = nullableIntAdapter.fromJson(reader)
        12 -> listingStatus = nullableListingStatusJsonAdapter.fromJson(reader)
        13 -> minPrice = nullableDoubleAdapter.fromJson(reader)
        14 -> maxPrice = nullableDoubleAdapter.fromJson(reader)
        15 -> unitsGroup = nullableListOfUnitsGroupJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, nested objects included, leaves the reader on
          // the next key, so unknown keys are dropped without stopping the read.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for any enclosing adapter.
    reader.endObject()
    // The local currencyJson goes into the currency parameter, which is the only place where a
    // local's name differs from its key.
    return PropertyGroupJson(
        zpid = zpid,
        location = location,
        address = address,
        media = media,
        title = title,
        isFeatured = isFeatured,
        rental = rental,
        currency = currencyJson,
        country = country,
        groupType = groupType,
        listingDateTimeOnZillow = listingDateTimeOnZillow,
        matchingHomeCount = matchingHomeCount,
        listingStatus = listingStatus,
        minPrice = minPrice,
        maxPrice = maxPrice,
        unitsGroup = unitsGroup
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null. A caller that needs null
   * output has to wrap this adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: PropertyGroupJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and each field is passed to its
    // delegate even when the field is null.
    writer.beginObject()
    writer.name("zpid")
    nullableIntAdapter.toJson(writer, value.zpid)
    writer.name("location")
    nullableLocationJsonAdapter.toJson(writer, value.location)
    writer.name("address")
    nullableAddressJsonAdapter.toJson(writer, value.address)
    writer.name("media")
    nullableMediaJsonAdapter.toJson(writer, value.media)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("isFeatured")
    nullableBooleanAdapter.toJson(writer, value.isFeatured)
    writer.name("rental")
    nullablePropertyRentalJsonAdapter.toJson(writer, value.rental)
    writer.name("currency")
    nullableCurrencyJsonAdapter.toJson(writer, value.currency)
    writer.name("country")
    nullableCountryJsonAdapter.toJson(writer, value.country)
    writer.name("groupType")
    nullableGroupTypeJsonAdapter.toJson(writer, value.groupType)
    writer.name("listingDateTimeOnZillow")
    nullableLongAdapter.toJson(writer, value.listingDateTimeOnZillow)
    writer.name("matchingHomeCount")
    nullableIntAdapter.toJson(writer, value.matchingHomeCount)
    writer.name("listingStatus")
    nullableListingStatusJsonAdapter.toJson(writer, value.listingStatus)
    writer.name("minPrice")
    nullableDoubleAdapter.toJson(writer, value.minPrice)
    writer.name("maxPrice")
    nullableDoubleAdapter.toJson(writer, value.maxPrice)
    writer.name("unitsGroup")
    nullableListOfUnitsGroupJsonAdapter.toJson(writer, value.unitsGroup)
    // Closes the object opened above, so the writer is ready for whatever follows this value.
    writer.endObject()
  }
}
