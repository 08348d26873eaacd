package com.galvedex.android.rachel.application.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import javax.inject.Inject

/**
 * Builds each request's intent the way the getIntent of the activity that shows it does (its
 * extras, with that activity's default registration reason). The activities are named by class
 * name.
 */
@ContributesBinding(AppScope::class)
class RentalApplicationsIntentProviderImpl @Inject constructor() : RentalApplicationsIntentProvider {

    override fun getApplyNowActivityIntent(
        activity: Context,
        listingAlias: String,
        referrerUrl: Uri?,
    ): Intent = applyNowIntent(activity, listingAlias, null, referrerUrl)

    override fun getRentalApplicationsWithInviteIdIntent(
        context: Context,
        inviteId: String,
        referrerUrl: Uri?,
        partnerId: String,
    ): Intent = applyNowIntent(context, partnerId, inviteId, referrerUrl)

    override fun getViewAllApplicationActivityIntent(
        context: Context,
        source: String?,
    ): Intent = Intent().setClassName(context, "$UI_PACKAGE.ViewAllApplicationActivity")
        .putExtra("registration_reason", RegistrationReason.VIEW_ALL_APPLICATIONS)
        .putExtra("ALL_APPLICATIONS_TRIGGER_LOCATION", source)

    override fun getApplicationOverviewActivityIntent(
        activity: Context,
        listingAlias: String,
        applicationId: String,
    ): Intent = applicationIntent(activity, "ApplicationOverviewActivity", listingAlias, applicationId)

    override fun getApplicationStatusActivityIntent(
        context: Context,
        listingAlias: String,
        applicationId: String,
    ): Intent = applicationIntent(context, "ApplicationStatusActivity", listingAlias, applicationId)

    private fun applyNowIntent(context: Context, listingAlias: String, inviteId: String?, referrerUrl: Uri?) =
        Intent().setClassName(context, "$UI_PACKAGE.ApplyNowActivity")
            .putExtra("listing_alias", listingAlias)
            .putExtra("invite_id", inviteId)
            .putExtra("referrer_url", referrerUrl)
            .putExtra("registration_reason", RegistrationReason.APPLY_NOW)

    private fun applicationIntent(context: Context, activity: String, listingAlias: String, applicationId: String) =
        Intent().setClassName(context, "$UI_PACKAGE.$activity")
            .putExtra("listing_alias", listingAlias)
            .putExtra("application_id", applicationId)
            .putExtra("registration_reason", RegistrationReason.UNKNOWN)

    private companion object {
        const val UI_PACKAGE = "com.galvedex.android.rachel.application.impl.ui"
    }
}
