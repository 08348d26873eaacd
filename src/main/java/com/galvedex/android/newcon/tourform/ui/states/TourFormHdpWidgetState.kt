package com.galvedex.android.newcon.tourform.ui.states

import com.galvedex.android.newcon.tourform.domain.TourFormVariant

/**
 * Defining the UI State for the TourForm HDP widget
 */
data class TourFormHdpWidgetState(
    val formTitle: String,
    val formDescription: String,
    val datePickerState: TourFormDateTimePickerState,
    val ctaText: String,
    val tourFormVariant: TourFormVariant
)
