/*
 * Each method is a one-line pass-through to an activity's getIntent; the provider keeps no state
 * and its injected constructor takes nothing, so Anvil can bind it to AppScope as is.
 */
package com.galvedex.android.rachel.application.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachel.application.impl.ui.ApplicationOverviewActivity
import com.galvedex.android.rachel.application.impl.ui.ApplicationStatusActivity
import com.galvedex.android.rachel.application.impl.ui.ApplyNowActivity
import com.galvedex.android.rachel.application.impl.ui.ViewAllApplicationActivity
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import javax.inject.Inject

/**
 * Builds each request's intent through the getIntent of the activity that shows it (its extras,
 * with that activity's default registration reason). An invite opens apply-now on the partner's
 * listing with the invite id.
 */
@ContributesBinding(AppScope::class)
class RentalApplicationsIntentProviderImpl @Inject constructor() : RentalApplicationsIntentProvider {

    /**
     * Passes null in the slot where the invite method puts inviteId, so no invite id is given.
     */
    override fun getApplyNowActivityIntent(
        activity: Context,
        listingAlias: String,
        referrerUrl: Uri?,
    ): Intent = ApplyNowActivity.getIntent(activity, listingAlias, null, referrerUrl)

    /**
     * partnerId goes in the slot the method above fills with listingAlias, and inviteId in the
     * slot that method leaves null.
     */
    override fun getRentalApplicationsWithInviteIdIntent(
        context: Context,
        inviteId: String,
        referrerUrl: Uri?,
        partnerId: String,
    ): Intent = ApplyNowActivity.getIntent(context, partnerId, inviteId, referrerUrl)

    /**
     * source, which may be null, is forwarded by name as triggerLocation.
     */
    override fun getViewAllApplicationActivityIntent(
        context: Context,
        source: String?,
    ): Intent = ViewAllApplicationActivity.getIntent(context, triggerLocation = source)

    /**
     * Overview and status take listingAlias then applicationId in the same order and differ only
     * in the activity whose getIntent builds the intent.
     */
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
}
