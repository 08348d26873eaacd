package com.galvedex.android.rachel.application.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.rachel.application.impl.ui.ApplicationOverviewActivity
import com.galvedex.android.rachel.application.impl.ui.ApplicationStatusActivity
import com.galvedex.android.rachel.application.impl.ui.ViewAllApplicationActivity
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import javax.inject.Inject

/**
 * Builds each request's intent through the getIntent of the activity that shows it, with that
 * activity's default registration reason; ApplyNowActivity's intent names it by class name with the
 * extras its getIntent writes.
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
    ): Intent = ViewAllApplicationActivity.getIntent(context, triggerLocation = source)

    override fun getApplicationOverviewActivityIntent(
        activity: Context,
        listingAlias: String,
        applicationId: String,
    ): Intent = ApplicationOverviewActivity.getIntent(activity, listingAlias, applicationId)

    override fun getApplicationStatusActivityIntent(
        context: Context,
        listingAlias: String,
        applicationId: String,
    ): Intent = ApplicationStatusActivity.getIntent(context, listingAlias, applicationId)

    private fun applyNowIntent(context: Context, listingAlias: String, inviteId: String?, referrerUrl: Uri?) =
        Intent().setClassName(context, "$UI_PACKAGE.ApplyNowActivity")
            .putExtra("listing_alias", listingAlias)
            .putExtra("invite_id", inviteId)
            .putExtra("referrer_url", referrerUrl)
            .putExtra("registration_reason", RegistrationReason.APPLY_NOW)

    private companion object {
        const val UI_PACKAGE = "com.galvedex.android.rachel.application.impl.ui"
    }
}
