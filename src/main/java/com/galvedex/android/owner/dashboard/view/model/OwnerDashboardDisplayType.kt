package com.galvedex.android.owner.dashboard.view.model

/**
 * Where the owner dashboard is shown: on its own screen, or embedded in the your-home or saved
 * homes tab. Passed in the launch arguments.
 */
enum class OwnerDashboardDisplayType {
    Standalone,
    EmbedInYourZillow,
    EmbedInSavedHomes,
}
