/*
 * Cleans up a deeplink's semantic search result by rebuilding its filter parameter list, and
 * applies hints from the deeplink path to the search filter. Keyword phrases already covered by a
 * dedicated parameter are stripped first. The list is then rebuilt: keywords, bedrooms and
 * furnished parameters are re-added only when the search text supports them, and all other
 * parameters pass through unchanged. Afterwards an apartment-communities parameter may be
 * appended, and a cheap-apartments path switches the passed filter to rentals in place. The
 * returned result is a copy that carries the rebuilt list.
 */
package com.galvedex.android.ui.base.filter

import android.app.Application

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SearchFilterParameter
import com.galvedex.android.data.SemanticResult
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import javax.inject.Inject

class DeeplinkSemanticFiltersUtil @Inject constructor(private val application: Application) {

    fun handleUnsupportedSemanticFilters(
        semanticResult: SemanticResult,
        searchText: String,
        newFilter: HomeSearchFilter
    ): SemanticResult {
        // With no parameter list the input comes back unchanged, and the passed filter is left
        // alone even when the path is a cheap-apartments one.
        val originalParameters = semanticResult.searchFilterParameters ?: return semanticResult

        // Step 1: Remove unsupported keywords and get the updated keywords list
        val updatedKeywords = removeUnsupportedKeywordSemanticParameters(originalParameters)

        // Step 2: Process and handle unsupported filter parameters
        val updatedParameters = processFilterParameters(
            originalParameters, updatedKeywords, semanticResult, searchText
        )

        // Step 3: Handle apartment communities and cheap apartments logic
        handleApartmentCommunitiesFilter(updatedParameters, searchText)
        // This changes newFilter directly rather than the returned result, so callers only see the
        // rental switch through their own filter object.
        handleCheapApartmentsFilter(searchText, newFilter)

        // Return updated semantic result
        return semanticResult.copy(
            searchFilterParameters = updatedParameters,
        )
    }


    /**
     * Returns null when there is no keywords parameter. Otherwise it returns a copy of the
     * keywords, dropping any keyword whose phrase is already covered by a dedicated parameter in
     * the same list. Matching is a case-insensitive substring check, so ["Elevator access",
     * "pool"] plus an elevator parameter becomes ["pool"].
     */
    private fun removeUnsupportedKeywordSemanticParameters(parameters: List<SearchFilterParameter>): List<String>? {
        val hasUtilitiesIncluded =
            parameters.any { it is HomeSearchFilterParameters.UtilitiesIncludedParameter }

        val hasElevator = parameters
            .any { it is HomeSearchFilterParameters.HasElevatorParameter }

        val hasWheelChairAccess = parameters
            .any { it is HomeSearchFilterParameters.HasWheelChairAccess }

        val hasFurnished = parameters
            .any { it is HomeSearchFilterParameters.FurnishedParameter }

        // Get the keywords list if it exists
        val keywordsParameter = parameters.firstOrNull {
            it is HomeSearchFilterParameters.KeywordsParameter
        } as? HomeSearchFilterParameters.KeywordsParameter

        // Modify the keywords list
        val modifiedKeywords = keywordsParameter?.keywords?.toMutableList()

        if (hasUtilitiesIncluded) modifiedKeywords?.removeIf {
            it.contains(
                "utilities included",
                ignoreCase = true
            )
        }
        if (hasElevator) modifiedKeywords?.removeIf { it.contains("elevator", ignoreCase = true) }

        if (hasWheelChairAccess) modifiedKeywords?.removeIf {
            it.contains(
                "wheelchair",
                ignoreCase = true
            )
        }

        if (hasFurnished) modifiedKeywords?.removeIf {
            it.contains(
                "furnished",
                ignoreCase = true
            )
        }

        return modifiedKeywords
    }

    /**
     * If the search text contains "furnished", a fresh furnished parameter is added; otherwise the
     * parameter is dropped from the rebuilt list. This check is case-sensitive, unlike the keyword
     * stripping. The loop only calls this for a furnished parameter taken from this same list, so
     * the lookup finds one whenever the loop is the caller.
     */
    private fun handleFurnishedParameter(
        updatedSemanticResult: SemanticResult,
        updatedParameters: MutableList<SearchFilterParameter>,
        searchText: String
    ) {
        if (searchText.contains("furnished")) {
            updatedSemanticResult.searchFilterParameters?.firstOrNull {
                it is HomeSearchFilterParameters.FurnishedParameter
            }?.let {
                updatedParameters.add(HomeSearchFilterParameters.FurnishedParameter(application))
            }
        }
    }


    /**
     * Replaces the bedrooms parameter with one parsed from the search text, or drops it when
     * neither pattern matches. The path-style pattern wins when both match, and the captured
     * single digit becomes the minimum. For example, "apartments-2-bedrooms" gives Beds(2, 2),
     * while "3+ bedrooms" gives Beds(3, null).
     */
    private fun handleBedroomsParameter(
        updatedSemanticResult: SemanticResult,
        updatedParameters: MutableList<SearchFilterParameter>,
        searchText: String
    ) {
        val singleBedroomRegex = Regex("apartments-([1-5])-bedrooms")
        val exactBedroomPattern = Regex("([1-5])\\+? bedrooms")
        val singleBedroomMatch = singleBedroomRegex.containsMatchIn(searchText)
        val exactBedroomMatch = exactBedroomPattern.containsMatchIn(searchText)

        if (singleBedroomMatch || exactBedroomMatch) {
            updatedSemanticResult.searchFilterParameters?.firstOrNull {
                it is HomeSearchFilterParameters.BedroomsParameter
            }?.let {
                val pattern = if (singleBedroomMatch) singleBedroomRegex else exactBedroomPattern
                val bedroomValue =
                    pattern.find(searchText)?.groupValues?.get(1)?.toIntOrNull() ?: return
                // The "+" check covers the whole text, not just the match, so a "+" anywhere
                // leaves the maximum open.
                val maxBedroom = if (!searchText.contains("+")) bedroomValue else null

                updatedParameters.add(
                    HomeSearchFilterParameters.BedroomsParameter(
                        application,
                        beds = QueryUnderstandingQuery.Beds(bedroomValue, maxBedroom)
                    )
                )
            }
        }
    }


    private fun handleApartmentCommunitiesFilter(
        updatedParameters: MutableList<SearchFilterParameter>,
        searchText: String
    ) {
        if (searchText.contains("/apartment-communities")) {
            updatedParameters.add(HomeSearchFilterParameters.ApartmentCommunitiesParameter(application))
        }
    }

    private fun handleCheapApartmentsFilter(searchText: String, newFilter: HomeSearchFilter) {
        if (searchText.contains("/cheap-apartments")) {
            // Forces rental status and turns off for-sale listings on the caller's filter.
            newFilter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
            newFilter.forSaleEnabled = false
        }
    }


    /**
     * Builds a new list that keeps the original order, with handled types replaced or dropped. If
     * the stripped keyword list is null or empty, the keywords parameter disappears entirely. Each
     * repeated bedrooms or furnished parameter triggers its handler again, so each can add its own
     * entry.
     */
    private fun processFilterParameters(
        parameters: List<SearchFilterParameter>,
        updatedKeywords: List<String>?,
        updatedSemanticResult: SemanticResult,
        searchText: String
    ): MutableList<SearchFilterParameter> {
        val updatedParameters = mutableListOf<SearchFilterParameter>()
        val modifiedKeywords = updatedKeywords?.toList()

        for (parameter in parameters) {
            when (parameter) {
                is HomeSearchFilterParameters.KeywordsParameter -> {
                    // Add or update the keywords parameter
                    modifiedKeywords?.takeIf { it.isNotEmpty() }?.let {
                        updatedParameters.add(
                            HomeSearchFilterParameters.KeywordsParameter(application, it)
                        )
                    }
                }

                is HomeSearchFilterParameters.BedroomsParameter -> {
                    // Handle bedrooms parameter refinement logic
                    handleBedroomsParameter(updatedSemanticResult, updatedParameters, searchText)
                }

                is HomeSearchFilterParameters.FurnishedParameter -> {
                    // Handle furnished parameter refinement logic
                    handleFurnishedParameter(updatedSemanticResult, updatedParameters, searchText)
                }

                else -> {
                    // Add other parameters without changes
                    updatedParameters.add(parameter)
                }
            }
        }

        return updatedParameters
    }
}
