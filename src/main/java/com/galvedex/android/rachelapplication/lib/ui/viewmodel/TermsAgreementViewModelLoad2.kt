/*
 * Loads one term for the terms agreement screen and publishes the outcome to _uiState as either
 * content or an error. It checks for an active authentication first, then fetches the
 * "renterScreening" term set and looks the term up by id.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermAgreementItem
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsAgreementViewModelStateError

/**
 * Loads a single term agreement item.
 *
 * @param onActiveAuthCheckCallback Lambda that determines whether there is an active authentication.
 * @param termId The ID of the term agreement to load and display.
 */
suspend fun TermsAgreementViewModel.loadTermAgreement(
    onActiveAuthCheckCallback: suspend () -> Boolean,
    termId: String,
) {
    // Without an active authentication the state becomes a Network error rather than a General
    // one, and no term set is requested.
    if (!onActiveAuthCheckCallback()) {
        _uiState.value = TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.Network)
        return
    }
    when (val response = idvTermsUseCase.getTermSet("renterScreening")) {
        is Result.ApiError -> {
            _uiState.value = TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.General)
        }
        Result.NetworkError -> {
            _uiState.value = TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.Network)
        }
        is Result.Success -> {
            // Takes the first term whose id matches, so later duplicates are ignored and no match
            // gives null.
            val idvTermsItem = response.data.terms.firstOrNull { it.id == termId }
            // Only Link terms are shown. The third field is always null here.
            val termsLink = if (idvTermsItem is IDVTermItem.TermItem.Link) {
                TermAgreementItem(
                    termId,
                    idvTermsItem.title,
                    null,
                    idvTermsItem.link,
                    idvTermsItem.isSelected,
                    idvTermsItem.currentVersion,
                )
            } else {
                null
            }
            // An absent term and a term of any kind other than Link both end as a General error.
            _uiState.value = if (termsLink != null) {
                TermsAgreementViewModelState.Content(termsLink)
            } else {
                TermsAgreementViewModelState.Error(TermsAgreementViewModelStateError.General)
            }
        }
    }
}
