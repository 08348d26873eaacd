package com.galvedex.android.hdp.touring.tourform

import com.callano.android.touring.form.instantbook.homedetail.ZgTourInstantBookModuleState

/**
 * State of the instant-book tour form module: the instant-book module's UI state and the tour
 * form entry data its show-availabilities click hands on.
 */
data class InstantBookTourFormModuleState(
    val uiState: ZgTourInstantBookModuleState,
    val tourFormEntryState: TourFormEntryState,
)
