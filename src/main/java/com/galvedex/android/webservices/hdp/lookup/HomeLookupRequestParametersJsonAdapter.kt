/*
 * Reads and writes the v3 home lookup request body with Moshi. One child adapter per field type is
 * fetched from the Moshi instance at construction. fromJson collects each known key into a local,
 * skips the rest and builds HomeLookupRequestParameters once the object closes. toJson emits the
 * ten keys in a fixed order through the same child adapters. The options list and the when
 * branches share index positions, so the two must stay in step.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.property.DebugRequest
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import com.galvedex.android.webservices.property.ListingCategoryFilter
import com.galvedex.android.webservices.property.SatelliteViewFilters

/**
 * Reads and writes HomeLookupRequestParameters. Only sortOrder is required; every key is always
 * written, null values included.
 */
internal class HomeLookupRequestParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HomeLookupRequestParameters>() {
  /**
   * Indices 0 to 9 follow this order, e.g. 4 is sortOrder and 9 is enableRestrictedListings.
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeDetailsUriParameters",
      "propertyIds", "satelliteViewFilters", "sortAscending", "sortOrder", "listingCategoryFilter",
      "buildings", "debugRequest", "showAllFirstPartyPhotos", "enableRestrictedListings")

  private val nullableHomeDetailsUriParametersAdapter: JsonAdapter<HomeDetailsUriParameters?> =
      moshi.adapter(HomeDetailsUriParameters::class.java, emptySet(), "homeDetailsUriParameters")

  /**
   * Types.arrayOf with the boxed Integer class gives Integer[], the JVM type of Array<Int>.
   */
  private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
      moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "propertyIds")

  private val nullableSatelliteViewFiltersAdapter: JsonAdapter<SatelliteViewFilters?> =
      moshi.adapter(SatelliteViewFilters::class.java, emptySet(), "satelliteViewFilters")

  /**
   * This one Boolean adapter also serves showAllFirstPartyPhotos and enableRestrictedListings; the
   * third argument names only sortAscending.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sortAscending")

  /**
   * Typed non-null because sortOrder is the one field the model requires.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sortOrder")

  private val nullableListingCategoryFilterAdapter: JsonAdapter<ListingCategoryFilter?> =
      moshi.adapter(ListingCategoryFilter::class.java, emptySet(), "listingCategoryFilter")

  /**
   * Reads and writes buildings as a BuildingInput array, using the adapter Moshi supplies for
   * BuildingInput.
   */
  private val nullableArrayOfBuildingInputAdapter: JsonAdapter<Array<HomeLookupApi.BuildingInput>?> =
      moshi.adapter(Types.arrayOf(HomeLookupApi.BuildingInput::class.java), emptySet(), "buildings")

  private val nullableDebugRequestAdapter: JsonAdapter<DebugRequest?> =
      moshi.adapter(DebugRequest::class.java, emptySet(), "debugRequest")

  /**
   * Capacity 49 equals the built text's length: 21 for the prefix, 27 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HomeLookupRequestParameters").append(')') }

  override fun fromJson(reader: JsonReader): HomeLookupRequestParameters {
    // Every field starts null, so a key missing from the JSON stays null. The exception is
    // sortOrder, which is checked once the object ends.
    var homeDetailsUriParameters: HomeDetailsUriParameters? = null
    var propertyIds: Array<Int>? = null
    var satelliteViewFilters: SatelliteViewFilters? = null
    var sortAscending: Boolean? = null
    var sortOrder: String? = null
    var listingCategoryFilter: ListingCategoryFilter? = null
    var buildings: Array<HomeLookupApi.BuildingInput>? = null
    var debugRequest: DebugRequest? = null
    var showAllFirstPartyPhotos: Boolean? = null
    var enableRestrictedListings: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read each time, and the last value wins.
      when (reader.selectName(options)) {
        0 -> homeDetailsUriParameters = nullableHomeDetailsUriParametersAdapter.fromJson(reader)
        1 -> propertyIds = nullableArrayOfIntAdapter.fromJson(reader)
        2 -> satelliteViewFilters = nullableSatelliteViewFiltersAdapter.fromJson(reader)
        3 -> sortAscending = nullableBooleanAdapter.fromJson(reader)
        // An explicit JSON null for sortOrder fails here with Util.unexpectedNull, while explicit
        // nulls for the other nine keys are kept as null.
        4 -> sortOrder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortOrder", reader)
        5 -> listingCategoryFilter = nullableListingCategoryFilterAdapter.fromJson(reader)
        6 -> buildings = nullableArrayOfBuildingInputAdapter.fromJson(reader)
        7 -> debugRequest = nullableDebugRequestAdapter.fromJson(reader)
        8 -> showAllFirstPartyPhotos = nullableBooleanAdapter.fromJson(reader)
        9 -> enableRestrictedListings = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be skipped to leave the reader at the next key. A
          // nested object or array value is skipped whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so a reader error before the closing brace leaves
    // no partial object.
    return HomeLookupRequestParameters(
        homeDetailsUriParameters = homeDetailsUriParameters,
        propertyIds = propertyIds,
        satelliteViewFilters = satelliteViewFilters,
        sortAscending = sortAscending,
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        listingCategoryFilter = listingCategoryFilter,
        buildings = buildings,
        debugRequest = debugRequest,
        showAllFirstPartyPhotos = showAllFirstPartyPhotos,
        enableRestrictedListings = enableRestrictedListings
    )
  }

  /**
   * Writes the keys in the same order as options, through the same child adapters. A null value
   * throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: HomeLookupRequestParameters?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homeDetailsUriParameters")
    nullableHomeDetailsUriParametersAdapter.toJson(writer, value.homeDetailsUriParameters)
    writer.name("propertyIds")
    // propertyIds goes through the Integer array adapter, so [1, 2] is written as a JSON array.
    nullableArrayOfIntAdapter.toJson(writer, value.propertyIds)
    writer.name("satelliteViewFilters")
    nullableSatelliteViewFiltersAdapter.toJson(writer, value.satelliteViewFilters)
    writer.name("sortAscending")
    nullableBooleanAdapter.toJson(writer, value.sortAscending)
    writer.name("sortOrder")
    stringAdapter.toJson(writer, value.sortOrder)
    writer.name("listingCategoryFilter")
    nullableListingCategoryFilterAdapter.toJson(writer, value.listingCategoryFilter)
    writer.name("buildings")
    nullableArrayOfBuildingInputAdapter.toJson(writer, value.buildings)
    writer.name("debugRequest")
    nullableDebugRequestAdapter.toJson(writer, value.debugRequest)
    writer.name("showAllFirstPartyPhotos")
    nullableBooleanAdapter.toJson(writer, value.showAllFirstPartyPhotos)
    writer.name("enableRestrictedListings")
    nullableBooleanAdapter.toJson(writer, value.enableRestrictedListings)
    writer.endObject()
  }
}
