package com.galvedex.android.zhl.mortgage.impl.landing

/** What the quick-app landing screen tells its view model. */
sealed class LandingViewEvent {
    /** The screen opened: load the landing page. */
    data object Initial : LandingViewEvent()
}
