/*
 * Screen states for the tour form activity: Loading, a Success holding a contact form state that
 * may be null, or an Error carrying a display message.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import com.galvedex.android.newcon.tourform.ui.states.TourFormContactFormState

sealed class TourFormActivityViewState {
    data object Loading: TourFormActivityViewState()

    data class Success(val state: TourFormContactFormState?): TourFormActivityViewState()

    data class Error(val message: String): TourFormActivityViewState()
}
