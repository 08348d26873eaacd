package com.galvedex.android.rachel.application.pub

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intents that open the rental application screens from other features.
 */
interface RentalApplicationsIntentProvider {
    /** Opens the apply-now flow for a listing; referrerUrl carries the deeplink with its UTM parameters. */
    fun getApplyNowActivityIntent(
        activity: Context,
        listingAlias: String,
        referrerUrl: Uri? = null,
    ): Intent

    /** Opens the invite-to-apply screen of the invite for the listing partnerId names. */
    fun getRentalApplicationsWithInviteIdIntent(
        context: Context,
        inviteId: String,
        referrerUrl: Uri?,
        partnerId: String,
    ): Intent

    /** Opens the list of all applications; source is where the user came from, for analytics. */
    fun getViewAllApplicationActivityIntent(
        context: Context,
        source: String? = null,
    ): Intent

    /** Opens the overview of one application. */
    fun getApplicationOverviewActivityIntent(
        activity: Context,
        listingAlias: String,
        applicationId: String,
    ): Intent

    /** Opens the status of one submitted application. */
    fun getApplicationStatusActivityIntent(
        context: Context,
        listingAlias: String,
        applicationId: String,
    ): Intent
}
