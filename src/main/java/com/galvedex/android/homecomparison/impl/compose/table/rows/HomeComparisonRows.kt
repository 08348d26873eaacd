/*
 * Turns per-home section data into comparison-table cells, with one function per section. Each row
 * maps over the whole input list, so every row has one cell per entry and cell i belongs to entry
 * i. A null entry or a null field yields a null cell rather than being dropped, which keeps the
 * columns aligned. Titles, yes/no words, status texts and local-protection texts come from string
 * resources through the Context. Most sections return a linkedMapOf keyed by title, whose
 * insertion order is the display order. If two titles resolve to the same text, the later row's
 * cells replace the earlier row's cells at the earlier position.
 */
package com.galvedex.android.homecomparison.impl.compose.table.rows

import android.content.Context
import com.galvedex.android.homecomparison.impl.R
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonHoaData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonInteriorData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonNeighborhoodData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonOverviewData
import com.galvedex.android.homecomparison.impl.comparison.HomeComparisonPropertyDetailsData
import com.galvedex.android.homecomparison.impl.util.HomeComparisonUtils

/**
 * One table row: its title and one cell per home, in the column order of the homes. A null cell
 * shows the no-data text.
 */
data class HomeComparisonRowDetails(val title: String, val cellContent: List<String?>)

/**
 * Turns an optional flag into a cell: true gives the yes string and false gives the no string.
 * Null stays null instead of falling back to no, so an unknown value is never shown as a no. Both
 * the new-construction row and the attached-garage row go through this function, so a change here
 * changes both rows.
 */
private fun yesNo(context: Context, value: Boolean?): String? =
    value?.let { context.getString(if (it) R.string.home_comparison_yes_sh else R.string.home_comparison_no_sh) }

/**
 * Row title to the cells of every home, in display order.
 */
fun rowsForOverviewSection(properties: List<HomeComparisonOverviewData?>, context: Context): Map<String, List<String?>> = linkedMapOf(
    context.getString(R.string.home_comparison_row_status_sh) to properties.map { it?.status?.let(context::getString) },
    context.getString(R.string.home_comparison_row_price_sh) to properties.map { it?.price },
    context.getString(R.string.home_comparison_row_zestimate_sh) to properties.map { it?.zEstimate },
    context.getString(R.string.home_comparison_row_estimated_monthly_cost_sh) to properties.map { it?.estimatedMonthlyCost },
    context.getString(R.string.home_comparison_row_price_per_sqft_sh) to properties.map { it?.pricePerSqFt },
    context.getString(R.string.home_comparison_row_bedrooms_sh) to properties.map { it?.bedrooms?.toString() },
    context.getString(R.string.home_comparison_row_bathrooms_sh) to properties.map { it?.bathrooms?.toString() },
    context.getString(R.string.home_comparison_row_size_sqft_sh) to properties.map { it?.sizeSqFt },
)

/**
 * Builds the interior rows as HomeComparisonRowDetails in a list, so unlike the map-based
 * sections, no row is lost if two titles resolve to the same text. There are seven rows, in the
 * order listed. The first six pass their field through unchanged, and only the new-construction
 * row is converted, through yesNo. Example with properties = [A, null] where A.isNewConstruction
 * is true: the new-construction row's cells are [yes text, null]. Every other row also has two
 * cells, and the second of them is null.
 */
fun rowsForInteriorSection(properties: List<HomeComparisonInteriorData?>, context: Context): List<HomeComparisonRowDetails> = listOf(
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_home_type_sh), properties.map { it?.homeType }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_condition_sh), properties.map { it?.condition }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_cooling_sh), properties.map { it?.cooling }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_heating_sh), properties.map { it?.heating }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_year_built_sh), properties.map { it?.built }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_style_sh), properties.map { it?.style }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_new_construction_sh), properties.map { yesNo(context, it?.isNewConstruction) }),
)

/**
 * Row title to the cells of every home, in display order.
 */
fun rowsForInteriorSeeMoreSection(properties: List<HomeComparisonInteriorData?>, context: Context): Map<String, List<String?>> = linkedMapOf(
    context.getString(R.string.home_comparison_row_full_bathrooms_sh) to properties.map { it?.fullBathrooms?.toString() },
    context.getString(R.string.home_comparison_row_bedroom_level_sh) to properties.map { it?.bedroomLevel?.toString() },
    context.getString(R.string.home_comparison_row_dining_room_level_sh) to properties.map { it?.diningRoomLevel?.toString() },
    context.getString(R.string.home_comparison_row_family_room_level_sh) to properties.map { it?.familyRoomLevel?.toString() },
    context.getString(R.string.home_comparison_row_kitchen_level_sh) to properties.map { it?.kitchenLevel?.toString() },
    context.getString(R.string.home_comparison_row_living_room_level_sh) to properties.map { it?.livingRoomLevel?.toString() },
    context.getString(R.string.home_comparison_row_main_level_bathrooms_sh) to properties.map { it?.mainLevelBathrooms?.toString() },
    context.getString(R.string.home_comparison_row_basement_sh) to properties.map { it?.basement },
    context.getString(R.string.home_comparison_row_flooring_sh) to properties.map { it?.flooring },
    context.getString(R.string.home_comparison_row_window_features_sh) to properties.map { it?.windowFeatures },
    context.getString(R.string.home_comparison_row_interior_features_sh) to properties.map { it?.interiorFeatures },
    context.getString(R.string.home_comparison_row_fireplaces_sh) to properties.map { it?.fireplaces?.toString() },
    context.getString(R.string.home_comparison_row_fireplace_features_sh) to properties.map { it?.fireplaceFeatures },
    context.getString(R.string.home_comparison_row_security_features_sh) to properties.map { it?.securityFeatures },
    context.getString(R.string.home_comparison_row_major_remodel_year_sh) to properties.map { it?.majorRemodelYear?.toString() },
)

/**
 * Row title to the cells of every home, in display order.
 */
fun rowsForPropertyDetailsSection(properties: List<HomeComparisonPropertyDetailsData?>, context: Context): Map<String, List<String?>> = linkedMapOf(
    context.getString(R.string.home_comparison_row_lot_size_sh) to properties.map { it?.lotAreaValue },
    context.getString(R.string.home_comparison_row_lot_features_sh) to properties.map { it?.lotFeatures },
    context.getString(R.string.home_comparison_row_parking_sh) to properties.map { it?.parking?.toString() },
    context.getString(R.string.home_comparison_row_parking_features_sh) to properties.map { it?.parkingFeatures },
    context.getString(R.string.home_comparison_row_attached_garage_sh) to properties.map { yesNo(context, it?.hasAttachedGarage) },
    context.getString(R.string.home_comparison_row_garage_spaces_sh) to properties.map { it?.garageSpaces?.toString() },
    context.getString(R.string.home_comparison_row_building_area_sh) to properties.map { it?.buildingAreaSqft },
)

/**
 * Row title to the cells of every home, in display order.
 */
fun propertyColumnsSeeMoreSection(properties: List<HomeComparisonPropertyDetailsData?>, context: Context): Map<String, List<String?>> = linkedMapOf(
    context.getString(R.string.home_comparison_row_exterior_features_sh) to properties.map { it?.exteriorFeatures },
    context.getString(R.string.home_comparison_row_patio_and_porch_sh) to properties.map { it?.patioAndPorchFeatures },
    context.getString(R.string.home_comparison_row_fencing_sh) to properties.map { it?.fencing },
    context.getString(R.string.home_comparison_row_zoning_sh) to properties.map { it?.zoning },
    context.getString(R.string.home_comparison_row_view_sh) to properties.map { it?.view },
    context.getString(R.string.home_comparison_row_topography_sh) to properties.map { it?.topography },
    context.getString(R.string.home_comparison_row_vegetation_sh) to properties.map { it?.vegetation },
    context.getString(R.string.home_comparison_row_construction_materials_sh) to properties.map { it?.constructionMaterials },
    context.getString(R.string.home_comparison_row_foundation_sh) to properties.map { it?.foundationDetails },
    context.getString(R.string.home_comparison_row_roof_sh) to properties.map { it?.roofType },
    context.getString(R.string.home_comparison_row_road_surface_sh) to properties.map { it?.roadSurfaceType },
    context.getString(R.string.home_comparison_row_special_listing_conditions_sh) to properties.map { it?.specialListingConditions },
    context.getString(R.string.home_comparison_row_parcel_number_sh) to properties.map { it?.parcelNumber },
    context.getString(R.string.home_comparison_row_solar_potential_sh) to properties.map { it?.solarPotential?.toString() },
    context.getString(R.string.home_comparison_row_sewer_sh) to properties.map { it?.sewer },
    context.getString(R.string.home_comparison_row_water_source_sh) to properties.map { it?.waterSource },
    context.getString(R.string.home_comparison_row_utilities_sh) to properties.map { it?.utilities },
)

/**
 * Row title to the cells of every home, in display order.
 */
fun rowsForHoaSection(properties: List<HomeComparisonHoaData?>, context: Context): Map<String, List<String?>> = linkedMapOf(
    context.getString(R.string.home_comparison_row_annual_tax_amount_sh) to properties.map { it?.annualTaxAmount },
    context.getString(R.string.home_comparison_row_hoa_fee_sh) to properties.map { it?.hoaAmount },
    context.getString(R.string.home_comparison_row_tax_assessed_value_sh) to properties.map { it?.taxAssessedValue },
    context.getString(R.string.home_comparison_row_listing_terms_sh) to properties.map { it?.listingTerms },
    context.getString(R.string.home_comparison_row_buyers_agent_fee_sh) to properties.map { it?.buyersAgentFee },
    context.getString(R.string.home_comparison_row_offer_review_date_sh) to properties.map { it?.offerReviewDate },
    context.getString(R.string.home_comparison_row_rent_zestimate_sh) to properties.map { HomeComparisonUtils.formatRentZestimate(context, it?.rentZestimate) },
)

/**
 * Builds the neighborhood rows as a list of HomeComparisonRowDetails, with nine rows in the order
 * listed. Only the walk score is converted with toString, so a walkScore of 72 becomes the cell
 * "72". The transit score and school ratings are taken as the strings they already are. The
 * local-protections field is passed to context::getString, so it must be a valid string resource
 * id. A null field skips that lookup through let and leaves a null cell. For an empty properties
 * list, every row still appears, with no cells.
 */
fun rowsForNeighborhoodSection(properties: List<HomeComparisonNeighborhoodData?>, context: Context): List<HomeComparisonRowDetails> = listOf(
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_region_sh), properties.map { it?.region }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_commute_time_sh), properties.map { it?.commuteTime }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_walk_score_sh), properties.map { it?.walkScore?.toString() }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_transit_score_sh), properties.map { it?.transitScore }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_elementary_school_sh), properties.map { it?.elementarySchoolRating }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_middle_school_sh), properties.map { it?.middleSchoolRating }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_high_school_sh), properties.map { it?.highSchoolRating }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_subdivision_sh), properties.map { it?.subDivision }),
    HomeComparisonRowDetails(context.getString(R.string.home_comparison_row_local_protections_sh), properties.map { it?.legalProtection?.let(context::getString) }),
)
