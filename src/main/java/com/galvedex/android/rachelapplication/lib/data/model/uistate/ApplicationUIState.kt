package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

/**
 * The load state of an application section screen: loading, a generic or brownout error, or the
 * loaded application with the section progress shown in the meter.
 */
sealed class ApplicationUIState {
    object Loading : ApplicationUIState()
    object GenericError : ApplicationUIState()

    /** The message may be null, so this error can arise with no text. */
    data class BrownoutError(val brownoutMessage: String?) : ApplicationUIState()

    data class Success(
        val rentalApplicationData: RentalApplicationData,
        val sectionProgressState: SectionProgressState,
    ) : ApplicationUIState()
}
