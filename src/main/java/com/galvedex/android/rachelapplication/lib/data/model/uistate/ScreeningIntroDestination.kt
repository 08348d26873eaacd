package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Where opening the screening reports section leads. */
sealed class ScreeningIntroDestination {
    object ShowIntro : ScreeningIntroDestination()

    object SkipIntro : ScreeningIntroDestination()

    /** Identity verification must be finished first. */
    object IDVNotComplete : ScreeningIntroDestination()

    /** Earlier sections still miss answers the reports need. */
    object MissingFields : ScreeningIntroDestination()
}
