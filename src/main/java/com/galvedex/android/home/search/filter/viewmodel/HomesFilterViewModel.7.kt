package com.galvedex.android.home.search.filter.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.compose.event.NavigationEvent
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.dialogs.saved.search.NoListingTypeDialogCreator
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil
import com.galvedex.android.home.search.filter.repository.domain.HomesFilterDomain
import com.galvedex.android.home.search.filter.values.DownPaymentValue
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class HomesFilterViewModel(
    private val application: Application,
    private val loginManager: LoginManagerInterface,
    private val analytics: FilterAnalytics,
    private val saveSearchUtil: SaveSearchUtil,
    private val handlePriceFilterChangeUseCase: HandlePriceFilterChangeUseCase,
    private val filter55ImpressionValueStore: ValueStore<Long>
) : ViewModel() {

    /**
     * Unlimited capacity means send never suspends, so events queue until a collector supplies an
     * Activity.
     */
    private val _navigationIntent = Channel<NavigationEvent>(capacity = Channel.UNLIMITED)
    /**
     * Must be assigned before any handler reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var domain: HomesFilterDomain

    private var buyAbilityCreditScore: FinancialResumeCreditScore? = null
    private var buyAbilityDownPayment: Int = 0

    private fun handleFilter55Impression() {
        viewModelScope.launch {
            updateDomainModel(
                isFilter55New = isFilterNew(filter55ImpressionValueStore),
            )
            updateUiState()
        }
    }

    /**
     * Returns whether the filter still counts as new.
     *
     * When the feature is enabled, the epoch day of the first impression is stored if none was stored yet.
     * When the feature is disabled, a stored day is reset to 0.
     * Otherwise the filter counts as new for less than 60 days after the stored day.
     */
    private suspend fun isFilterNew(
        impressionValueStore: ValueStore<Long>,
        isFeatureEnabled: Boolean = true
    ): Boolean {

        val nowInEpoch = LocalDate.now().toEpochDay()
        val dateRecordedInEpoch = impressionValueStore.get()

        when {
            // The stored day is cleared, but this call still reports the filter as new.
            dateRecordedInEpoch != 0L && !isFeatureEnabled -> {
                impressionValueStore.set(0L)
                return true
            }

            // 0 means no impression yet, so the first impression records today and counts as new.
            dateRecordedInEpoch == 0L && isFeatureEnabled -> {
                impressionValueStore.set(nowInEpoch)
                return true
            }

            else -> {
                // With the feature disabled and nothing stored, this is days since the epoch, so
                // the result is false. With a stored day of 19000, today 19059 gives 59 (new) and
                // 19060 gives 60 (not new).
                val daysAgo = nowInEpoch - dateRecordedInEpoch
                val viewInLast60Days = daysAgo < 60L
                return viewInLast60Days
            }
        }
    }

    /**
     * The launcher runs only once the collector receives the event and passes it the current
     * Activity.
     */
    private fun navigate(activityLauncher: (Activity) -> Unit) {
        viewModelScope.launch {
            _navigationIntent.send(NavigationEvent.NavigateWithActivityLauncher(activityLauncher))
        }
    }

    private fun navigateBackWithFilter(deleteSavedSearch: Boolean = false) {
        navigate { activity ->
            if (!deleteSavedSearch && isForEditSavedSearch && searchFilter.description.isEmpty()) {
                updateDomainModel(editSavedSearchDescription = true)
                updateUiState()
            } else {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        // The caller reads these two extras from the RESULT_OK intent.
                        putExtra("SAVED_SEARCH_DELETED", deleteSavedSearch)
                        putExtra("HomesFilter.output.filter", searchFilter)
                    }
                )
                activity.finish()
            }
        }
    }

    private fun navigateToEditSavedSearchActivity() {
        navigate { activity ->
            val editSearchRunnable = {
                if (!searchFilter.saleStatusFilter.isIncludeAnyListingType) {
                    noListingTypeDialogCreator.displayDialog(activity)
                } else {
                    viewModelScope.launch {
                        saveSearch()
                    }
                }
            }
            // Signed-out users save only after the login callback fires.
            if (loginManager.isUserLoggedIn()) {
                editSearchRunnable()
            } else {
                loginManager.launchLoginForAction(
                    activity.toFragmentActivity(),
                    -1,
                    RegistrationReason.SAVE_SEARCH,
                    13672,
                    R.string.login_save_search_description
                ) {
                    editSearchRunnable()
                }
            }
        }
    }

    private fun navigateToBuyAbilityModule() {
        analytics.trackFilterBuyabilityNavigationClick(
            searchFilter,
            isForEditSavedSearch,
            domain.showInBottomSheet
        )
        viewModelScope.launch {
            _navigationIntent.send(NavigationEvent.BuyabilityNavigation)
        }
    }

    private fun handleBuyAbilityImpression() {
        analytics.trackBuyAbilityImpression(domain.isBuyAbilityEnrolled)
    }

    private fun handleBuyAbilityClicked(isMaximumBuyAbility: Boolean) {
        val isUsingMonthly = searchFilter.isUsingMonthlyMortgageFilter
        val buyAbility = when {
            // Monthly filters use the monthly figures, and the flag picks maximum or target.
            !isUsingMonthly && isMaximumBuyAbility -> domain.maxBuyAbility
            isUsingMonthly && isMaximumBuyAbility -> domain.maxMonthlyBuyAbility
            !isUsingMonthly && !isMaximumBuyAbility -> domain.targetBuyAbility
            else -> domain.targetMonthlyBuyAbility
        }

        // update the current min price
        val minPriceRange = if (isUsingMonthly) searchFilter.monthlyPriceRange.min else searchFilter.priceRange.min
        // Keeps min at or below the new max. A min of 500000 with a buyability of 400000 becomes
        // 0.
        val minPrice = if (minPriceRange > buyAbility) 0 else minPriceRange
        handlePriceFilterChangeUseCase.handleManualPriceChange(
            searchFilter,
            HomesFilterUpdate.HomesFilterSliderUpdate.PriceInput(
                minPrice,
                buyAbility,
                isUsingMonthly
            ),
            buyAbilityClickedListener(this),
            domain.showInBottomSheet
        )
        searchFilter.creditScore = buyAbilityCreditScore
        analytics.trackFilterCreditScoreChange(
            searchFilter,
            isForEditSavedSearch,
            domain.showInBottomSheet
        )

        // Picks the preset closest to the buyability down payment, with ties going to the earlier
        // preset. It is null only when there are no presets.
        val downPayment = DownPaymentValue(application).priceValues().minByOrNull {
            abs(buyAbilityDownPayment - it)
        }

        if (downPayment != null) {
            searchFilter.downPaymentAmount = downPayment
            analytics.trackFilterDownPaymentChange(
                CurrencyUtil.formatPrice(downPayment),
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet
            )
        }
        // Filter fields are all set before the UI and counts refresh.
        updateUiState()
        updateSearchResultCounts()
        analytics.trackFilterBuyAbilityClicked(isMaximumBuyAbility, searchFilter)
    }

    private val noListingTypeDialogCreator: NoListingTypeDialogCreator = NoListingTypeDialogCreator()

    fun getSaveSearchLocationDescription(context: Context): String? {
        return saveSearchUtil.getLocationDescription(context, searchFilter)
    }

    fun setResultCount(totalResultCount: Int, ungroupedResultCount: Int?) {
        updateDomainModel(
            totalResultCount = totalResultCount,
            ungroupedResultCount = ungroupedResultCount
        )
    }
}
