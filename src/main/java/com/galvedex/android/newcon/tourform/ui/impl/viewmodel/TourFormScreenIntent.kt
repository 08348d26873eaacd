package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

/**
 * What the tour form screen asks of its view model.
 */
sealed interface TourFormScreenIntent

data object DismissPageIntent : TourFormScreenIntent

data object SubmitTourIntent : TourFormScreenIntent

data object ChangeDateTimeIntent : TourFormScreenIntent

data object TermsOfUseClickIntent : TourFormScreenIntent

data class InputFieldChangedIntent(
    val inputFieldName: String,
    val value: String,
) : TourFormScreenIntent
