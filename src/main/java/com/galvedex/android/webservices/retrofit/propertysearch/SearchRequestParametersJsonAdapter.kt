/*
 * Converts SearchRequestParameters to and from a JSON object for Moshi. The constructor asks the
 * given Moshi for one delegate adapter per distinct field type, and several fields share the same
 * delegate. fromJson reads keys in any order, matches each against a fixed name table by position,
 * and keeps the values in local variables before building the object. A required field that is
 * absent or holds an explicit JSON null throws. toJson writes every one of the thirty keys in one
 * fixed order, whatever order they were read in.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.HoaFilters
import com.galvedex.android.webservices.property.PagingParameters
import com.galvedex.android.webservices.property.MinMaxField
import com.galvedex.android.webservices.property.AmenitiesFilters
import com.galvedex.android.webservices.property.UserLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Each moshi.adapter call in the field initializers runs at construction, so the supplied Moshi
 * must already be able to build adapters for every nested type, or construction itself throws.
 */
internal class SearchRequestParametersJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequestParameters>() {
  /**
   * selectName returns the position of a key in this list, and the numbered branches in fromJson
   * depend on that position; for example "paging" is index 13. Inserting or reordering a name here
   * shifts every later branch, so this list and the when block must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amenitiesFilters", "basementStatuses",
      "bathroomsRange", "bedroomsRange", "daysOnZillowRange", "excludeFilter", "hoaFilters", "homeStatuses",
      "homeTypes", "keywords", "livingAreaSqftRange", "lotSizeSqftRange", "monthlyPaymentRange", "paging",
      "priceRange", "regionParameters", "returnFlags", "satelliteViewFilters", "schoolId",
      "showOnlyFilter", "sortAscending", "sortOrder", "subscriptionId", "encodedSeid", "viewTypesFilter",
      "yearBuiltRange", "supplementResultsWithOffMarket", "homeDetailsUriParameters", "userLocation",
      "listingCategoryFilter")

  /**
   * The third argument is only the field name Moshi uses in error messages if the lookup fails; it
   * does not bind the adapter to that one field.
   */
  private val amenitiesFiltersAdapter: JsonAdapter<AmenitiesFilters> =
      moshi.adapter(AmenitiesFilters::class.java, emptySet(), "amenitiesFilters")

  /**
   * Shared by every nullable list-of-string field: basementStatuses, homeTypes, returnFlags,
   * showOnlyFilter and viewTypesFilter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "basementStatuses")

  /**
   * The element type uses javaObjectType, the boxed Double, because a generic type argument cannot
   * be a primitive.
   */
  private val nullableMinMaxFieldOfDoubleAdapter: JsonAdapter<MinMaxField<Double>?> =
      moshi.adapter(Types.newParameterizedType(MinMaxField::class.java, Double::class.javaObjectType),
      emptySet(), "bathroomsRange")

  /**
   * Shared by every Int range: bedrooms, the days-on range, living area, lot size, monthly
   * payment, price and year built.
   */
  private val nullableMinMaxFieldOfIntAdapter: JsonAdapter<MinMaxField<Int>?> =
      moshi.adapter(Types.newParameterizedType(MinMaxField::class.java, Int::class.javaObjectType), emptySet(),
      "bedroomsRange")

  /**
   * Resolves the same Java type as nullableListOfStringAdapter, since Kotlin nullability is not
   * part of the reflected type. That is why fromJson checks the result of this adapter for null
   * explicitly, for excludeFilter and homeStatuses.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "excludeFilter")

  private val nullableHoaFiltersAdapter: JsonAdapter<HoaFilters?> =
      moshi.adapter(HoaFilters::class.java, emptySet(), "hoaFilters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "keywords")

  private val pagingParametersAdapter: JsonAdapter<PagingParameters> =
      moshi.adapter(PagingParameters::class.java, emptySet(), "paging")

  private val regionParametersAdapter: JsonAdapter<RegionParameters> =
      moshi.adapter(RegionParameters::class.java, emptySet(), "regionParameters")

  private val satelliteViewFiltersAdapter: JsonAdapter<SatelliteViewFilters> =
      moshi.adapter(SatelliteViewFilters::class.java, emptySet(), "satelliteViewFilters")

  /**
   * Boxed Int so that schoolId can hold null when the key is absent or null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "schoolId")

  /**
   * The primitive boolean type is used here because sortAscending is required. The adapter can
   * still return null from fromJson, so a null check follows each read.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sortAscending")

  /**
   * Used only for the required sortOrder; keywords, subscriptionId and encodedSeid use
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sortOrder")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supplementResultsWithOffMarket")

  private val nullableHomeDetailsUriParametersAdapter: JsonAdapter<HomeDetailsUriParameters?> =
      moshi.adapter(HomeDetailsUriParameters::class.java, emptySet(), "homeDetailsUriParameters")

  private val nullableUserLocationAdapter: JsonAdapter<UserLocation?> =
      moshi.adapter(UserLocation::class.java, emptySet(), "userLocation")

  private val nullableListingCategoryFilterAdapter: JsonAdapter<ListingCategoryFilter?> =
      moshi.adapter(ListingCategoryFilter::class.java, emptySet(), "listingCategoryFilter")

  /**
   * The capacity of 45 matches the result exactly: the 21 characters of "GeneratedJsonAdapter(",
   * plus the 23 of the type name, plus 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchRequestParameters").append(')') }

  /**
   * Consumes exactly one JSON object from the reader and returns a fully built value, or throws
   * partway through on a structural or null-rule error.
   */
  override fun fromJson(reader: JsonReader): SearchRequestParameters {
    reader.beginObject()
    // Each local starts as null to mean "not seen yet". If a key appears twice, the later value
    // overwrites the earlier one.
    var amenitiesFilters: AmenitiesFilters? = null
    var basementStatuses: List<String>? = null
    var bathroomsRange: MinMaxField<Double>? = null
    var bedroomsRange: MinMaxField<Int>? = null
    var daysOnZillowRange: MinMaxField<Int>? = null
    var excludeFilter: List<String>? = null
    var hoaFilters: HoaFilters? = null
    var homeStatuses: List<String>? = null
    var homeTypes: List<String>? = null
    var keywords: String? = null
    var livingAreaSqftRange: MinMaxField<Int>? = null
    var lotSizeSqftRange: MinMaxField<Int>? = null
    var monthlyPaymentRange: MinMaxField<Int>? = null
    var paging: PagingParameters? = null
    var priceRange: MinMaxField<Int>? = null
    var regionParameters: RegionParameters? = null
    var returnFlags: List<String>? = null
    var satelliteViewFilters: SatelliteViewFilters? = null
    var schoolId: Int? = null
    var showOnlyFilter: List<String>? = null
    var sortAscending: Boolean? = null
    var sortOrder: String? = null
    var subscriptionId: String? = null
    var encodedSeid: String? = null
    var viewTypesFilter: List<String>? = null
    var yearBuiltRange: MinMaxField<Int>? = null
    var supplementResultsWithOffMarket: Boolean? = null
    var homeDetailsUriParameters: HomeDetailsUriParameters? = null
    var userLocation: UserLocation? = null
    var listingCategoryFilter: ListingCategoryFilter? = null
    // Repeats until the reader reaches the closing brace of the current object, handling one name
    // and its value on each pass.
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 if the name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key with a complex
          // value does not leave the reader out of step.
          reader.skipValue()
        }
        0 -> {
          amenitiesFilters = amenitiesFiltersAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with unexpectedNull. A key that
          // is absent is caught later, when the object is built, by missingProperty.
          if (amenitiesFilters == null) {
            throw Util.unexpectedNull("amenitiesFilters", "amenitiesFilters", reader)
          }
        }
        // For optional fields an explicit null and an absent key give the same result, a null
        // property.
        1 -> basementStatuses = nullableListOfStringAdapter.fromJson(reader)
        2 -> bathroomsRange = nullableMinMaxFieldOfDoubleAdapter.fromJson(reader)
        3 -> bedroomsRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        // Reuses the shared Int-range delegate; the label passed when it was created does not
        // matter here.
        4 -> daysOnZillowRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        5 -> {
          // Same null-check pattern as amenitiesFilters: the declared type of listOfStringAdapter
          // does not stop it from returning null.
          excludeFilter = listOfStringAdapter.fromJson(reader)
          if (excludeFilter == null) {
            throw Util.unexpectedNull("excludeFilter", "excludeFilter", reader)
          }
        }
        6 -> hoaFilters = nullableHoaFiltersAdapter.fromJson(reader)
        7 -> {
          // homeStatuses is required and goes through the same checked path as excludeFilter,
          // unlike homeTypes just below.
          homeStatuses = listOfStringAdapter.fromJson(reader)
          if (homeStatuses == null) {
            throw Util.unexpectedNull("homeStatuses", "homeStatuses", reader)
          }
        }
        8 -> homeTypes = nullableListOfStringAdapter.fromJson(reader)
        9 -> keywords = nullableStringAdapter.fromJson(reader)
        10 -> livingAreaSqftRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        11 -> lotSizeSqftRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        12 -> monthlyPaymentRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        13 -> {
          // paging, regionParameters and satelliteViewFilters are all required nested objects,
          // each guarded the same way.
          paging = pagingParametersAdapter.fromJson(reader)
          if (paging == null) {
            throw Util.unexpectedNull("paging", "paging", reader)
          }
        }
        14 -> priceRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        15 -> {
          regionParameters = regionParametersAdapter.fromJson(reader)
          if (regionParameters == null) {
            throw Util.unexpectedNull("regionParameters", "regionParameters", reader)
          }
        }
        16 -> returnFlags = nullableListOfStringAdapter.fromJson(reader)
        17 -> {
          satelliteViewFilters = satelliteViewFiltersAdapter.fromJson(reader)
          if (satelliteViewFilters == null) {
            throw Util.unexpectedNull("satelliteViewFilters", "satelliteViewFilters", reader)
          }
        }
        18 -> schoolId = nullableIntAdapter.fromJson(reader)
        19 -> showOnlyFilter = nullableListOfStringAdapter.fromJson(reader)
        20 -> {
          // A JSON null for sortAscending is rejected here rather than treated as false.
          sortAscending = booleanAdapter.fromJson(reader)
          if (sortAscending == null) {
            throw Util.unexpectedNull("sortAscending", "sortAscending", reader)
          }
        }
        21 -> {
          sortOrder = stringAdapter.fromJson(reader)
          if (sortOrder == null) {
            throw Util.unexpectedNull("sortOrder", "sortOrder", reader)
          }
        }
        22 -> subscriptionId = nullableStringAdapter.fromJson(reader)
        23 -> encodedSeid = nullableStringAdapter.fromJson(reader)
        24 -> viewTypesFilter = nullableListOfStringAdapter.fromJson(reader)
        25 -> yearBuiltRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        26 -> supplementResultsWithOffMarket = nullableBooleanAdapter.fromJson(reader)
        27 -> homeDetailsUriParameters = nullableHomeDetailsUriParametersAdapter.fromJson(reader)
        28 -> userLocation = nullableUserLocationAdapter.fromJson(reader)
        29 -> listingCategoryFilter = nullableListingCategoryFilterAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, so the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    // Required values are resolved with the elvis operator in argument order, so the first missing
    // one named in the exception is the earliest in this list. For example, a body containing only
    // "paging" fails on amenitiesFilters, not on excludeFilter.
    return SearchRequestParameters(
        amenitiesFilters = amenitiesFilters ?: throw Util.missingProperty("amenitiesFilters",
            "amenitiesFilters", reader),
        basementStatuses = basementStatuses,
        bathroomsRange = bathroomsRange,
        bedroomsRange = bedroomsRange,
        daysOnZillowRange = daysOnZillowRange,
        excludeFilter = excludeFilter ?: throw Util.missingProperty("excludeFilter", "excludeFilter",
            reader),
        hoaFilters = hoaFilters,
        homeStatuses = homeStatuses ?: throw Util.missingProperty("homeStatuses", "homeStatuses", reader),
        homeTypes = homeTypes,
        keywords = keywords,
        livingAreaSqftRange = livingAreaSqftRange,
        lotSizeSqftRange = lotSizeSqftRange,
        monthlyPaymentRange = monthlyPaymentRange,
        paging = paging ?: throw Util.missingProperty("paging", "paging", reader),
        priceRange = priceRange,
        regionParameters = regionParameters ?: throw Util.missingProperty("regionParameters",
            "regionParameters", reader),
        returnFlags = returnFlags,
        satelliteViewFilters = satelliteViewFilters ?:
            throw Util.missingProperty("satelliteViewFilters", "satelliteViewFilters", reader),
        schoolId = schoolId,
        showOnlyFilter = showOnlyFilter,
        sortAscending = sortAscending ?: throw Util.missingProperty("sortAscending", "sortAscending",
            reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        subscriptionId = subscriptionId,
        encodedSeid = encodedSeid,
        viewTypesFilter = viewTypesFilter,
        yearBuiltRange = yearBuiltRange,
        supplementResultsWithOffMarket = supplementResultsWithOffMarket,
        homeDetailsUriParameters = homeDetailsUriParameters,
        userLocation = userLocation,
        listingCategoryFilter = listingCategoryFilter
    )
  }

  /**
   * A top-level null is rejected outright; callers that need to write null must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SearchRequestParameters?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, whatever order they had on input,
    // so the output layout is fixed.
    writer.beginObject()
    writer.name("amenitiesFilters")
    // Required properties are non-null by their Kotlin type, so their delegates always receive a
    // value.
    amenitiesFiltersAdapter.toJson(writer, value.amenitiesFilters)
    writer.name("basementStatuses")
    // Nullable properties are passed to their delegates even when they are null. With Moshi's
    // default writer settings a null value drops the pending name; with serializeNulls enabled the
    // key is written with null.
    nullableListOfStringAdapter.toJson(writer, value.basementStatuses)
    writer.name("bathroomsRange")
    nullableMinMaxFieldOfDoubleAdapter.toJson(writer, value.bathroomsRange)
    writer.name("bedroomsRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.bedroomsRange)
    writer.name("daysOnZillowRange")
    // The same shared delegate instance serializes each Int-range field in turn; none of these
    // delegates keeps any state between calls.
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.daysOnZillowRange)
    writer.name("excludeFilter")
    listOfStringAdapter.toJson(writer, value.excludeFilter)
    writer.name("hoaFilters")
    nullableHoaFiltersAdapter.toJson(writer, value.hoaFilters)
    writer.name("homeStatuses")
    listOfStringAdapter.toJson(writer, value.homeStatuses)
    writer.name("homeTypes")
    nullableListOfStringAdapter.toJson(writer, value.homeTypes)
    writer.name("keywords")
    nullableStringAdapter.toJson(writer, value.keywords)
    writer.name("livingAreaSqftRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.livingAreaSqftRange)
    writer.name("lotSizeSqftRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.lotSizeSqftRange)
    writer.name("monthlyPaymentRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.monthlyPaymentRange)
    writer.name("paging")
    pagingParametersAdapter.toJson(writer, value.paging)
    writer.name("priceRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.priceRange)
    writer.name("regionParameters")
    regionParametersAdapter.toJson(writer, value.regionParameters)
    writer.name("returnFlags")
    nullableListOfStringAdapter.toJson(writer, value.returnFlags)
    writer.name("satelliteViewFilters")
    satelliteViewFiltersAdapter.toJson(writer, value.satelliteViewFilters)
    writer.name("schoolId")
    // schoolId is written through the boxed Int delegate, so a null schoolId follows the same null
    // rule as the other optional fields.
    nullableIntAdapter.toJson(writer, value.schoolId)
    writer.name("showOnlyFilter")
    nullableListOfStringAdapter.toJson(writer, value.showOnlyFilter)
    writer.name("sortAscending")
    booleanAdapter.toJson(writer, value.sortAscending)
    writer.name("sortOrder")
    // sortOrder is written through stringAdapter, which does not accept null; the non-null Kotlin
    // type of the property keeps that precondition.
    stringAdapter.toJson(writer, value.sortOrder)
    writer.name("subscriptionId")
    nullableStringAdapter.toJson(writer, value.subscriptionId)
    writer.name("encodedSeid")
    nullableStringAdapter.toJson(writer, value.encodedSeid)
    writer.name("viewTypesFilter")
    nullableListOfStringAdapter.toJson(writer, value.viewTypesFilter)
    writer.name("yearBuiltRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value.yearBuiltRange)
    writer.name("supplementResultsWithOffMarket")
    nullableBooleanAdapter.toJson(writer, value.supplementResultsWithOffMarket)
    writer.name("homeDetailsUriParameters")
    nullableHomeDetailsUriParametersAdapter.toJson(writer, value.homeDetailsUriParameters)
    writer.name("userLocation")
    nullableUserLocationAdapter.toJson(writer, value.userLocation)
    writer.name("listingCategoryFilter")
    nullableListingCategoryFilterAdapter.toJson(writer, value.listingCategoryFilter)
    // Closes the object opened by beginObject above; without this call the writer would be left
    // inside an unfinished object.
    writer.endObject()
  }
}
