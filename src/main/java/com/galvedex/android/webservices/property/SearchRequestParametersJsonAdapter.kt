/*
 * Converts search-request parameters between JSON objects and SearchRequestParameters using Moshi.
 * The constructor looks up one delegate adapter per distinct field type, and fromJson and toJson
 * reuse that delegate for every field of that type. Reading walks the object's keys through a
 * fixed name table and keeps each value in a local variable. Once the closing brace is consumed,
 * it checks the required fields and builds the object. Writing emits every field in the same order
 * as the table, so the table, the when branches and the writes must be kept in step whenever a
 * field is added, removed or renamed.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.galvedex.android.data.HistogramRequest

/**
 * Holds no per-call state, only the name table and the delegates built here; all partial values of
 * a read live in locals of fromJson, so concurrent or repeated calls on one instance do not
 * interfere.
 */
public class SearchRequestParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchRequestParameters>() {
  /**
   * Lookup table for selectName: a key's position here is the branch number it gets in fromJson,
   * so "amenitiesFilters" is 0 and "includeTotalMonthlyPrice" is 48, giving 49 keys. Inserting a
   * name anywhere but the end shifts every later index, and all the when branches after it must be
   * renumbered to match. Matching is exact, with no case folding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amenitiesFilters",
      "basementStatuses", "bathroomsRange", "bedroomsRange", "daysOnZillowRange", "excludeFilter",
      "hoaFilters", "homeStatuses", "homeTypes", "keywords", "livingAreaSqftRange",
      "lotSizeSqftRange", "monthlyCostFilter", "monthlyPaymentRange", "paging", "priceRange",
      "regionParameters", "rentalAvailabilityDate", "excludeNullRentalAvailabilityDates",
      "returnFlags", "satelliteViewFilters", "schoolIds", "schoolDistrictIds", "showOnlyFilter",
      "sortAscending", "sortOrder", "subscriptionId", "encodedSeid", "viewTypesFilter",
      "yearBuiltRange", "supplementResultsWithOffMarket", "homeDetailsUriParameters",
      "userLocation", "listingCategoryFilter", "debugRequest", "filterHiddenHomes",
      "commuteTimeFilter", "showAllFirstPartyPhotos", "photoTreatments", "includeRoomForRent",
      "includeOnlyShowcaseListings", "includeUngroupedCount", "includeFlexField", "zoomLevel",
      "enableCommingling", "histograms", "includeFractionalBath", "enableRestrictedListings",
      "includeTotalMonthlyPrice")

  /**
   * The last argument of moshi.adapter is a field name Moshi uses when reporting lookup failures;
   * it does not tie the delegate to that field. This delegate serves only amenitiesFilters, and
   * null results from it are rejected by the caller.
   */
  private val amenitiesFiltersAdapter: JsonAdapter<AmenitiesFilters> =
      moshi.adapter(AmenitiesFilters::class.java, emptySet(), "amenitiesFilters")

  /**
   * Shared by six fields: basementStatuses, homeTypes, returnFlags, showOnlyFilter,
   * viewTypesFilter and photoTreatments. It carries the first field's name only as the lookup
   * label. A null result is stored as is.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "basementStatuses")

  /**
   * Type arguments must be boxed, so MinMaxField is resolved with Double's object type here and
   * Int's object type in the next delegate. Only bathroomsRange uses this Double form; seven other
   * range fields share the Int form.
   */
  private val nullableMinMaxFieldOfDoubleAdapter:
      JsonAdapter<MinMaxField<Double>?> = moshi.adapter(newParameterizedType(MinMaxField::class.java,
      Double::class.javaObjectType), emptySet(), "bathroomsRange")

  private val nullableMinMaxFieldOfIntAdapter: JsonAdapter<MinMaxField<Int>?> =
      moshi.adapter(newParameterizedType(MinMaxField::class.java, Int::class.javaObjectType),
      emptySet(), "bedroomsRange")

  /**
   * Resolves the same List<String> type as nullableListOfStringAdapter and differs only in its
   * declared Kotlin type. Callers must therefore reject null themselves. It serves excludeFilter
   * and homeStatuses, the two required string-list fields.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "excludeFilter")

  private val nullableHoaFiltersAdapter: JsonAdapter<HoaFilters?> =
      moshi.adapter(HoaFilters::class.java, emptySet(), "hoaFilters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "keywords")

  private val nullableMonthlyCostFilterAdapter: JsonAdapter<MonthlyCostFilter?> =
      moshi.adapter(MonthlyCostFilter::class.java, emptySet(), "monthlyCostFilter")

  private val pagingParametersAdapter: JsonAdapter<PagingParameters> =
      moshi.adapter(PagingParameters::class.java, emptySet(), "paging")

  private val regionParametersAdapter: JsonAdapter<RegionParameters> =
      moshi.adapter(RegionParameters::class.java, emptySet(), "regionParameters")

  /**
   * Boxed Boolean, so a JSON null can be stored. It is shared by the nine optional flags, from
   * excludeNullRentalAvailabilityDates through includeTotalMonthlyPrice. The required flags use
   * booleanAdapter instead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "excludeNullRentalAvailabilityDates")

  private val satelliteViewFiltersAdapter: JsonAdapter<SatelliteViewFilters> =
      moshi.adapter(SatelliteViewFilters::class.java, emptySet(), "satelliteViewFilters")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "schoolIds")

  /**
   * Looked up with the primitive boolean type. It is used for the four flags that must be present:
   * sortAscending, includeRoomForRent, includeOnlyShowcaseListings and includeFractionalBath.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sortAscending")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sortOrder")

  private val nullableHomeDetailsUriParametersAdapter:
      JsonAdapter<HomeDetailsUriParameters?> = moshi.adapter(HomeDetailsUriParameters::class.java,
      emptySet(), "homeDetailsUriParameters")

  private val nullableUserLocationAdapter: JsonAdapter<UserLocation?> =
      moshi.adapter(UserLocation::class.java, emptySet(), "userLocation")

  private val nullableListingCategoryFilterAdapter: JsonAdapter<ListingCategoryFilter?> =
      moshi.adapter(ListingCategoryFilter::class.java, emptySet(), "listingCategoryFilter")

  private val nullableDebugRequestAdapter: JsonAdapter<DebugRequest?> =
      moshi.adapter(DebugRequest::class.java, emptySet(), "debugRequest")

  private val nullableCommuteFilterAdapter: JsonAdapter<CommuteFilter?> =
      moshi.adapter(CommuteFilter::class.java, emptySet(), "commuteTimeFilter")

  /**
   * Boxed Int, so zoomLevel, the only single integer field, may be absent or null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "zoomLevel")

  /**
   * Only the list as a whole is optional. Each element is read and written by Moshi's adapter for
   * HistogramRequest.
   */
  private val nullableListOfHistogramRequestAdapter: JsonAdapter<List<HistogramRequest>?> =
      moshi.adapter(newParameterizedType(List::class.java, HistogramRequest::class.java), emptySet(),
      "histograms")

  /**
   * Returns a constant label naming the target type, with no instance data; 45 is only the
   * builder's starting capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchRequestParameters").append(')') }

  /**
   * Expects the reader to be positioned at a JSON object; beginObject fails on anything else. Keys
   * may come in any order. For a repeated key the last value wins, even when that value is null.
   * Eleven fields are required. An explicit null for one of them fails as soon as it is read; an
   * absent one fails only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): SearchRequestParameters {
    reader.beginObject()
    // Every local starts as null, meaning the key has not been seen. For required fields, a null
    // left at the end becomes a missing-property error; for optional fields it is passed through
    // as the value.
    var sortAscending: Boolean? = null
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
    var monthlyCostFilter: MonthlyCostFilter? = null
    var monthlyPaymentRange: MinMaxField<Int>? = null
    var paging: PagingParameters? = null
    var priceRange: MinMaxField<Int>? = null
    var regionParameters: RegionParameters? = null
    var rentalAvailabilityDate: String? = null
    var excludeNullRentalAvailabilityDates: Boolean? = null
    var returnFlags: List<String>? = null
    var satelliteViewFilters: SatelliteViewFilters? = null
    var schoolIds: List<Int>? = null
    var schoolDistrictIds: List<Int>? = null
    var showOnlyFilter: List<String>? = null
    var sortOrder: String? = null
    var subscriptionId: String? = null
    var encodedSeid: String? = null
    var viewTypesFilter: List<String>? = null
    var yearBuiltRange: MinMaxField<Int>? = null
    var supplementResultsWithOffMarket: Boolean? = null
    var homeDetailsUriParameters: HomeDetailsUriParameters? = null
    var userLocation: UserLocation? = null
    var listingCategoryFilter: ListingCategoryFilter? = null
    var debugRequest: DebugRequest? = null
    var filterHiddenHomes: Boolean? = null
    var commuteTimeFilter: CommuteFilter? = null
    var showAllFirstPartyPhotos: Boolean? = null
    var photoTreatments: List<String>? = null
    var includeRoomForRent: Boolean? = null
    var includeOnlyShowcaseListings: Boolean? = null
    var includeUngroupedCount: Boolean? = null
    var includeFlexField: Boolean? = null
    var zoomLevel: Int? = null
    var enableCommingling: Boolean? = null
    var histograms: List<HistogramRequest>? = null
    var includeFractionalBath: Boolean? = null
    var enableRestrictedListings: Boolean? = null
    var includeTotalMonthlyPrice: Boolean? = null
    // Each pass consumes one name and its value, and the loop ends when the object's closing brace
    // is next.
    while (reader.hasNext()) {
      // Example: the key "paging" maps to 14 and goes to the PagingParameters delegate, while a
      // key that is not in the table maps to -1 and is discarded.
      when (reader.selectName(options)) {
        0 -> {
          // Required field: a null result fails here at once via unexpectedNull, which names the
          // field and the reader's path. No later key is read. An absent key is caught only after
          // the loop.
          amenitiesFilters = amenitiesFiltersAdapter.fromJson(reader) ?: throw
              unexpectedNull("amenitiesFilters", "amenitiesFilters", reader)
        }
        // Optional field: null is accepted and overwrites any earlier value for the same key.
        1 -> basementStatuses = nullableListOfStringAdapter.fromJson(reader)
        2 -> bathroomsRange = nullableMinMaxFieldOfDoubleAdapter.fromJson(reader)
        3 -> bedroomsRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        4 -> daysOnZillowRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        5 -> {
          // excludeFilter and homeStatuses share this non-null list delegate, so both get the same
          // null rejection even though their locals are nullable.
          excludeFilter = listOfStringAdapter.fromJson(reader) ?: throw
              unexpectedNull("excludeFilter", "excludeFilter", reader)
        }
        6 -> hoaFilters = nullableHoaFiltersAdapter.fromJson(reader)
        7 -> {
          homeStatuses = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("homeStatuses",
              "homeStatuses", reader)
        }
        8 -> homeTypes = nullableListOfStringAdapter.fromJson(reader)
        9 -> keywords = nullableStringAdapter.fromJson(reader)
        10 -> livingAreaSqftRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        11 -> lotSizeSqftRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        12 -> monthlyCostFilter = nullableMonthlyCostFilterAdapter.fromJson(reader)
        13 -> monthlyPaymentRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        14 -> {
          paging = pagingParametersAdapter.fromJson(reader) ?: throw unexpectedNull("paging", "paging",
              reader)
        }
        15 -> priceRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        16 -> {
          regionParameters = regionParametersAdapter.fromJson(reader) ?: throw
              unexpectedNull("regionParameters", "regionParameters", reader)
        }
        17 -> rentalAvailabilityDate = nullableStringAdapter.fromJson(reader)
        18 -> excludeNullRentalAvailabilityDates = nullableBooleanAdapter.fromJson(reader)
        19 -> returnFlags = nullableListOfStringAdapter.fromJson(reader)
        20 -> {
          satelliteViewFilters = satelliteViewFiltersAdapter.fromJson(reader) ?: throw
              unexpectedNull("satelliteViewFilters", "satelliteViewFilters", reader)
        }
        21 -> schoolIds = nullableListOfIntAdapter.fromJson(reader)
        22 -> schoolDistrictIds = nullableListOfIntAdapter.fromJson(reader)
        23 -> showOnlyFilter = nullableListOfStringAdapter.fromJson(reader)
        24 -> {
          sortAscending = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("sortAscending",
              "sortAscending", reader)
        }
        25 -> {
          // Example: {"sortOrder": null} makes the string delegate yield null, so this branch
          // throws before any later key is read.
          sortOrder = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sortOrder", "sortOrder",
              reader)
        }
        26 -> subscriptionId = nullableStringAdapter.fromJson(reader)
        27 -> encodedSeid = nullableStringAdapter.fromJson(reader)
        28 -> viewTypesFilter = nullableListOfStringAdapter.fromJson(reader)
        29 -> yearBuiltRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
        30 -> supplementResultsWithOffMarket = nullableBooleanAdapter.fromJson(reader)
        31 -> homeDetailsUriParameters = nullableHomeDetailsUriParametersAdapter.fromJson(reader)
        32 -> userLocation = nullableUserLocationAdapter.fromJson(reader)
        33 -> listingCategoryFilter = nullableListingCategoryFilterAdapter.fromJson(reader)
        34 -> debugRequest = nullableDebugRequestAdapter.fromJson(reader)
        35 -> filterHiddenHomes = nullableBooleanAdapter.fromJson(reader)
        36 -> commuteTimeFilter = nullableCommuteFilterAdapter.fromJson(reader)
        37 -> showAllFirstPartyPhotos = nullableBooleanAdapter.fromJson(reader)
        38 -> photoTreatments = nullableListOfStringAdapter.fromJson(reader)
        39 -> {
          includeRoomForRent = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("includeRoomForRent",
              "includeRoomForRent", reader)
        }
        40 -> {
          includeOnlyShowcaseListings = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("includeOnlyShowcaseListings", "includeOnlyShowcaseListings", reader)
        }
        41 -> includeUngroupedCount = nullableBooleanAdapter.fromJson(reader)
        42 -> includeFlexField = nullableBooleanAdapter.fromJson(reader)
        43 -> zoomLevel = nullableIntAdapter.fromJson(reader)
        44 -> enableCommingling = nullableBooleanAdapter.fromJson(reader)
        45 -> histograms = nullableListOfHistogramRequestAdapter.fromJson(reader)
        46 -> {
          includeFractionalBath = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("includeFractionalBath", "includeFractionalBath", reader)
        }
        47 -> enableRestrictedListings = nullableBooleanAdapter.fromJson(reader)
        48 -> includeTotalMonthlyPrice = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so it must be skipped before the
          // value. skipValue then drops the whole value, including nested objects and arrays, so
          // unknown keys do not cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after this, so a missing field is reported once the reader
    // has moved past the object's closing brace.
    reader.endObject()
    // Every constructor parameter is passed by name, so an absent optional key arrives as null
    // rather than as any default the class may declare. Required values are checked in argument
    // order, so only the first missing one is reported. Example: for {"paging":{}} the error names
    // amenitiesFilters, even though excludeFilter, sortOrder and others are also missing.
    return SearchRequestParameters(
        amenitiesFilters = amenitiesFilters ?: throw missingProperty("amenitiesFilters",
            "amenitiesFilters", reader),
        basementStatuses = basementStatuses,
        bathroomsRange = bathroomsRange,
        bedroomsRange = bedroomsRange,
        daysOnZillowRange = daysOnZillowRange,
        excludeFilter = excludeFilter ?: throw missingProperty("excludeFilter", "excludeFilter",
            reader),
        hoaFilters = hoaFilters,
        homeStatuses = homeStatuses ?: throw missingProperty("homeStatuses", "homeStatuses", reader),
        homeTypes = homeTypes,
        keywords = keywords,
        livingAreaSqftRange = livingAreaSqftRange,
        lotSizeSqftRange = lotSizeSqftRange,
        monthlyCostFilter = monthlyCostFilter,
        monthlyPaymentRange = monthlyPaymentRange,
        paging = paging ?: throw missingProperty("paging", "paging", reader),
        priceRange = priceRange,
        regionParameters = regionParameters ?: throw missingProperty("regionParameters",
            "regionParameters", reader),
        rentalAvailabilityDate = rentalAvailabilityDate,
        excludeNullRentalAvailabilityDates = excludeNullRentalAvailabilityDates,
        returnFlags = returnFlags,
        satelliteViewFilters = satelliteViewFilters ?: throw
            missingProperty("satelliteViewFilters", "satelliteViewFilters", reader),
        schoolIds = schoolIds,
        schoolDistrictIds = schoolDistrictIds,
        showOnlyFilter = showOnlyFilter,
        sortAscending = sortAscending ?: throw missingProperty("sortAscending", "sortAscending",
            reader),
        sortOrder = sortOrder ?: throw missingProperty("sortOrder", "sortOrder", reader),
        subscriptionId = subscriptionId,
        encodedSeid = encodedSeid,
        viewTypesFilter = viewTypesFilter,
        yearBuiltRange = yearBuiltRange,
        supplementResultsWithOffMarket = supplementResultsWithOffMarket,
        homeDetailsUriParameters = homeDetailsUriParameters,
        userLocation = userLocation,
        listingCategoryFilter = listingCategoryFilter,
        debugRequest = debugRequest,
        filterHiddenHomes = filterHiddenHomes,
        commuteTimeFilter = commuteTimeFilter,
        showAllFirstPartyPhotos = showAllFirstPartyPhotos,
        photoTreatments = photoTreatments,
        includeRoomForRent = includeRoomForRent ?: throw
            missingProperty("includeRoomForRent", "includeRoomForRent", reader),
        includeOnlyShowcaseListings = includeOnlyShowcaseListings ?: throw
            missingProperty("includeOnlyShowcaseListings", "includeOnlyShowcaseListings", reader),
        includeUngroupedCount = includeUngroupedCount,
        includeFlexField = includeFlexField,
        zoomLevel = zoomLevel,
        enableCommingling = enableCommingling,
        histograms = histograms,
        includeFractionalBath = includeFractionalBath ?: throw
            missingProperty("includeFractionalBath", "includeFractionalBath", reader),
        enableRestrictedListings = enableRestrictedListings,
        includeTotalMonthlyPrice = includeTotalMonthlyPrice
    )
  }

  /**
   * Rejects a null value_ with a NullPointerException. Wrapping the adapter with nullSafe makes it
   * write a JSON null instead. Otherwise it writes all 49 keys in the same order as the options
   * table, with no reflection.
   */
  override fun toJson(writer: JsonWriter, value_: SearchRequestParameters?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null optional field is still passed to its delegate, which writes a JSON null. With
    // serializeNulls off, Moshi's JsonWriter also drops that key, so the output then holds only
    // non-null fields.
    writer.beginObject()
    // Key strings are written as literals, not taken from options, so renaming a key means editing
    // both places.
    writer.name("amenitiesFilters")
    amenitiesFiltersAdapter.toJson(writer, value_.amenitiesFilters)
    writer.name("basementStatuses")
    nullableListOfStringAdapter.toJson(writer, value_.basementStatuses)
    writer.name("bathroomsRange")
    nullableMinMaxFieldOfDoubleAdapter.toJson(writer, value_.bathroomsRange)
    writer.name("bedroomsRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.bedroomsRange)
    writer.name("daysOnZillowRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.daysOnZillowRange)
    writer.name("excludeFilter")
    listOfStringAdapter.toJson(writer, value_.excludeFilter)
    writer.name("hoaFilters")
    nullableHoaFiltersAdapter.toJson(writer, value_.hoaFilters)
    writer.name("homeStatuses")
    listOfStringAdapter.toJson(writer, value_.homeStatuses)
    writer.name("homeTypes")
    nullableListOfStringAdapter.toJson(writer, value_.homeTypes)
    writer.name("keywords")
    nullableStringAdapter.toJson(writer, value_.keywords)
    writer.name("livingAreaSqftRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.livingAreaSqftRange)
    writer.name("lotSizeSqftRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.lotSizeSqftRange)
    writer.name("monthlyCostFilter")
    nullableMonthlyCostFilterAdapter.toJson(writer, value_.monthlyCostFilter)
    writer.name("monthlyPaymentRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.monthlyPaymentRange)
    writer.name("paging")
    pagingParametersAdapter.toJson(writer, value_.paging)
    writer.name("priceRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.priceRange)
    writer.name("regionParameters")
    regionParametersAdapter.toJson(writer, value_.regionParameters)
    writer.name("rentalAvailabilityDate")
    nullableStringAdapter.toJson(writer, value_.rentalAvailabilityDate)
    writer.name("excludeNullRentalAvailabilityDates")
    nullableBooleanAdapter.toJson(writer, value_.excludeNullRentalAvailabilityDates)
    writer.name("returnFlags")
    nullableListOfStringAdapter.toJson(writer, value_.returnFlags)
    writer.name("satelliteViewFilters")
    satelliteViewFiltersAdapter.toJson(writer, value_.satelliteViewFilters)
    writer.name("schoolIds")
    nullableListOfIntAdapter.toJson(writer, value_.schoolIds)
    writer.name("schoolDistrictIds")
    nullableListOfIntAdapter.toJson(writer, value_.schoolDistrictIds)
    writer.name("showOnlyFilter")
    nullableListOfStringAdapter.toJson(writer, value_.showOnlyFilter)
    writer.name("sortAscending")
    // Required fields are always written, so output from this method passes fromJson's required
    // checks when read back.
    booleanAdapter.toJson(writer, value_.sortAscending)
    writer.name("sortOrder")
    stringAdapter.toJson(writer, value_.sortOrder)
    writer.name("subscriptionId")
    nullableStringAdapter.toJson(writer, value_.subscriptionId)
    writer.name("encodedSeid")
    nullableStringAdapter.toJson(writer, value_.encodedSeid)
    writer.name("viewTypesFilter")
    nullableListOfStringAdapter.toJson(writer, value_.viewTypesFilter)
    writer.name("yearBuiltRange")
    nullableMinMaxFieldOfIntAdapter.toJson(writer, value_.yearBuiltRange)
    writer.name("supplementResultsWithOffMarket")
    nullableBooleanAdapter.toJson(writer, value_.supplementResultsWithOffMarket)
    writer.name("homeDetailsUriParameters")
    nullableHomeDetailsUriParametersAdapter.toJson(writer, value_.homeDetailsUriParameters)
    writer.name("userLocation")
    nullableUserLocationAdapter.toJson(writer, value_.userLocation)
    writer.name("listingCategoryFilter")
    nullableListingCategoryFilterAdapter.toJson(writer, value_.listingCategoryFilter)
    writer.name("debugRequest")
    nullableDebugRequestAdapter.toJson(writer, value_.debugRequest)
    writer.name("filterHiddenHomes")
    nullableBooleanAdapter.toJson(writer, value_.filterHiddenHomes)
    writer.name("commuteTimeFilter")
    nullableCommuteFilterAdapter.toJson(writer, value_.commuteTimeFilter)
    writer.name("showAllFirstPartyPhotos")
    nullableBooleanAdapter.toJson(writer, value_.showAllFirstPartyPhotos)
    writer.name("photoTreatments")
    nullableListOfStringAdapter.toJson(writer, value_.photoTreatments)
    writer.name("includeRoomForRent")
    booleanAdapter.toJson(writer, value_.includeRoomForRent)
    writer.name("includeOnlyShowcaseListings")
    booleanAdapter.toJson(writer, value_.includeOnlyShowcaseListings)
    writer.name("includeUngroupedCount")
    nullableBooleanAdapter.toJson(writer, value_.includeUngroupedCount)
    writer.name("includeFlexField")
    nullableBooleanAdapter.toJson(writer, value_.includeFlexField)
    writer.name("zoomLevel")
    nullableIntAdapter.toJson(writer, value_.zoomLevel)
    writer.name("enableCommingling")
    nullableBooleanAdapter.toJson(writer, value_.enableCommingling)
    writer.name("histograms")
    nullableListOfHistogramRequestAdapter.toJson(writer, value_.histograms)
    writer.name("includeFractionalBath")
    booleanAdapter.toJson(writer, value_.includeFractionalBath)
    writer.name("enableRestrictedListings")
    nullableBooleanAdapter.toJson(writer, value_.enableRestrictedListings)
    writer.name("includeTotalMonthlyPrice")
    // Writes the last key in the table; a new field needs its write here as well as a new entry in
    // options and a new branch in fromJson.
    nullableBooleanAdapter.toJson(writer, value_.includeTotalMonthlyPrice)
    writer.endObject()
  }
}
