/*
 * Turns each property domain emitted by HdpRepository into the layout state of a full-screen
 * rental contact form. The view model collects the repository flow from init and picks a building
 * path or a single-rental path by the domain's HdpVariant. Each path gathers the domain parts it
 * needs through two lookup helpers and hands them to the matching state builder. Both paths end in
 * setLayoutState, the only writer of the shared _layoutState, which the UI reads through
 * layoutState.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormFullScreenLayoutState
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RentalFullScreenContactFormContainerViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
    private val rentalContactFormStateBuilder: RentalContactFormStateBuilder,
    private val buildingContactFormStateBuilder: BuildingContactFormStateBuilder,
    private val totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase
) : ViewModel() {

    /**
     * Starts as Loading and is only ever replaced by Content. No path here sets it back to Loading
     * or to an error, so a failed rebuild leaves the last Content on screen.
     */
    private val _layoutState: MutableStateFlow<RentalContactFormFullScreenLayoutState> = MutableStateFlow(RentalContactFormFullScreenLayoutState.Loading)
    val layoutState: StateFlow<RentalContactFormFullScreenLayoutState> = _layoutState.asStateFlow()

    init {
        // Collection is tied to viewModelScope, so it stops when the view model is cleared, and
        // each emission is handled inside collect.
        viewModelScope.launch {
            // A null emission is skipped, as is any variant other than the two rental ones,
            // leaving the current state as it is.
            hdpRepository.observePropertyDomain()
                .collect { propertyDomain ->
                    propertyDomain?.let { domain ->
                        when (domain.hdpVariant) {
                            HdpVariant.ForRentHDP -> buildHdpLayoutState(domain)
                            // ForRentBDP uses the building form builder, while ForRentHDP above
                            // uses the single-rental builder with a different set of parts.
                            HdpVariant.ForRentBDP -> buildBdpLayoutState(domain)
                            else -> {}
                        }
                    }
                }
        }
    }

    // Raw result for the given domain part type, or null when absent.
    private inline fun <reified T : DomainPart> PropertyDomain.domainPartResult(): DomainPartResult<T>? =
        domainPartResults[defaultIdentifier(T::class)] as? DomainPartResult<T>

    // Domain part of the given type when its result is a success, otherwise null.
    private inline fun <reified T : DomainPart> PropertyDomain.domainPartOrNull(): T? =
        when (val result = domainPartResults[defaultIdentifier(T::class)] as DomainPartResult<DomainPart>?) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    /**
     * Returns without touching the state unless the contact form result exists and both the
     * building and attribution parts are Success. For example, an attribution part still Loading
     * makes domainPartOrNull return null, so layoutState stays Loading until a later emission
     * carries it as Success.
     */
    private suspend fun buildBdpLayoutState(propertyDomain: PropertyDomain) {
        // Taken as the raw result, so a Loading or Error contact form part still reaches the
        // builder, which decides how to treat it.
        val contactFormDomainResult = propertyDomain.domainPartResult<BuildingContactFormDomain>()
            ?: return
        val buildingDomain = propertyDomain.domainPartOrNull<BuildingDomain>()
            ?: return
        val attributionDomain =
            propertyDomain.domainPartOrNull<BdpListingAttributionDomain>()
                ?: return
        val incomeRestrictedDomain = propertyDomain.domainPartResult<IncomeRestrictedDomain>()
        // Income-restricted data is optional: a missing part gives null, and a built state that is
        // not Success is also dropped to null rather than blocking the form.
        val incomeRestrictedState: IncomeRestrictedState? =
            (incomeRestrictedDomain?.let { incomeRestrictedStateBuilder.build(it) } as? HdpUiStateResult.Success<IncomeRestrictedState>)?.uiState
        // These two parts are optional and are passed as null unless their results are Success.
        val savedOrContactedRentalsDomain = propertyDomain.domainPartOrNull<SavedOrContactedRentalsDomain>()
        val similarApartmentsDomain = propertyDomain.domainPartOrNull<BdpSimilarApartmentCollectionDomain>()

        val contactFormState = buildingContactFormStateBuilder.build(
            data = contactFormDomainResult,
            buildingDomain = buildingDomain,
            incomeRestrictedState = incomeRestrictedState,
            listingAttributionDomain = attributionDomain,
            savedOrContactedRentalsDomain = savedOrContactedRentalsDomain,
            similarApartmentsDomain = similarApartmentsDomain
        )
        // setLayoutState drops any non-Success result, so only a fully built form replaces the
        // current state.
        setLayoutState(contactFormState)
    }

    /**
     * Needs only the contact form result and a Success attribution part. Collections and
     * saved-or-contacted parts are optional, and no building part is read here.
     */
    private suspend fun buildHdpLayoutState(propertyDomain: PropertyDomain) {
        val contactFormDomainResult = propertyDomain.domainPartResult<RentalContactFormDomain>()
            ?: return
        val attributionDomain = propertyDomain.domainPartOrNull<RentalListingAttributionDomain>()
            ?: return
        val incomeRestrictedDomainResult = propertyDomain.domainPartResult<IncomeRestrictedDomain>()
        // Same rule as the building path: anything but a Success from the income-restricted
        // builder becomes null.
        val incomeRestrictedState: IncomeRestrictedState? =
            (incomeRestrictedDomainResult?.let { incomeRestrictedStateBuilder.build(it) } as? HdpUiStateResult.Success<IncomeRestrictedState>)?.uiState
        val collectionsDomain = propertyDomain.domainPartOrNull<CollectionsDomain>()
        val savedOrContactedRentalsDomain = propertyDomain.domainPartOrNull<SavedOrContactedRentalsDomain>()

        // The total monthly price use case is invoked on every run of this path, so each emission
        // passes its current result to the builder.
        val contactFormState = rentalContactFormStateBuilder.build(
            formDomainPartResult = contactFormDomainResult,
            incomeRestrictedState = incomeRestrictedState,
            listingAttributionDomain = attributionDomain,
            collectionDomain = collectionsDomain,
            savedOrContactedDomain = savedOrContactedRentalsDomain,
            totalMonthlyPriceFeature = totalMonthlyPriceFeatureUseCase()
        )
        setLayoutState(contactFormState)
    }

    /**
     * Null, Loading and Error results are all ignored; only a Success has its uiState wrapped in
     * Content.
     */
    private fun setLayoutState(stateResult: HdpUiStateResult<RentalContactFormState>?) {
        (stateResult as? HdpUiStateResult.Success<RentalContactFormState>)?.let {
            // Both builders yield RentalContactFormState, so the building and single-rental forms
            // share this one Content layout.
            _layoutState.value = RentalContactFormFullScreenLayoutState.Content(it.uiState)
        }
    }
}
