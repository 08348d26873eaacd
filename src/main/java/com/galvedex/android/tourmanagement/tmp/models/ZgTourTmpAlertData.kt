package com.galvedex.android.tourmanagement.tmp.models

/**
 * Alerts a tour management page may carry.
 */
sealed class ZgTourTmpAlertData {

    /**
     * Asks the user to sign in: header is the bold part of the banner text, body the rest.
     */
    data class ZgTourTmpLoginBannerAlertData(
        val header: String,
        val body: String,
    ) : ZgTourTmpAlertData()
}
