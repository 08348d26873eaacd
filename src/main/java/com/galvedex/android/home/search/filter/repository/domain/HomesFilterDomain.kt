/*
 * Holds one immutable snapshot of home-search filter state: the HomeSearchFilter being edited,
 * result counts, commute locations and their error text, the price histogram and its loading flag,
 * buy-ability figures, saved-search context and one-off UI flags. All fields have defaults, so the
 * no-argument constructor gives a starting state that shows rentals, has empty lists and zero
 * counts, and has every other flag off.
 */
package com.galvedex.android.home.search.filter.repository.domain

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HistogramBucket
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * Being a data class, equals compares every field, so two states that differ only in a flag such
 * as isPriceHistogramLoading are unequal. A changed state is built with copy().
 * ungroupedResultCount and totalRestrictedZpidCount default to null rather than 0, so "no value"
 * stays distinct from a count of zero.
 */
data class HomesFilterDomain(
    val isRentalsApp: Boolean = true,
    val filter: HomeSearchFilter = HomeSearchFilter(),
    val isForSavedSearch: Boolean = false,
    val isSavingSearch: Boolean = false,
    val totalResultCount: Int = 0,
    val ungroupedResultCount: Int? = null,
    val totalRestrictedZpidCount: Int? = null,
    val mlsResultCount: Int = 0,
    val nonMlsResultCount: Int = 0,
    val commuteLocations: List<CommuteLocation> = emptyList(),
    val commuteFilterErrorMessage: String? = null,
    val isReset: Boolean = false,
    val scrollToSavedSearchName: Boolean = false,
    val showDeleteConfirmation: Boolean = false,
    val isSeniorLivingFilterNew: Boolean = false,
    val priceHistogram: List<HistogramBucket>? = null,
    val isPriceHistogramLoading: Boolean = false,
    val forceCommitChange: Boolean = false,
    val isPushInSavedSearchFeatureEnabled: Boolean = false,
    val isBuyAbilityEnrolled: Boolean = false,
    val targetBuyAbility: Int = 0,
    val maxBuyAbility: Int = 0,
    val targetMonthlyBuyAbility: Int = 0,
    val maxMonthlyBuyAbility: Int = 0,
    val showInBottomSheet: Boolean = false,
    val savedSearch: SavedSearch? = null
)
