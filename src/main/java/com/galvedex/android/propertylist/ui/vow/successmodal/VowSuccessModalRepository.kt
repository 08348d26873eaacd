/*
 * Runs a single-page property search with the current search filter, limited to verified results.
 * It turns each returned entry into home and building map items and hands them to the caller as
 * list-style property cards through a callback. The converted map items stay in an internal list
 * that getMappableItem reads by index, so lookups reflect the last successful search only after
 * getVowProperties has delivered it. A failed or empty search calls the callback with nulls and a
 * zero count, logs an event and cancels the telemetry transaction. A successful search delivers
 * the cards and then stops that transaction.
 */
package com.galvedex.android.propertylist.ui.vow.successmodal

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import javax.inject.Inject

/**
 * All four dependencies come through the constructor; VowSuccessModalRepository_Factory builds
 * instances through its newInstance method.
 */
class VowSuccessModalRepository @Inject constructor(
    private val propertySearchApiController: PropertySearchApiController,
    private val searchFilterManager: SearchFilterManagerInterface,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val telemetry: Telemetry
) {

    /**
     * Holds the map items from the most recent successful search, in response order, with an
     * entry's home item placed before its building item. It is cleared and refilled on each
     * success and left as it was on failure, so getMappableItem still sees the previous result
     * after a failed search.
     */
    private val vowProperties: MutableList<MappableItem> = mutableListOf()

    /**
     * Retrieves the VOW properties from the property search API and invokes the provided onResult callback with the parsed data,
     * or with nulls on failure. Ensures a maximum of 500 properties are fetched and logs an event if more properties exist.
     *
     * @param onResult A callback to handle the parsed properties, whether they are commingled, and the total number of properties, or an error.
     */
    fun getVowProperties(onResult: (properties: List<PropertyCardDomain>?, isCommingled: Boolean?, totalMatching: Int) -> Unit) {
        // Asking for 500 entries on page 1 means at most 500 come back, which is why a larger
        // totalMatching is only logged below rather than fetched.
        val input = GetZRectResults2Api.PropertySearchApiInput(
            searchFilter = searchFilterManager.filter,
            serverSortOrder = ServerSortOrder.DEFAULT,
            null,
            // 500 homes to a page, first page
            pageParams = PageParams(500, 1),
            verifiedOnly = true,
            isVerifiedWorkflow = true
        )

        // A missing bounds is only logged; the request is still sent with that filter.
        if (input.searchFilter.bounds == null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "Filter bounds is null",
                    mapOf("class_name" to "VowSuccessModalRepository")
                )
            )
        }

        propertySearchApiController.requestProperty(
            input,
            object : GetZRectResults2Api.PropertySearchApiCallback {
                override fun onApiCallStart(searchRequest: GetZRectResults2Api.PropertySearchApiInput) {
                }

                override fun onApiCallEnd(
                    searchRequest: GetZRectResults2Api.PropertySearchApiInput,
                    response: ApiResponse<PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError>?
                ) {
                    // A null response, an error, a null container and an empty container are all
                    // treated as failure; for example, a response with no error but 0 entries
                    // still reports (null, null, 0).
                    if (response?.error != null || (response?.response?.propertyContainer?.size() ?: 0) == 0) {
                        onResult.invoke(null, null, 0)
                        telemetry.logEvent(
                            Telemetry.Event(
                                "getVowProperties_failure",
                                mapOf(
                                    "getVowProperties_error_code" to response?.error?.error?.errorCode,
                                    "getVowProperties_http_error_code" to response?.error?.httpErrorCode,
                                    "getVowProperties_error_message" to response?.error?.errorMsg,
                                    "getVowProperties_totalMatching" to response?.response?.searchResultCount?.totalMatching,
                                    "getVowProperties_displayResultsCount" to response?.response?.searchResultCount?.displayResultsCount,
                                    "getVowProperties_ungroupedResultCount" to response?.response?.searchResultCount?.ungroupedResultCount,
                                    "getVowProperties_restrictedListingCount" to response?.response?.searchResultCount?.restrictedListingCount
                                )
                            )
                        )
                        // The callback has already run by this point, so the caller gets the
                        // failure result before the event is logged and the transaction is
                        // cancelled.
                        telemetry.cancelTransaction(Telemetry.TransactionCancel("SEARCH_RESULTS_IN_VOW_SUCCESS_MODAL"))
                    } else {
                        // Falls back to 0 when the count is absent; with 732 matching and 500
                        // returned, 732 is passed to the caller and the over-500 event is logged.
                        val totalPropertiesMatching: Int = response?.response?.searchResultCount?.totalMatching ?: 0
                        if (totalPropertiesMatching > 500) {
                            telemetry.logEvent(Telemetry.Event("VOW_MORE_THAN_500_PROPERTIES"))
                        }
                        response?.response?.propertyContainer?.let { properties ->
                            vowProperties.clear()
                            // Each entry can give zero, one or two items: a home item when
                            // homeInfo converts, then a building item when buildingInfo converts.
                            // Entries that give neither are dropped, so the card list can be
                            // shorter or longer than the container.
                            properties.forEach { property ->
                                HomeMapItem.getNewHomeMapItem(property.homeInfo)
                                    ?.let { vowProperties.add(it) }
                                BuildingMapItem.getNewBuildingMapItem(property.buildingInfo)
                                    ?.let { vowProperties.add(it) }
                            }
                            // Cards are built from vowProperties in the same order, so card
                            // position i matches getMappableItem(i).
                            val propertiesCardDomain = vowProperties.map { item ->
                                propertyCardDomainBuilder.build(item, MappableItem.CardViewType.LIST)
                            }
                            onResult.invoke(
                                propertiesCardDomain,
                                response.response?.isResultsCommingled,
                                totalPropertiesMatching
                            )
                            telemetry.stopTransaction(Telemetry.TransactionStop("SEARCH_RESULTS_IN_VOW_SUCCESS_MODAL"))
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns null for an out-of-range index, and also before any search has succeeded, because
     * the list is still empty then.
     */
    fun getMappableItem(index: Int): MappableItem? {
        return vowProperties.getOrNull(index)
    }
}
