package com.galvedex.android.rachelapplication.lib.ui.screens.application

/**
 * Whose reports the overview's credit and background cards open: the renter's own application
 * (General), or one shared with a property (Shared), carrying that property's ZIP code, which the
 * report share links name (ApplicationUtil.createCreditReportShareUrl and
 * createBackgroundReportShareUrl); the ZIP is null when the shared property has none.
 */
sealed class ApplicationType {
    data object General : ApplicationType()

    data class Shared(val zipCode: String?) : ApplicationType()
}
