/*
 * Turns a contacted-rentals fetch result and the latest view event into one screen state.
 * buildState switches on the result. A success maps the page's rental cards through
 * ContactedRentalStateBuilder into two lists split by card type, and also derives the user,
 * dialog, header and off-market toggle fields. The in-progress, error and network-error results
 * set only a loading or error flag and leave the content fields at their constructor defaults.
 * Every branch also computes the account-page flag, the account-settings flag, the back-button
 * flag and the title from the app variant, so these fields match whatever the fetch outcome.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRentalsDomain
import com.galvedex.android.renterhub.impl.domain.RenterHubCardType
import com.galvedex.android.renterhub.impl.domain.usecase.FetchContactedRentalsUseCase
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalUserState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalsViewState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.WithdrawApplicationDialogState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.store.ValueStore
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject
import javax.inject.Named

/**
 * Builds [ContactedRentalsViewState] from [FetchContactedRentalsUseCase.Result] and [ContactedRentalsViewEvent].
 * Contains the business logic for mapping domain data to UI state.
 */
class ContactedRentalsViewStateBuilder @Inject constructor(
    private val contactedRentalStateBuilder: ContactedRentalStateBuilder,
    private val stringProvider: StringProvider,
    private val buildInfo: BuildInfo,
    private val featureFlagManager: FeatureFlagManager,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    @Named("pref_key_renter_hub_off_market_next_steps")
    private val showOffMarketNextStepsValueStore: ValueStore<Boolean>,
    @Named("pref_key_renter_hub_off_market_contacted_rentals")
    private val showOffMarketContactedRentalsValueStore: ValueStore<Boolean>,
) {

    suspend fun buildState(
        result: FetchContactedRentalsUseCase.Result,
        viewEvent: ContactedRentalsViewEvent
    ): ContactedRentalsViewState {
        return when (result) {
            is FetchContactedRentalsUseCase.Result.Success -> {
                // Resolved once and handed to both list builders, so next-step and contacted cards
                // are built under the same monthly-price variant.
                val totalMonthlyPriceFeature = getTotalMonthlyPriceFeatureUseCase()
                // Both lists come from the same contactedRentals list filtered by card type. A
                // card whose type is neither NEXT_STEP nor CONTACTED lands in neither list.
                val nextSteps = getNextStepRentals(result.data, totalMonthlyPriceFeature)
                val contactedRentals = getContactedRentals(result.data, totalMonthlyPriceFeature)
                val userState = getUserState(result.data)
                // Dialog state exists only in the state built for the event that carries it. Any
                // other event, including the one after it, yields null here.
                val withdrawApplicationDialogState = if (viewEvent is ContactedRentalsViewEvent.WithdrawApplicationDialog) {
                    WithdrawApplicationDialogState(
                        urlPath = viewEvent.urlPath,
                        payload = viewEvent.requestPayload,
                    )
                } else {
                    null
                }
                // Each card's status text is compared case-insensitively with the localized header
                // string, so letter case in the server text does not matter. Missing page data or
                // a missing list gives false.
                val hasRentalHeader = result.data.pageData?.contactedRentals?.any {
                    it.statusText.equals(
                        stringProvider.getString(R.string.rh_your_rental_header),
                        ignoreCase = true
                    )
                } ?: false

                // A toggle event's checked value wins over the stored preference for this build.
                // This builder only reads the store and does not write the event's value back.
                val shouldShowNextSteps =
                    if (viewEvent is ContactedRentalsViewEvent.OffMarketViewEvent.ShowOffMarketNextSteps) {
                        viewEvent.isChecked
                    } else {
                        showOffMarketNextStepsValueStore.get()
                    }
                // Same precedence as the next-steps toggle, but driven by its own event type and
                // its own value store, so the two toggles never affect each other.
                val shouldShowContactedRentals =
                    if (viewEvent is ContactedRentalsViewEvent.OffMarketViewEvent.ShowOffMarketContactedRentals) {
                        viewEvent.isChecked
                    } else {
                        showOffMarketContactedRentalsValueStore.get()
                    }

                // The value is fetched through the feature flag manager on every build rather than
                // cached, so each new state reflects the flag at that moment.
                val shouldOldShowAccountDiscoverability = isAccountPageDiscoverabilityEnabled()
                val shouldShowAccountSettings = shouldShowAccountSettings()
                // The back button is shown only in the REAL_ESTATE app variant. Every other
                // variant gets false.
                val isRealEstate = buildInfo.app == App.REAL_ESTATE
                val topBarTitle = getTopBarTitle()
                        ContactedRentalsViewState(
                    userState = userState,
                    nextStepRentals = nextSteps,
                    contactedRentals = contactedRentals,
                    withdrawApplicationDialogState = withdrawApplicationDialogState,
                    showYourRental = hasRentalHeader,
                    showOffMarketNextSteps = shouldShowNextSteps,
                    showOffMarketContactedRentals = shouldShowContactedRentals,
                    isAccountPageDiscoverabilityEnabled = shouldOldShowAccountDiscoverability,
                    showAccountSettings = shouldShowAccountSettings,
                    showBackButton = isRealEstate,
                    topBarTitle = topBarTitle,
                )
            }
            // No card lists or user state are passed, so a loading state never carries rentals
            // from an earlier success.
            FetchContactedRentalsUseCase.Result.InProgress -> {
                val shouldOldShowAccountDiscoverability = isAccountPageDiscoverabilityEnabled()
                val shouldShowAccountSettings = shouldShowAccountSettings()
                val isRealEstate = buildInfo.app == App.REAL_ESTATE
                val topBarTitle = getTopBarTitle()
                ContactedRentalsViewState(
                    inProgress = true,
                    isAccountPageDiscoverabilityEnabled = shouldOldShowAccountDiscoverability,
                    showAccountSettings = shouldShowAccountSettings,
                    showBackButton = isRealEstate,
                    topBarTitle = topBarTitle,
                )
            }
            // Error and NetworkError build identical states, so the screen shows the same alert
            // for both failure kinds.
            FetchContactedRentalsUseCase.Result.Error -> {
                val shouldOldShowAccountDiscoverability = isAccountPageDiscoverabilityEnabled()
                val shouldShowAccountSettings = shouldShowAccountSettings()
                val isRealEstate = buildInfo.app == App.REAL_ESTATE
                val topBarTitle = getTopBarTitle()
                ContactedRentalsViewState(
                    showErrorAlert = true,
                    isAccountPageDiscoverabilityEnabled = shouldOldShowAccountDiscoverability,
                    showAccountSettings = shouldShowAccountSettings,
                    showBackButton = isRealEstate,
                    topBarTitle = topBarTitle,
                )
            }
            FetchContactedRentalsUseCase.Result.NetworkError -> {
                val shouldOldShowAccountDiscoverability = isAccountPageDiscoverabilityEnabled()
                val shouldShowAccountSettings = shouldShowAccountSettings()
                val isRealEstate = buildInfo.app == App.REAL_ESTATE
                val topBarTitle = getTopBarTitle()
                ContactedRentalsViewState(
                    showErrorAlert = true,
                    isAccountPageDiscoverabilityEnabled = shouldOldShowAccountDiscoverability,
                    showAccountSettings = shouldShowAccountSettings,
                    showBackButton = isRealEstate,
                    topBarTitle = topBarTitle,
                )
            }
        }
    }

    /**
     * REAL_ESTATE gets the contacted-rentals title and every other app variant gets the renter hub
     * title, both resolved through the string provider.
     */
    private fun getTopBarTitle(): String {
        return stringProvider.getString(
            when (buildInfo.app) {
                App.REAL_ESTATE -> R.string.rh_contacted_rentals
                else -> R.string.rh_renter_hub_title
            }
        )
    }

    /**
     * Null only when both the viewer and the profile module action are absent. For example, with a
     * viewer present but pageData null, the state is still built, with a null profileDomain.
     */
    private fun getUserState(domain: ContactedRentalsDomain): ContactedRentalUserState? {
        return if (domain.viewer != null || domain.pageData?.renterProfileModuleAction != null) {
            ContactedRentalUserState(
                profileDomain = domain.pageData?.renterProfileModuleAction,
                viewerDomain = domain.viewer,
            )
        } else {
            null
        }
    }

    /**
     * A null pageData or null list yields an empty list rather than null. Cards for which the card
     * builder returns null are dropped by mapNotNull, so the result can be shorter than the
     * filtered cards.
     */
    private fun getNextStepRentals(
        domain: ContactedRentalsDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): List<ContactedRentalState> {
        return domain.pageData?.contactedRentals?.filter {
            it.cardType == RenterHubCardType.NEXT_STEP
        }?.mapNotNull { contactedRental ->
            contactedRentalStateBuilder.build(
                contactedRental = contactedRental,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )
        } ?: emptyList()
    }

    /**
     * Mirrors getNextStepRentals with the CONTACTED card type. Any change to the mapping should be
     * applied to both so the two sections stay built the same way.
     */
    private fun getContactedRentals(
        domain: ContactedRentalsDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): List<ContactedRentalState> {
        return domain.pageData?.contactedRentals?.filter {
            it.cardType == RenterHubCardType.CONTACTED
        }?.mapNotNull { contactedRental ->
            contactedRentalStateBuilder.build(
                contactedRental = contactedRental,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )
        } ?: emptyList()
    }

    /**
     * Suspends on the feature flag manager. Both the discoverability field and the RENTALS
     * account-settings field depend on this one lookup.
     */
    private suspend fun isAccountPageDiscoverabilityEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY)
    }

    /**
     * On RENTALS this returns the same value as the discoverability flag, though it does a second
     * flag lookup. Every other app variant gets false without consulting the flag.
     */
    private suspend fun shouldShowAccountSettings(): Boolean {
        return if (buildInfo.app == App.RENTALS) {
            // Use the same feature flag as on the account page
            isAccountPageDiscoverabilityEnabled()
        } else {
            false
        }
    }
}
