/*
 * Pairs the instant-book tour module's UI state with the shared tour form entry data.
 */
package com.galvedex.android.re.ui.compose.hdp.forms

import com.callano.android.touring.form.instantbook.homedetail.ZgTourInstantBookModuleState

data class InstantBookTourFormModuleState(
    val uiState: ZgTourInstantBookModuleState,
    val tourFormEntryState: TourFormEntryState,
)
