/*
 * Converts PropertyGroupJson to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the given Moshi for one delegate adapter per distinct field type, and fields of
 * the same type share one delegate. fromJson walks the object's keys, matches each against the
 * options table by index, and hands the value to that field's delegate. It then builds the data
 * class from whatever was read. toJson writes the same twenty keys in table order through the same
 * delegates, so the options order and the when branches in fromJson must stay in step.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class PropertyGroupJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyGroupJson>() {
    /**
     * Logs each time an adapter instance is created, not each time a value is converted.
     */
    init {
        ReaperInternal.logMethodEntry(-4467617255091648955L)
    }

  /**
   * The position of each name is the index selectName returns. For example "title" is 4 and
   * "listCardRecommendation" is 19. Inserting or reordering a name shifts every later branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "location", "address",
      "media", "title", "isFeatured", "rental", "currency", "country", "groupType",
      "listingDateTimeOnZillow", "matchingHomeCount", "listingStatus", "minPrice", "maxPrice",
      "unitsGroup", "bestGuessTimeZone", "providerListingId", "isUnmappable",
      "listCardRecommendation")

  /**
   * Boxed Int type so null can pass through. The same delegate also reads and writes
   * matchingHomeCount; the "zpid" label names only the field that first requested it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "zpid")

  private val nullableLocationJsonAdapter: JsonAdapter<LocationJson?> = moshi.adapter(LocationJson::class.java,
      emptySet(), "location")

  private val nullableAddressJsonAdapter: JsonAdapter<AddressJson?> = moshi.adapter(AddressJson::class.java,
      emptySet(), "address")

  private val nullableMediaJsonAdapter: JsonAdapter<MediaJson?> = moshi.adapter(MediaJson::class.java,
      emptySet(), "media")

  /**
   * Shared by title, bestGuessTimeZone and providerListingId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by isFeatured and isUnmappable.
   */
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

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "listingDateTimeOnZillow")

  private val nullableListingStatusJsonAdapter: JsonAdapter<ListingStatusJson?> =
      moshi.adapter(ListingStatusJson::class.java, emptySet(), "listingStatus")

  /**
   * Shared by minPrice and maxPrice.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "minPrice")

  /**
   * The list is requested as a parameterized type so Moshi parses each element as UnitsGroupJson,
   * not as a raw map.
   */
  private val nullableListOfUnitsGroupJsonAdapter: JsonAdapter<List<UnitsGroupJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitsGroupJson::class.java),
      emptySet(), "unitsGroup")

  private val nullableListCardRecommendationJsonAdapter: JsonAdapter<ListCardRecommendationJson?> =
      moshi.adapter(ListCardRecommendationJson::class.java, emptySet(), "listCardRecommendation")

  /**
   * A capacity of 39 is the exact length of "GeneratedJsonAdapter(PropertyGroupJson)": 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PropertyGroupJson")
      .append(')')
  }

  /**
   * Every local starts null, and only keys present in the input overwrite it. No field is
   * required, so an empty object {} yields a PropertyGroupJson with all twenty fields null. If a
   * key appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): PropertyGroupJson {
    var zpid: Int? = null
    var location: LocationJson? = null
    var address: AddressJson? = null
    var media: MediaJson? = null
    var title: String? = null
    var isFeatured: Boolean? = null
    var rental: PropertyRentalJson? = null
    var currency: CurrencyJson? = null
    var country: CountryJson? = null
    var groupType: GroupTypeJson? = null
    var listingDateTimeOnZillow: Long? = null
    var matchingHomeCount: Int? = null
    var listingStatus: ListingStatusJson? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var unitsGroup: List<UnitsGroupJson>? = null
    var bestGuessTimeZone: String? = null
    var providerListingId: String? = null
    var isUnmappable: Boolean? = null
    var listCardRecommendation: ListCardRecommendationJson? = null

    // Throws if the next token is not an object start, so a top-level JSON null fails here unless
    // the adapter is wrapped with nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index in options. It returns -1
      // without consuming an unknown name, which is why that branch must skip the name itself.
      when (reader.selectName(options)) {
        0 -> zpid = nullableIntAdapter.fromJson(reader)
        1 -> location = nullableLocationJsonAdapter.fromJson(reader)
        2 -> address = nullableAddressJsonAdapter.fromJson(reader)
        3 -> media = nullableMediaJsonAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> isFeatured = nullableBooleanAdapter.fromJson(reader)
        6 -> rental = nullablePropertyRentalJsonAdapter.fromJson(reader)
        7 -> currency = nullableCurrencyJsonAdapter.fromJson(reader)
        8 -> country = nullableCountryJsonAdapter.fromJson(reader)
        9 -> groupType = nullableGroupTypeJsonAdapter.fromJson(reader)
        10 -> listingDateTimeOnZillow = nullableLongAdapter.fromJson(reader)
        11 -> matchingHomeCount = nullableIntAdapter.fromJson(reader)
        12 -> listingStatus = nullableListingStatusJsonAdapter.fromJson(reader)
        13 -> minPrice = nullableDoubleAdapter.fromJson(reader)
        14 -> maxPrice = nullableDoubleAdapter.fromJson(reader)
        15 -> unitsGroup = nullableListOfUnitsGroupJsonAdapter.fromJson(reader)
        16 -> bestGuessTimeZone = nullableStringAdapter.fromJson(reader)
        17 -> providerListingId = nullableStringAdapter.fromJson(reader)
        18 -> isUnmappable = nullableBooleanAdapter.fromJson(reader)
        19 -> listCardRecommendation = nullableListCardRecommendationJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including any nested object or array, so keys this class
          // does not know never break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without it, an enclosing reader would be left inside this
    // object.
    reader.endObject()
    // Named arguments keep each local tied to its property even if the constructor's parameter
    // order changes.
    return PropertyGroupJson(
        zpid = zpid,
        location = location,
        address = address,
        media = media,
        title = title,
        isFeatured = isFeatured,
        rental = rental,
        currency = currency,
        country = country,
        groupType = groupType,
        listingDateTimeOnZillow = listingDateTimeOnZillow,
        matchingHomeCount = matchingHomeCount,
        listingStatus = listingStatus,
        minPrice = minPrice,
        maxPrice = maxPrice,
        unitsGroup = unitsGroup,
        bestGuessTimeZone = bestGuessTimeZone,
        providerListingId = providerListingId,
        isUnmappable = isUnmappable,
        listCardRecommendation = listCardRecommendation
    )
  }

  /**
   * Writes all twenty keys in fixed order. Null fields are still passed to their delegates, and
   * whether such a key then appears in the output depends on the writer's null-serialization
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: PropertyGroupJson?) {
    if (value_ == null) {
      // A null value has no object to write. Callers that need to emit JSON null must use the
      // nullSafe() wrapper this message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    nullableIntAdapter.toJson(writer, value_.zpid)
    writer.name("location")
    nullableLocationJsonAdapter.toJson(writer, value_.location)
    writer.name("address")
    nullableAddressJsonAdapter.toJson(writer, value_.address)
    writer.name("media")
    nullableMediaJsonAdapter.toJson(writer, value_.media)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("isFeatured")
    nullableBooleanAdapter.toJson(writer, value_.isFeatured)
    writer.name("rental")
    nullablePropertyRentalJsonAdapter.toJson(writer, value_.rental)
    writer.name("currency")
    nullableCurrencyJsonAdapter.toJson(writer, value_.currency)
    writer.name("country")
    nullableCountryJsonAdapter.toJson(writer, value_.country)
    writer.name("groupType")
    nullableGroupTypeJsonAdapter.toJson(writer, value_.groupType)
    writer.name("listingDateTimeOnZillow")
    nullableLongAdapter.toJson(writer, value_.listingDateTimeOnZillow)
    writer.name("matchingHomeCount")
    nullableIntAdapter.toJson(writer, value_.matchingHomeCount)
    writer.name("listingStatus")
    nullableListingStatusJsonAdapter.toJson(writer, value_.listingStatus)
    writer.name("minPrice")
    nullableDoubleAdapter.toJson(writer, value_.minPrice)
    writer.name("maxPrice")
    nullableDoubleAdapter.toJson(writer, value_.maxPrice)
    writer.name("unitsGroup")
    nullableListOfUnitsGroupJsonAdapter.toJson(writer, value_.unitsGroup)
    writer.name("bestGuessTimeZone")
    nullableStringAdapter.toJson(writer, value_.bestGuessTimeZone)
    writer.name("providerListingId")
    nullableStringAdapter.toJson(writer, value_.providerListingId)
    writer.name("isUnmappable")
    nullableBooleanAdapter.toJson(writer, value_.isUnmappable)
    writer.name("listCardRecommendation")
    nullableListCardRecommendationJsonAdapter.toJson(writer, value_.listCardRecommendation)
    // Closes the object opened by beginObject. Every name written above must have been followed by
    // exactly one value for this to succeed.
    writer.endObject()
  }
}
