/*
 * Maps a HomesFilterDomain snapshot to the full screen content state. It first works out the
 * active listing tab from the filter's include flags. It then passes that tab, with the domain's
 * counts, commute data and flags, to HomeFiltersStateBuilder for the filter section. The
 * PriceHistogramState and BuyAbilityState that the nested builder needs are built here from raw
 * domain fields. Screen-level fields such as saved status, notification toggles and the delete
 * dialog are filled in directly from the domain and its saved search.
 */
package com.galvedex.android.home.search.filter.viewmodel.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.home.search.filter.common.state.BuyAbilityState
import com.galvedex.android.home.search.filter.common.state.PriceHistogramState
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.ui.state.HomesFilterScreenContentState
import com.galvedex.android.notifications.util.getEmailSetting
import com.galvedex.android.notifications.util.getPushSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.re.ui.SaveSearchUtil
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HomesFilterScreenContentStateBuilder @Inject constructor(
    private val homeFiltersStateBuilder: HomeFiltersStateBuilder,
    private val saveSearchUtil: SaveSearchUtil,
) {

    fun build(domain: HomesFilterDomain): HomesFilterScreenContentState {
        // The tab is worked out once and used both for the screen's listingTypeTab and for the
        // nested builder, so the two cannot disagree.
        val listingTypeTab = getListingTypeTab(domain.filter)
        // totalResultCount feeds both the histogram state and the screen's resultCount. A null
        // priceHistogram becomes an empty list, so the histogram state never holds null.
        return HomesFilterScreenContentState(
            isRentalsApp = domain.isRentalsApp,
            isCurrentSearchSaved = saveSearchUtil.isSearchSaved(domain.filter),
            isForSavedSearch = domain.isForSavedSearch,
            isSavingSearch = domain.isSavingSearch,
            listingTypeTab = listingTypeTab,
            homeFilters = homeFiltersStateBuilder.build(
                filter = domain.filter,
                listingTypeTab = listingTypeTab,
                mlsResultCount = domain.mlsResultCount,
                nonMlsResultCount = domain.nonMlsResultCount,
                commuteLocations = domain.commuteLocations,
                commuteFilterErrorMessage = domain.commuteFilterErrorMessage,
                isForSavedSearch = domain.isForSavedSearch,
                isSavingSearch = domain.isSavingSearch,
                isReset = domain.isReset,
                isSeniorLivingFilterNew = domain.isSeniorLivingFilterNew,
                priceHistogramState = PriceHistogramState(
                    isPriceHistogramLoading = domain.isPriceHistogramLoading,
                    resultCount = domain.totalResultCount,
                    forceCommitChange = domain.forceCommitChange,
                    priceHistogram = domain.priceHistogram ?: listOf(),
                ),
                showInBottomSheet = domain.showInBottomSheet,
                buyAbilityState = BuyAbilityState(
                    domain.isBuyAbilityEnrolled,
                    if (domain.filter.isUsingMonthlyMortgageFilter) {
                        // Target and max follow the same flag: with the monthly mortgage filter
                        // on, both values come from the monthly fields, and otherwise both come
                        // from the total fields, so the pair always uses one unit.
                        domain.targetMonthlyBuyAbility
                    } else {
                        domain.targetBuyAbility
                    },
                    if (domain.filter.isUsingMonthlyMortgageFilter) {
                        domain.maxMonthlyBuyAbility
                    } else {
                        domain.maxBuyAbility
                    },
                ),
            ),
            resultCount = domain.totalResultCount,
            ungroupedResultCount = domain.ungroupedResultCount,
            savedSearchName = domain.filter.description,
            isPushInSavedSearchFeatureEnabled = domain.isPushInSavedSearchFeatureEnabled,
            isEmailNotificationsEnabled = domain.savedSearch?.notificationSettings?.let {
                // The email toggle is true only when a saved search, its notification settings and
                // an email setting all exist and that setting is on. A null at any step gives
                // false through the trailing elvis.
                val setting = it.getEmailSetting()
                setting?.let { notificationSetting ->
                    notificationSetting.isON()
                }
            } ?: false,
            isPushNotificationsEnabled = domain.savedSearch?.notificationSettings?.let {
                // The push toggle follows the same null chain as email, using the push setting in
                // place of the email one.
                val setting = it.getPushSetting()
                setting?.let { notifSetting -> notifSetting.isON() }
            } ?: false,
            scrollToSavedSearchName = domain.scrollToSavedSearchName,
            deleteSearchDialogState = if (domain.showDeleteConfirmation) {
                // The dialog needs a subscription id as its collection id. If a confirmation is
                // requested but the filter has no subscription id, the dialog state stays null.
                domain.filter.subscriptionId?.let {
                    DeleteSearchDialogState(collectionId = it, savedSearchName = domain.filter.description)
                }
            } else {
                null
            },
        )
    }
    /**
     * The checks run in order. If isIncludeForSale is set, the tab is FOR_SALE whatever else is
     * set. If neither rental-only nor sold-only is set, it also defaults to FOR_SALE. If
     * rental-only is set, it is FOR_RENT even when sold-only is set too. SOLD results only when
     * sold-only is the one flag that is set.
     */
    private fun getListingTypeTab(filter: HomeSearchFilter) =
        if (filter.isIncludeForSale || (!filter.isIncludeOnlyRental && !filter.isIncludeOnlyRecentlySold)) {
            ListingTypeTabValue.FOR_SALE
        } else if (filter.isIncludeOnlyRental) {
            ListingTypeTabValue.FOR_RENT
        } else {
            ListingTypeTabValue.SOLD
        }
}
