/*
 * Loads a building's contact-form data on the IO dispatcher and publishes the result as a
 * full-screen layout state through a StateFlow that starts at Loading. fetchData first builds an
 * income-restricted sub-state when the data is flagged income-restricted. It then feeds that
 * sub-state and the fetched domains into the building form state builder. If the fetch returns
 * nothing or the build is not a Success, a blank form built from the id and provider listing id is
 * published instead. Each fetchData call launches its own coroutine, and whichever call finishes
 * last sets the value.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.bdp.contactform.nativecompose.data.BdpSrpContactFormDataFetcher
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormFullScreenLayoutState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class SrpContactFormViewModel
@VMInject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val srpContactFormDataFetcher: BdpSrpContactFormDataFetcher,
    private val stateBuilder: BuildingContactFormStateBuilder,
    private val incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
    private val stringProvider: StringProvider,
) : ViewModel() {
    // Observers see Loading until the first fetchData finishes; after that, fetchData only ever
    // writes Content values here.
    private val _layoutState = MutableStateFlow<RentalContactFormFullScreenLayoutState>(RentalContactFormFullScreenLayoutState.Loading)
    val layoutState: StateFlow<RentalContactFormFullScreenLayoutState> = _layoutState.asStateFlow()

    // Returns the launched Job so callers can join or cancel the load; being in viewModelScope, it
    // is also cancelled when the ViewModel is cleared.
    fun fetchData(
        id: BuildingMapItemId,
        providerListingId: String,
    ): Job {
        return viewModelScope.launch(dispatcherProvider.io) {
            // The fetcher receives this coroutine's scope; a null result skips both builders and
            // leads to the blank-form fallback below.
            val contactFormData = srpContactFormDataFetcher.getContactFormData(id, this)
            // This ends as null when there is no data, no income-restricted domain, the flag is
            // false, or the builder returns anything but Success, because the safe cast then
            // yields null.
            val incomeRestrictedState = contactFormData?.contactFormDomain?.incomeRestrictedDomain?.let {
                if (it.isIncomeRestricted) {
                    (incomeRestrictedStateBuilder.build(
                        DomainPartResult.Success(it)
                    ) as? HdpUiStateResult.Success<IncomeRestrictedState>)?.uiState
                } else {
                    null
                }
            }
            // A non-Success build gives null through the safe cast. A Success whose uiState is not
            // a RentalContactFormState throws ClassCastException from the unchecked cast.
            // Saved/contacted rentals and similar apartments are always passed as null.
            val layoutState = if (contactFormData != null) {
                (stateBuilder.build(
                    data = DomainPartResult.Success(contactFormData.contactFormDomain),
                    buildingDomain = contactFormData.buildingDomain,
                    incomeRestrictedState = incomeRestrictedState,
                    listingAttributionDomain = contactFormData.listingAttributionDomain,
                    savedOrContactedRentalsDomain = null,
                    similarApartmentsDomain = null,
                ) as? HdpUiStateResult.Success<*>)?.uiState?.run { RentalContactFormFullScreenLayoutState.Content(this as RentalContactFormState) }
            } else {
                null
            }

            // Missing data or a failed state build falls back to an empty form
            if (layoutState != null) {
                _layoutState.value = layoutState
            } else {
                _layoutState.value = RentalContactFormFullScreenLayoutState.Content(emptyContactFormState(id, providerListingId))
            }
        }
    }

    // Blank form with empty texts, not signed in, the leasing-agent label as the contact and the BDP
    // type, still carrying the building's zpid, lot id and provider listing id.
    private fun emptyContactFormState(
        id: BuildingMapItemId,
        providerListingId: String
    ) = RentalContactFormState(
        zpid = id.bestMatchZpid,
        name = "",
        email = "",
        phoneNumber = "",
        isUserSignedIn = false,
        sentToName = stringProvider.getString(R.string.ncf_leasing_agent),
        sentToTitle = null,
        sentToPhoneNumber = null,
        isListingAgentVerified = false,
        incomeRestrictedState = null,
        providerListingId = providerListingId,
        formType = RentalContactFormType.BDP,
        buildingLotId = id.lotId,
    )
}
