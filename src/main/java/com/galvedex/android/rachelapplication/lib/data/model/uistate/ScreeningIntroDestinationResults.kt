package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Working out where the screening reports section leads: not asked, loading, known, or failed. */
sealed class ScreeningIntroDestinationResults {
    object Init : ScreeningIntroDestinationResults()

    object Loading : ScreeningIntroDestinationResults()

    data class Content(val destination: ScreeningIntroDestination) : ScreeningIntroDestinationResults()

    object Error : ScreeningIntroDestinationResults()
}
