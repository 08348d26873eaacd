/*
 * Defines each state the agreement entry screen can be in as one case of a sealed interface, so an
 * exhaustive `when` over a state must handle every case. Cases carry nothing, a TourAgreement, a
 * TourView or a message. Only AgreementDetailsView adds extra data: two Boolean flags.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry

import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourView

sealed interface EntryViewState {
    data object Idle : EntryViewState

    /**
     * Both flags default to false, so building this with only an agreement shows no error toast
     * and asks for no navigation; copy can turn either flag on.
     */
    data class AgreementDetailsView(
        val tourAgreement: TourAgreement,
        val showErrorToast: Boolean = false,
        val shouldNavigateToEditName: Boolean = false,
    ) : EntryViewState

    data class AgreementLoginView(
        val tourView: TourView,
    ) : EntryViewState

    data class AgreementErrorView(
        val tourAgreement: TourAgreement,
    ) : EntryViewState

    data class AgreementSigningConfirmationView(
        val tourAgreement: TourAgreement,
    ) : EntryViewState

    data class AgreementSignInPersonConfirmation(
        val tourAgreement: TourAgreement,
    ) : EntryViewState

    /**
     * The agreement is private, so other code cannot read it, but it still counts in equals,
     * hashCode and toString, so two such states are equal only when their agreements are equal.
     */
    data class SigningInProgress(private val tourAgreement: TourAgreement) : EntryViewState

    /**
     * As with SigningInProgress, the message is private and only counts in equality and toString.
     */
    data class Error(private val message: String) : EntryViewState

    data class GenericErrorWithData(val errorView: TourView) : EntryViewState

    data object FeatureOff : EntryViewState

    data object GenericError : EntryViewState
}
