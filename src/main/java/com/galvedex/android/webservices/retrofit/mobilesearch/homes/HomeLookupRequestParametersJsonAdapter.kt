/*
 * Converts HomeLookupRequestParameters to and from a JSON object with seven fixed keys, handing
 * each field to a Moshi adapter that is built once in the constructor. fromJson matches each key
 * to its position in options and keeps the values in locals. It builds the object only after the
 * closing brace, so satelliteViewFilters and sortOrder must be present and non-null, while the
 * other five may be absent or null. toJson writes all seven keys in a fixed order and passes null
 * fields to their adapters unchanged.
 */
package com.galvedex.android.webservices.retrofit.mobilesearch.homes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.retrofit.propertysearch.HomeDetailsUriParameters
import com.galvedex.android.webservices.retrofit.propertysearch.ListingCategoryFilter
import com.galvedex.android.webservices.retrofit.propertysearch.SatelliteViewFilters

internal class HomeLookupRequestParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HomeLookupRequestParameters>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this order: reordering the names without updating those branches would send
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeDetailsUriParameters",
      "propertyIds", "satelliteViewFilters", "sortAscending", "sortOrder", "listingCategoryFilter",
      "buildings")

  private val nullableHomeDetailsUriParametersAdapter:
      JsonAdapter<HomeDetailsUriParameters?> =
      moshi.adapter(HomeDetailsUriParameters::class.java, emptySet(),
      "homeDetailsUriParameters")

  /**
   * Int::class.javaObjectType gives the boxed Integer element type, which matches Kotlin's
   * Array<Int> (Integer[]) rather than int[].
   */
  private val nullableArrayOfIntAdapter: JsonAdapter<Array<Int>?> =
      moshi.adapter(Types.arrayOf(Int::class.javaObjectType), emptySet(), "propertyIds")

  /**
   * Although this adapter is typed as non-nullable, a JSON null can still reach it, so fromJson
   * checks its result and rejects null.
   */
  private val satelliteViewFiltersAdapter: JsonAdapter<SatelliteViewFilters> =
      moshi.adapter(SatelliteViewFilters::class.java, emptySet(), "satelliteViewFilters")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sortAscending")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sortOrder")

  private val nullableListingCategoryFilterAdapter: JsonAdapter<ListingCategoryFilter?> =
      moshi.adapter(ListingCategoryFilter::class.java, emptySet(), "listingCategoryFilter")

  private val nullableArrayOfBuildingInputAdapter: JsonAdapter<Array<HomeLookupApi.BuildingInput>?> =
      moshi.adapter(Types.arrayOf(HomeLookupApi.BuildingInput::class.java), emptySet(), "buildings")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HomeLookupRequestParameters").append(')') }

  /**
   * If a key appears twice, the later value overwrites the earlier one because each branch just
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): HomeLookupRequestParameters {
    var homeDetailsUriParameters: HomeDetailsUriParameters? = null
    var propertyIds: Array<Int>? = null
    var satelliteViewFilters: SatelliteViewFilters? = null
    var sortAscending: Boolean? = null
    var sortOrder: String? = null
    var listingCategoryFilter: ListingCategoryFilter? = null
    var buildings: Array<HomeLookupApi.BuildingInput>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeDetailsUriParameters = nullableHomeDetailsUriParametersAdapter.fromJson(reader)
        1 -> propertyIds = nullableArrayOfIntAdapter.fromJson(reader)
        // An explicit JSON null fails here with unexpectedNull, while a missing key fails later
        // with missingProperty, so the two cases give different errors.
        2 -> satelliteViewFilters =
            satelliteViewFiltersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("satelliteViewFilters",
                "satelliteViewFilters", reader)
        3 -> sortAscending = nullableBooleanAdapter.fromJson(reader)
        4 -> sortOrder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortOrder", reader)
        5 -> listingCategoryFilter = nullableListingCategoryFilterAdapter.fromJson(reader)
        6 -> buildings = nullableArrayOfBuildingInputAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed before the loop goes on; for example,
          // {"foo":[1,2]} is skipped whole and ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the whole object has been read, so a missing
    // key is reported even if it would have come last.
    return HomeLookupRequestParameters(
        homeDetailsUriParameters = homeDetailsUriParameters,
        propertyIds = propertyIds,
        satelliteViewFilters = satelliteViewFilters ?: throw Util.missingProperty("satelliteViewFilters", "satelliteViewFilters", reader),
        sortAscending = sortAscending,
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortOrder", reader),
        listingCategoryFilter = listingCategoryFilter,
        buildings = buildings
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeLookupRequestParameters?) {
    if (value == null) {
      // A null top-level value is rejected; callers that need to write null should wrap the
      // adapter with nullSafe(), as the message says.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homeDetailsUriParameters")
    nullableHomeDetailsUriParametersAdapter.toJson(writer, value.homeDetailsUriParameters)
    writer.name("propertyIds")
    nullableArrayOfIntAdapter.toJson(writer, value.propertyIds)
    writer.name("satelliteViewFilters")
    satelliteViewFiltersAdapter.toJson(writer, value.satelliteViewFilters)
    writer.name("sortAscending")
    nullableBooleanAdapter.toJson(writer, value.sortAscending)
    writer.name("sortOrder")
    stringAdapter.toJson(writer, value.sortOrder)
    writer.name("listingCategoryFilter")
    nullableListingCategoryFilterAdapter.toJson(writer, value.listingCategoryFilter)
    writer.name("buildings")
    nullableArrayOfBuildingInputAdapter.toJson(writer, value.buildings)
    writer.endObject()
  }
}
