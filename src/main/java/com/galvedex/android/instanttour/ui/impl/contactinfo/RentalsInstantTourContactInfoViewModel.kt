/*
 * Keeps the contact step in one state flow: init loads contact and listing data once, the change
 * handlers write edits into it, and submit sends a tour request from a snapshot of it. submit
 * returns early until init's load has supplied property data with a provider listing id, and it
 * reuses the zpid that init stored.
 */
package com.galvedex.android.instanttour.ui.impl.contactinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.app.settings.data.UserProfilePreference
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Contact step of the instant tour flow: loads the user's contact data for the listing, prefills
 * what the rentals form service lacks from the stored profile, and sends the tour request.
 */
class RentalsInstantTourContactInfoViewModel @VMInject constructor(
    private val contactFormRepository: RentalContactFormRepository,
    private val userProfilePreference: UserProfilePreference,
) : ViewModel() {

    /**
     * Stored by init so that submit sends the same listing id that was loaded.
     */
    private var zpid: Int = 0
    private var initialized = false

    private val _viewState = MutableStateFlow(ContactInfoViewState())
    val viewState: StateFlow<ContactInfoViewState> = _viewState.asStateFlow()

    fun init(zpid: Int) {
        // Repeated calls, such as after recomposition, do not reload.
        if (initialized) return
        // The flag is set before the launch, so a second call made while the first load is still
        // running also returns early.
        initialized = true
        this.zpid = zpid
        viewModelScope.launch {
            val rcfsData = contactFormRepository.getUserData(zpid = zpid, isInstantTourEnabled = true)
            val userData = rcfsData?.userData
            _viewState.update {
                // For example, with no service name but a stored profile name, the profile name is
                // shown; with neither, the field starts empty. Phone takes only the service value.
                it.copy(
                    name = userData?.name ?: userProfilePreference.name ?: "",
                    email = userData?.email ?: userProfilePreference.email ?: "",
                    phone = userData?.phoneNumber ?: "",
                    propertyData = rcfsData?.propertyData,
                    isLoading = false,
                )
            }
        }
    }

    fun onNameChanged(name: String) {
        // Each edit clears errorMessage, so a failure message goes away as soon as the user
        // changes a field.
        _viewState.update { it.copy(name = name, errorMessage = null) }
    }

    fun onEmailChanged(email: String) {
        _viewState.update { it.copy(email = email, errorMessage = null) }
    }

    fun onPhoneChanged(phone: String) {
        _viewState.update { it.copy(phone = phone, errorMessage = null) }
    }

    fun submit() {
        // The state is read once here and used by the coroutine, so edits made while the request
        // is in flight do not change what is sent.
        val state = _viewState.value
        val propertyData = state.propertyData ?: return
        val providerListingId = propertyData.providerListingId ?: return
        if (!state.canSubmit) return
        // Both result branches below clear isSubmitting again.
        _viewState.update { it.copy(isSubmitting = true, errorMessage = null) }
        viewModelScope.launch {
            // Each call makes its own random rentalSubmitId, and the request is always marked as a
            // tour request with no message.
            val result = contactFormRepository.submitContactForm(
                SubmitFormRequest(
                    zpid = zpid,
                    palsId = propertyData.palsId,
                    name = state.name,
                    email = state.email,
                    phone = state.phone,
                    providerListingId = providerListingId,
                    message = null,
                    rentalSubmitId = UUID.randomUUID().toString(),
                    contactLvl = RentalContactFormType.HDP.contactLvl,
                    isRequestToApply = false,
                    isAskAQuestion = false,
                    isRequestToTour = true,
                )
            )
            _viewState.update {
                // A failure always yields a non-null errorMessage, an empty string when the result
                // carries none, while success marks the state submitted.
                when (result) {
                    is SubmitRentalContactFormResult.Success -> it.copy(isSubmitting = false, isSubmitted = true)
                    is SubmitRentalContactFormResult.Failure ->
                        it.copy(isSubmitting = false, errorMessage = result.errorMessage ?: "")
                }
            }
        }
    }
}
