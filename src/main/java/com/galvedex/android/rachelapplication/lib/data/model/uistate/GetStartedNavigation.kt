package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** Where the get-started screen goes next. */
sealed class GetStartedNavigation {
    data class ApplicationOverview(val applicationId: String) : GetStartedNavigation()
}
